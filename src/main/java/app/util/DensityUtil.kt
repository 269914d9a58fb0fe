package app.util

import androidx.fragment.app.Fragment

/** Converts dp to pixels with the screen density of a fragment's resources. */
object DensityUtil {
    @JvmStatic
    fun dp2px(fragment: Fragment, dp: Float): Int =
        (dp * fragment.resources.displayMetrics.density + 0.5f).toInt()
}
