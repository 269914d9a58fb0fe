package login

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.media.picker.EditRoomDialog
import app.media.picker.updateRoomInfo
import kotlinx.coroutines.launch

/**
 * Click listener shared by several views; [kind] picks the action and [target] must be of the type
 * that action expects. Kind 3 is the save button of [EditRoomDialog]: it sends the edited name,
 * notice and cover, and the dialog closes when the request ends.
 */
class ActionClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            3 -> {
                val dialog = target as EditRoomDialog
                dialog.lifecycleScope.launch { dialog.updateRoomInfo() }
            }
        }
    }
}
