package app.room.listener

import com.blankj.utilcode.util.LogUtils
import com.star.cosmo.room.ui.roombase.RoomBaseViewModel
import kotlinx.coroutines.flow.catch
import toast.ToastUtil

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
    // The change flags and the entry tip flag are sent along with every value, so the server
    // receives all fields even when they are unchanged.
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
        // A failed request is logged and the flow ends, and no toast is shown to the user.
        it.printStackTrace()
        LogUtils.i(RoomBaseViewModel::class.java.name, it.message.toString())
    }.collect {
        // Only non-200 responses reach the user as a toast; success is silent.
        if (it.code != 200) {
            ToastUtil.show(it.msg)
        }
    }
}
