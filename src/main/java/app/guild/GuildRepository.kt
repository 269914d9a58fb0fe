package app.guild

/** The name the guild requests use for [GuildApiHolder]. */
typealias GuildRepository = GuildApiHolder
