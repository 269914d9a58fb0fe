package mine

import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.mine.bean.RelationStatistics
import com.star.cosmo.mine.ui.MineViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// Coroutine bodies the profile screen starts from Java with
// `CoroutineLauncher.launch(viewModel, new XCoroutine(viewModel, ..., null))`. The trailing
// continuation argument is the completion slot of a compiled suspend lambda; Java callers pass
// null and it is not used.

/** Loads the user's profile into [MineViewModel.userInfo]. */
class GetUserInfoCoroutine(
    private val viewModel: MineViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.getUserInfo()
}

/** Loads the relation counts and hands the reply (or failure) to [callback]. */
class GetRelationStatisticsCoroutine(
    private val viewModel: MineViewModel,
    private val callback: LiveRequestCallback<RelationStatistics>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.fetchRelationStatistics(callback)
}

/** Looks up the user's live room for the room button label ([MineViewModel.level]). */
class GetUserLiveRoomInfoStatusCoroutine(
    private val viewModel: MineViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = UserIsLiveRoomContinuation(viewModel).run()
}

/** Looks up the user's live room before entering or creating one ([MineViewModel.count]). */
class CheckUserIsLiveRoomCoroutine(
    private val viewModel: MineViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.checkUserIsLiveRoom()
}
