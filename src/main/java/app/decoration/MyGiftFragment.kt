/*
 * Shows the user's gift bag as a three-column grid with swipe-to-refresh and load-more, above a
 * row of box configs for the current category. loadData switches the state layout to loading and
 * calls loadData3, which sends both the config request and the gift request; refresh and load-more
 * also call loadData3. Each request gets a new callback that fills its adapter. On failure or
 * empty data the callback calls showMessage, which stops the refresh and load-more indicators and
 * shows an error only while the state layout is still loading.
 */
package app.decoration

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding.MineFragmentMyGiftBinding
import click.visible
import app.mine.adapters.BoxConfigAdapter
import util.DpConverter
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.drake.statelayout.Status
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.common.view.GridSpacingItemDecoration
import com.star.cosmo.mine.bean.ConfigsByCategoryBean
import com.star.cosmo.room.bean.GiftListBean
import com.star.cosmo.mine.ui.decoration.DecorationViewModel
import kotlin.properties.Delegates

class MyGiftFragment : AttachInjectBaseFragment<MineFragmentMyGiftBinding, DecorationViewModel>() {

    companion object {
    }

    private val viewModel by viewModels<DecorationViewModel>()

    override fun createBinding(): MineFragmentMyGiftBinding =
        MineFragmentMyGiftBinding.inflate(layoutInflater)

    /**
     * A value of 1 marks the first page: the gift callback then clears gifts before adding and
     * redraws the whole grid, while other values append and insert a range.
     */
    @JvmField var page = 1
    /**
     * This backing list is handed to giftAdapter with setNewInstance; the gift callback edits it
     * in place and then notifies the adapter.
     */
    val gifts = arrayListOf<GiftListBean.Gift>()
    @JvmField val giftAdapter = DecorationGoodsAdapter()

    /**
     * 配置盒适配器
     */
    private val boxConfigAdapter = BoxConfigAdapter()

    override fun initView(binding: MineFragmentMyGiftBinding) = binding.run {
        rvConfigBox.adapter = boxConfigAdapter

        // 处理点击事件
        val topActivity = ActivityUtils.getTopActivity() as FragmentActivity
        boxConfigAdapter.setOnItemClickListener(BoxConfigClickListener(this@MyGiftFragment, topActivity))

        // goods grid view
        val gridlayoutMgr = GridLayoutManager(requireActivity(), 3)
        recyclerView.apply {
            layoutManager = gridlayoutMgr
            addItemDecoration(
                GridSpacingItemDecoration(
                    spanCount = 3,
                    column = DpConverter.dp2px(10.0f),
                    row = DpConverter.dp2px(10.0f),
                    edge = DpConverter.dp2px(20.0f),
                )
            )
        }
        giftAdapter.apply {
            setNewInstance(gifts)
            loadMoreModule.setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore() {
                    loadData3()
                }

            })
        }
        recyclerView.adapter = giftAdapter
        giftAdapter.loadMoreModule.apply {
            // Load-more starts switched off and is turned on only by a first page that holds at
            // least 20 gifts.
            isEnableLoadMore = false
        }

        // refresh swipe
        swipeRefreshLayout.setOnRefreshListener(object :
            SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                loadData3()
            }
        })

        giftAdapter.setOnItemChildClickListener( GiftBuyClickListener(this@MyGiftFragment))

    }

    /**
     * This must be assigned before loadData or a refresh runs, because reading it while unset
     * throws IllegalStateException.
     */
    var category: Int by Delegates.notNull()

    private fun showMessage(message: String) {
        // Both callbacks share this failure path, so a failure in either request stops the refresh
        // spinner and marks load-more as failed.
        if (mBinding.swipeRefreshLayout.isRefreshing) {
            mBinding.swipeRefreshLayout.isRefreshing = false
        }
        if (giftAdapter.loadMoreModule.isLoading) {
            giftAdapter.loadMoreModule.loadMoreFail()
        }
        // The error view replaces only the loading view; if content is already showing, the
        // message does not cover it.
        if (mBinding.stateLayout.status == Status.LOADING) {
            mBinding.stateLayout.onError(ErrorMessageLambda(this, message) as View.(Any?) -> Unit)
            mBinding.stateLayout.showError()
        }
    }

    private inner class BoxConfigCallback(
        activity: FragmentActivity,
    ) :
        LiveRequestCallback<ConfigsByCategoryBean>(activity) {

        override fun onFailure(throwable: Throwable) {
            super.onFailure(throwable)
            showMessage("网络异常")
        }

        override fun onSuccessful(response: BaseResponse<ConfigsByCategoryBean>) {
            // A null box_configs or a non-200 code falls through to the no-data message, while an
            // empty list only hides the row.
            if (response.code == 200 && response.data?.box_configs != null) {
                if (response.data?.box_configs.isNullOrEmpty()) {
                    mBinding.rvConfigBox.visible(false)
                    return
                }
                mBinding.rvConfigBox.visible(true)
                boxConfigAdapter.setList(response.data?.box_configs?.toMutableList()!!)
                boxConfigAdapter.notifyDataSetChanged()
                return
            }
            showMessage("暂无数据")
        }

    }

    private inner class GiftListCallback(
        activity: FragmentActivity,
    ) :
        LiveRequestCallback<GiftListBean>(activity) {

        override fun onFailure(throwable: Throwable) {
            super.onFailure(throwable)

            showMessage("网络异常")
        }

        override fun onSuccessful(response: BaseResponse<GiftListBean>) {
            if (response.code == 200) {
                // A null body or a null gift list counts as empty and goes to showMessage, and a
                // non-200 code does nothing here.
                val data = response.data?.gift ?: emptyList()
                if (data.isNotEmpty()) {
                    if (mBinding.swipeRefreshLayout.isRefreshing) {
                        mBinding.swipeRefreshLayout.isRefreshing = false
                    }
                    if (giftAdapter.loadMoreModule.isLoading) {
                        giftAdapter.loadMoreModule.loadMoreComplete()
                    }
                    if (page == 1) {
                        if (data.isNotEmpty()) {
                            // A batch of 20 counts as a full page: e.g. 25 gifts on page 1 turn
                            // load-more on, while 12 gifts lead to loadMoreEnd below.
                            if (data.size >= 20) {
                                giftAdapter.loadMoreModule.isEnableLoadMore = true
                            }
                            mBinding.stateLayout.showContent()
                        } else {
                            mBinding.stateLayout.showEmpty()
                        }
                        gifts.clear()
                    }
                    if (data.size < 20) {
                        giftAdapter.loadMoreModule.loadMoreEnd()
                    }

                    if (data.isNotEmpty()) {
                        gifts.addAll(data)
                        if (page == 1) {
                            giftAdapter.notifyDataSetChanged()
                        } else {
                            val start = if (gifts.size != 0) gifts.size - 1 else 0
                            giftAdapter.notifyItemRangeInserted(start, data.size)
                        }
                    }
                } else {
                    showMessage("暂无数据")
                }
            }
        }

    }


    override fun observeViewModel() {
    }

    override fun loadData() {
        // The loading status must be set first, since showMessage shows the error view only while
        // the status is LOADING.
        mBinding.stateLayout.showLoading()
        loadData3()
    }

    private fun loadData3() {
        val requestCategory = category
        // Both requests run on every call, including refresh and load-more, and each builds a new
        // callback bound to the current activity.
        viewModel.configByCategoryLoader(
            requestCategory,
            BoxConfigCallback(requireActivity())
        )
        viewModel.giftBagLoader(
            GiftListCallback(requireActivity())
        )
    }
}
