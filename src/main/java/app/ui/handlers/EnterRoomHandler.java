/*
 * Called with a string; when it is non-null and non-empty, finishes every open RoomCommonActivity
 * and then navigates to RoomCommonActivity with the captured room's id. A null or empty string
 * does nothing and returns Unit.
 */
package app.ui.handlers;

import com.star.cosmo.common.bean.Room;
import com.star.cosmo.room.ui.roombase.RoomCommonActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;

public final class EnterRoomHandler extends Lambda implements Function1 {

    public final Room room;

    public EnterRoomHandler(Room room) {
        super(1);
        this.room = room;
    }

    @Override
    public Object invoke(Object v) {
        String str = (String)v;
                    // TextUtils.isEmpty treats both null and "" as empty.
                    if (!TextUtils.isEmpty(str)) {
        // The live activity list is filtered by type, so only room screens are collected for
        // closing.
        Iterable activities = ActivityUtils.getActivityList();
                        Collection arrayList = new ArrayList();
                        for (Object activity : activities) {
                if (activity instanceof RoomCommonActivity) {
                    arrayList.add(activity);
                }
            }
            for (RoomCommonActivity roomActivity : (List<RoomCommonActivity>)arrayList) {
                // Earlier room screens are finished before the new room is opened, so they do not
                // remain behind it.
                roomActivity.finish();
            }
            // The room id travels as an int extra under "extraRoomId".
            ARouter.getInstance().build("/module_room/RoomCommonActivity").withInt("extraRoomId", this.room.getRoomId()).navigation();
    
            }
                    return Unit.INSTANCE;
        }
    
        }
