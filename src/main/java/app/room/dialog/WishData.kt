package app.room.dialog

import com.star.cosmo.room.bean.TempData

/** The name the wish-coin request uses for the [TempData] reply. */
typealias WishData = TempData
