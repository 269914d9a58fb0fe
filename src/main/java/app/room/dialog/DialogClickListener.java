/*
 * Click handler shared by several dialogs: the type given at construction picks which dialog class
 * the held fragment is cast to and what is done with it. Type 0 calls confirm on a
 * CapsuleToysDialog, type 1 dismisses any DialogFragment, and every other value dismisses a
 * NoticeDialog.
 */
package app.room.dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {
    public final int type;
    public final DialogFragment dialog;

    public DialogClickListener(DialogFragment dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        DialogFragment dialog = this.dialog;
        // The type must match the dialog's class, or the cast throws ClassCastException when the
        // view is clicked.
        switch (type) {
            case 0:
                {
                    CapsuleToysDialog capsuleDialog = (CapsuleToysDialog) dialog;
                    int style = CapsuleToysDialog.DEFAULT_STYLE;
                    Intrinsics.checkNotNullParameter(capsuleDialog, "this$0");
                    capsuleDialog.confirm();
                    return;
                }
            case 1:
                {
                    // Type 1 does no cast, so it works with any DialogFragment.
                    DialogFragment rewardDialog = dialog;
                    int style = 0;
                    Intrinsics.checkNotNullParameter(rewardDialog, "this$0");
                    rewardDialog.dismiss();
                    return;
                }
            default:
                {
                    DialogFragment noticeDialog = (NoticeDialog) dialog;
                    int style = NoticeDialog.DEFAULT_STYLE;
                    Intrinsics.checkNotNullParameter(noticeDialog, "this$0");
                    noticeDialog.dismiss();
                    return;
                }
        }
    }
}
