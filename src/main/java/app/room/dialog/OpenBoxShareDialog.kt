package app.room.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment

/**
 * Shown after a box of the game panel was opened with the open animation switched on: tells the
 * user which box of room [roomId] was opened ([type]: 0 normal, 1 advanced) and the [level] of
 * the prize. [source] is where the opening came from (1: the game panel).
 */
class OpenBoxShareDialog(
    private val roomId: Int,
    private val type: Int?,
    private val level: Int?,
    private val source: Int
) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val box = if (type == 1) "高级宝箱" else "普通宝箱"
        val message = if (level != null && level > 0) "开启$box，获得 $level 级奖励" else "开启$box 成功"
        return AlertDialog.Builder(requireContext())
            .setTitle("觅宝成功")
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .create()
    }
}
