package wallet

import androidx.lifecycle.lifecycleScope
import com.alipay.sdk.app.PayTask
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.common.ktx.toggleVisibility
import com.star.cosmo.wallet.ui.WalletActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import toast.ToastUtil

/**
 * Handles the Alipay order of the amount wallet screen: the signed order string goes to the
 * Alipay SDK off the main thread, and its outcome back to [WalletActivity.onPayResult]. The loading
 * view is hidden on every outcome.
 */
class PayCallback(private val activity: WalletActivity) : LiveRequestCallback<String>(activity) {

    override fun onFailure(throwable: Throwable) {
        super.onFailure(throwable)
        activity.loadingView.toggleVisibility(false)
        ToastUtil.show("服务异常")
    }

    override fun onSuccessful(response: BaseResponse<String>) {
        activity.loadingView.toggleVisibility(false)
        val order = response.data
        if (order.isNullOrEmpty()) {
            ToastUtil.show(if (response.msg.isNullOrEmpty()) "充值失败" else response.msg)
            return
        }
        activity.lifecycleScope.launch(Dispatchers.IO) {
            // payV2 blocks for the whole Alipay session.
            val result = PayTask(activity).payV2(order, true)
            withContext(Dispatchers.Main) { activity.onPayResult(result) }
        }
    }
}
