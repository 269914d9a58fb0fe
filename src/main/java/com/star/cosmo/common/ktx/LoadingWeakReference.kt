package com.star.cosmo.common.ktx

import androidx.fragment.app.FragmentActivity
import java.lang.ref.WeakReference

/**
 * A loading dialog bound weakly to its activity: screens keep one in a field and call [show] /
 * [dismiss] (or [toggleVisibility]) around their requests. The dialog is created on the first
 * [show]; once the activity is gone, both calls do nothing.
 */
class LoadingWeakReference(activity: FragmentActivity, private val msg: String) {

    private val activityRef = WeakReference(activity)

    /** The dialog, or null before the first [show]. */
    var dialog: LoadingFragmentDialog? = null
        private set

    fun show() {
        val current = dialog ?: activityRef.get()?.let { activity ->
            LoadingFragmentDialog(activity).also {
                it.setMsg(msg)
                dialog = it
            }
        }
        current?.show()
    }

    fun dismiss() {
        dialog?.dismiss()
    }

    /** Shows the dialog for true, dismisses it for false. */
    fun toggleVisibility(visible: Boolean) {
        if (visible) show() else dismiss()
    }

    /** Releases the dialog with its screen: dismisses it and drops it and the activity. */
    fun onDestroy() {
        dismiss()
        dialog = null
        activityRef.clear()
    }
}
