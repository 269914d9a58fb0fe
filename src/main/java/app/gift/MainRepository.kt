package app.gift

/** The name the gift wall request uses for [ApiHolder]. */
typealias MainRepository = ApiHolder
