/*
 * Connects a confirm dialog's two buttons to the room config dialog passed in. Cancel dismisses
 * the owner's dialogHelper if there is one, and confirm calls the owner's onNameSelected callback
 * with an empty string.
 */
package app.room.dialog;

import androidx.fragment.app.DialogFragment;

import app.dialog.ConfirmDialogFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DialogButtonCallback implements ConfirmDialogFragment.ConfirmDialogListener {
    public final RoomConfigDialog owner;

    public DialogButtonCallback(RoomConfigDialog voiceRoomConfigDialog) {
        this.owner = voiceRoomConfigDialog;
    }

    @Override
    public final void negativeClick() {
        DialogFragment dialogFragment = owner.dialogHelper;
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
    }

    @Override
    public final void positiveClick() {
        // The callback is read at click time, so one set after construction is still used.
        Function1<? super String, Unit> function1 = owner.onNameSelected;
        if (function1 != null) {
            function1.invoke("");
        }
    }
}
