package com.star.cosmo.room.bean

/**
 * Room backgrounds to pick from: a plain JSON array.
 */
class RoomBgBean : ArrayList<RoomBgBeanItem>()
