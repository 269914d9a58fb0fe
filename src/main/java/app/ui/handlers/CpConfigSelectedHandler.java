/*
 * Receives the item picked in the relation list and stores it on the dialog. It then makes the
 * dialog's titleText visible and sets it to a label built from the item's price and keep_days. The
 * dialog's binding is read twice and must already be set, or an uninitialized-property exception
 * is thrown.
 */
package app.ui.handlers;

import com.star.cosmo.main.bean.CpConfig;

import app.binding.RecyclerTextBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// 套餐被选中时的回调
public final class CpConfigSelectedHandler extends Lambda implements Function1 {
    public final ChooseRelationDialog dialog;

    public CpConfigSelectedHandler(ChooseRelationDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object object) {
        CpConfig.CpConfigItem it = (CpConfig.CpConfigItem) object;
        Intrinsics.checkNotNullParameter(it, "it");
        // Stored first, because the label below reads price and keep_days back from selectedItem.
        dialog.selectedItem = it;
        RecyclerTextBinding r1 = dialog.binding;
        if (r1 != null) {
            // 0 is View.VISIBLE.
            r1.titleText.setVisibility(0);
            RecyclerTextBinding r2 = dialog.binding;
            if (r2 != null) {
                CpConfig.CpConfigItem b1 = dialog.selectedItem;
                Integer valueOf = b1 != null ? Integer.valueOf(b1.getPrice()) : null;
                CpConfig.CpConfigItem b2 = dialog.selectedItem;
                // For example, price 520 and keep_days 30 give "开通守护(520/30天)"; selectedItem was
                // just set to a non-null item, so the null branches are not taken here.
                r2.titleText.setText("开通守护(" + valueOf + '/' + (b2 != null ? Integer.valueOf(b2.getKeep_days()) : null) + "天)");
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
