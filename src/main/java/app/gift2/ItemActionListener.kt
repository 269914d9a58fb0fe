/*
 * One listener class serves two roles, with kind picking the behaviour. As a refresh listener it
 * reloads a GiftWallFragment from its first page. As an item-child click listener, kind 1 runs use
 * or cancel requests for a DecorationGoodsFragment, while every other kind opens a guild screen
 * from a GuildSearchActivity. target is cast to whatever type the branch needs, so callers must
 * pass the matching object for the kind they register.
 */
package app.gift2

import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.decoration.CancelUseCallback
import app.decoration.DecorationGoodsFragment
import app.decoration.UseCallback
import cn.tjldxq.tuyin.R
import com.alibaba.android.arouter.launcher.ARouter
import com.star.cosmo.common.bean.GoodsItem
import com.star.cosmo.common.ktx.toJson
import com.star.cosmo.common.ktx.toggleVisibility
import com.star.cosmo.mine.ui.settings.GuildSearchActivity
import com.star.cosmo.mine.ui.decoration.DecorationViewModel

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
/**
 * 多功能事件监听器，通过 [kind] 区分:
 * - 0: 礼物墙下拉刷新
 * - 1: 装饰商品点击（使用/取消使用）
 * - 其他: 公会搜索结果点击
 *
 * @param target 事件目标对象
 * @param kind 事件类型
 */

class ItemActionListener( val target : Any, val kind : Int ) : SwipeRefreshLayout.OnRefreshListener,
                                                                OnItemChildClickListener {
    
    /**
     * Kind 0 gets no special handling here: every kind other than 1 takes the guild branch.
     */
    override fun onItemChildClick( adapter : BaseQuickAdapter<*, *>, view : View, position : Int ) {
        when ( kind ) {
            1 -> {
                val fragment  =  target as DecorationGoodsFragment
                // The adapter's row decides between use and cancel through isActived, but the
                // goodsId comes from fragment.goods at the same position, so both lists must stay
                // in the same order.
                val clicked  =  adapter.data[position] as GoodsItem
                        
                // Only taps on buyPanel react; taps on any other child view of the row are
                // ignored.
                when ( view.id ) {
                    R.id.buyPanel -> {
                        with( clicked ) {
                            when( this.isActived ){
                                //  点击使用 取消
                                true -> {
                                    val item  =  fragment .goods[position]
                                    // The loading view is shown before the cancel request is sent,
                                    // and the callback is handed the fragment.
                                    fragment .loadingView .toggleVisibility( true )
                                    (fragment .viewModel .value as DecorationViewModel) .cancel_goods( item.goodsId,  CancelUseCallback(fragment ))
                                }
                                //  点击使用
                                false -> {
                                    val item  =  fragment .goods[position]
                                    fragment .loadingView .toggleVisibility( true )
                                    (fragment .viewModel .value as DecorationViewModel) .use_goods_action( item.goodsId,  UseCallback(fragment ) )
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                val act  =  target as GuildSearchActivity
                
                // savedIndex is read statically from GuildSearchActivity. A value of 1 opens
                // MyGuildActivity, 9 opens MemberRoleMyGuildActivity and any other value opens
                // JoinGuildActivity; each screen receives the tapped guild as JSON under
                // extraCommon.
                val savedIndex = GuildSearchActivity .savedIndex
                when (savedIndex) {
                    9, 1 -> {
                        if (savedIndex == 1) {
                            ARouter .getInstance() .run {
                                 build( "/module_mine/MyGuildActivity" )
                                .withString(
                                    "extraCommon",
                                     act .guilds[ position ].toJson()
                                )
                                .navigation( act )                              
                            }
                        }
                        else {
                            ARouter .getInstance() .run {
                                 build( "/module_mine/MemberRoleMyGuildActivity" )
                                .withString(
                                    "extraCommon",
                                     act .guilds[ position ].toJson()
                                )
                                .navigation( act )                      
                            }
                        }
                    }
                    else -> {
                        ARouter .getInstance() .run {
                            build( "/module_mine/JoinGuildActivity" )
                                .withString(
                                    "extraCommon",
                                     act .guilds[ position ].toJson()
                                )
                                .navigation( act )
                        }
                    }
                }
            }
        }       
    }
    
    /**
     * Ignores kind and always treats target as a GiftWallFragment. Resetting pageNo to the first
     * page makes the fragment's observer clear and replace its list, and loadMoreComplete ends any
     * pending load-more before the new request is sent.
     */
    override fun onRefresh() {             
        val fragment  =  target as GiftWallFragment             
             fragment .pageNo = GiftWallFragment .INITIAL_PAGE .inc()
             fragment .adapter .loadMoreModule .loadMoreComplete()
             fragment .requestWallData()       
    }
}
