package core

import repository.BaseRepository

/**
 * Base of the API holders that Hilt injects into view models (such as the room API holder):
 * [request] and [body] as in [BaseRepository].
 */
open class ViewModelBase : BaseRepository()
