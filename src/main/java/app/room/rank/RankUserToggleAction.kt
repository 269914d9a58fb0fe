/*
 * Handles a string event for one user row: only "enable" does anything, launching through
 * CoroutineLauncher a RemoveKickOutJob for that user's id in the fragment's room.
 */
package app.room.rank

import com.chad.library.adapter.base.BaseQuickAdapter
import com.star.cosmo.room.bean.OnlineUserBean
import coroutine.CoroutineLauncher
import api.RemoveKickOutJob

class RankUserToggleAction(
    private val userAdapter: BaseQuickAdapter<*, *>,
    private val matchPosition: Int,
    private val fragment: BanRankFragment
) : (String) -> Unit {
    
    override fun invoke(event: String) {
        // The adapter data must hold OnlineUserBean.User items and matchPosition must be a valid
        // index, or the cast or lookup throws before the event is checked.
        @Suppress("UNCHECKED_CAST")
        val user = (userAdapter.data as MutableList<OnlineUserBean.User>)[matchPosition]
        when (event) {
            "enable" -> {
                val viewModel = fragment.viewModel
                CoroutineLauncher.launch(
                    viewModel,
                    { RemoveKickOutJob(viewModel, user.user_id, fragment.roomId).execute() }
                )
            }
        }
    }
}
