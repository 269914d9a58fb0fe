/*
 * Routes a click by type code. Code 0 calls kickUser(5184000) on a KickoutTimeDialog, and any
 * other code opens a WebViewBottomSheet over a WishDialog. The stored sheet must be of the class
 * its code expects, or the cast throws.
 */
package app.room.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.config.H5Urls;
import kotlin.jvm.internal.Intrinsics;

public final class SheetClickListener2 implements View.OnClickListener {
    public final int type;
    public final BottomSheetDialogFragment sheet;

    public SheetClickListener2(final BottomSheetDialogFragment sheet, final int type) {
        super();
        this.type = type;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.type) {
            default: {
                final Fragment wishDialog = (WishDialog)this.sheet;
                final int initial_STATE = WishDialog.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(wishDialog, "this$0");
                final WebViewBottomSheet webViewBottomSheet = new WebViewBottomSheet(H5Urls.WISH_URL);
                final Bundle bundle = new Bundle();
                // The arguments are set before show, because a Fragment's arguments cannot be
                // replaced once it is added and its state saved. The wish dialog is not dismissed
                // and stays under the web sheet.
                bundle.putBoolean("showClose", false);
                webViewBottomSheet.setArguments(bundle);
                webViewBottomSheet.show(wishDialog.getParentFragmentManager(), webViewBottomSheet.getTag());
                return;
            }
            case 0: {
                final KickoutTimeDialog kickoutTimeDialog = (KickoutTimeDialog)this.sheet;
                Intrinsics.checkNotNullParameter(kickoutTimeDialog, "this$0");
                // The same fixed value, 5184000, is passed on every click of this code.
                kickoutTimeDialog.kickUser(5184000);
                return;
            }
        }
    }
}
