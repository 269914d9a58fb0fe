/*
 * Sends a room-settings update and reports failures. The extension function hands every field plus
 * the repository to UpdateSettingCall. UpdateSettingCoroutine stores the same values, so the
 * update can be passed around as a suspend function that takes a CoroutineScope. Thrown errors are
 * printed and logged, never rethrown.
 */
package app.room.listener

import com.blankj.utilcode.util.LogUtils
import com.star.cosmo.room.ui.roombase.RoomBaseViewModel
import kotlinx.coroutines.flow.catch
import toast.ToastUtil

/**
 * The Int flags are passed through unchanged beside the values they follow; this function reads
 * none of them.
 */
suspend fun RoomBaseViewModel.updateSettingCoroutine(
    roomId: Int,
    voiceBg: String,
    bubblesId: String,
    entryEffects: String,
    entryTipMessage: String,
    name: String,
    passwd: String,
    changeVoiceBg: Int,
    changeBubblesId: Int,
    changeEntryEffects: Int,
    entryTipMessageFlag: Int,
    changeName: Int,
    changePassword: Int
) {
    repository.request(
        UpdateSettingCall(
            roomId,
            voiceBg,
            bubblesId,
            entryEffects,
            entryTipMessage,
            name,
            passwd,
            changeVoiceBg,
            changeBubblesId,
            changeEntryEffects,
            entryTipMessageFlag,
            changeName,
            changePassword,
            repository
        )
    ).catch {
        it.printStackTrace()
        // message may be null, and toString() then logs the text "null".
        LogUtils.i(RoomBaseViewModel::class.java.name, it.message.toString())
    }.collect {
        // Success is silent; any other code shows the server message as a toast.
        if (it.code != 200) {
            ToastUtil.show(it.msg)
        }
    }
}

/**
 * [updateSettingCoroutine] as a coroutine block for [coroutine.CoroutineLauncher.launch]; the
 * continuation argument is the completion R8 lambdas carry, unused.
 */
class UpdateSettingCoroutine(
    private val model: RoomBaseViewModel,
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
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored: the update runs in the caller's coroutine, and invoke returns
     * once the response flow completes.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        model.updateSettingCoroutine(
            roomId, voiceBg, bubblesId, entryEffects, entryTipMessage, name, passwd,
            changeVoiceBg, changeBubblesId, changeEntryEffects, entryTipMessageFlag, changeName, changePassword
        )
    }
}

