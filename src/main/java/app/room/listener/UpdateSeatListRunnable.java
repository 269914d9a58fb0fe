package app.room.listener;

import app.room.ui.PaipaiSeatAdapter;
import com.blankj.utilcode.util.CollectionUtils;
import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.ui.roombase.PaipaiRoomFragment;
import java.util.ArrayList;
import java.util.List;
import sizes.CollectionSizes;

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
        ArrayList arrayList = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(iterable));
        for (SeatBean seatBean : (Iterable<SeatBean>) iterable) {
            arrayList.add(seatBean.copy());
        }
        List mutableList = CollectionUtils.asMutableList(arrayList);
        PaipaiSeatAdapter adapter = fragment.seatAdapter;
        adapter.differ.submitList(mutableList);
    }
}
