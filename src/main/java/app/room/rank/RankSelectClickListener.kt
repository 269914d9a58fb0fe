/*
 * On each click opens a date selection popup anchored to the charm page's select text, then gives
 * the shown popup a RankDateSelectListener bound to the same binding and fragment.
 */
package app.room.rank

import android.view.View
import com.lxj.xpopup.core.PopupInfo
import com.star.cosmo.room.view.RankSelectAttachPopup
import app.binding2.RankCharmPageBinding

class RankSelectClickListener(
    private val fragment: RankTopFragment,
    private val binding: RankCharmPageBinding
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // A new popup is built on every click and marked to be destroyed on dismiss, with no
        // shadow behind it.
        RankSelectAttachPopup(fragment.requireContext()).also {
            it.popupInfo = PopupInfo().apply {
                hasShadowBg = false
                atView = binding.selectText
                isDestroyOnDismiss = true
            }
        }.show().apply {
            (this as RankSelectAttachPopup).setCallback(RankDateSelectListener(this, binding, fragment))
        }

    }
}
