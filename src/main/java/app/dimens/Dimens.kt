package app.dimens

import androidx.fragment.app.Fragment
import util.DpConverter

/** [value] dp in pixels (rounded), for sizes set from a fragment's code. */
fun Fragment.dp(value: Float): Int = DpConverter.dpToPx(value)
