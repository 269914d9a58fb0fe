/*
 * Bottom-sheet dialog for seat counting in a room. onCreate builds the repository and onCreateView
 * inflates a two-text layout. The two texts get click listeners that are handed the dialog itself.
 * Each resume recomputes the counting flag from micState and picks the second text's label, so any
 * value set elsewhere is overwritten when the dialog comes back. cleanScore in this package reads
 * seatCount, repository and loadingDialog from here.
 */
package app.room.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding2.AbstractTwoTextBinding2
import app.decoration.ActionClickListener
import app.dialog.ConfirmDialogFragment
import app.listeners.ActivityClickListener
import cn.tjldxq.tuyin.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.common.ktx.loadingDialog

class MicCountDialog(
    internal val seatCount: Int,
    private val micState: Int,
) : BottomSheetDialogFragment() {
    internal lateinit var binding: AbstractTwoTextBinding2
    internal var repository: RoomCommonRepository? = null
    @JvmField var isCounting: Boolean = true

    /** [isCounting], under the name the dialog's own code uses. */
    private var isOn: Boolean
        get() = isCounting
        set(value) {
            isCounting = value
        }
    @JvmField internal var viewModel: ConfirmDialogFragment? = null
    /**
     * Lazy, so requireActivity runs only on first use, after the dialog is attached.
     */
    internal val loadingDialog = lazy { requireActivity().loadingDialog() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.room_emoji_AppBottomSheet)
        repository = RoomCommonRepository(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return DataBindingUtil.inflate<AbstractTwoTextBinding2>(inflater, R.layout.room_dialog_mic_count, container, false).also { binding = it }.root
    }

    override fun onResume() {
        super.onResume()
        // Any micState other than 1 turns counting on; for example, 0 or 2 both show the on label.
        isOn = micState != 1
        binding.secondText.text = getString(if (isOn) R.string.room_on_mic_count else R.string.room_off_mic_count)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.firstText.setOnClickListener(ActivityClickListener(this, 2))
        binding.secondText.setOnClickListener(ActionClickListener(this, 2))
    }

    companion object {
        const val DEFAULT_STYLE = STYLE_NORMAL
    }
}
