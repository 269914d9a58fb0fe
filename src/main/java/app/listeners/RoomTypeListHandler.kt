/*
 * Handles the result message of a room-type load for the guild member search screen. It first
 * hides the loading dialog, then either toasts an error string or opens a room-type picker dialog.
 */
package app.listeners

import android.os.Handler
import android.os.Message
import com.star.cosmo.common.ktx.toggleVisibility
import com.star.cosmo.mine.bean.RoomType
import com.star.cosmo.mine.ui.guild.GuildTypeDialog
import com.star.cosmo.mine.ui.settings.GuildMemberSearchActivity
import toast.ToastUtil

class RoomTypeListHandler(private val activity: GuildMemberSearchActivity) : Handler.Callback {

    override fun handleMessage(msg: Message): Boolean {
        toggleVisibility(activity.getLoadingDialog(), false)
        // what == -1 means obj must be an error String. Any other value means obj must be an
        // ArrayList of RoomType, or the cast fails.
        if (msg.what == -1) {
            ToastUtil.show(msg.obj as String)
        } else {
            val roomTypes = msg.obj as ArrayList<RoomType>
            val typeDialog = GuildTypeDialog().apply {
                listener = GuildRoomTypeListener(this)
                this.roomTypes = roomTypes
            }
            typeDialog.show(activity.supportFragmentManager, "typedialog")
        }
        // Returning true marks the message as handled, so the Handler's own handleMessage is not
        // called.
        return true
    }
}
