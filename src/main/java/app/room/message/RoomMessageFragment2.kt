/*
 * Shows a paged list of official notices and reloads it when the fragment resumes or an order
 * event comes in. loadNotices fetches a page and adds the results to the view model's messages
 * list. It then posts an (isEnd, messages) pair to noticeList, and the observer copies that list
 * into the adapter by diff. The page field decides whether the observer clears the adapter first,
 * so callers set it to 1 before a fresh load. When the list is scrolled away from the top, a new
 * order shows a banner instead of reloading.
 */
package app.room.message

import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.MessagePageBinding
import app.coroutine.launchCoroutine
import click.setVisible
import app.state.BindEventBus
import app.util.dp2px
import com.star.cosmo.common.bean.NoticeBean
import com.star.cosmo.common.event.OrderEvent
import com.star.cosmo.common.view.SpaceItemDecoration
import com.star.cosmo.room.ui.message.RoomMessageViewModel
import com.star.cosmo.room.view.SmoothScrollLayoutManager
import gift.GiftDiffCallback
import kotlinx.coroutines.flow.catch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import room.message.MessageAdapter

@BindEventBus
class RoomMessageFragment2 : BaseBindingStartFragment<MessagePageBinding>() {
    /**
     * Lazy, so the adapter exists before initView binds it and before loadData attaches the
     * load-more listener.
     */
    val adapter by lazy { MessageAdapter() }
    val viewModel by viewModels<RoomMessageViewModel>()

    var page = 1
    var loadingMore = false

    override fun initView(viewBinding: MessagePageBinding) {
        // Tapping the banner requests page 1 and hides the banner. It does not reset the page
        // field.
        mBinding.tvUnReadCount.setOnClickListener {
            loadNotices(1)
            it.setVisible(false)
        }

        viewBinding.recyclerView.apply {
            adapter = this@RoomMessageFragment2.adapter
            layoutManager = SmoothScrollLayoutManager(activity)
            addItemDecoration(SpaceItemDecoration(dp2px(8f)))
        }

        adapter.setDiffCallback(GiftDiffCallback())
        // A blank empty view, so an empty list draws nothing.
        adapter.setEmptyView(View(requireContext()))
        adapter.setOnItemChildClickListener(NoticeItemClickListener())
    }

    override fun createBinding(): MessagePageBinding {
        return MessagePageBinding.inflate(layoutInflater)
    }

    override fun observeViewModel() {
        with(viewModel) {
            noticeList.observe(this@RoomMessageFragment2) {
                it?.run {
                    // On a first-page result the adapter is emptied before the new list is diffed
                    // in, so rows left from earlier pages are removed.
                    if(page == 1){
                        adapter.data.clear()
                        adapter.notifyDataSetChanged()
                    }
                    // first is the server's isEnd flag. When it is true, load-more stops;
                    // otherwise the spinner is reset so another page can be requested.
                    if (it.first) {
                        adapter.loadMoreModule.loadMoreEnd(false)
                    } else {
                        adapter.loadMoreModule.loadMoreComplete()
                    }

                    // Gives the adapter a copy of the accumulated list. For example, two pages of
                    // 3 pass 6 items.
                    adapter.setDiffNewData(second.toMutableList())

                    loadingMore = false
                }
            }

        }
    }

    override fun loadData() {
        adapter.loadMoreModule.setOnLoadMoreListener(PageLoadListener(this))

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderEvent(event: OrderEvent) {
        val layoutManager = (mBinding.recyclerView.layoutManager as LinearLayoutManager)
        // If the user has scrolled down, only the banner is shown, so the current position is not
        // lost.
        if (layoutManager.findFirstVisibleItemPosition() != 0) {
            mBinding.tvUnReadCount.apply {
                setVisible(true)
                text = "新消息"
            }
        } else {
            page = 1
            loadNotices(page)
        }
    }

    override fun onResume() {
        super.onResume()
        page = 1
        loadNotices(page)
    }

    /**
     * This page parameter hides the field of the same name. It sets the request and the clearing
     * of messages, while the observer still reads the field.
     */
    fun loadNotices(page: Int) {
        with(viewModel) {

            launchCoroutine {
                repository
                    .request {
                        emit(repository.mApi.getOfficialNoticeList(repository.body(JSONObject().apply {
                            put("page", page)
                            // Each request asks for 3 notices.
                            put("pagesize", 3)
                        })))
                    }
                    .catch { e ->
                        errorMessage.postValue("网络异常")
                        e.printStackTrace()
                    }.collect { response ->
                        if (response.code == 200) {
                            if (page == 1) {
                                // Page 1 starts the shared list over; later pages add to it.
                                messages.clear()
                            }
                            val data = response.data
                            messages.addAll(data?.noticeList?.map { notice ->
                                notice.buildAttach()
                                NoticeBean(null, notice)
                            } ?: emptyList())

                            // A missing isEnd counts as not ended, so load-more stays enabled.
                            noticeList.postValue((data?.isEnd ?: false) to messages)

                        } else {
                            // Any code other than 200 posts the server's message and leaves the
                            // list unchanged.
                            errorMessage.postValue(response.msg)
                        }
                    }
            }

        }
    }
}
