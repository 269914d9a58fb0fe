package sylevik

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.common.ui.StickerClickListener
import cn.tjldxq.tuyin.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.common.ui.StickerView
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom
import gift.InputPanelLauncher

/**
 * The room's sticker (emoji) sheet, opened from the bottom bar: tapping a sticker sends it to
 * everyone in room [roomId] (custom message 200, shown in the own chat at once), closes the sheet
 * and reports the sticker to [onSent].
 */
class SyleVikDialog(
    val roomId: Int,
    val voiceRoom: TRTCVoiceRoom?,
    private val onSent: ((Any?) -> Unit)?
) : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.room_dialog_sticker, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<StickerView>(R.id.sticker_view).setOnItemClick(StickerClickListener { sticker ->
            if (sticker != null) {
                InputPanelLauncher.sendSticker(sticker)
                dismiss()
                onSent?.invoke(sticker)
            }
        })
    }
}
