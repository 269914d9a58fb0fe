package app.room.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment

/**
 * Action menu for one user in the room's kicked-out list: its single item lifts the kick-out,
 * reported to [onAction] as "enable"; cancel just closes the menu.
 */
class RankUserActionDialog(private val onAction: (String) -> Unit) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setItems(arrayOf("解除踢出")) { _, _ -> onAction("enable") }
            .setNegativeButton("取消", null)
            .create()
}
