/*
 * Bottom-sheet dialog for setting a seat relation in a room. onCreate builds the repository and
 * onCreateView inflates a four-text layout. onViewCreated starts loading the CP config in the
 * fragment's lifecycleScope and then attaches a click listener to each text. The selection
 * handlers in this package write groupIndex, cpId and durationMinutes back into the dialog and
 * update the matching text. Those fields therefore hold the user's current choices, and each stays
 * 0 until its handler runs.
 */
package app.room.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.account.login.RelationClickListener
import app.binding2.AbstractFourTextBinding
import cn.tjldxq.tuyin.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.common.ktx.loadingDialog
import com.star.cosmo.room.bean.CpConfBean
import com.star.cosmo.room.bean.RoomInfoBean
import kotlinx.coroutines.launch
import listener.RelationActionListener

class MicRelationDialog(internal val roomInfo: RoomInfoBean) : BottomSheetDialogFragment() {
    internal lateinit var binding: AbstractFourTextBinding
    /**
     * Assigned in onCreate, so the loader and listeners must not read it before then.
     */
    internal lateinit var repository: RoomCommonRepository
    internal val loadingDialog = lazy { requireActivity().loadingDialog() }
    /**
     * Starts null, so any code reading it must handle a list that has not arrived yet.
     */
    var cpList: List<CpConfBean.CpConfBeanItem>? = null
    internal var groupIndex = 0
    internal var cpId = 0
    internal var durationMinutes = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.room_emoji_AppBottomSheet)
        repository = RoomCommonRepository(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return DataBindingUtil.inflate<AbstractFourTextBinding>(inflater, R.layout.room_dialog_mic_relation, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The loader coroutine is cancelled with the fragment's lifecycle, so it cannot outlive
        // the dialog.
        lifecycleScope.launch { MicRelationCpConfLoader(this@MicRelationDialog)() }
        binding.firstText.setOnClickListener(RelationClickListener(this, 2))
        binding.secondText.setOnClickListener(RelationActionListener(this, 2))
        binding.fourthText.setOnClickListener(FragmentClickListener2(this, 1))
        binding.thirdText.setOnClickListener(DialogClickListener2(this, 1))
    }

    companion object {
        const val DEFAULT_STYLE = STYLE_NORMAL
    }
}
