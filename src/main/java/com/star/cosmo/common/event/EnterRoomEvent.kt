package com.star.cosmo.common.event

/** Posted once the user has entered a room. */
class EnterRoomEvent
