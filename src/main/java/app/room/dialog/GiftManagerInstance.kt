package app.room.dialog

import gift.GiftManager

/** The shared manager ([GiftManager.instance]), for the draw callbacks here that write GiftManager.getInstance(). */
fun GiftManager.Companion.getInstance(): GiftManager = instance
