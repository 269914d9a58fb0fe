/*
 * Confirms a purchase from the bottom sheet. It looks up the goods at the stored position in the
 * fragment's list, shows the activity's loading view, then launches a buy request on the
 * activity's view model with a callback bound to that activity.
 */
package app.decoration

import app.dialog.PurchaseBottomSheet
import com.star.cosmo.common.ktx.toggleVisibility
import com.star.cosmo.mine.bean.DecorationItem
import com.star.cosmo.mine.ui.decoration.DecorationActivity
import coroutine.CoroutineLauncher

/**
 * 点击确认按钮后回调
 * @param fragment 商品列表碎片
 * @param position 商品位置
 */
class DecorationConfirmListener(
    private val fragment: GoodsListFragment,
    private val position: Int
) : PurchaseBottomSheet.ConfirmListener {
  
    /**
     * The host must be a DecorationActivity and the item at position a DecorationItem, or the
     * casts throw.
     */
    override fun confirm() {
        // 购买商品
        val activity = fragment.requireActivity() as DecorationActivity
        // 获取购买的商品
        val item = fragment.items[position] as DecorationItem
        // 显示加载进度条
        activity.getLoadingView().toggleVisibility(true)
        // 请求购买商品网络接口并回调处理结果
        val viewModel = activity.viewModel.value
        // The loading view is shown before the launch, so it is visible while the request runs.
        CoroutineLauncher.launch(viewModel,
            { BuyGoodsLoader(viewModel, item.id, BuyGoodsCallback(activity)).load() })
    }
}
