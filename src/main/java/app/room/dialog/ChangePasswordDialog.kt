package app.room.dialog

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
import androidx.lifecycle.lifecycleScope
import cn.tjldxq.tuyin.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.common.ktx.LoadingWeakReference
import com.star.cosmo.common.ktx.loadingDialog
import com.star.cosmo.room.bean.RoomInfoBean
import kotlinx.coroutines.launch
import toast.ToastUtil

/**
 * Bottom sheet that locks the room: the owner types a numeric password of [PASSWORD_LENGTH]
 * digits and confirms; [ChangePasswordUpdateRoomInfo] saves it and closes the sheet on success.
 * The view is built in code, so it needs no layout resource.
 */
class ChangePasswordDialog(val roomInfo: RoomInfoBean) : BottomSheetDialogFragment() {

    /** Made in onCreate, once the fragment has a context. */
    var repository: RoomCommonRepository? = null

    /** The loading dialog shown while the password is saved; created on first use. */
    val loadingRef: Lazy<LoadingWeakReference> = lazy { loadingDialog(requireActivity()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.room_emoji_AppBottomSheet)
        repository = RoomCommonRepository(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val padding = dp(16f)
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(padding, padding, padding, padding)
            setBackgroundColor(0xFFFFFFFF.toInt())
        }
        val title = TextView(context).apply {
            text = "设置房间密码"
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            gravity = Gravity.CENTER
        }
        val input = EditText(context).apply {
            hint = "请输入${PASSWORD_LENGTH}位数字密码"
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
            filters = arrayOf(InputFilter.LengthFilter(PASSWORD_LENGTH))
            gravity = Gravity.CENTER
        }
        val confirm = Button(context).apply {
            text = "确定"
            setOnClickListener { submit(input.text?.toString().orEmpty()) }
        }
        val full = ViewGroup.LayoutParams.MATCH_PARENT
        val wrap = ViewGroup.LayoutParams.WRAP_CONTENT
        root.addView(title, LinearLayout.LayoutParams(full, wrap))
        root.addView(input, LinearLayout.LayoutParams(full, wrap).apply { topMargin = padding })
        root.addView(confirm, LinearLayout.LayoutParams(full, wrap).apply { topMargin = padding })
        return root
    }

    /** Saves [password] if it has exactly [PASSWORD_LENGTH] digits; otherwise only a hint is shown. */
    private fun submit(password: String) {
        if (password.length != PASSWORD_LENGTH) {
            ToastUtil.show("请输入${PASSWORD_LENGTH}位数字密码")
            return
        }
        loadingRef.value.toggleVisibility(true)
        lifecycleScope.launch { ChangePasswordUpdateRoomInfo(this@ChangePasswordDialog, password)() }
    }

    private fun dp(value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()

    companion object {
        /** Room passwords are four digits. */
        const val PASSWORD_LENGTH = 4
    }
}
