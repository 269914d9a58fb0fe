package utils

import android.content.res.Resources

/** This many dp in pixels (rounded), at the screen's density. */
fun Float.dp(): Int = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
