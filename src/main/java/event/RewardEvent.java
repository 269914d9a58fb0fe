package event;

import com.star.cosmo.room.bean.OnlineUserBean;

/**
 * EventBus event asking the room screen to open the gift picker aimed at {@link #user} (a user
 * picked from the room's user list).
 */
public final class RewardEvent {
    public final OnlineUserBean.User user;

    public RewardEvent(OnlineUserBean.User user) {
        this.user = user;
    }
}
