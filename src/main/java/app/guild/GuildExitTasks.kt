package app.guild

import com.star.cosmo.mine.ui.guild.GuildViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// Coroutine bodies the guild screens start from Java with
// `CoroutineLauncher.launch(viewModel, new XCoroutine(guildId, viewModel, null))`. The trailing
// continuation argument is the completion slot of a compiled suspend lambda; Java callers pass
// null and it is not used.

/** Asks what leaving guild [guildId] by force costs ([GuildViewModel.forceExitFee]). */
class ForceExitGuildFeeCoroutine(
    private val guildId: Int,
    private val viewModel: GuildViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.ForceExitGuildFeeCoroutine(guildId)
}

/** Leaves guild [guildId] by force ([GuildViewModel.exitResult] / [GuildViewModel.exitError]). */
class ForceQuitGuildTask(
    private val guildId: Int,
    private val viewModel: GuildViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ForceQuitGuildCoroutine(viewModel, guildId)()
}
