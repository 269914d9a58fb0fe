package com.star.cosmo.room.bean.signalling

/**
 * The CP pairs formed in the room; the payload is a plain JSON array of [Cp].
 */
class RelationStart : ArrayList<Cp>()
