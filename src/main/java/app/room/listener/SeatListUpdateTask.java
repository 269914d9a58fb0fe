package app.room.listener;

import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Submits a new seat list to the fragment's seat adapter differ, built from copy() of each element
 * of the given list. Every element must be a SeatBean, or the loop's cast fails.
 */
public final class SeatListUpdateTask implements Runnable {
    public final RoomBaseFragment fragment;
    public final List seats;

    public SeatListUpdateTask(RoomBaseFragment roomBaseFragment, List list) {
        seats = list;
        fragment = roomBaseFragment;
    }

    @Override
    public final void run() {
        // hand the adapter copies of the seats
        ArrayList list = new ArrayList<>(seats.size());
        // The differ compares the new list with the previous one. If both held the same mutable
        // objects, changed items would compare equal to themselves and no update would show.
        for (SeatBean bean : (List<SeatBean>) seats) {
            list.add(bean.copy());
        }
        fragment.seatAdapter.differ.submitList(list);
    }
}
