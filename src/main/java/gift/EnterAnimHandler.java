/*
 * A one-argument Kotlin function that takes a decoration item. It posts a RoomEnterAnimEvent with
 * the user's gender, the user's name and the item's animation path, unless isHideEnterRoom returns
 * true for the stored profile string. A null item posts nothing, and the function always returns
 * Unit.
 */
package gift;

import com.star.cosmo.common.event.RoomEnterAnimEvent;
import com.star.cosmo.common.ktx.ExtraFunctionKt;
import com.star.cosmo.room.bean.DecorationBean;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.state.ImCallback;

public final class EnterAnimHandler extends Lambda implements Function1 {

    public final String profile;
    public final TRTCVoiceRoomDef.UserInfo userInfo;

    public EnterAnimHandler(String profile, TRTCVoiceRoomDef.UserInfo userInfo) {
        super(1);
        this.profile = profile;
        this.userInfo = userInfo;
    }

    @Override
    public final Object invoke(Object obj) {
        DecorationBean.DecorationBeanItem decoration = (DecorationBean.DecorationBeanItem) obj;
        if (decoration != null) {
            String str = this.profile;
            TRTCVoiceRoomDef.UserInfo userInfo = this.userInfo;
            if (!ExtraFunctionKt.isHideEnterRoom(str)) {
                String userName = userInfo.userName;
                // A null userName is sent as an empty string, so the event never gets a null name.
                ImCallback.postEvent(new RoomEnterAnimEvent(userInfo.gender, userName == null ? "" : userName, decoration.getAnimation_path()));
            }
        }
        return Unit.INSTANCE;
    }
}
