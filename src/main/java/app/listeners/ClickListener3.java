/*
 * Runs one of three click actions, chosen by the action code, against a target that is cast to the
 * type that code expects.
 */
package app.listeners;

import android.view.View;

import app.binding2.RoomKickoutReasonBinding;
import app.room.dialog.KickoutReasonDialog;
import app.room.dialog.PersonalInfoDialog;

import com.star.cosmo.mine.ui.settings.PrivacySettingActivity;
import com.star.cosmo.room.bean.SeatBean;

import kotlin.jvm.functions.Function1;

public final class ClickListener3 implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ClickListener3(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View it) {
        switch (action) {
            case 0: {
                PrivacySettingActivity a = (PrivacySettingActivity) target;
                // Code 0 leaves the privacy settings screen through the normal back handling.
                a.onBackPressed();
                return;
            }
            case 1: {
                KickoutReasonDialog d = (KickoutReasonDialog) target;
                RoomKickoutReasonBinding binding = d.binding;
                // Code 1 reads whatever text the reason view shows at click time and passes it on
                // to the duration dialog.
                String text = binding.actionView.getText().toString();
                d.showDurationDialog(text);
                return;
            }
            default: {
                PersonalInfoDialog dialog = (PersonalInfoDialog) target;
                // Any other code hands the dialog's seat to its selection callback first and only
                // then dismisses the dialog, so the callback still sees a live dialog.
                Function1 listener = dialog.getOnSeatSelected();
                SeatBean seat = dialog.seat;
                listener.invoke(seat);
                dialog.dismiss();
                return;
            }
        }
    }
}
