/*
 * Drives the home screen's multi-type list, with pull-to-refresh and load-more. loadData turns the
 * refresh spinner on and launches the header and list loads. The observers in observeViewModel
 * turn each view-model LiveData into adapter changes. A recommend list replaces or extends the
 * rows, and party pages append rooms with duplicates removed and update the load-more footer.
 * Footmark and own-room updates rewrite row 1, so that row must already exist. An EventBus handler
 * keeps a most-recent-first footmark list of at most ten entries in GalnoRixCache and republishes
 * row 1 from it.
 */
package app.home.ui

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.data.LoginUserManager
import app.dialog.ConfirmDialogFragment
import app.galnorix.GalnoRixCache
import app.home.ui2.PartyMultiTypeAdapter
import app.state.RuntimeTypeMarker
import cn.tjldxq.tuyin.R
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.star.cosmo.common.event.FootMarkEvent
import com.star.cosmo.common.ktx.toJson
import com.star.cosmo.common.view.CustomLoadMoreView
import com.star.cosmo.home.bean.GalnoRixBean
import com.star.cosmo.home.bean.QuickMultipleEntity
import com.star.cosmo.home.ui.HomeViewModel
import coroutine.CoroutineLauncher
import databinding.HomePageFragmentBinding
import action.ActionDispatcher
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@RuntimeTypeMarker
class HomeFragment4 : BaseHiltFragment<HomePageFragmentBinding, HomeViewModel>() {
    companion object {
        const val ZERO = 0
    }

