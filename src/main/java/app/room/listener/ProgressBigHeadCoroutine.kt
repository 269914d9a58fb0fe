/*
 * Refreshes the big-head seat view from a SeatBean once the fragment is resumed. An empty user id
 * resets it to a blank, unmuted seat. Otherwise the charm, avatar, name, talking effect, mute
 * state, countdown and custom info come from the bean.
 */
package app.room.listener

import android.graphics.Color
import androidx.lifecycle.withResumed
import com.blankj.utilcode.util.LogUtils
import com.star.cosmo.common.ktx.toJson
import com.star.cosmo.room.bean.SeatBean
import com.star.cosmo.room.ui.roombase.RoomBaseFragment
import databinding.RoomBaseBinding
import util.IdUtils

/**
 * 在 Resumed 状态下刷新大头像麦位
 */
suspend fun RoomBaseFragment.progressBigHead(bean: SeatBean) {
    // Suspends until the lifecycle reaches RESUMED, or runs at once if it already has; the block
    // itself cannot suspend.
    lifecycle.withResumed { // 当生命周期处于 Resumed 状态时执行
        LogUtils.e(
            "mBigHeadMainUser",
            viewModel.bigHeadSeat.value?.toJson()
        )

        val bigHead = (binding as RoomBaseBinding).bigHeadView
        if (IdUtils.isEmptyUserId(bean.userId)) {
            bigHead.reset()
            bigHead.muteStatus = 0 //麦克风开还是关，默认开
            bigHead.charm = 0
            bigHead.charmVisible = bean.isOffScore //魅力值
        } else {
            bigHead.charmVisible = bean.isOffScore //魅力值
            bigHead.charm = bean.seatScore
            bean.userAvatar?.let { bigHead.avatarFrameView.avatarUrl = it }
            bigHead.tvSeatName.text = bean.userName
            bigHead.tvSeatName.setTextColor(Color.WHITE)
            bigHead.setTalking(bean.isTalk) //声音特效

            //如果用户被单独禁麦了，则直接改为闭麦
            bigHead.muteStatus = 1
            if (!bean.isUserMute) { //如果用户自己没有禁言
                bigHead.muteStatus = 0
            }

            // The countdown is shown only while endTime is still in the future; a past or zero
            // endTime leaves it untouched.
            if (bean.endTime > System.currentTimeMillis()) {
                bigHead.showMuteCountdown(bean.endTime) //禁麦
            }
            //自定义信息
            applySeatCustomInfo(bean)
        }
    }
}
