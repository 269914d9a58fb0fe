package sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.tjldxq.tuyin.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom
import sylevik.SyleVikPanel

/**
 * The owner's seat-application sheet of room [roomId], opened from the bottom bar: it lists the
 * users applying for a seat ([SyleVikPanel]); after each agree or reject [onChanged] gets the
 * server's message.
 */
class RoomSortMicBottomSheetDialogFragment(
    val roomId: Int,
    val voiceRoom: TRTCVoiceRoom?,
    private val onChanged: ((String) -> Unit)?
) : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.room_dialog_sort_mic, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val panel = SyleVikPanel(requireContext(), roomId, viewLifecycleOwner.lifecycleScope, onChanged)
        val list = view.findViewById<RecyclerView>(R.id.rv_list)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = panel.adapter
        panel.load()
    }
}
