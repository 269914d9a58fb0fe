package com.star.cosmo.room.view.drawer

import gift.RoomManager

/** [RoomManager.isGiftEffectEnabled], as the drawer reads it on the manager. */
fun RoomManager?.isGiftEffectEnabled(): Boolean = RoomManager.isGiftEffectEnabled()
