/*
 * Click handler shared by three bottom-sheet dialogs, with the constructor's type code choosing
 * both the branch and the cast of the target. Type 0 flips the stored capsule-toys animation flag
 * and refreshes the dialog's switch. Type 1 reports item 1 to the purchase dialog's onItemClick
 * callback and dismisses the dialog. Any other type hides the soft keyboard for the new-order
 * dialog's input container.
 */
package app.room.dialog;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.tencent.mmkv.MMKV;

import app.binding2.InputDialogBaseBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.blankj.utilcode.util.KeyboardUtils;
import ui.dialog.NewOrderDialog;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener3 implements View.OnClickListener {
    public final int type;
    public final BottomSheetDialogFragment target;

    public DialogClickListener3(BottomSheetDialogFragment dialogFragment, int type) {
        this.type = type;
        this.target = dialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (type) {
            case 0:
                CapsuleToysDialog dialog = (CapsuleToysDialog) target;
                final int IDLE = CapsuleToysDialog.STATE_IDLE;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // decodeBool gives false for a key that was never written, so the first click
                // stores true.
                boolean decodeBool = MMKV.defaultMMKV().decodeBool("enable.capsule.toys.animation");
                MMKV.defaultMMKV().encode("enable.capsule.toys.animation", !decodeBool);
                dialog.updateAnimSwitch();
                return;
            case 1:
                WishPurchaseCoinBinding dialog2 = (WishPurchaseCoinBinding) target;
                final int defaultStyle = WishPurchaseCoinBinding.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(dialog2, "this$0");
                Function1<Integer, Unit> function1 = dialog2.onItemClick;
                if (function1 != null) {
                    // This button reports item 1, while RoomMenuClickListener's type 1 branch
                    // reports 3 for the same dialog class.
                    function1.invoke(1);
                }
                dialog2.dismiss();
                return;
            default:
                NewOrderDialog newOrderDialog = (NewOrderDialog) target;
                final int orderStyle = NewOrderDialog.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(newOrderDialog, "this$0");
                InputDialogBaseBinding inputDialogBaseBinding = newOrderDialog.binding;
                // binding is late-initialised, so a click before it is set throws.
                if (inputDialogBaseBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                KeyboardUtils.hideSoftInput(inputDialogBaseBinding.container);
                return;
        }
    }
}
