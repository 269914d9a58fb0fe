/*
 * Bottom sheet of public-screen settings for one room, built from its RoomInfoBean. onCreate
 * creates the repository, and onCreateView inflates the layout. onViewCreated fills the second
 * label and passes clicks on both labels, through MultiClickListener, to listeners that receive
 * this fragment. closeRoomChat sends a chat status to updateRoom, hides the loading dialog, shows
 * a toast for the outcome, then dismisses the sheet.
 */
package app.room.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import cn.tjldxq.tuyin.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.common.ktx.loadingDialog
import com.star.cosmo.common.ktx.toggleVisibility
import com.star.cosmo.room.bean.RoomInfoBean
import app.binding2.AbstractTwoTextBinding
import app.room.chat.RoomClickListener
import kotlinx.coroutines.launch
import sms.verify.ui.ViewClickListener
import toast.ToastUtil

class PublicScreenDialog (val roomInfo: RoomInfoBean): BottomSheetDialogFragment() {

    private lateinit var binding: AbstractTwoTextBinding
    /**
     * Created on first access, which needs the fragment attached to an activity.
     */
    val loadingDialog by lazy {
        requireActivity().loadingDialog()
    }
    internal var mRepository: RoomCommonRepository?=null

    /** [mRepository], under the name the request helpers read. */
    internal val repository: RoomCommonRepository? get() = mRepository
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.room_emoji_AppBottomSheet)
        mRepository = RoomCommonRepository(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.room_dialog_screen_manager, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val text: String?
        val txt: TextView
        if (roomInfo.public_chat_status == 1) {
            txt = binding.secondText
            text = ""

        }else{
            txt = binding.secondText
            text = ""

        }
        txt.text = text

        binding.firstText.setOnClickListener(MultiClickListener {
            // firstText goes to ViewClickListener with 2 and secondText to RoomClickListener with
            // 1; both receive this fragment.
            ViewClickListener(this, 2).onClick(it)
        })
        binding.secondText.setOnClickListener(MultiClickListener {
            RoomClickListener(this, 1).onClick(it)
        })
    }

    private fun closeRoomChat(status: Int) {
        lifecycleScope.launch {
            // The status is the fourth argument; the other fields are passed as null or 0.
            val response = mRepository?.updateRoom(roomInfo.room_id, null,null , status, 0)
            loadingDialog.toggleVisibility(false)
            if (response?.code == 200) {
                // The message depends on the status held in roomInfo, which this response does not
                // update: 2 gives the open-chat toast, and any other value the close-chat toast.
                if (roomInfo.public_chat_status==2){
                    ToastUtil.show("打开聊天成功")
                }else{
                    ToastUtil.show("关闭聊天成功")
                }
            }else{
                ToastUtil.show(response?.msg)
            }
            // Dismisses whether or not the update succeeded.
            dismiss()
        }
    }

    companion object {
        /** The dialog style the sheet is shown with (STYLE_NORMAL). */
        const val DEFAULT_VALUE = STYLE_NORMAL
    }
}
