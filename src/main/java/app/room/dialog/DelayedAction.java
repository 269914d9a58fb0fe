/*
 * A Runnable whose type code, fixed at construction, picks one of two deferred actions on a
 * fragment. Type 0 opens the capsule-toys dialog's selection dialog. Any other type asks the voice
 * room fragment to take seat 0, but only when the current user is not already on a seat.
 */
package app.room.dialog;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.LogUtils;

import gift.RoomManager;
import kotlin.jvm.internal.Intrinsics;
import app.room.listener.VoiceRoomFragment;

public final class DelayedAction implements Runnable {
    public final int type;
    public final Fragment target;

    public DelayedAction(Fragment fragment, int type) {
        this.type = type;
        this.target = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (type) {
            case 0:
                CapsuleToysDialog capsuleToysDialog = (CapsuleToysDialog) target;
                final int IDLE = CapsuleToysDialog.STATE_IDLE;
                Intrinsics.checkNotNullParameter(capsuleToysDialog, "this$0");
                capsuleToysDialog.showSelectDialog();
                return;
            default:
                VoiceRoomFragment voiceRoomFragment = (VoiceRoomFragment) target;
                final int defaultValue = VoiceRoomFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(voiceRoomFragment, "this$0");
                // The seat check runs when the action runs, not when it is posted, so a user who
                // sat down in the meantime is left where they are.
                if (!RoomManager.holder.getInstance().isSelfOnSeat()) {
                    LogUtils.d("progressHoldSeat");
                    voiceRoomFragment.enterSeat3(0);
                    return;
                }
                return;
        }
    }
}
