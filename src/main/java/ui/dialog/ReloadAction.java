/*
 * A no-argument Kotlin callback that reloads an OrderListDialog; NewOrderDialog takes it as its
 * refresh action.
 */
package ui.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// 重新加载订单列表的回调。
public final class ReloadAction extends Lambda<Unit> implements Function0<Unit> {
    public final OrderListDialog dialog;

    /**
     * 构造函数，持有订单列表弹窗引用。
     */
    public ReloadAction(OrderListDialog dialog) {
        super(0);
        this.dialog = dialog;
    }

    // 调用封装方法重新加载列表。
    @Override
    public Unit invoke() {
        // Clears the list and loads it again from page 1.
        dialog.reload();
        return Unit.INSTANCE;
    }
}
