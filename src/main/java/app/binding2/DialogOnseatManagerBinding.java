/*
 * Holds the rows of the seat manager sheet as final fields, set once by the constructor. There are
 * seven action rows, from profile to lock seat, plus cancel, and a divider view follows each of
 * the set-manager, ban-mic, kick-out and leave-seat rows. The superclass is given zero observed
 * fields, so the binding tracks no data changes itself.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binds the seat manager sheet (room_dialog_onseat_manager): one row per action on an occupied
 * seat, with a divider under the rows that may be hidden.
 */
public abstract class DialogOnseatManagerBinding extends ViewDataBinding {
    public final TextView tvProfile;
    public final TextView tvSetManager;
    public final View vSetManager;
    public final TextView tvBanMic;
    public final View vBanMic;
    public final TextView tvKickout;
    public final View vKickout;
    public final TextView tvLeaveSeat;
    public final View vLeaveSeat;
    public final TextView tvRecount;
    public final TextView tvLockSeat;
    public final TextView tvCancel;

    /**
     * The parameters follow the field order, with each divider right after its row. Swapping two
     * neighbouring TextViews still compiles but wires the wrong action to a row.
     */
    public DialogOnseatManagerBinding(Object bindingComponent, View root, TextView tvProfile, TextView tvSetManager,
            View vSetManager, TextView tvBanMic, View vBanMic, TextView tvKickout, View vKickout, TextView tvLeaveSeat,
            View vLeaveSeat, TextView tvRecount, TextView tvLockSeat, TextView tvCancel) {
        super(bindingComponent, root, 0);
        this.tvProfile = tvProfile;
        this.tvSetManager = tvSetManager;
        this.vSetManager = vSetManager;
        this.tvBanMic = tvBanMic;
        this.vBanMic = vBanMic;
        this.tvKickout = tvKickout;
        this.vKickout = vKickout;
        this.tvLeaveSeat = tvLeaveSeat;
        this.vLeaveSeat = vLeaveSeat;
        this.tvRecount = tvRecount;
        this.tvLockSeat = tvLockSeat;
        this.tvCancel = tvCancel;
    }
}
