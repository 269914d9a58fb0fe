/*
 * Pushes a new seat list into the Paipai room's seat adapter by copying each SeatBean and
 * submitting the copies to the adapter's list differ.
 */
package app.room.listener;

import app.room.ui.PaipaiSeatAdapter;
import kotlin.collections.CollectionsKt;
import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.ui.roombase.PaipaiRoomFragment;
import java.util.ArrayList;
import java.util.List;

public final class UpdateSeatListRunnable implements Runnable {
    public final PaipaiRoomFragment fragment;
    public final List seatList;

    public UpdateSeatListRunnable(PaipaiRoomFragment roomFragment, List list) {
        this.fragment = roomFragment;
        this.seatList = list;
    }

    @Override
    public final void run() {
        PaipaiRoomFragment fragment = this.fragment;
        Iterable iterable = (Iterable) this.seatList;
        // The list is presized to the source's size, or to 10 if the source is an Iterable that is
        // not a Collection.
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (SeatBean seatBean : (Iterable<SeatBean>) iterable) {
            // Copying means the differ compares new bean objects rather than the instances passed
            // in.
            arrayList.add(seatBean.copy());
        }
        List mutableList = CollectionsKt.toMutableList((java.util.Collection) arrayList);
        PaipaiSeatAdapter adapter = fragment.seatAdapter;
        adapter.differ.submitList(mutableList);
    }
}
