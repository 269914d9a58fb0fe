package com.star.cosmo.common.imageviewer

import androidx.fragment.app.FragmentActivity
import viewer.ImageViewerBuilder

/** The app's common viewer settings: a viewer closes with the activity it was opened from. */
class SimpleViewerCustomizer {
    fun customize(activity: FragmentActivity, builder: ImageViewerBuilder) {
        builder.lifecycleOwner = activity
    }

    /** The same settings as [customize], under the name the comment screen's picture viewer calls. */
    fun process(activity: FragmentActivity, builder: ImageViewerBuilder) = customize(activity, builder)
}
