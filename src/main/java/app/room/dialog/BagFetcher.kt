/*
 * Calls the repository api's bag request, or returns null when api is null.
 */
package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse

object BagFetcher {
    suspend fun fetch(combined: RoomCommonRepository): BaseResponse<*>? {
        val api = combined.api ?: return null
        return api.bag()
    }
}
