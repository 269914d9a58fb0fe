/*
 * Click handler that serves three dialogs by type. Type 0 opens the rules web page in a
 * WebViewBottomSheet from a CapsuleToysDialog. Type 1 starts ReceiveRewardTask for a
 * ReceiveRewardDialog as a coroutine on the IO scope. Any other type dismisses a NoticeDialog.
 */
package app.room.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import g0.Coroutines;
import kotlin.jvm.internal.Intrinsics;
import app.config.H5Urls;
import qm.DispatcherProvider;
import qm.IoDispatcherHolder;

public final class PageClickListener2 implements View.OnClickListener {
    public final int type;
    public final DialogFragment dialog;

    public PageClickListener2(DialogFragment dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        DialogFragment dialog = this.dialog;
        switch (type) {
            case 0:
                {
                    Fragment fragment = (CapsuleToysDialog) dialog;
                    int style = CapsuleToysDialog.DEFAULT_STYLE;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    WebViewBottomSheet webDialog = new WebViewBottomSheet(H5Urls.RULE_URL);
                    Bundle bundle = new Bundle();
                    // The arguments are set before show, while the sheet is not yet added; here
                    // showClose is false.
                    bundle.putBoolean("showClose", false);
                    webDialog.setArguments(bundle);
                    // Shown through the capsule dialog's parent fragment manager, so the web sheet
                    // is added to the same manager as that dialog and not as its child.
                    webDialog.show(fragment.getParentFragmentManager(), webDialog.getTag());
                    return;
                }
            case 1:
                {
                    ReceiveRewardDialog rewardDialog = (ReceiveRewardDialog) dialog;
                    int style = ReceiveRewardDialog.DEFAULT_STYLE;
                    Intrinsics.checkNotNullParameter(rewardDialog, "this$0");
                    // The click returns at once, and the task runs on the IO scope with the dialog
                    // and a null continuation; the other arguments are passed as they are.
                    Coroutines.launch(DispatcherProvider.createScope(IoDispatcherHolder.IO), null, 0,
                            new ReceiveRewardTask(rewardDialog, null), 3);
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
