package roomkit;

import com.star.cosmo.room.ui.roombase.RoomFragment;

/**
 * Posted once, a few seconds after RoomFragment's views are set up: reloads the seat users' scores
 * for the fragment's room.
 */
public final class BaseCallbackTask implements Runnable {
    public final RoomFragment fragment;

    public BaseCallbackTask(RoomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.getRoomViewModel().getSeatUserScoreList(fragment.getRoomId());
    }
}
