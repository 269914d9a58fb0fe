package com.star.cosmo.square.data

/**
 * A new moment: the text, the comma-separated media URLs, and its [type] (1 images, 2 video,
 * 3 text only).
 */
data class PublishMoment(
    val content: String = "",
    val images: String = "",
    val visible: String = "1",
    val type: Int = 0,
    val topic: String = ""
)
