package app.listeners;

import android.view.View;

import app.room.dialog.PersonalInfoDialog;

import com.star.cosmo.room.bean.SeatBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener of the room user card's "@" button: kind picks the action, and target must be
 * the object its case expects.
 */
public final class DialogActionClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public DialogActionClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 2) {
            // Hands the card's seat to the room (which mentions its user in the input box), then
            // closes the card.
            PersonalInfoDialog dialog = (PersonalInfoDialog) target;
            Intrinsics.checkNotNullParameter(dialog, "this$0");
            Function1<SeatBean, Unit> onSeatSelected = dialog.getOnSeatSelected();
            if (onSeatSelected != null) {
                onSeatSelected.invoke(dialog.seat);
            }
            dialog.dismiss();
        }
    }
}
