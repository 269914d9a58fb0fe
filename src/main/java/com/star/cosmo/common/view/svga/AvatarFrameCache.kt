package com.star.cosmo.common.view.svga

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.Utils
import com.star.cosmo.common.bean.GoodsItem
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import net.ixvito.UserApi
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import ui.dialog.ApiComponent
import java.util.concurrent.ConcurrentHashMap

/**
 * The decorations (backpack goods) of users, by user id, as avatar panels and profile pages show
 * them: the worn avatar frame (goods type 1), the custom label (goods type 8) and so on.
 * [load] answers from the cache at once and then from the network; every network answer is
 * cached and also posted to [frameLiveData].
 */
object AvatarFrameCache {
    /** Goods type of avatar frames. */
    const val TYPE_AVATAR_FRAME = 1

    /** The last known goods of each user, by user id. */
    @JvmField
    val cache: MutableMap<String, Result> = ConcurrentHashMap()

    /** Each network answer, as it arrives. */
    @JvmField
    val frameLiveData = MutableLiveData<Result?>()

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val waiting = HashMap<String, MutableList<(Result) -> Any?>>()

    /** Loads [userId]'s goods from the network into the cache. */
    @JvmStatic
    fun fetch(userId: String) {
        request(userId, null)
    }

    /**
     * Gives [callback] the cached goods of [userId] at once (with fromNetwork false) when there
     * are any, then the network's answer (with fromNetwork true).
     */
    @JvmStatic
    fun load(userId: String, callback: (Result) -> Any?) {
        cache[userId]?.let { callback(it.copy(fromNetwork = false)) }
        request(userId, callback)
    }

    /** Drops every cached answer, so the next load asks the network again. */
    @JvmStatic
    fun clear() {
        cache.clear()
    }

    /** The URL of the avatar frame [result]'s user wears, or null. */
    @JvmStatic
    fun frameUrl(result: Result?): String? {
        val frame = result?.goods?.firstOrNull { it.goodsType == TYPE_AVATAR_FRAME && it.isActived } ?: return null
        return frame.animationUrl?.takeIf { it.isNotEmpty() } ?: frame.goodsIcon
    }

    private fun request(userId: String, callback: ((Result) -> Any?)?) {
        val pending = waiting[userId]
        if (pending != null) {
            // A request for this user is on its way; its answer goes to this caller too.
            callback?.let { pending.add(it) }
            return
        }
        val callbacks = mutableListOf<(Result) -> Any?>()
        callback?.let { callbacks.add(it) }
        waiting[userId] = callbacks
        scope.launch {
            val goods = try {
                requestGoods(userId)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            val listeners = waiting.remove(userId).orEmpty()
            if (goods == null) return@launch
            val result = Result(goods, true)
            cache[userId] = result
            frameLiveData.value = result
            listeners.forEach { it(result) }
        }
    }

    private suspend fun requestGoods(userId: String): List<GoodsItem>? {
        val api = EntryPointAccessors.fromApplication(Utils.getApp(), ApiComponent::class.java)
            .retrofit.create(UserApi::class.java)
        val params = JSONObject().apply {
            put("user_id", userId.toIntOrNull() ?: userId)
            put("status", 0)
            put("page", 1)
            put("page_size", 100)
        }
        val body = params.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        val response = api.listBackpackGoods(body)
        return if (response.code == 200) response.data.orEmpty() else null
    }

    /** One user's goods; [fromNetwork] is false for an answer out of the cache. */
    data class Result(
        @JvmField val goods: List<GoodsItem>,
        @JvmField val fromNetwork: Boolean
    )
}
