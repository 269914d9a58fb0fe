package app.listener

import android.view.View
import android.view.inputmethod.InputMethodManager
import com.alibaba.android.arouter.launcher.ARouter
import app.room.dialog.GameSingingDialog
import app.room.dialog.MicSwitchDialog
import toast.ToastUtil
import com.fraggjkee.smsconfirmationview.SmsConfirmationView
import com.star.cosmo.room.bean.LoveRankBean
import com.star.cosmo.search.bean.Room

/**
 * One click handler serves several views: action picks the branch and decides which type target is
 * cast to, so a mismatched pair throws ClassCastException on click.
 */
class ActionClickListener(val target: Any?, val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val target = target as SmsConfirmationView
                // Focus the code input and bring up the soft keyboard
                if (target.requestFocus()) {
                    // "input_method" is the value of Context.INPUT_METHOD_SERVICE, which is why
                    // the cast to InputMethodManager below holds.
                    val systemService = target.context.getSystemService("input_method")
                    (systemService as InputMethodManager).showSoftInput(target, 0)
                }
            }

            1 -> {
                val target = target as LoveRankBean.LoveRankBeanItem
                // A receiver user_id of 0 marks a hidden receiver, so a toast is shown instead of
                // opening a profile page.
                if (target.receiver_user_info.user_id == 0) {
                    ToastUtil.show("神秘人")
                } else {
                    // The profile page gets the receiver's id under the "extraCommon" key, the
                    // same key the last branch uses for a room owner.
                    ARouter.getInstance().build("/module_main/PersonalHomePageActivity")
                        .withInt("extraCommon", target.receiver_user_info.user_id)
                        .navigation()
                }
            }

            2 -> {
                // The mic dialog's "leave seat" button carries the same code: it reports
                // "leave_seat" to the dialog's result callback and closes the dialog.
                if (target is MicSwitchDialog) {
                    target.onResult?.invoke("leave_seat")
                    target.dismiss()
                    // Returning here skips the GameSingingDialog cast below, which would fail for
                    // a MicSwitchDialog.
                    return
                }
                val target = target as GameSingingDialog
                // Any other target must be a GameSingingDialog, and code 2 passes it the fixed
                // value 10.
                target.equip(10)
            }

            3 -> {
                val target = target as MicSwitchDialog
                // Code 3 only closes the dialog and reports no result, unlike code 2.
                target.dismiss()
            }

            else -> {
                // Every other action code, negatives included, lands here; a null room throws
                // NullPointerException at the !! below.
                val target = target as Room?
                ARouter.getInstance().build("/module_main/PersonalHomePageActivity")
                    .withInt("extraCommon", target?.owner_id!!)
                    .navigation()
            }
        }
    }
}
