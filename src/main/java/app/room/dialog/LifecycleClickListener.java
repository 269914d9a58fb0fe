/*
 * Routes a click by type code. Code 1 replaces a MicSwitchDialog with a ChooseTimeDialog for the
 * next seat, code 0 calls equip(100) on a GameSingingDialog, and any other code dismisses a
 * LuckyMoneyDialog. lifecycleOwner must be of the class its code expects, or the cast throws.
 */
package app.room.dialog;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.star.cosmo.room.bean.RoomInfoBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.LuckyMoneyDialog;

import kotlin.jvm.internal.Intrinsics;

public final class LifecycleClickListener implements View.OnClickListener {
    public final int type;
    public final LifecycleOwner lifecycleOwner;

    public LifecycleClickListener(final LifecycleOwner lifecycleOwner, final int type) {
        super();
        this.type = type;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.type) {
            case 1: {
                final MicSwitchDialog micSwitchDialog = (MicSwitchDialog)this.lifecycleOwner;
                final int default_FLAG = MicSwitchDialog.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(micSwitchDialog, "this$0");
                // The seat index is shifted by one before being passed on; for example, seatIndex
                // 0 becomes 1 and seatIndex 3 becomes 4.
                final int nextSeat = micSwitchDialog.seatIndex + 1;
                final RoomInfoBean roomInfo = micSwitchDialog.roomInfo;
                final ChooseTimeDialog chooseTimeDialog = new ChooseTimeDialog(roomInfo, nextSeat);
                // The new dialog is shown on the parent manager before this one is dismissed, so
                // it outlives the mic dialog.
                chooseTimeDialog.show(micSwitchDialog.getParentFragmentManager(), chooseTimeDialog.getTag());
                micSwitchDialog.dismiss();
                return;
            }
            case 0: {
                final GameSingingDialog gameSingingDialog = (GameSingingDialog)this.lifecycleOwner;
                final int default_INDEX = GameSingingDialog.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(gameSingingDialog, "this$0");
                // The value 100 is passed unchanged to equip on every click.
                gameSingingDialog.equip(100);
                return;
            }
            default: {
                ((LuckyMoneyDialog) this.lifecycleOwner).dismiss();
                return;
            }
        }
    }
}
