package com.star.cosmo.room.bean

/**
 * Reply to v1/room/getCpList; nothing in it is read.
 */
class CpListBean
