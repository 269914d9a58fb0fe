/*
 * Shared click listener whose `$id$` picks the action for `target`: 0 goes back from the
 * interaction message screen, 1 closes the capsule-toys success dialog, and any other id raises
 * the gift count by one.
 */
package message.interaction;

import android.view.View;

import app.binding2.MakeWishPurchaseDialogBinding;
import app.room.dialog.CapsuleToysSuccessDialog;
import app.room.dialog.GiftCountDialog;

import com.star.cosmo.message.ui.interaction.InteractionMessageActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * 点击事件：返回、关闭弹窗、数量加一
 */
public final class ToolbarNavigationListener implements View.OnClickListener {
    public final int $id$;
    /**
     * Its type must match the id: `InteractionMessageActivity` for 0, `CapsuleToysSuccessDialog`
     * for 1, and `GiftCountDialog` otherwise; a mismatch throws `ClassCastException` on click.
     */
    public final Object target;

    public ToolbarNavigationListener(Object target, int $id$) {
        this.$id$ = $id$;
        this.target = target;
    }

    @Override
    public final void onClick(View p0) {
        Object target = this.target;
        switch ($id$) {
            case 0: {
                InteractionMessageActivity activity = (InteractionMessageActivity) target;
                int defaultTab = InteractionMessageActivity.defaultTab;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Defers to the activity's normal back handling rather than finishing it directly.
                activity.onBackPressed();
            }
            break;
            case 1: {
                CapsuleToysSuccessDialog dialog = (CapsuleToysSuccessDialog) target;
                int defaultValue = CapsuleToysSuccessDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
            }
            break;
            default: {
                GiftCountDialog giftDialog = (GiftCountDialog) target;
                int defaultValue = GiftCountDialog.MAX_COUNT;
                Intrinsics.checkNotNullParameter(giftDialog, "this$0");
                MakeWishPurchaseDialogBinding binding = giftDialog.binding;
                if (binding == null) {
                    // Throws if the dialog's binding has not been assigned yet, so clicks before
                    // the view is bound fail.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The count is read back from the displayed text; non-numeric text makes
                // `parseInt` throw `NumberFormatException`.
                int value = Integer.parseInt(binding.count.getText().toString());
                // Caps the count at 9999: "9998" becomes "9999", while "9999" stays unchanged.
                if (value < 9999) {
                    value = value + 1;
                    MakeWishPurchaseDialogBinding binding2 = giftDialog.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else binding2.count.setText(String.valueOf(value));
                }
            }
            break;
        }
    }
}
