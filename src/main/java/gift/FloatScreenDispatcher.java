package gift;

import com.star.cosmo.base.task.TaskPriority;
import com.star.cosmo.room.bean.signalling.BoxGift;
import com.star.cosmo.room.bean.signalling.CommonFlutter;
import com.star.cosmo.room.bean.signalling.FloatScreen;
import com.star.cosmo.room.bean.signalling.FloatScreenKt;
import com.star.cosmo.room.bean.signalling.GiftMsg;
import com.star.cosmo.room.bean.signalling.LoudSpeaker;

import java.util.List;

import kotlin.jvm.functions.Function11;
import kotlin.jvm.functions.Function3;

/**
 * Routes one float-screen item to a room screen's three animation slots: the top bar
 * ({@code topAnimation(avatar, roomId, barType, name, target, count, icon, price, prefix, giftName,
 * commonFlutter)}, bar types as in {@link FloatMessageTask}), the middle banner
 * ({@code middleAnimation(avatar, name, level, content, count, roomType, roomId, icon, price, extra,
 * remark)}) and the full-screen effect ({@code startSvgaAnim(url, priority, onEnd)}).
 */
public final class FloatScreenDispatcher {
    /** Top bar layouts of {@link FloatMessageTask}. */
    public static final int BAR_PLAIN_GIFT = 0;
    public static final int BAR_GIFT_WITH_PRICE = 1;
    public static final int BAR_LOUDSPEAKER = 2;
    public static final int BAR_WIN = 3;
    public static final int BAR_WISH = 4;

    private FloatScreenDispatcher() {
    }

    public static void dispatch(FloatScreen screen, Function11 topAnimation, Function11 middleAnimation, Function3 startSvgaAnim) {
        if (screen == null) {
            return;
        }
        String remark = screen.getRemark();
        switch (screen.getType()) {
            case FloatScreenKt.GIFT_TYPE:
            case FloatScreenKt.WISH_TYPE:
                dispatchGift(screen, remark, topAnimation, middleAnimation, startSvgaAnim);
                break;
            case FloatScreenKt.SMALL_MSG_TYPE:
            case FloatScreenKt.BIG_MSG_TYPE:
                LoudSpeaker speaker = screen.getLoud_speaker();
                if (speaker == null) {
                    return;
                }
                String name = remark != null ? remark : String.valueOf(speaker.getForm_user_id());
                topAnimation.invoke("", 0, BAR_LOUDSPEAKER, name, speaker.getContent(), 0, null, 0, null, null, null);
                break;
            default:
                dispatchBox(screen, remark, topAnimation, middleAnimation);
                break;
        }
    }

    /** A gift (or wish reward): top bar when its banner notice is on, middle banner when its middle notice is on. */
    private static void dispatchGift(FloatScreen screen, String remark, Function11 topAnimation, Function11 middleAnimation,
            Function3 startSvgaAnim) {
        GiftMsg msg = screen.getGift_msg();
        if (msg == null) {
            return;
        }
        List<GiftMsg.UserSeat> seats = msg.getUser_seat_list();
        String target = seats != null && !seats.isEmpty() ? seats.get(0).getTo_nickname() : "";
        GiftMsg.GiftExtraCfg cfg = msg.getGift_extra_cfg();
        boolean banner = cfg == null || cfg.getRoom_banner_notify() == 1;
        boolean middle = cfg != null && cfg.getRoom_middle_notify() == 1;
        int barType = screen.getType() == FloatScreenKt.WISH_TYPE ? BAR_WISH : BAR_GIFT_WITH_PRICE;
        if (banner) {
            topAnimation.invoke(msg.getForm_avatar(), msg.getRoom_id(), barType, msg.getForm_nickname(), target,
                    msg.getGift_number(), msg.getGift_img(), msg.getGift_diamond(), remark, msg.getGift_name(), null);
        }
        if (middle) {
            middleAnimation.invoke(msg.getForm_avatar(), msg.getForm_nickname(), screen.getRole_id(),
                    "送给" + target + " " + msg.getGift_name(), msg.getGift_number(), screen.getGenre(), msg.getRoom_id(),
                    msg.getGift_img(), msg.getGift_diamond(), null, remark);
        }
        // Gifts that ask for the whole screen also play their effect here.
        String effect = msg.getGift_gif();
        if (msg.is_need_screen() && effect != null && !effect.isEmpty()) {
            startSvgaAnim.invoke(effect, TaskPriority.DEFAULT, null);
        }
    }

    /** A box win (in this room, another room or a game) or a common notice ("someone got goods x n"). */
    private static void dispatchBox(FloatScreen screen, String remark, Function11 topAnimation, Function11 middleAnimation) {
        CommonFlutter flutter = screen.getCommon_flutter();
        if (flutter != null) {
            String avatar = flutter.getFrom_avatar() != null ? flutter.getFrom_avatar() : "";
            topAnimation.invoke(avatar, 0, BAR_WIN, flutter.getFrom_name(), flutter.getGoods_name(), flutter.getGoods_num(),
                    flutter.getGoods_img(), flutter.getGoods_price(), remark, flutter.getGoods_name(), flutter);
            return;
        }
        BoxGift box = screen.getBox_gift();
        if (box == null) {
            return;
        }
        BoxGift.GiftEvent gift = box.getGift_event();
        String giftName = gift != null ? gift.getGiftName() : "";
        String giftIcon = gift != null ? gift.getGiftPhoto() : null;
        int price = gift != null ? gift.getGiftDiamond() : 0;
        topAnimation.invoke(box.getAvatar(), box.getRoom_id(), BAR_WIN, box.getNickname(), giftName, box.getTotal(),
                giftIcon, price, remark, giftName, null);
        if (screen.getType() == FloatScreenKt.BOX_TYPE_FROM_OTHER_ROOM) {
            middleAnimation.invoke(box.getAvatar(), box.getNickname(), box.getLevel(), "获得" + giftName, box.getTotal(),
                    screen.getGenre(), box.getRoom_id(), giftIcon, price, null, remark);
        }
    }
}
