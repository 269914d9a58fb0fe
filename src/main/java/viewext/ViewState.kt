package viewext

import android.view.View

/**
 * Puts a two-state control (such as the follow button) in its active look when [active] is true,
 * by selecting it and its children.
 */
fun View.state(active: Boolean) {
    isSelected = active
}
