package com.star.cosmo.room.ui.roombase

import gift.RoomManager

/** [RoomManager.getSelfUserId], as the room view model reads it on the manager. */
fun RoomManager?.getSelfUserId(): Int = RoomManager.getSelfUserId()
