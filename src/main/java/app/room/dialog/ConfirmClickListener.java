package app.room.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click on the close button or the bottom row of a {@link KickoutReasonDialog}: closes the sheet
 * without picking a reason, so nobody is kicked. {@code type} is the index R8 gave this listener;
 * 0 is the only one.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    public final KickoutReasonDialog dialog;
    public final int type;

    public ConfirmClickListener(KickoutReasonDialog dialog, int type) {
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.dismiss();
    }
}
