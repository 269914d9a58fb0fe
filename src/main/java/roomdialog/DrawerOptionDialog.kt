/*
 * onCreateView stacks three tappable text rows made by option, and each row is bound to one
 * action. shareRoom and copyRoomNumber read the room from RoomManager's instance at the moment of
 * the tap. When no room is loaded they show a toast instead. The sheet is dismissed only after a
 * successful share or copy, so a failed tap leaves it open.
 */
package roomdialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import gift.RoomManager
import toast.ToastUtil

/**
 * The share sheet of the room drawer: shares the current room (its name and room number) through
 * the system share screen, or copies the room number.
 */
class DrawerOptionDialog : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        root.addView(option(context, "分享给好友") { shareRoom() })
        root.addView(option(context, "复制房间号") { copyRoomNumber() })
        root.addView(option(context, "取消") { dismiss() })
        return root
    }

    private fun option(context: Context, text: String, onClick: () -> Unit): TextView {
        val view = TextView(context)
        view.text = text
        view.textSize = 16f
        view.gravity = Gravity.CENTER
        // The 16 dp padding is converted to pixels with the screen density, so a density of 3
        // gives 48 px on all four sides.
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        view.setPadding(padding, padding, padding, padding)
        view.setOnClickListener { onClick() }
        return view
    }

    /** Room name and number of the room the user is in, or null outside a room. */
    private fun shareText(): String? {
        val room = RoomManager.holder.getInstance().roomInfo ?: return null
        return "${room.room_name} 房间号:${room.room_number}"
    }

    private fun shareRoom() {
        val text = shareText()
        if (text == null) {
            ToastUtil.show("房间信息未加载")
            return
        }
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, text)
        // createChooser always shows the system picker, even if the user once chose a default app
        // for sharing text.
        startActivity(Intent.createChooser(intent, "分享房间"))
        dismiss()
    }

    private fun copyRoomNumber() {
        val room = RoomManager.holder.getInstance().roomInfo
        if (room == null) {
            ToastUtil.show("房间信息未加载")
            return
        }
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // "room_number" is only the label of the clip. The copied text is the room number alone,
        // without the room name.
        clipboard.setPrimaryClip(ClipData.newPlainText("room_number", room.room_number.toString()))
        ToastUtil.show("已复制房间号")
        dismiss()
    }
}
