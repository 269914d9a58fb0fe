package ui.dialog;

import android.view.View;

import androidx.annotation.NonNull;

import app.dialog.ConfirmDialogFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.star.cosmo.room.bean.OrderListBean;

import toast.ToastUtil;

/**
 * Click on an order of {@link OrderListDialog}: a finished order (status 2) only shows a toast; any
 * other order asks whether to finish it, and {@link OrderActionListener} handles the answer.
 */
public final class OrderItemClickListener implements OnItemClickListener {
    private final OrderListDialog dialog;

    public OrderItemClickListener(OrderListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        OrderListBean.Order order = (OrderListBean.Order) dialog.orderAdapter.getData().get(position);
        if (order.getStatus() == 2) {
            ToastUtil.show("\u8BA2\u5355\u5DF2\u5B8C\u6210");
            return;
        }
        ConfirmDialogFragment confirmDialog = new ConfirmDialogFragment();
        confirmDialog.title = "\u662F\u5426\u5B8C\u7ED3\u6B64\u6D3E\u5355\uFF1F";
        confirmDialog.positiveText = "\u786E\u8BA4";
        confirmDialog.negativeText = "\u53D6\u6D88";
        confirmDialog.buttonStyle = 1;
        confirmDialog.listener = new OrderActionListener(order, dialog);
        // Kept on the list dialog so the answer handler can close it.
        dialog.commonDialog = confirmDialog;
        confirmDialog.show(dialog.getParentFragmentManager(), confirmDialog.getTag());
    }
}
