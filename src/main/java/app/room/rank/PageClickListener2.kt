/*
 * Handles taps on the contribution rank title. Each tap builds a new attach popup. Its callback
 * sets the title label and then launches LoadRankTask on the fragment's RankViewModel with the
 * room id and the picked code, so the title and the loaded period change together.
 */
package app.room.rank

import android.view.View
import app.binding2.ListTextBinding
import com.lxj.xpopup.core.PopupInfo
import com.star.cosmo.room.ui.rank.RankViewModel
import com.star.cosmo.room.view.RankSelectAttachPopup
import coroutine.CoroutineLauncher
import ranktask.LoadRankTask

/**
 * Period selector of the contribution rank page: opens the period popup under the title, and a
 * pick relabels the title and reloads the contribution rank for that period.
 */
class PageClickListener2(
    private val fragment: RankContributionFragment,
    private val binding: ListTextBinding
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val popup = RankSelectAttachPopup(fragment.requireContext())
        popup.popupInfo = PopupInfo().apply {
            hasShadowBg = false
            atView = binding.titleText
            // The popup is destroyed on dismiss, which is why onClick builds a new one on every
            // tap.
            isDestroyOnDismiss = true
        }
        popup.setCallback { code ->
            popup.dismiss()
            // A code outside 2 to 6 leaves the title unchanged but is still passed to
            // LoadRankTask.
            when (code) {
                2 -> binding.titleText.text = "\u4eca\u65e5"
                3 -> binding.titleText.text = "\u672c\u5468"
                4 -> binding.titleText.text = "\u672c\u6708"
                5 -> binding.titleText.text = "\u6628\u65e5"
                6 -> binding.titleText.text = "\u4e0a\u5468"
            }
            // Both values come from the fragment's lazy delegates, and the room id is unboxed
            // through Number.
            val viewModel = fragment.`viewModel$delegate`.value as RankViewModel
            val roomId = (fragment.`roomId$delegate`.value as Number).toInt()
            CoroutineLauncher.launch(viewModel, LoadRankTask(viewModel, roomId, code, null))
        }
        popup.show()
    }
}
