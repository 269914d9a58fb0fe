package com.star.cosmo.common.ktx

import android.widget.ImageView
import coil.load
import coil.transform.CircleCropTransformation

/** Loads an avatar into this view as a circle, at the 80dp thumbnail size. */
fun ImageView.loadAvatar(url: String?) {
    load(url?.let { StringKt.avatarThumbnail(it) }) {
        crossfade(true)
        transformations(CircleCropTransformation())
    }
}
