package com.star.cosmo.mine.bean

import android.net.Uri

/**
 * An album image on the profile edit screen: the local [path] picked and the [url] once uploaded
 * ("" until then, "-1" when the upload failed). An [id] of -1 is the add button.
 */
data class ImageUrlEntity(
    val id: Int,
    val path: Uri,
    var url: String
)
