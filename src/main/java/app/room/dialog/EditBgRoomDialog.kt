/*
 * Bottom sheet for picking and saving a room background. onCreate applies the style and creates
 * the repository. onViewCreated attaches a RoomBgAdapter whose item clicks write the picked path
 * into bgPath through selectedPath, launches RoomBgFetchJob to fill the list, and gives the save
 * button a PayClickListener. RoomBgSaveJob, when executed, sends room_id and bgPath through
 * updateRoom.
 */
package app.room.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import cn.tjldxq.tuyin.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.common.ktx.loadingDialog
import com.star.cosmo.common.ktx.LoadingWeakReference
import com.star.cosmo.common.ktx.toggleVisibility
import com.star.cosmo.room.bean.RoomInfoBean
import app.decoration.PayClickListener
import kotlinx.coroutines.launch
import app.room.ui.RoomBgAdapter
import app.binding2.AbstractSaveListBinding
import toast.ToastUtil

class EditBgRoomDialog(val room: RoomInfoBean) : BottomSheetDialogFragment() {
    private lateinit var binding: AbstractSaveListBinding
    lateinit var adapter: RoomBgAdapter

    /**
     * Null until onCreate; both jobs call it with ?., so a call made before that gets a null
     * response.
     */
    var repository: RoomCommonRepository? = null
    /**
     * Lazy so requireActivity runs only on first use, after the fragment is attached.
     */
    @JvmField val loading = lazy { loadingDialog(requireActivity()) }

    /**
     * Holds only the latest pick; RoomBgSaveJob sends whatever it holds when it runs.
     */
    @JvmField var bgPath = ""

    /** The dialog in [loading], under the name the save job reads. */
    val loadingDialog: LoadingWeakReference get() = loading.value

    /** [bgPath], under the name the picker callback sets. */
    var selectedPath: String
        get() = bgPath
        set(value) {
            bgPath = value
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.room_emoji_AppBottomSheet)
        repository = RoomCommonRepository(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.room_dialog_room_bg_edit, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = RoomBgAdapter(ArrayList()) {
            selectedPath = it.path
        }
        binding.recyclerView.adapter = adapter
        // The adapter is assigned first because the fetch job calls setList on it; lifecycleScope
        // cancels the fetch when the fragment is destroyed.
        lifecycleScope.launch { RoomBgFetchJob(this@EditBgRoomDialog).execute() }
        binding.saveView.setOnClickListener(PayClickListener(this, 2))
    }

    /**
     * 保存所选背景，提示结果后关闭弹窗。
     */
    class RoomBgSaveJob(private val owner: EditBgRoomDialog) {
        suspend fun execute() {
        val response = owner.repository?.updateRoom(
            roomId = owner.room.room_id,
            bgPath = owner.bgPath,
        )
        if (response?.code == 200) {
            ToastUtil.show("背景修改成功")
        } else {
            ToastUtil.show(response?.msg)
        }
        // Hidden on success and failure alike, before the sheet is dismissed.
        owner.loadingDialog.toggleVisibility(false)
        owner.dismiss()
    }
    }
}
