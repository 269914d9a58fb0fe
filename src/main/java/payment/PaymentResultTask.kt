/*
 * Runs in one of two modes chosen by type: 0 forwards an exception to the dispatcher's error
 * listener, while any other value reads a payment result map's status, shows a success or failure
 * toast, and notifies the wallet activity only on success.
 */
package payment

import android.text.TextUtils
import com.star.cosmo.wallet.ui.WalletActivity
import toast.ToastUtil as ToastUtils

class PaymentResultTask(
	private val subject: Any?,
	private val type: Int,
	private val argument: Any?
) : Runnable {

	override fun run() {
		when (type) {
			0 -> {
				val dispatcher = subject as ErrorEventListener.Dispatcher
				val exception = argument as Exception
				dispatcher.listener.onError(exception)
			}
			else -> {
				val map = subject as Map<String?, String?>
				val activity = argument as WalletActivity
				// A map without a resultStatus key leaves status null, which counts as failure.
				var status: String? = null
				for (key in map.keys) {
					if (TextUtils.equals(key, "resultStatus")) {
						status = map[key]
					} else if (TextUtils.equals(key, "result") || TextUtils.equals(key, "memo")) {
						map[key]
					}
				}
				// "9000" is the status of a successful payment
				if (TextUtils.equals(status, "9000")) {
					ToastUtils.show("支付成功")
					activity.onPaySuccess()
				} else {
					ToastUtils.show("支付失败")
				}
			}
		}
	}

}
