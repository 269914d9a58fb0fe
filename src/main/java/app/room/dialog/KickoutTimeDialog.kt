/*
 * Bottom sheet for choosing how long to kick a room member out, and for carrying out the kick.
 * Each option button passes a minute count to handleButtonClick. In the fragment's lifecycle
 * scope, that method looks up the member's seat index, asks the repository to remove the user with
 * the given reason, and dismisses the sheet. On code 200 it notifies the listener, kicks the seat
 * through the voice room and shows a success toast; otherwise it toasts the server message. The
 * repository is created in onCreate, so clicks only reach the server after that has run.
 */
package app.room.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.binding2.AbstractDurationBinding
import app.base2.BaseApplication
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.room.bean.RoomInfoBean
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom
import cn.tjldxq.tuyin.R
import gift.RoomManager
import kotlinx.coroutines.launch
import toast.ToastUtil

class KickoutTimeDialog(
        private val mRoomInfoBean: RoomInfoBean,
        private val userId: Int,
        private val reason: String

) : BottomSheetDialogFragment() {

    private lateinit var binding:AbstractDurationBinding
    /**
     * Null until onCreate; while null, removeUser yields null and the click takes the failure
     * branch.
     */
    private var repository: RoomCommonRepository? = null
    @JvmField var listener: OnKickoutListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.room_emoji_AppBottomSheet)
        repository = RoomCommonRepository(requireContext())
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // binding is lateinit, so the click wiring in onViewCreated depends on this inflation
        // running first.
        binding = DataBindingUtil.inflate(inflater, R.layout.room_dialog_kickout_time, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvOneMinute.setOnClickListener {
            handleButtonClick(1)
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.tvPermanent.setOnClickListener {
            // Zero is the value sent for the permanent option.
            handleButtonClick(0)
        }
        binding.tvFiveMinutes.setOnClickListener {
            handleButtonClick(5)
        }
        binding.tvTenMinutes.setOnClickListener {
            handleButtonClick(10)
        }
        binding.tvFifteenMinutes.setOnClickListener {
            handleButtonClick(15)
        }
        binding.tvThirtyMinutes.setOnClickListener {
            handleButtonClick(30)
        }
        binding.tvOneHour.setOnClickListener {
            // Durations are sent in minutes, so one hour goes out as 60.
            handleButtonClick(60)
        }
    }

    /** Same as [handleButtonClick]. */
    fun selectMinutes(minute: Int) = handleButtonClick(minute)

    /** The same as [handleButtonClick], under the name the guild and secure click dispatchers call. */
    fun kickUser(minute: Int) = handleButtonClick(minute)

    fun handleButtonClick(minute: Int){
        val roomId = mRoomInfoBean.room_id
        lifecycleScope.launch {
            // The seat index is read before the removal request so it can be passed to kickSeat
            // afterwards.
            val index = RoomManager.get().findSeatIndex(userId ?:0)
            val result = repository?.removeUser(roomId,userId ?:0,minute,reason)
            // Dismissed before the result is checked, so the sheet closes on both success and
            // failure.
            dismiss()
            if (result?.code == 200){
                listener?.onKicked(userId ?:0)
                //踢下麦
                TRTCVoiceRoom.sharedInstance(BaseApplication.appContext).kickSeat(true, index, PermissionCallbacks())
                ToastUtil.show("踢出成功")
            }else{
                ToastUtil.show(result?.msg)
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

    }

    /**
     * Called with the kicked user's id only after the server answers the removal with code 200.
     */
    interface OnKickoutListener{
        fun onKicked(userId:Int)
    }

    /** An [OnKickoutListener], under the name the reason dialog uses. */
    interface OnKickListener : OnKickoutListener

    companion object {
        /** Read by the shared DismissClickListener (type 1) before it picks the 10-minute option. */
        const val kickoutType = 0

        /** The sheet's initial state (STYLE_NORMAL), read by the shared click listeners. */
        const val DEFAULT_STATE = DialogFragment.STYLE_NORMAL
    }
}
