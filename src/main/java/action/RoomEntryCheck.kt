package action

import android.app.Activity
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.room.dialog.ChangePasswordDialog
import app.room.dialog.RoomCommonRepository
import com.blankj.utilcode.util.LogUtils
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.RoomInfoBean
import gift.RoomManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import toast.ToastUtil

/**
 * Before room [roomId] is opened from [activity]: asks the server for the room. A refusal (a user kicked out of
 * the room is refused until the kick ends) is shown and the answer is empty. A room with a password asks a user
 * who doesn't own it for the password ([RoomPasswordDialog]); the answer is the password once the server accepts
 * it. Otherwise the answer is the room id.
 */
fun checkRoomEntry(activity: Activity, roomId: Int, answer: (String) -> Unit) {
    val scope: CoroutineScope = (activity as? FragmentActivity)?.lifecycleScope ?: MainScope()
    scope.launch {
        val room = roomInfo(activity, roomId, null)
        val info = room?.data
        when {
            room?.code != 200 || info == null -> {
                ToastUtil.show(room?.msg ?: "进入房间失败")
                answer("")
            }
            info.is_need_pwd && info.owner_id != RoomManager.getSelfUserId() && activity is FragmentActivity -> {
                val dialog = RoomPasswordDialog()
                dialog.roomId = roomId
                dialog.onPassword = answer
                dialog.show(activity.supportFragmentManager, RoomPasswordDialog.TAG)
            }
            else -> answer(roomId.toString())
        }
    }
}

/** The room as the server gives it to this user, checked against [password] when one is given; null when unreachable. */
internal suspend fun roomInfo(activity: Activity, roomId: Int, password: String?): BaseResponse<RoomInfoBean>? {
    val params = JSONObject().put("room_id", roomId)
    if (!password.isNullOrEmpty()) {
        params.put("password", password)
    }
    return try {
        withContext(Dispatchers.IO) {
            RoomCommonRepository(activity).api.getRoomInfo(RoomCommonRepository.buildRequestBody(params))
        }
    } catch (e: Exception) {
        LogUtils.e("getRoomInfo", roomId, e.message)
        null
    }
}

/**
 * Asks for the password of a locked room: the user types the room's [ChangePasswordDialog.PASSWORD_LENGTH] digits
 * and confirms; a password the server accepts closes the sheet and is handed to [onPassword], a wrong one shows
 * the server's message. Built in code, like the owner's password sheet.
 */
class RoomPasswordDialog : DialogFragment() {
    var roomId: Int = 0
    var onPassword: ((String) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        val title = TextView(context).apply {
            text = "请输入房间密码"
            gravity = Gravity.CENTER
        }
        val input = EditText(context).apply {
            hint = "请输入${ChangePasswordDialog.PASSWORD_LENGTH}位数字密码"
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
            filters = arrayOf(InputFilter.LengthFilter(ChangePasswordDialog.PASSWORD_LENGTH))
        }
        val confirm = Button(context).apply {
            text = "进入房间"
            setOnClickListener { submit(input.text?.toString().orEmpty()) }
        }
        root.addView(title)
        root.addView(input)
        root.addView(confirm)
        return root
    }

    private fun submit(password: String) {
        if (password.isEmpty()) {
            ToastUtil.show("请输入房间密码")
            return
        }
        val activity = requireActivity()
        lifecycleScope.launch {
            val room = roomInfo(activity, roomId, password)
            if (room?.code == 200) {
                dismiss()
                onPassword?.invoke(password)
            } else {
                ToastUtil.show(room?.msg ?: "密码错误")
            }
        }
    }

    companion object {
        const val TAG = "room_password"
    }
}
