/*
 * Shows a paged, pull-to-refresh list of moments with an optional banner header, fed by the
 * LiveData streams of SquareRecommondViewModel. setupViews builds the adapter around the shared
 * list and wires clicks, refresh and load-more; loadData then asks for page 1 and the banner.
 * observeViewModel merges each page into the list, and curPage decides whether the page replaces
 * the list or is appended to it. Event-bus messages patch follow flags or swap moments in place. A
 * main-thread handler refreshes the avatars of visible rows after scrolling stops, after the first
 * page and on resume, and is cleared in onDestroyView.
 */
package app.square

import adapter.AvatarFrameCallback
import adapter.RecommendAdapter
import adapter.SquareBannerAdapter
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import binding.RefreshListBinding
import cn.tjldxq.tuyin.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.common.imageviewer.SimpleViewerCustomizer
import com.star.cosmo.common.ktx.toggleVisibility
import com.star.cosmo.common.view.svga.AvatarPanel
import com.star.cosmo.common.view.svga.SvgaRefreshManager
import com.star.cosmo.square.data.MomentListParam
import com.star.cosmo.square.data.MomentsDetails
import com.star.cosmo.square.data.BannerListItem
import com.star.cosmo.square.data.SquareEvent
import com.star.cosmo.square.ui.SquareRecommondViewModel
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import app.state.RuntimeTypeMarker
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import viewer.ListDataProvider
import viewer.ImageViewerBuilder
import toast.ToastUtil
import util.DimensionUtils as Util
import viewer.SimpleImageLoader
import viewer.SimpleTransformer
import viewer.SimpleViewerCallback
import viewer.buildViewerItems

@RuntimeTypeMarker
open class RecommendFragment : StateFragment<RefreshListBinding>() {

    /**
     * Assigned in setupViews, so adapter and momentsAdapter must not be read before the view is
     * set up.
     */
    lateinit var recommendAdapter: RecommendAdapter

    /** The moments adapter, as the item click handlers name it. */
    val adapter: RecommendAdapter get() = recommendAdapter

    /** The same adapter, as the row click handler (MomentsItemClickListener2) reads it. */
    val momentsAdapter: RecommendAdapter get() = recommendAdapter

    /** The loading dialog, as the item click handlers name it. */
    @get:JvmName("loadingDialogReference")
    val loadingDialog get() = getLoadingDialog()

    /**
     * The same list is handed to the adapter by setNewInstance; the moments observer clears or
     * appends to it and then notifies the adapter.
     */
    private lateinit var list: ArrayList<MomentsDetails>
    val viewModel: SquareRecommondViewModel by viewModels()
    /**
     * One-based page number: load-more raises it before requesting, refresh resets it to 1, and a
     * failed later page lowers it again.
     */
    private var curPage = 1
    /**
     * Counts banner headers added here; it is the offset used by onSquareMessageUpdate and
     * refreshVisibleAvatars, while other paths use headerLayoutCount.
     */
    var headerCount = 0;

    private var svgaCallback: RefreshObserver? = null

    /**
     * Keeps the banner header from being added twice if bannerLiveData emits again.
     */
    private var bannerAdded = false

    /**
     * When emptyLiveData emits, this moment, if set, is posted as event 3 and then cleared.
     */
    var pendingDeleteMoment: MomentsDetails? = null

    /**
     * Bound to the main looper; onDestroyView removes every pending callback so no delayed avatar
     * refresh touches the binding after the view is gone.
     */
    @JvmField val handler = Handler(Looper.getMainLooper())


