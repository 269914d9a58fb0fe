package app.room.message;

import android.view.View;

import app.data.LoginUserManager;
import app.dialog.FirstChargeDialog;
import app.room.listener.FirstChargeClickListener;

import com.star.cosmo.room.ui.roombase.PaipaiRoomFragment;

/**
 * Clicks of the paipai room screen; kind 1 is its first-charge entry, which opens the first-charge
 * offer (the cached one, possibly null) over the room.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            PaipaiRoomFragment fragment = (PaipaiRoomFragment) target;
            FirstChargeDialog dialog = new FirstChargeDialog();
            dialog.firstCharge = LoginUserManager.cachedFirstCharge;
            dialog.onChargeSelectedListener = new FirstChargeClickListener(dialog);
            dialog.show(fragment.getChildFragmentManager(), dialog.getTag());
        }
    }
}