    /**
     * Inflates without a parent and checks that both required child views exist. If one is missing
     * it throws a NullPointerException carrying that view's resource name. The root is cast to
     * FrameLayout, so a layout with any other root type throws ClassCastException.
     */
    override fun createBinding(): HomePageFragmentBinding {
        val inflater = layoutInflater
        val view = inflater.inflate(R.layout.home_page_fragment, null, false)
        val rvLayout = view.findViewById<RecyclerView>(R.id.rv_list)
        if (rvLayout == null) {
            val missingId = view.resources.getResourceName(R.id.rv_list)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
        val srLayout = view.findViewById<SwipeRefreshLayout>(R.id.sr_layout)
        if (srLayout == null) {
            val missingId = view.resources.getResourceName(R.id.sr_layout)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
        return HomePageFragmentBinding(view as FrameLayout, rvLayout, srLayout)
    }

    override fun initView(binding: HomePageFragmentBinding) {
        binding.rvList.layoutManager = LinearLayoutManager(context)
        binding.rvList.adapter = this.adapter
        adapter.loadMoreModule.setOnLoadMoreListener(HomeRefreshListener(this))
        binding.srLayout.setOnRefreshListener(ActivityCallbackDispatcher(this))
        adapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
    }

    lateinit var dialog: ConfirmDialogFragment
    
    /**
     * The adapter callback gets an int. Zero reloads the first page through refreshFirstPage, and
     * any other value is passed as the room type to loadRoomsOfType. viewModel is a lazy delegate,
     * but it is read only inside the callback, so creating this field does not touch it.
     */
    @JvmField val adapter = PartyMultiTypeAdapter {
        if (it == ZERO) {
            CoroutineLauncher.launch(viewModel) {
                this.refreshFirstPage(viewModel)
            }
        } else {
            CoroutineLauncher.launch(viewModel) {
                this.loadRoomsOfType(viewModel, it)
            }
        }
    }

    /**
     * Holds the room_id of every room row that the party observer has added. It is checked before
     * adding, so each room id is inserted once.
     */
    @JvmField val addedRoomIds = HashSet<Int>()

    val viewModel: HomeViewModel by viewModels()

    override fun observeViewModel() {
        // The quick data value is received but nothing is done with it.
        viewModel.quickData.observe(this, LiveDataObserverWrapper {
            it?.let { }
        })
        viewModel.recommendData.observe(this, LiveDataObserverWrapper {
            it?.let { list ->
                if (binding.srLayout.isRefreshing) {
                    binding.srLayout.isRefreshing = false
                    adapter.data.clear()
                }
                adapter.addData(list)
            }
        })
        viewModel.galnorixData.observe(this, LiveDataObserverWrapper {
            it?.let { list ->
                adapter.data[1] = list[0]
                adapter.notifyItemChanged(1)
            }
        })
        viewModel.partyData.observe(this, LiveDataObserverWrapper {
            it?.let { bean ->
                // 停止刷新
                if (binding.srLayout.isRefreshing) {
                    binding.srLayout.isRefreshing = false
                }
                LogUtils.d(viewModel.type, bean.toJson(), "progressRecommendData")
                val data = bean.room_list
                val result = ArrayList<QuickMultipleEntity>()
                for (v in data) {
                    var m = QuickMultipleEntity(2)
                    m.room = v
                    // Rooms already shown are skipped by room_id, so a page that overlaps an
                    // earlier one adds only its new rooms. The set is cleared when the list is
                    // refreshed.
                    if (!addedRoomIds.contains(v.room_id)) {
                        addedRoomIds.add(v.room_id)
                        result.add(m)
                    }
                }
                // Load-more state is updated even when every room was a duplicate, so the
                // footer leaves its loading state.
                if (result.size > 0) {
                    // Only the first newly added room of a page gets a title. It is shown only
                    // when the view model's type is 2.
                    result[0].withTitle = viewModel.type == 2
                }
                    // When the server marks the list as ended, the footer switches to its
                    // no-more-data state. Otherwise load-more is re-enabled and the current load
                    // is marked complete.
                    if (bean.is_ended) {
                        // 加载没有更多数据的状态
                        adapter.loadMoreModule.loadMoreEnd(false)
                    } else {
                        adapter.loadMoreModule.isEnableLoadMore = true
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                if (result.size > 0) {
                    adapter.addData(result)
                }
            }
        })
        viewModel.myRoomIdData.observe(this, LiveDataObserverWrapper {
            it?.let { id ->
                val data = adapter.data
                // Row 1 is read as the galnorix/own-room entry; if the adapter has fewer than two
                // rows this index throws.
                val entity: QuickMultipleEntity? = data[1]
                // A positive id stores that id and marks the entry alive. Zero or a negative id
                // only clears isAlive and keeps the previously stored myRoomId.
                if (id > 0) {
                    entity?.myRoomId = id
                    entity?.isAlive = true
                } else {
                    entity?.isAlive = false
                }
                adapter.notifyItemChanged(1)
            }
        })
        viewModel.createRoomEvent.observe(this, LiveDataObserverWrapper {
            it?.let { event ->
                if (event > 0) {
                    ActionDispatcher.getInstance().dispatch(requireActivity(), event) { OpenRoomWithIdAction(event).invoke(it) }
                } else {
                    // 检查当前用户是否已实名认证
                    val userInfo = LoginUserManager.getInstance().getLoginUserInfo()?.userInfo
                    // The verification dialog appears only when identity_verified is exactly 0.
                    // Missing user info or any other value goes straight to the create-room route.
                    if (userInfo?.identity_verified == 0) {
                        // The top activity is cast to FragmentActivity, and the cast throws if it
                        // is any other type. The dialog is shown with that activity's fragment
                        // manager.
                        val dialogActivity = ActivityUtils.getTopActivity() as FragmentActivity
                        dialog = ConfirmDialogFragment().setTitle("创建房间需要实名认证").setPositiveText("去实名")
                            .setNegativeText("取消").setButtonStyle(1).setListener(
                                RealNameDialogListener(
                                    dialogActivity, this
                                )
                            )
                        dialog.show(dialogActivity.supportFragmentManager, "dialog")
                    } else {
                        ARouter.getInstance().build("/module_room/CreateRoomActivity").navigation()
                    }
                }
            }
        })
        viewModel.randomRoomData.observe(this, LiveDataObserverWrapper {
            it?.let { result ->
                val ownerId = result.room_id
                ActionDispatcher.getInstance()
                    .dispatch(ActivityUtils.getTopActivity() as FragmentActivity, ownerId) { OpenRoomOnResultAction(ownerId).invoke(it) }
            }
        })
    }

    override fun loadData() {
        // The spinner is set before loading so the recommend observer clears the old rows when the
        // new list arrives. The two loads run in separate coroutines, and either may finish first.
        binding.srLayout.isRefreshing = true
        CoroutineLauncher.launch(viewModel) {
            this.loadRecommendHeader(viewModel)
        }
        CoroutineLauncher.launch(viewModel) {
            this.loadRecommendList(viewModel)
        }
    }

    /**
     * Runs on a background thread, so the LiveData write at the end uses postValue rather than
     * value from a non-main thread.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun onGalnoRixEvent(event: FootMarkEvent?) {
        val galnoRixCache = GalnoRixCache.provider.get()
        // A delete removes the first entry with a matching id and stores the list again as JSON.
        // If the id is absent, the stored list stays as it was. A null event falls into the else
        // branch, where event!! throws.
        if (event?.deleteObj == true) {
            // 找到对应的对象，移除
            val temp = galnoRixCache.getFootMarks()
            val targetIndex = temp.indexOfFirst {
                it.id == event.id
            }
            if (targetIndex != -1) {
                temp.removeAt(targetIndex)
                val json = Gson().toJson(temp)
                galnoRixCache.store.encode("user_galnorix_list", json)
            }
        } else {
            val bean = GalnoRixBean(event!!.id, event.name, event.coverUrl)
            val temp = galnoRixCache.getFootMarks()
            val targetIndex = temp.indexOfFirst {
                it.id == bean.id
            }
            // An id already in the list moves to the front, and the size does not change. A new id
            // is inserted at the front and the last entry is dropped past ten. For example, 10
            // entries plus a new one gives 11, and removing the tail leaves 10.
            if (targetIndex != -1) {
                // 将添加进来的对象移动到第一位
                temp.removeAt(targetIndex)
                temp.add(0, bean)
            } else {
                // 将添加进来的对象放到第一位
                temp.add(0, bean)
                // 限制总数为10
                if (temp.size > 10) {
                    temp.removeAt(temp.size - 1)
                }
            }
            val json = Gson().toJson(temp)
            galnoRixCache.store.encode("user_galnorix_list", json)
        }
        // Row 1 is rebuilt from a fresh read of the cache, so it shows the list exactly as stored,
        // with its title enabled.
        val result = ArrayList<QuickMultipleEntity>()
        val obj = QuickMultipleEntity(1)
        obj.withTitle = true
        obj.galnorixList = galnoRixCache.getFootMarks()
        result.add(obj)
        viewModel.galnorixData.postValue(result)
    }

    /**
     * Only the default hidden-state handling runs, so showing the fragment again triggers no
     * reload here.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    override fun onResume() {
        super.onResume()
        // Every resume launches loadOnResume, including the first one after the fragment is
        // created.
        CoroutineLauncher.launch(viewModel) {
            this.loadOnResume(viewModel)
        }
    }


}
