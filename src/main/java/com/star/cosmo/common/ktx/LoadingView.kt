package com.star.cosmo.common.ktx

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** The text shown under the spinner when the caller gives none. */
private const val DEFAULT_LOADING_MSG = "加载中..."

/** A loading dialog for this activity, not yet shown. */
fun FragmentActivity.loadingDialog(msg: String = DEFAULT_LOADING_MSG): LoadingWeakReference =
    LoadingWeakReference(this, msg)

/** A loading dialog over this fragment's activity, not yet shown; the fragment must be attached. */
fun Fragment.loadingDialog(msg: String = DEFAULT_LOADING_MSG): LoadingWeakReference =
    requireActivity().loadingDialog(msg)

/** The same as [FragmentActivity.loadingDialog], for callers that pass the activity. */
@JvmName("loadingDialogFor")
fun loadingDialog(activity: FragmentActivity, msg: String = DEFAULT_LOADING_MSG): LoadingWeakReference =
    activity.loadingDialog(msg)

/** The same as [Fragment.loadingDialog], for callers that pass the fragment. */
@JvmName("loadingDialogFor")
fun loadingDialog(fragment: Fragment, msg: String = DEFAULT_LOADING_MSG): LoadingWeakReference =
    fragment.loadingDialog(msg)

/** Shows the loading dialog for true, dismisses it for false; a null dialog is ignored. */
fun toggleVisibility(loading: LoadingWeakReference?, visible: Boolean) {
    loading?.toggleVisibility(visible)
}
