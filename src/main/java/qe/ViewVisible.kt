package qe

import android.view.View

/** VISIBLE for true, GONE for false. */
fun View.setViewVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
