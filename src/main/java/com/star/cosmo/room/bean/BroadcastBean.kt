package com.star.cosmo.room.bean

/**
 * Reply to sending a loudspeaker message; nothing in it is read.
 */
class BroadcastBean
