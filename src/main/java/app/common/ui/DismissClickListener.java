/*
 * One click handler shared by three dialogs, selected by the type code. Type 0 dismisses a
 * BindChannelDialog, type 1 asks a KickoutTimeDialog to select 10 minutes, and any other value
 * dismisses a WebViewBottomSheet.
 */
package app.common.ui;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.room.dialog.KickoutTimeDialog;
import app.room.dialog.WebViewBottomSheet;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class DismissClickListener implements View.OnClickListener {
    public final DialogFragment host;
    public final int type;

    /**
     * Each case casts host to the class it expects, so a host that does not match its type throws
     * ClassCastException on click rather than here.
     */
    public DismissClickListener(DialogFragment host, int type) {
        this.type = type;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        DialogFragment host = this.host;
        switch (this.type) {
            case 0:
                {
                    DialogFragment dialog = (BindChannelDialog) host;
                    int bindType = BindChannelDialog.bindType;
                    Intrinsics.checkNotNullParameter(dialog, "this$0");
                    dialog.dismiss();
                    return;
                }
            case 1:
                {
                    KickoutTimeDialog dialog = (KickoutTimeDialog) host;
                    int kickoutType = KickoutTimeDialog.kickoutType;
                    Intrinsics.checkNotNullParameter(dialog, "this$0");
                    // Type 1 passes a fixed 10 and does not call dismiss in this method.
                    dialog.selectMinutes(10);
                    return;
                }
            // Any type other than 0 and 1, for example 2, lands here and requires a
            // WebViewBottomSheet host.
            default:
                {
                    BottomSheetDialogFragment sheet = (WebViewBottomSheet) host;
                    int sheetType = WebViewBottomSheet.sheetType;
                    Intrinsics.checkNotNullParameter(sheet, "this$0");
                    sheet.dismiss();
                    return;
                }
        }
    }
}
