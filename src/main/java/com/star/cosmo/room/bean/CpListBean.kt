package com.star.cosmo.room.bean

import com.star.cosmo.room.bean.signalling.Cp

/**
 * Reply to v1/room/getCpList: the CP pairs of the room, shown on the paipai seats.
 */
class CpListBean : ArrayList<Cp?>()
