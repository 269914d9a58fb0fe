/*
 * A one-argument Kotlin function that takes a decoration item. It posts a RoomBannerEvent with the
 * item's animation path, the user info and the gift count map, unless isHideEnterRoom returns true
 * for the stored profile string. A null item posts nothing, and the function always returns Unit.
 */
package gift;

import com.star.cosmo.common.event.RoomBannerEvent;
import com.star.cosmo.common.ktx.ExtraFunctionKt;
import com.star.cosmo.room.bean.DecorationBean;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.state.ImCallback;

public final class RoomBannerHandler extends Lambda implements Function1 {

    public final String profile;
    public final TRTCVoiceRoomDef.UserInfo userInfo;
    /**
     * Passed to the event as it is; this class never reads or changes it.
     */
    public final Map<Integer, Long> giftCountMap;

    public RoomBannerHandler(String profile, TRTCVoiceRoomDef.UserInfo userInfo, Map<Integer, Long> giftCountMap) {
        super(1);
        this.profile = profile;
        this.userInfo = userInfo;
        this.giftCountMap = giftCountMap;
    }

    @Override
    public final Object invoke(Object obj) {
        DecorationBean.DecorationBeanItem decoration = (DecorationBean.DecorationBeanItem) obj;
        if (decoration != null) {
            String str = this.profile;
            TRTCVoiceRoomDef.UserInfo userInfo = this.userInfo;
            if (!ExtraFunctionKt.isHideEnterRoom(str)) {
                ImCallback.postEvent(new RoomBannerEvent(decoration.getAnimation_path(), userInfo, this.giftCountMap));
            }
        }
        return Unit.INSTANCE;
    }
}
