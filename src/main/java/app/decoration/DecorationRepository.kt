package app.decoration

/** The name the decoration requests use for [DecorationApiHolder]. */
typealias DecorationRepository = DecorationApiHolder
