/*
 * Supplies the loading dialog of the activity hosting the loud speaker dialog; requireActivity
 * throws if the dialog is not attached.
 */
package app.room.dialog

import com.star.cosmo.common.ktx.LoadingWeakReference
import com.star.cosmo.common.ktx.loadingDialog

class LoadingDialogProvider(
    private val dialog: LoudSpeakerDialog,
) : () -> LoadingWeakReference {
    override fun invoke(): LoadingWeakReference = dialog.requireActivity().loadingDialog()
}
