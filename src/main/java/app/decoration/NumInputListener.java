/*
 * Receives the number typed into the quantity input dialog. A value of at most 99 becomes the box
 * dialog's quantity and refreshes its price text, while a larger value only shows a toast and
 * leaves the quantity unchanged.
 */
package app.decoration;

import kotlin.jvm.internal.Lambda;
import com.star.cosmo.mine.ui.decoration.BoxDescDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import toast.ToastUtil;

public final class NumInputListener extends Lambda implements Function1 {
    public final BoxDescDialog this$0;

    public NumInputListener(BoxDescDialog boxDescDialog) {
        super(1);
        this.this$0 = boxDescDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        if (Integer.parseInt(str) > 99) {
            ToastUtil.show("最多不能超过99");
        } else {
            int quantity = Integer.parseInt(str);
            BoxDescDialog boxDescDialog = this.this$0;
            boxDescDialog.quantity = quantity;
            boxDescDialog.updatePriceText();
        }
        return Unit.INSTANCE;
    }
}
