package seatlist;

import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.ui.roombase.RoomFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Posted task that hands RoomFragment's seat adapter a new seat list. Each seat is copied, so later
 * changes to the source beans cannot alter items the differ has already compared.
 */
public final class SeatListUpdateTask implements Runnable {
    public final RoomFragment fragment;
    public final List<SeatBean> seats;

    public SeatListUpdateTask(RoomFragment fragment, List<SeatBean> seats) {
        this.fragment = fragment;
        this.seats = seats;
    }

    @Override
    public final void run() {
        List<SeatBean> copies = new ArrayList<>();
        if (seats != null) {
            for (SeatBean seat : seats) {
                copies.add(seat.copy());
            }
        }
        fragment.mSeatAdapter.differ.submitList(copies);
    }
}
