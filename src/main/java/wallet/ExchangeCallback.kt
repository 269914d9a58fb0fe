/*
 * Both reply paths first hide the activity's loading view. A 200 code then toasts success and
 * calls the activity's onPaySuccess; any other code toasts the server's message or a fallback.
 */
package wallet

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.common.ktx.toggleVisibility
import com.star.cosmo.wallet.ui.WalletActivity
import toast.ToastUtil

/** Handles the exchange reply of the amount wallet screen; the loading view is hidden on every outcome. */
class ExchangeCallback(private val activity: WalletActivity) : LiveRequestCallback<Any>(activity) {

    override fun onFailure(throwable: Throwable) {
        super.onFailure(throwable)
        activity.loadingView.toggleVisibility(false)
        ToastUtil.show("服务异常")
    }

    override fun onSuccessful(response: BaseResponse<Any>) {
        activity.loadingView.toggleVisibility(false)
        if (response.code == 200) {
            ToastUtil.show("兑换成功")
            activity.onPaySuccess()
        } else {
            // A null or empty msg falls back to the generic failure text, so the toast is never
            // blank.
            ToastUtil.show(if (response.msg.isNullOrEmpty()) "兑换失败" else response.msg)
        }
    }
}
