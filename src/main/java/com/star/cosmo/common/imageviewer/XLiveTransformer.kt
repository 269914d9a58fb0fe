package com.star.cosmo.common.imageviewer

import android.app.Activity
import android.widget.ImageView

/**
 * The on-screen images of [activity] that previewed pictures open from, by picture position: the
 * preview hides the one it shows while open, so the picture seems to leave and return to it.
 */
class XLiveTransformer(val activity: Activity) {

    private val views = HashMap<Long, ImageView>()

    /** Registers [view] as the on-screen image of picture [position]. */
    fun put(position: Long, view: ImageView) {
        views[position] = view
    }

    /** The on-screen image of picture [position], if one was registered. */
    fun getView(position: Long): ImageView? = views[position]
}
