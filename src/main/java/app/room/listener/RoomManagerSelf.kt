package app.room.listener

import gift.RoomManager

/** [RoomManager.getSelfUserId], as the admin-list fetch reads it on the manager. */
val RoomManager?.selfUserId: Int
    get() = RoomManager.getSelfUserId()
