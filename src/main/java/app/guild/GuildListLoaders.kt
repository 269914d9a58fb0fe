@file:JvmName("GuildListLoaders")

package app.guild

import app.common.ui.LogUtils
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.bean.ApplyGuildItem
import com.star.cosmo.mine.bean.GuildDataEntity
import com.star.cosmo.mine.bean.GuildFeedback
import com.star.cosmo.mine.bean.GuildStatistics
import com.star.cosmo.mine.ui.guild.GuildViewModel
import coroutine.launch
import kotlinx.coroutines.flow.catch
import org.json.JSONObject

/**
 * Loads page [page] (20 a page) of the feedback sent to guild [guildId] into
 * [GuildViewModel.guildFeedback]; a failure or a non-200 reply posts its message to
 * [GuildViewModel.guildFeedbackError]. Java: `GuildListLoaders.loadFeedbackData(viewModel, id, page)`.
 */
fun GuildViewModel.loadFeedbackData(guildId: Int, page: Int) {
    launch {
        val json = JSONObject().put("guild_id", guildId).put("page", page).put("page_size", 20)
        repository.request<BaseResponse<*>> { FetchGuildNoticeCoroutine(repository, json)(this) }
            .catch {
                LogUtils.logError(it, "GuildViewModel")
                guildFeedbackError.postValue(it.message ?: "网络异常")
            }
            .collect { response ->
                if (response.code == 200) {
                    @Suppress("UNCHECKED_CAST")
                    guildFeedback.postValue(response.data as GuildDataEntity<GuildFeedback>?)
                } else {
                    guildFeedbackError.postValue(response.msg)
                }
            }
    }
}

/**
 * Loads the requests to join guild [guildId] into [GuildViewModel.applyGuildList]; a failure or a
 * non-200 reply posts its message to [GuildViewModel.applyGuildListError].
 * Java: `GuildListLoaders.loadApplyGuildListData(viewModel, guildId)`.
 */
fun GuildViewModel.loadApplyGuildListData(guildId: Int) {
    launch {
        val json = JSONObject().put("guild_id", guildId)
        repository.request<BaseResponse<*>> { emit(repository.getApi().listUserApplyJoin(repository.body(json))) }
            .catch {
                LogUtils.logError(it, "GuildViewModel")
                applyGuildListError.postValue(it.message ?: "网络异常")
            }
            .collect { response ->
                if (response.code == 200) {
                    @Suppress("UNCHECKED_CAST")
                    applyGuildList.postValue(response.data as GuildDataEntity<ApplyGuildItem>?)
                } else {
                    applyGuildListError.postValue(response.msg)
                }
            }
    }
}

/**
 * Loads the guild data page of guild [guildId] (totals, income per hall and members of list
 * [category]) into [GuildViewModel.statistics]; a failure or a non-200 reply posts its message to
 * [GuildViewModel.statisticsError]. [startTime] and [endTime] bound the period in epoch seconds;
 * -1 leaves that end open.
 */
fun GuildViewModel.fetchGuildMembers(guildId: Int, category: Int, startTime: Int, endTime: Int) {
    launch {
        val json = JSONObject()
            .put("guild_id", guildId)
            .put("type", category)
            .put("start_time", startTime)
            .put("end_time", endTime)
        repository.request<BaseResponse<*>> { FetchGuildStatisticsCoroutine(repository, json)(this) }
            .catch {
                LogUtils.logError(it, "GuildViewModel")
                statisticsError.postValue(it.message ?: "网络异常")
            }
            .collect { response ->
                val data = response.data
                if (response.code == 200 && data is GuildStatistics) {
                    statistics.postValue(data)
                } else {
                    statisticsError.postValue(response.msg)
                }
            }
    }
}
