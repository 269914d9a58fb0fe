/*
 * A bottom sheet for editing a room's name, notice and cover, opened on an existing RoomInfoBean.
 * onViewCreated fills the inputs from roomInfo and attaches watchers that copy each edit into
 * roomName or notice and refresh the length labels. A picker result arrives in onActivityResult,
 * which shows the loading view and uploads the first chosen path with a CoverImageLoader bound to
 * this dialog. The updateRoomInfo extension later reads these fields and presenter to send the
 * changes. presenter exists only from onCreate to onDestroy.
 */
package app.media.picker

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import cn.tjldxq.tuyin.R
import coil.load
import coil.transform.RoundedCornersTransformation
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.common.ktx.LoadingWeakReference
import com.star.cosmo.common.ktx.loadingDialog
import com.star.cosmo.common.ktx.toggleVisibility
import com.star.cosmo.room.bean.RoomInfoBean
import app.binding2.AbstractEditBinding
import app.room.dialog.SwitchClickListener
import login.ActionClickListener
import app.upload.CosManager
import util.DpConverter

class EditRoomDialog(
    val roomInfo: RoomInfoBean,
) : BottomSheetDialogFragment() {

    /** The constructor the system uses when it recreates the sheet; the room is lost then, so it closes. */
    constructor() : this(RoomInfoBean(Parcel.obtain()))

    companion object {
        private const val ZERO = 0x0
        /** Read by the shared click dispatchers before they act on this dialog. */
        const val DEFAULT_FLAG = 0
    }

    /**
     * Empty means unchanged: updateRoomInfo sends the cover, name or notice only when its field is
     * non-empty, and nothing in this class assigns coverPath.
     */
    var coverPath = ""
    var roomName = ""
    var notice = ""
    /**
     * Created in onCreate and cleared, along with its service, in onDestroy, so a save started
     * after destruction sends no request.
     */
    var presenter: ApiServiceProvider? = null
    /**
     * Built on first use, which is in onActivityResult or updateRoomInfo; requireActivity throws
     * if the dialog is no longer attached at that moment.
     */
    val loadingDialog: LoadingWeakReference by lazy { requireActivity().loadingDialog() }

    lateinit var binding: AbstractEditBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system (through the empty constructor): there is no room to edit.
        if (savedInstanceState != null) dismissAllowingStateLoss()
        setStyle(STYLE_NORMAL, R.style.room_emoji_AppBottomSheet)
        presenter = ApiServiceProvider(requireContext())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        // Only the first selected path is uploaded, and the list read on the next line is
        // discarded.
        val pathList = data?.getStringArrayListExtra("extra_result_selection_path")
        data?.getParcelableArrayListExtra<Parcelable>("extra_result_selection")
        // Among the code shown, only updateRoomInfo hides this loading view again.
        loadingDialog.toggleVisibility(true)

        CosManager
            .Holder
            .instance
            .upload(pathList!![0], CoverImageLoader(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.room_dialog_room_info_edit, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.service = null
        presenter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The texts are set before the watchers are attached, so roomName and notice stay empty,
        // meaning unchanged, until the user actually edits a field.
        binding.saveView.text = getString(R.string.room_title, roomInfo.room_name.length.toString())
        binding.etTitle.setText(roomInfo.room_name)
        binding.titleLabel.text = getString(R.string.room_notice, roomInfo.notice.length.toString())
        binding.etNotice.setText(roomInfo.notice)
        // click
        binding.ivCover.setOnClickListener(SwitchClickListener(this, 1))

        // changed
        binding.etTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                // The label shows the live length, so typing "abc" into the title renders the
                // count 3.
                binding.saveView.text = getString(R.string.room_title, (p0?.length ?: 0).toString())
                roomName = p0.toString()
            }
        })
        binding.etNotice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                binding.titleLabel.text =
                    getString(R.string.room_notice, (p0?.length ?: 0).toString())
                notice = p0.toString()
            }

        })
        binding.noticeLabel.setOnClickListener(ActionClickListener(this, 3))
        binding.ivCover.load(roomInfo.cover_path) {
            // The same 12dp value, converted to pixels, rounds all four corners of the cover.
            val radius = DpConverter.dpToPx(12f).toFloat()
            transformations(RoundedCornersTransformation(radius, radius, radius, radius))
        }
    }

}
