package app.ext

import android.view.View

/** The view's id, as set in the layout (View.NO_ID when it has none). */
fun View.viewId(): Int = id
