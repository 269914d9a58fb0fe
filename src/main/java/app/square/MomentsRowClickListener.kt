package app.square

/** The row click handler of the recommend page's moments list. */
typealias MomentsRowClickListener = MomentsItemClickListener2
