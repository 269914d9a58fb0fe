/*
 * Handles the answer to a recharge check for the wallet activity: on success or failure it hides
 * the activity's loading view first. A failure also shows a service-error toast. On success, the
 * response data decides whether the user is sent to real-name certification or shown the order
 * confirmation dialog. When response.data is null, nothing beyond hiding the loading view happens.
 */
package app.wallet

import androidx.fragment.app.FragmentActivity
import app.account.login.MultiActionClickListener
import app.dialog.ConfirmDialogFragment
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.common.ktx.toggleVisibility
import com.star.cosmo.wallet.bean.NeedCertification
import com.star.cosmo.wallet.ui.WalletActivityV2
import toast.ToastUtil

import com.blankj.utilcode.util.ActivityUtils
class CertificationCallback(private val activity: WalletActivityV2) : LiveRequestCallback<NeedCertification>(activity) {
    override fun onFailure(throwable: Throwable) {
        super.onFailure(throwable)
        ToastUtil.show("服务异常")
        activity.loadingView().toggleVisibility(false)
    }

    override fun onSuccessful(response: BaseResponse<NeedCertification>) {
        activity.loadingView().toggleVisibility(false)
        response.data?.run {
            if (is_need_certification) {
                //提示先完成实名认证
                val topActivity = ActivityUtils.getTopActivity() as FragmentActivity
                ConfirmDialogFragment.newInstance(
                    msg,
                    "去实名",
                    "取消",
                    CertificationDialogListener(topActivity, activity)
                ).apply {
                    // Kept on the wallet activity so it holds a reference to the open
                    // certification dialog.
                    this@CertificationCallback.activity.confirmDialog = this
                    show(topActivity.supportFragmentManager, "dialog")
                }
            } else {
                //显示支付确认对话框
                OrderConfirmDialog(activity).apply {
                    confirmClickListener = MultiActionClickListener(activity, 5)
                    // The activity's charge must already be set; the !! throws if it is null.
                    bindCharge(activity.charge!!)
                    show()
                }
            }
        }
    }
}
