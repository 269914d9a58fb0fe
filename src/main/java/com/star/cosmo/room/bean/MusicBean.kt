package com.star.cosmo.room.bean

/**
 * One page of the room music library.
 */
data class MusicBean(
    val list: List<Music> = emptyList()
) {
    data class Music(
        val music_name: String = "",
        val music_singer: String = "",
        val music_path: String = ""
    )
}
