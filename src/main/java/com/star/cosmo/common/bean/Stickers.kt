package com.star.cosmo.common.bean

/** The sticker set offered in the room input panel. */
class Stickers : ArrayList<Stickers.Sticker>() {
    /** One sticker; also sent as a room message and shown on the sender's seat. */
    data class Sticker(
        val url: String = ""
    )
}
