/*
 * Handles the confirm dialog's buttons for one order. Cancel dismisses the order list dialog.
 * Confirm launches CancelOrderCoroutine in that list dialog's lifecycle scope, passing it the
 * order id and a DismissAndReloadAction.
 */
package ui.dialog;

import androidx.lifecycle.LifecycleOwnerKt;

import app.dialog.ConfirmDialogFragment;

import com.star.cosmo.room.bean.OrderListBean;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

// 订单操作监听器，处理确认提示按钮点击。
public final class OrderActionListener implements ConfirmDialogFragment.ConfirmDialogListener {
    public final OrderListBean.Order order;
    public final OrderListDialog dialog;

    /**
     * 构造函数，持有详情数据与列表弹窗引用。
     */
    public OrderActionListener(OrderListBean.Order order, OrderListDialog dialog) {
        this.order = order;
        this.dialog = dialog;
    }

    // 取消按钮点击时关闭列表弹窗。
    @Override
    public void negativeClick() {
        // This closes the list dialog itself, not only the confirm dialog.
        dialog.dismiss();
    }

    // 确认按钮点击时提交订单操作，完成后关闭确认弹窗并刷新列表。
    @Override
    public void positiveClick() {
        // The id is read at click time, before the coroutine starts.
        String orderId = order.getOrder_id();
        OrderListDialog orderListDialog = dialog;
        DismissAndReloadAction action = new DismissAndReloadAction(orderListDialog);
        // Because the list dialog's lifecycle scope is used, the work is cancelled when that
        // dialog is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(orderListDialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new CancelOrderCoroutine(orderListDialog, orderId, action, null));
    }
}
