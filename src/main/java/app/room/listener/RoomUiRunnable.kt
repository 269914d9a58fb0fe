package app.room.listener

import android.text.TextUtils
import app.binding2.PaipaiRoomBinding
import app.wallet2.RechargeDialog
import toast.ToastUtil
import com.star.cosmo.room.bean.DecorationBean
import com.star.cosmo.room.ui.roombase.PaipaiRoomFragment

/**
 * Runnable with two jobs selected by [kind]: 0 plays the decoration animation on the fragment's
 * avatar view, anything else handles a payment result map for a recharge dialog.
 */
class RoomUiRunnable(private val target: Any?, private val kind: Int, private val payload: Any?) : Runnable {
    override fun run() {
        when (kind) {
            // Payload is the decoration item, or null to clear the animation.
            0 -> {
                // Kind 0 requires a PaipaiRoomFragment target and a DecorationBeanItem or null
                // payload, otherwise the cast throws.
                val fragment = target as PaipaiRoomFragment
                val payload = payload as DecorationBean.DecorationBeanItem?
                if (fragment.isResumed) {
                    val placeholder = PaipaiRoomFragment.ZERO
                    // A null item plays an empty path, which the kind comment above treats as
                    // clearing the animation.
                    if (payload != null) (fragment.binding!! as PaipaiRoomBinding).avatarView.playAnimation(payload.animation_path) else (fragment.binding!! as PaipaiRoomBinding).avatarView.playAnimation("")
                }
                return
            }
            else -> {
                // Other kinds require the target to be the result map and the payload the dialog.
                val result = target as Map<String?, String?>
                val fragment = payload as RechargeDialog
                var info: String? = null
                for (key in result.keys) {
                    if (TextUtils.equals(key, "resultStatus")) {
                        info = result[key]
                    } else if (TextUtils.equals(key, "result") || TextUtils.equals(key, "memo")) {
                        // These values are read but not used, so only resultStatus decides the
                        // outcome.
                        result[key]
                    }
                }
                // Only status "9000" counts as success and triggers the dialog's refresh callback;
                // a missing status fails.
                if (TextUtils.equals(info, "9000")) {
                    ToastUtil.show("支付成功")
                    fragment.refreshCallback?.invoke("refresh")
                } else {
                    ToastUtil.show("支付失败")
                }
            }
        }
    }
}
