package dimen

import android.content.res.Resources

/** This many dp in pixels, with the system display density. */
fun Float.dpToPx(): Float = this * Resources.getSystem().displayMetrics.density
