/*
 * Shows a rank selection popup under the list's title text on each click and attaches a
 * RankSelectClickListener2 built from that popup, the binding and the fragment.
 */
package app.room.rank

import android.view.View
import com.lxj.xpopup.core.PopupInfo
import com.star.cosmo.room.view.RankSelectAttachPopup
import app.binding2.ListTextBinding

/**
 * 榜单选择弹窗点击事件
 */
class RankSelectPopupClickListener(
    private val fragment: RankContributionFragment, private val binding: ListTextBinding
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The callback is set only after show() returns, on the returned popup cast back to
        // RankSelectAttachPopup; each click builds a fresh popup destroyed on dismiss.
        RankSelectAttachPopup(fragment.requireContext()).also {
            it.popupInfo = PopupInfo().apply {
                hasShadowBg = false
                atView = binding.titleText
                isDestroyOnDismiss = true
            }
        }.show().apply {
            (this as RankSelectAttachPopup).setCallback(
                RankSelectClickListener2(this, binding, fragment)
            )
        }
    }
}
