/*
 * On every frame, passes the current animated value, together with the fixed start and end colors,
 * to the background view.
 */
package app.imageviewer.widget

import android.animation.ValueAnimator
import com.github.iielse.imageviewer.widgets.BackgroundView

class BackgroundAnimatorListener(
    private val backgroundView: BackgroundView,
    private val fromColor: Int,
    private val toColor: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast requires a float-valued animator, such as one from ValueAnimator.ofFloat.
        val raw = animation.animatedValue as Float
        backgroundView.i(fromColor, raw, toColor)
    }
}
