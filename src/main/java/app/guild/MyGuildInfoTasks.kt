package app.guild

import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.mine.bean.MyGuildItem
import com.star.cosmo.mine.ui.guild.GuildViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// Coroutine bodies that Java screens start with
// `CoroutineLauncher.launch(viewModel, new XCoroutine(viewModel, ..., null))`. The trailing
// continuation argument is the completion slot of a compiled suspend lambda; Java callers pass
// null and it is not used.

/** Loads the user's guild into [GuildViewModel.myGuild] (errors into [GuildViewModel.myGuildError]). */
class FetchMyGuildInfoCoroutine(
    private val viewModel: GuildViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.FetchMyGuildInfoCoroutine()
}

/** Loads the user's guild and hands the reply (or failure) to [callback]. */
class FetchMyGuildInfoLiveCoroutine(
    private val viewModel: GuildViewModel,
    private val callback: LiveRequestCallback<MyGuildItem>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.FetchMyGuildInfoLiveCoroutine(callback)
}
