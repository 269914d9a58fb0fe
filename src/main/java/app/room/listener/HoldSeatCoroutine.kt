/*
 * Sends a hold-seat request through the repository and turns the response code into UI feedback;
 * errors thrown by the flow are caught and only logged, so callers never see them.
 */
package app.room.listener

import com.blankj.utilcode.util.LogUtils
import com.star.cosmo.room.ui.roombase.RoomBaseViewModel
import kotlinx.coroutines.flow.catch
import toast.ToastUtil

/**
 * 申请上麦
 */
suspend fun RoomBaseViewModel.holdSeatCoroutine(seat: Int, auditType: Int) {
    repository.request(
        HoldSeatCall(seat, auditType, repository)
    ).catch { t ->
        LogUtils.i(RoomBaseViewModel::class.java.name, t.toString())
    }.collect { response ->
        if (response.code == 200) {
            // A 200 whose data is 2 shows a success toast; any other value posts auditType to
            // userCount, as code 40910 does.
            if ((response.data as Int) != 2) {
                userCount.postValue(auditType)
            } else {
                ToastUtil.show("申请上麦成功")
            }
        } else if (response.code == 500) {
            ToastUtil.show(response.msg)
        } else if (response.code == 40910) {
            userCount.postValue(auditType)
        } else {
            LogUtils.e(response.msg)
        }
    }
}
