package app.room.listener;

import android.os.Bundle;
import capture.RoomSnapshot;
import com.blankj.utilcode.util.LogUtils;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;
import java.util.Objects;
import snapshot.SnapshotData;
import snapshot.StateSnapshot;
import toast.ToastUtil;

public final class RoomStateCallback implements TRTCVoiceRoomCallback.ActionCallback, StateSnapshot.Restorer {
    @Override
    public StateSnapshot restore(Bundle bundle) {
        Bundle snapshotBundle = bundle.getBundle(SnapshotData.Impl.KEY_SNAPSHOT_BUNDLE);
        Objects.requireNonNull(snapshotBundle);
        RoomSnapshot state = (RoomSnapshot) RoomSnapshot.CREATOR.fromBundle(snapshotBundle);
        int[] it = bundle.getIntArray(SnapshotData.Impl.KEY_INT_VALUES);
        if (it == null) {
            it = new int[state.size];
        }
        boolean[] it2 = bundle.getBooleanArray(SnapshotData.Impl.KEY_FLAG_VALUES);
        if (it2 == null) {
            it2 = new boolean[state.size];
        }
        return new SnapshotData.Impl(state, bundle.getBoolean(SnapshotData.Impl.KEY_FLAG, false), it, it2);
    }

    @Override
    public void onCallback(int i, String str) {
        if (i != 0) {
            ToastUtil.show(str);
        }
        LogUtils.e("RoomBaseFragment", i + " " + str);
    }
}
