package timedialog

import androidx.fragment.app.FragmentActivity
import com.star.cosmo.common.ktx.LoadingWeakReference
import com.star.cosmo.common.ktx.loadingDialog

/**
 * The noble screen's second loading dialog (its lazy loadingDialog2), bound weakly to [activity];
 * the dialog itself is created on the first show.
 */
class ChooseTimeDialogBinding(activity: FragmentActivity) {
    val loading: LoadingWeakReference = loadingDialog(activity)
}
