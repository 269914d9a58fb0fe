/*
 * One-argument callback bound to a GalnoRixBean. When it is invoked with a non-empty string, it
 * opens the room screen through an ARouter route, passing that room's id as extraRoomId.
 */
package app.home.ui2;

import com.star.cosmo.home.bean.GalnoRixBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.alibaba.android.arouter.launcher.ARouter;

public final class RoomNavigationAction extends Lambda implements Function1 {
    public final GalnoRixBean galnoRix;

    public RoomNavigationAction(GalnoRixBean galnoRixBean) {
        super(1);
        this.galnoRix = galnoRixBean;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(it, "it2");
        // Only the string's length matters: an empty string does nothing, its content is never
        // read, and Unit is returned in either case.
        if (it.length() > 0) {
            ARouter.getInstance().build("/module_room/RoomCommonActivity").withInt("extraRoomId", this.galnoRix.getId()).navigation();
        }
        return Unit.INSTANCE;
    }
}
