/*
 * Callback that logs the given string as an error after the onRoomDestroy prefix; a null argument
 * throws from the not-null check.
 */
package gift;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.blankj.utilcode.util.LogUtils;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class RoomDestroyCallback extends Lambda implements Function1 {

    public static final RoomDestroyCallback INSTANCE = new RoomDestroyCallback();

    public RoomDestroyCallback() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        LogUtils.e("onRoomDestroy ".concat(str));
        return Unit.INSTANCE;
    }
}
