/*
 * Loads the free broadcast counts for the loud speaker dialog and stores them on the dialog. It
 * then shows the count for the page currently on screen, or the server message on failure.
 */
package app.room.dialog

import cn.tjldxq.tuyin.R
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.room.bean.LoudSpeakerFreeBean
import org.json.JSONObject
import toast.ToastUtil

class LoudSpeakerBroadcastKvLoader(
    private val dialog: LoudSpeakerDialog,
) {
    suspend operator fun invoke() {
        val response = dialog.repository?.let { executeRequest(BroadcastKvRequest(it, JSONObject())) }
        if (response?.code == 200) {
            dialog.freeBean = response.data as LoudSpeakerFreeBean?
            // The first page is the small broadcast, the other one the big broadcast
            if ((dialog.viewPager?.currentItem ?: 0) == 0) {
                dialog.tvFree.text = dialog.getString(R.string.room_user_diamond, dialog.freeBean?.small_broadcast.toString())
            } else {
                dialog.tvFree.text = dialog.getString(R.string.room_user_diamond, dialog.freeBean?.big_broadcast.toString())
            }
        } else {
            ToastUtil.show(response?.msg)
        }
    }
}
