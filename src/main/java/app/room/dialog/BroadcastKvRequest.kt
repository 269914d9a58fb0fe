/*
 * Packages one repository call as an argument-less suspend block that a caller can run wherever
 * such a block is expected.
 */
package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.LoudSpeakerFreeBean
import org.json.JSONObject

/** The user's free loudspeaker counts: posts [params] to v1/room/getBroadcastKv. */
class BroadcastKvRequest(
    private val repository: RoomCommonRepository,
    private val params: JSONObject
) : suspend () -> BaseResponse<LoudSpeakerFreeBean>? {
    /**
     * Yields null when the repository's api is null.
     */
    override suspend fun invoke() =
        repository.api?.getBroadcastKv(RoomCommonRepository.buildRequestBody(params))
}
