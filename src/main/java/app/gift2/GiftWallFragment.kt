/*
 * Lists gift wall items in a three-column grid, fed page by page from MainViewModel, with
 * pull-to-refresh and load-more. initView hands the shared wallItems list to the adapter and wires
 * up the listeners, and loadData requests the current page. When pageNo is the first page, the
 * giftWallData observer resets the list; otherwise it appends, and a page size of 20 decides
 * whether load-more continues. The refresh listener (ItemActionListener) and the load-more
 * listener both receive this fragment, so pageNo, adapter and requestWallData are public.
 */
package app.gift2

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import app.binding.ActivityGiftWallBinding
import util.DpConverter
import app.dialogs.DurationDialog
import app.dimens.dp
import databinding.DecorationFragmentBinding
import cn.tjldxq.tuyin.R
import com.star.cosmo.common.view.GridSpacingItemDecoration
import com.star.cosmo.main.bean.GiftWallItem
import com.star.cosmo.main.gift.GiftWallActivity
import com.star.cosmo.main.ui.MainViewModel
import app.base3.BaseFragment
import viewmodel.BaseViewModel
import app.room.ui.GiftWallAdapter

/**
 * 礼物墙Fragment，分页展示礼物墙列表，支持下拉刷新和加载更多。
 */

class GiftWallFragment : BaseFragment<ViewBinding, BaseViewModel>() {
    
    /**
     * viewModels() scopes this instance to the fragment, while the factory override below is what
     * builds it.
     */
    private val viewModel : MainViewModel by viewModels()
    private val wallItems = ArrayList<GiftWallItem>()
    val adapter = GiftWallAdapter()
    /**
     * Starts at 1. The observer treats a response as the first page only while pageNo equals
     * INITIAL_PAGE.inc(), and onRefresh resets it to that same value.
     */
    var pageNo  =  INITIAL_PAGE.inc()
    var     filterId    =  -1
        
    companion object {
        const val  INITIAL_PAGE  =  0
    }

    /** The screen's (Hilt) factory, which makes the app-graph MainViewModel that [viewModel] asks for. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory
    
    /**
     * The binding is returned as ViewBinding, so every later access has to cast it back to
     * DecorationFragmentBinding.
     */
    override fun createBinding() : ViewBinding {        
        return DecorationFragmentBinding.inflate( layoutInflater )        
    }
    
    override fun initView( binding : ViewBinding ) {       
        val decorationBinding = binding as DecorationFragmentBinding
        
        //  列表背景
        (this.binding as DecorationFragmentBinding) .recyclerView .setBackgroundResource(R.drawable.common_shape_bg_gift_wall)
        
        //  设置列表内边距
        val dp = this.dp( 30f )
        binding .recyclerView .run {     
            setPadding( 0, 0, 0, dp )
            layoutManager = GridLayoutManager( requireActivity() , 3 )
            addItemDecoration(
                GridSpacingItemDecoration(
                    3,
                    DpConverter.dpToPx( 6f ),
                    DpConverter.dpToPx( 6f ),
                    DpConverter.dpToPx( 19f )
                )
            )
            // wallItems is handed to the adapter here; after this, the observer only changes this
            // list and then calls the adapter's notify methods.
            adapter = (this@GiftWallFragment.adapter).apply {
                setNewInstance( wallItems )
                loadMoreModule .setOnLoadMoreListener( GiftWallLoadMoreListener( this@GiftWallFragment) )
            }
        }
        // Load-more stays off until the observer sees a first page holding at least 20 items.
        adapter .loadMoreModule .isEnableLoadMore = false
        
        decorationBinding .refreshLayout .setOnRefreshListener(
              ItemActionListener(this@GiftWallFragment, 0)
        )
        
        adapter .setOnItemChildClickListener( DurationDialog() )
    }
    
    override fun observeViewModel() {
        
        // With num 5 and total 40, the host GiftWallActivity's counter reads 5/40; under any other
        // host activity the counter is skipped.
        viewModel .giftWallData .observe( this ) {
                     it ?.let { data ->
                        if ( activity is GiftWallActivity ) {
                            ((activity as GiftWallActivity )
                                                     .mBinding as ActivityGiftWallBinding)
                                          .countText  .text = "${data.num}/${data.total}"
                        }
                        
                        // A null list counts as empty: on the first page it shows the empty state,
                        // and on any page it ends load-more.
                        val list = data .list .orEmpty()                 
                        if ( (binding as DecorationFragmentBinding) .refreshLayout .isRefreshing ) {
                            (binding as DecorationFragmentBinding)
                                    .refreshLayout .isRefreshing  =  false
                        }
                        
                        adapter .loadMoreModule .takeIf{ it.isLoading }?.loadMoreComplete()
                
                        if ( pageNo == INITIAL_PAGE .inc() ) {
                            if ( list .isNotEmpty() ) {
                                val limit  =  20
                                // A full first page of 20 items turns load-more on; a first page
                                // of 7 items leaves it off, and the end check below also fires.
                                if ( list.size >= limit ) adapter .loadMoreModule .isEnableLoadMore = true
                                /*  显示数据  */
                                (binding as DecorationFragmentBinding) .stateLayout .run {
                                    showContent()
                                }
                            }
                            else (binding as DecorationFragmentBinding) .stateLayout .run {
                                showEmpty()
                            }
                            wallItems .clear()
                            // An empty first page never reaches the addAll block below, so the
                            // cleared list has to be announced to the adapter here.
                            if ( list .isEmpty() ) adapter .notifyDataSetChanged()
                        }
                
                        val limits  =    20
                        if ( list.size < limits ) adapter .loadMoreModule .loadMoreEnd( false )
                
                        if ( list.isNotEmpty() ) {
                            wallItems .addAll( list )
                            // With 20 items already present and 12 new ones, the list grows to 32
                            // and rows 20 to 31 are reported as inserted; a first page redraws
                            // everything instead.
                            if ( pageNo == INITIAL_PAGE .inc() ) adapter .notifyDataSetChanged()
                            else adapter .notifyItemRangeInserted(
                                wallItems .size - list .size,
                                list.size
                            )
                        }
                        
                }
        }
        
        // Any toast message is handled as a failed request: the refresh and load-more spinners
        // stop, and only a screen still in LOADING switches to the error view, so items already
        // shown stay visible.
        viewModel .toastMessage .observe( this ) {
                it ?.let { str ->
                    if ( (binding as DecorationFragmentBinding) .refreshLayout .isRefreshing ) {
                        (binding as DecorationFragmentBinding)
                                .refreshLayout .isRefreshing  =  false
                    }
                    if ( adapter .loadMoreModule .isLoading ) {
                        adapter .loadMoreModule .loadMoreFail()
                    }
                    (binding as DecorationFragmentBinding)
                            .stateLayout
                            .takeIf { it .status == com.drake.statelayout.Status.LOADING  }
                            ?.run {  showError() }
                } 
        }
    }
    
    override fun loadData() {
        requestWallData()
        (binding as DecorationFragmentBinding) .stateLayout .run{ showLoading() }
    }
    
    /**
     * Sends the current pageNo and filterId to the view model; filterId starts at -1 and is not
     * changed in this class.
     */
    fun requestWallData() {
        viewModel  .apply {
            load_gift_all_action(
                  pageNo,
                  filterId
            )
        }
    }
}
