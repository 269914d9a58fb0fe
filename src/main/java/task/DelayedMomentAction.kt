package task

import app.square.RecommendFragment
import app.square.likePanelAction
import com.star.cosmo.square.data.MomentsDetails
import coroutine.launchRequest

/**
 * A moment action posted with a delay by the recommend list, so that only the last of quick
 * repeated taps reaches the server. [kind] 1 sends the moment's current thumbs-up flag (the list
 * has already toggled it locally); other kinds do nothing.
 */
class DelayedMomentAction(
    private val fragment: RecommendFragment,
    private val kind: Int,
    private val details: MomentsDetails
) : Runnable {
    override fun run() {
        if (kind == 1) {
            val viewModel = fragment.viewModel
            launchRequest(viewModel) { viewModel.likePanelAction(details) }
        }
    }
}
