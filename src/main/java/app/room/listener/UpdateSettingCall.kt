/*
 * Turns the settings arguments into one JSON request and hands the server's reply to the flow's
 * collector. Each setting travels with its flag as a pair, and a pair is written only when its
 * flag is zero or more, so a negative flag of any value omits it.
 */
package app.room.listener

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * Request block of [updateSettingCoroutine]: sends the room settings (voice background, bubble,
 * entry effect, entry tip, name, password) with their change flags to updateRoomSetting and
 * emits the response. A flag of -1 leaves that setting out.
 */
class UpdateSettingCall(
    private val roomId: Int,
    private val voiceBg: String,
    private val bubblesId: String,
    private val entryEffects: String,
    private val entryTipMessage: String,
    private val name: String,
    private val passwd: String,
    private val changeVoiceBg: Int,
    private val changeBubblesId: Int,
    private val changeEntryEffects: Int,
    private val entryTipMessageFlag: Int,
    private val changeName: Int,
    private val changePassword: Int,
    private val repository: RoomApiViewModel
) : suspend (FlowCollector<BaseResponse<String>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResponse<String>>) {
        // room_id is written on every call, even when no setting is included.
        val params = JSONObject().put("room_id", roomId)
        // Example: changeVoiceBg = 1 adds voice_bg and change_voice_bg. With every other flag at
        // -1, the body holds only room_id plus that pair.
        if (changeVoiceBg >= 0) params.put("voice_bg", voiceBg).put("change_voice_bg", changeVoiceBg)
        if (changeBubblesId >= 0) params.put("bubbles_id", bubblesId).put("change_bubbles_id", changeBubblesId)
        if (changeEntryEffects >= 0) params.put("entry_effects", entryEffects).put("change_entry_effects", changeEntryEffects)
        if (entryTipMessageFlag >= 0) params.put("entry_tip_message", entryTipMessage).put("entry_tip_message_flag", entryTipMessageFlag)
        if (changeName >= 0) params.put("room_name", name).put("change_name", changeName)
        if (changePassword >= 0) params.put("password", passwd).put("change_password", changePassword)
        // A single response is emitted per call; an exception thrown by the request reaches the
        // collector instead.
        collector.emit(repository.api.updateRoomSetting(repository.body(params)))
    }
}
