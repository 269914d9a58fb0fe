package click

import android.view.View

/** Kotlin forms of [ViewClickBinder]'s helpers, under the names the call sites use. */

fun View.setVisible(visible: Boolean) = ViewClickBinder.setVisible(this, visible)

fun View.visible(visible: Boolean) = ViewClickBinder.setVisible(this, visible)

fun View.setViewVisible(visible: Boolean) = ViewClickBinder.setVisible(this, visible)

fun View.visibleOrGone(visible: Boolean) = ViewClickBinder.setVisible(this, visible)

/** Shows the view when true, hides it (GONE) when false, as [setVisible]. */
fun View.clickable(visible: Boolean) = ViewClickBinder.setVisible(this, visible)

fun View.getClickedId(): Int = ViewClickBinder.idOf(this)

fun View.onClick(action: (View) -> Unit) = ViewClickBinder.bind(this, action)

fun View.click(action: (View) -> Any?) = ViewClickBinder.bind(this, action)
