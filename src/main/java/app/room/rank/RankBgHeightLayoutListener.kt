/*
 * Sizes a spacer so that the spacer and the content together fill the background height, once that
 * height is known, and reveals the content then.
 */
package app.room.rank

import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import kotlin.jvm.internal.Ref
import app.binding2.FragmentGuardPageBinding

/**
 * 根据背景高度调整占位视图高度
 */
class RankBgHeightLayoutListener(
    private val binding: FragmentGuardPageBinding,
    private val bgHeight: Ref.ObjectRef<Any?>
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val params = binding.spaceView.layoutParams as LinearLayout.LayoutParams
        // Nothing happens while the shared reference is still null; e.g. a height of 800 with
        // content 300 tall gives the spacer 500.
        bgHeight.element?.let {
            params.height = (it as Number).toInt() - binding.contentView.height
            binding.spaceView.layoutParams = params
            binding.contentView.visibility = View.VISIBLE
        }
    }
}
