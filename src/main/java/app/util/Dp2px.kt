package app.util

import android.content.res.Resources

/** [dp] in pixels for the screen density, rounded to the nearest pixel. */
fun dp2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
