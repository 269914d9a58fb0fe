/*
 * Click listener with four behaviours, chosen by the action code given at construction, each
 * casting target without a check to the type that code expects. Code 0 closes a SecureActivity, 1
 * opens a gift picker from a CreateRoomFragment, and 2 calls kickUser with 5 on a
 * KickoutTimeDialog. Any other code opens the first-charge dialog over a RoomFragment. A target
 * that does not match its code throws ClassCastException on the click.
 */
package app.listeners;

import android.view.View;

import args.GiftSelectDialog;
import app.data.LoginUserManager;
import app.dialog.FirstChargeDialog;
import app.room.create.CreateRoomFragment;
import app.room.dialog.KickoutTimeDialog;
import app.room.listener.FirstChargeClickListener;

import com.star.cosmo.common.bean.FirstCharge;
import com.star.cosmo.mine.ui.settings.SecureActivity;
import com.star.cosmo.room.ui.roombase.RoomFragment;
import kotlin.jvm.internal.Intrinsics;

public final class SecureClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public SecureClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                SecureActivity secureActivity = (SecureActivity) this.target;
                int initialState = SecureActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(secureActivity, "this$0");
                secureActivity.onBackPressed();
                return;
            case 1:
                CreateRoomFragment createRoomFragment = (CreateRoomFragment) this.target;
                int defaultState = CreateRoomFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(createRoomFragment, "this$0");
                // The picker gets a WishGiftPicker bound to the fragment as its callback. It is
                // shown in the fragment's child fragment manager, so it belongs to that fragment.
                GiftSelectDialog giftSelectDialog = new GiftSelectDialog(new CreateRoomFragment.WishGiftPicker(createRoomFragment));
                giftSelectDialog.show(createRoomFragment.getChildFragmentManager(), giftSelectDialog.getTag());
                return;
            case 2:
                KickoutTimeDialog durationDialog = (KickoutTimeDialog) this.target;
                int durationState = KickoutTimeDialog.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(durationDialog, "this$0");
                durationDialog.kickUser(5);
                return;
            default:
                RoomFragment roomFragment = (RoomFragment) this.target;
                int emptyInt = RoomFragment.EMPTY_INT;
                Intrinsics.checkNotNullParameter(roomFragment, "this$0");
                // The first-charge data cached on LoginUserManager is read as it stands at click
                // time; no request is made here.
                FirstCharge firstCharge = LoginUserManager.cachedFirstCharge;
                FirstChargeDialog firstChargeDialog = new FirstChargeDialog();
                firstChargeDialog.firstCharge = firstCharge;
                // The selection listener is built around the dialog itself, so the dialog and its
                // listener refer to each other.
                firstChargeDialog.onChargeSelectedListener = new FirstChargeClickListener(firstChargeDialog);
                firstChargeDialog.show(roomFragment.getChildFragmentManager(), firstChargeDialog.getTag());
                return;
        }
    }
}