    final override fun RefreshListBinding.setupViews() {

        // Runs first so the empty, error and loading layouts exist before any show call.
        setStateLayouts()

        recommendAdapter = RecommendAdapter(activity as AppCompatActivity)
        val layoutManager = LinearLayoutManager(activity)
        recyerview.layoutManager = layoutManager
        // The list must exist before observers run, because the moments observer clears it without
        // a check.
        this@RecommendFragment.list = ArrayList()
        recyerview.adapter = recommendAdapter
        recommendAdapter.setNewInstance(this@RecommendFragment.list)
        recommendAdapter.notifyDataSetChanged()


        recommendAdapter.setOnItemChildClickListener(MomentsItemClickListener(this@RecommendFragment))
        recommendAdapter.setOnItemClickListener(MomentsRowClickListener(this@RecommendFragment))

        // Turning off change animations stops rows from flashing when notifyItemChanged replaces a
        // moment.
        val itemAnimator = recyerview.itemAnimator
        (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        swipeRefreshLayout.setOnRefreshListener {
            refresh()
        }
        // Load-more is not triggered while the first page does not fill the screen.
        recommendAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        recommendAdapter.addLoadMoreModule(recommendAdapter)
        // The page is raised before the request; if it fails, the error observer rolls it back.
        recommendAdapter.loadMoreModule.setOnLoadMoreListener {
            curPage++
            requestPage()
        }

        mBinding.stateLayout.onRefresh {
        }

        // Hook for subclasses; empty here.
        initData()

        // When scrolling stops, visible avatars are refreshed at once and again by a delayed pass.
        mBinding.recyerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    refreshVisibleAvatars()
                    scheduleAvatarRefresh()
                }
            }
        })

        scheduleAvatarRefresh()

    }

    final override fun createBinding(): RefreshListBinding = RefreshListBinding.inflate(layoutInflater)

    open fun initData() {}

    final override fun observeViewModel() {
        viewModel.momentsLiveData.observe(this) { detailData ->
            detailData?.let { res ->

                res.momentsDetailsList?.forEach { it.buildImageUrls() }
                val newData = res.momentsDetailsList.orEmpty()
                // Both the refresh spinner and the load-more indicator are stopped whatever page
                // arrived.
                if (mBinding.swipeRefreshLayout.isRefreshing) {
                    mBinding.swipeRefreshLayout.isRefreshing = false
                }
                if (recommendAdapter.loadMoreModule.isLoading) {
                    recommendAdapter.loadMoreModule.loadMoreComplete()
                }


                // Page 1 replaces the list: 20 or more items enable load-more, an empty page shows
                // the empty state.
                if (curPage == 1) {
                    if (newData.isNotEmpty()) {
                        if (newData.size >= 20) {
                            recommendAdapter.loadMoreModule.isEnableLoadMore = true
                        }
                        mBinding.stateLayout.showContent()
                        scheduleAvatarRefresh()
                    } else {
                        mBinding.stateLayout.showEmpty()
                    }
                    list.clear()
                    // With data, the notifyDataSetChanged after addAll covers the clear; only an
                    // empty page must notify here.
                    if (newData.isEmpty()) {
                        recommendAdapter.notifyDataSetChanged()
                    }
                }
                // A short page is the last one: for example 12 items ends load-more, 20 leaves it
                // open. The 20 must match the page size in requestPage.
                if (newData.size < 20) {
                    recommendAdapter.loadMoreModule.loadMoreEnd(false)
                }
                if (newData.isNotEmpty()) {
                    list.addAll(newData)
                    if (curPage == 1) {
                        recommendAdapter.notifyDataSetChanged()
                    } else {
                        // The start index is taken after addAll, so it is the new size minus the
                        // page size (the old size), offset by the header views.
                        recommendAdapter.notifyItemRangeInserted(
                            list.size - newData.size + recommendAdapter.headerLayoutCount,
                            newData.size
                        )
                    }
                }

            }
        }

        // Carries an error message: during pull-to-refresh only the spinner stops; page 1 shows
        // the error state; a later page fails load-more and rolls curPage back, so page 3 failing
        // leaves 2 and the retry asks for 3 again.
        viewModel.titleLiveData.observe(this) { res ->
            res?.let {
                if (mBinding.swipeRefreshLayout.isRefreshing) {
                    mBinding.swipeRefreshLayout.isRefreshing = false
                } else {
                    if (curPage == 1) {
                        mBinding.stateLayout.showError(res)
                    } else {
                        recommendAdapter.loadMoreModule.loadMoreFail()
                        curPage--
                        ToastUtil.show(res)
                    }
                }

            }
        }
        viewModel.subtitleLiveData.observe(this) { res ->
            res?.let {
            }
        }
        viewModel.coverLiveData.observe(this) { res ->
            res?.let {
            }
        }
        // The banner is inflated once as a list header; headerCount is raised so row offsets
        // include it.
        viewModel.bannerLiveData.observe(this) { data ->
            data?.let {
                if (!bannerAdded && data.isNotEmpty()) {

                    bannerAdded = true

                    val bannerAdapter = SquareBannerAdapter(data)
                    val view = View.inflate(activity, R.layout.square_banner_panel, null)
                    val banner: Banner<BannerListItem, SquareBannerAdapter> = view.findViewById(R.id.banner)
                    // Indicator widths and corner radius are given in dp and converted to pixels.
                    banner.setAdapter(bannerAdapter)
                        .addBannerLifecycleObserver(this)
                        .setIndicator(CircleIndicator(requireContext()))
                        .setIndicatorGravity(1)
                        .setIndicatorSelectedColorRes(R.color.base_colorAccent_2)
                        .setIndicatorWidth(
                            Util.dpToPx(this, 0f),
                            Util.dpToPx(this, 7f)
                        )
                        .setBannerRound(Util.dpToPx(this, 16f).toFloat()) // 设置圆角
                        .setIndicatorNormalColorRes(R.color.color_50_4E4B4B)
                        .setOnBannerListener(BannerClickListener(data, this))

                    recommendAdapter.addHeaderView(view)
                    headerCount++
                }
            }
        }
        viewModel.messageLiveData.observe(this) { res ->
            res?.let {
            }
        }
        // Posts the pending moment as event 3, which onSquareMessageUpdate treats as copying its
        // alreadyAttentionFlag to every moment of that user, then hides the dialog and clears the
        // pending moment.
        viewModel.emptyLiveData.observe(this) { res ->
            res?.let {
            pendingDeleteMoment?.let { moment ->
                EventBus.getDefault().post(
                    SquareEvent(
                        3,
                        moment.userId,
                        moment
                    )
                )
            }
            getLoadingDialog().toggleVisibility(false)
            pendingDeleteMoment = null
            }
        }
        viewModel.errorLiveData.observe(this) { res ->
            res?.let {
            getLoadingDialog().toggleVisibility(false)
            }
        }
        // The value is the id of a removed moment; it is matched against momentsId, and the toast
        // shows even when no row matches.
        viewModel.countLiveData.observe(this) { res ->
            res?.let {

            getLoadingDialog().toggleVisibility(false)
            // Example: with one header and the moment at index 4, the removed adapter position is
            // 5.
            val idx = recommendAdapter.data.indexOfFirst { it.momentsId == res.toInt() }
            if (idx >= 0) {
                // data holds only the moments; adapter positions also count the header views
                val realPos = recommendAdapter.headerLayoutCount + idx
                recommendAdapter.data.removeAt(idx)
                recommendAdapter.notifyItemRemoved(realPos)
            }
            ToastUtil.show("动态已删除")
            }
        }
        // Hides the loading dialog and shows the message as a toast.
        viewModel.tipLiveData.observe(this) { res ->
            res?.let {
            getLoadingDialog().toggleVisibility(false)
            ToastUtil.show(res)
            }
        }
        // Kept in a field so the same instance can be unregistered in onDestroyView.
        svgaCallback = RefreshObserver(this)
        SvgaRefreshManager.register(this, svgaCallback!!)
    }

    /**
     * Shows the loading state, then requests the current page (1 on first load) and the banner.
     */
    override fun loadData() {
        mBinding.stateLayout.showLoading()
        requestPage()
        viewModel.loadBannerInfo()
    }

    // Opens the viewer on the moment's images, starting at the given index
    fun showImageViewer(index: Int, item: MomentsDetails) {
        val activity = requireActivity()
        val imageList = item.imageUrls;
        val imageLoader = SimpleImageLoader()
        val transformer = AssignMomentsIdLambda(item)
        // buildViewerItems returns a pair; its second part goes through the moment transformer,
        // and both parts feed ListDataProvider.
        if (index <= imageList.size) {
            val viewerItems = buildViewerItems(index, imageList)
            transformer.invoke(viewerItems.second)
            val dataProvider = ListDataProvider(viewerItems.first, viewerItems.second)
            val builder = ImageViewerBuilder(activity, imageLoader, dataProvider, SimpleTransformer())
            builder.viewerCallback = SimpleViewerCallback()
            SimpleViewerCustomizer().customize(activity, builder)
            builder.show()
        }
    }

    /**
     * Requests curPage with a page size of 20, the size the moments observer compares against.
     */
    open fun requestPage() {
        viewModel.momentList(
            MomentListParam(curPage, 20, 0)
        )

    }

    /**
     * Unregisters the refresh observer and drops all pending handler callbacks.
     */
    final override fun onDestroyView() {
        super.onDestroyView()
        svgaCallback?.let { SvgaRefreshManager.unregister(it) }
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Schedules an avatar pass each time the fragment becomes visible again.
     */
    final override fun onResume() {
        super.onResume()
        scheduleAvatarRefresh()
    }

    // Applies follow-state and moment updates posted on the event bus
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSquareMessageUpdate(message: SquareEvent) {
        // Event 4 carries a Pair of user id and follow state; each moment of that user gets flag 1
        // if followed, else 2. An other payload type throws on the cast.
        if (message.eventId == 4) {
            val pair = message.any as Pair<Int, Boolean>
            val userId = pair.first
            val follow = pair.second
            recommendAdapter.data.forEachIndexed { index, momentsDetails ->
                if (momentsDetails.userId == userId) {
                    momentsDetails.alreadyAttentionFlag = if (follow) 1 else 2
                }
            }
        } else if (message.eventId == 3) {
            val details = message.any as MomentsDetails
            val userId = details.userId
            recommendAdapter.data.forEachIndexed { index, momentsDetails ->
                if (momentsDetails.userId == userId) {
                    momentsDetails.alreadyAttentionFlag = details.alreadyAttentionFlag
                }
            }
        } else {
            // Any other event replaces the moment with the same id and redraws just that row,
            // offset by headerCount; the early return skips the full redraw below.
            recommendAdapter.data.forEachIndexed { index, momentsDetails ->
                if (momentsDetails.momentsId == message.momentsId) {
                    recommendAdapter.data[index] = message.any as MomentsDetails
                    recommendAdapter.notifyItemChanged(index + headerCount)
                }
            }
            return
        }

        recommendAdapter.notifyDataSetChanged()

    }


    /**
     * Resetting to page 1 makes the observer replace the list instead of appending.
     */
    open fun refresh() {
        curPage = 1
        requestPage()
    }

    /**
     * Skipped unless resumed, idle and holding data, so it never runs mid-scroll or on an empty
     * list.
     */
    private fun refreshVisibleAvatars() {
        if (!isResumed) return
        if (mBinding.recyerview.scrollState != RecyclerView.SCROLL_STATE_IDLE) return
        if (list.isEmpty() || mBinding.recyerview.layoutManager == null) return
        val layoutManager = mBinding.recyerview.layoutManager as LinearLayoutManager
        val first = layoutManager.findFirstVisibleItemPosition()
        val last = layoutManager.findLastVisibleItemPosition()
        for (i in first until last) {
            val holder =
                mBinding.recyerview.findViewHolderForLayoutPosition(i) as BaseViewHolder? ?: continue
            // Rows without an avatar panel are skipped before any item lookup.
            val avatarView = holder.itemView.findViewById<AvatarPanel>(R.id.userAvatar) ?: continue
            // Subtracting headerCount turns the layout position into a data index, e.g. position 3
            // with one banner reads item 2.
            val item = recommendAdapter.getItem(i - headerCount)
            holder.getView<AvatarPanel>(R.id.userAvatar)
                .showAvatar(item.simpleUserInfo.avatar)
            holder.getView<AvatarPanel>(R.id.userAvatar)
                .bindFrame(item.userId, true, AvatarFrameCallback(item))
        }
    }

    /**
     * Each call queues one more run 2000 ms later; resume and scroll state are checked again when
     * it runs, since either may have changed.
     */
    private fun scheduleAvatarRefresh() {
        handler.postDelayed({
            if (isResumed && mBinding.recyerview.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                refreshVisibleAvatars()
            }
        }, 2000)
    }

    /**
     * Open so subclasses can supply other empty, error and loading layouts; called at the start of
     * setupViews.
     */
    open fun setStateLayouts() {
        mBinding.stateLayout.emptyLayout = R.layout.common_layout_empty
        mBinding.stateLayout.errorLayout = R.layout.common_layout_error
        mBinding.stateLayout.loadingLayout = R.layout.common_layout_loading
    }
}
