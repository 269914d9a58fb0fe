/*
 * A no-argument Kotlin callback that closes the order list dialog's confirm dialog and then
 * reloads that list.
 */
package ui.dialog;

import androidx.fragment.app.DialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// 关闭确认弹窗并刷新列表的回调。
public final class DismissAndReloadAction extends Lambda<Unit> implements Function0<Unit> {
    public final OrderListDialog dialog;

    /**
     * 构造函数，持有订单列表弹窗引用。
     */
    public DismissAndReloadAction(OrderListDialog dialog) {
        // Arity 0 matches Function0.
        super(0);
        this.dialog = dialog;
    }

    // 关闭确认弹窗并刷新列表。
    @Override
    public Unit invoke() {
        DialogFragment commonDialog = dialog.commonDialog;
        // commonDialog must be set before this runs, or the call fails with a
        // NullPointerException.
        commonDialog.dismiss();
        dialog.reload();
        return Unit.INSTANCE;
    }
}
