package com.star.cosmo.mine.ui.guild

import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import kotlin.coroutines.Continuation

// Member requests of the my-guild screens, started from Java with
// `CoroutineLauncher.launch(viewModel, new XTask(viewModel, ..., null))`. The trailing
// continuation argument is the completion slot of a compiled suspend lambda; Java callers pass
// null and it is not used.

/** Loads one page of the guild's members into [GuildViewModel.guildMembers]. */
class LoadGuildMembersTask(
    private val viewModel: GuildViewModel,
    private val guildId: Int,
    private val page: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val json = JSONObject().put("guild_id", guildId).put("page", page).put("page_size", PAGE_SIZE)
        try {
            val reply = viewModel.repository.getApi().listGuildMember(viewModel.repository.body(json))
            if (reply.code == 200) {
                viewModel.guildMembers.value = reply.data
            } else {
                viewModel.guildMembersError.value = reply.msg
            }
        } catch (e: Exception) {
            viewModel.guildMembersError.value = "网络异常"
        }
    }

    companion object {
        /** Members per page; a shorter page is the last one. */
        const val PAGE_SIZE = 20
    }
}

/** Removes member [userId] from the guild; the outcome goes to [GuildViewModel.quitGuildResult]. */
class DeleteGuildMemberTask(
    private val viewModel: GuildViewModel,
    private val guildId: Int,
    private val userId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val json = JSONObject().put("guild_id", guildId).put("user_id", userId)
        try {
            val reply = viewModel.repository.getApi().deleteGuildMember(viewModel.repository.body(json))
            if (reply.code == 200) {
                viewModel.quitGuildResult.value = reply.data ?: com.star.cosmo.mine.bean.Empty()
            } else {
                viewModel.quitGuildError.value = reply.msg
            }
        } catch (e: Exception) {
            viewModel.quitGuildError.value = "网络异常"
        }
    }
}

/**
 * Moves room [roomId] of a guild member to category [categoryId]; the outcome goes to
 * [GuildViewModel.dissolveResult] / [GuildViewModel.dissolveError].
 */
class ChangeMemberRoomTypeTask(
    private val viewModel: GuildViewModel,
    private val roomId: Int,
    private val categoryId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val json = JSONObject().put("room_id", roomId).put("category_id", categoryId)
        try {
            val reply = viewModel.repository.getApi().roomCategoryApply(viewModel.repository.body(json))
            if (reply.code == 200) {
                viewModel.dissolveResult.value = reply.data ?: com.star.cosmo.mine.bean.Empty()
            } else {
                viewModel.dissolveError.value = reply.msg
            }
        } catch (e: Exception) {
            viewModel.dissolveError.value = "网络异常"
        }
    }
}
