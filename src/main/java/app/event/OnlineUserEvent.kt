package app.event

import com.star.cosmo.room.bean.OnlineUserBean

/** Posted when a user is picked in a room's online list; the room screen then acts on that user. */
class OnlineUserEvent(val user: OnlineUserBean.User)
