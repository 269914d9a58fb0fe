/*
 * Dispatches a click to one of several unrelated owners, chosen by kind. 0 goes back in
 * RelationshipActivity, 1 increments a dialog counter, 2 leaves a seat, and any other value
 * requests the audio-recording permission for BottomBarView. The owner must match the kind, or the
 * cast throws.
 */
package app.relationship

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.room.dialog.CapsuleToysPurchaseCoinDialog
import app.room.dialog.OwnerSeatDialog
import app.room.dialog.PermissionCallbacks
import callback.PermissionResultCallback
import com.blankj.utilcode.util.ActivityUtils
import com.star.cosmo.mine.ui.relationship.RelationshipActivity
import com.star.cosmo.room.view.bottombar.BottomBarView
import permission.PermissionRequestBuilder

class MultiClickListener(val owner: Any, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                (owner as RelationshipActivity).onBackPressed()
            }
            1 -> {
                val dialog = owner as CapsuleToysPurchaseCoinDialog
                // The counter text must parse as an integer, or toInt throws. The cap keeps the
                // count at or below 9999, so 9998 becomes 9999 and a further click leaves it at
                // 9999.
                val current = dialog.binding.tvCount.text.toString().toInt()
                if (current < 9999) {
                    dialog.binding.tvCount.text = (current + 1).toString()
                }
            }
            2 -> {
                val dialog = owner as OwnerSeatDialog
                val callback = dialog.callback
                // The callback runs before dismiss. With a null callback, the dialog is only
                // dismissed.
                callback?.invoke("leave_seat")
                dialog.dismiss()
            }
            else -> {
                val bottomBar = owner as BottomBarView
                val listener = BottomBarView.SuccessListener(bottomBar)
                val request = PermissionRequestBuilder(ActivityUtils.getTopActivity() as FragmentActivity)
                    .buildRequest(listOf(*arrayOf("android.permission.RECORD_AUDIO")))
                request.request(PermissionResultCallback(listener, 2))
            }
        }
    }
}
