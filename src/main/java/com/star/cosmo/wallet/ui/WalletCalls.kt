package com.star.cosmo.wallet.ui

import app.wallet.BalanceContinuation
import app.wallet.ChargeListContinuation
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.wallet.bean.Balance
import com.star.cosmo.wallet.bean.ChargeList
import com.star.cosmo.wallet.bean.NeedCertification
import com.star.cosmo.wallet.bean.WeChatPayData
import com.star.cosmo.wallet.bean.WePay
import coroutine.launch
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import okhttp3.RequestBody
import org.json.JSONObject

// The wallet requests of WalletViewModel. Each runs in the view model's scope and posts the reply
// (or the error) to its callback. Java callers use WalletCallsKt.getChargeList(viewModel, ...).

/** Loads the recharge packages of [type]. */
fun WalletViewModel.getChargeList(type: Int, callback: LiveRequestCallback<ChargeList>): Job =
    launch { ChargeListContinuation(type, callback) }

/** Loads the own diamond balance. */
fun WalletViewModel.getBalance(callback: LiveRequestCallback<Balance>): Job =
    launch { BalanceContinuation(callback) }

/**
 * Asks whether real-name certification is needed before recharging package [chargeId] or the
 * first-charge offer [firstId] (pass null for the one not meant).
 */
fun WalletViewModel.checkNeedCertification(
    chargeId: Int?, firstId: Int?, callback: LiveRequestCallback<NeedCertification>
): Job = post(callback) { repository.api().checkRecharge(rechargeBody(chargeId, firstId)) }

/** Creates an Alipay order for package [chargeId] or first-charge offer [firstId]. */
fun WalletViewModel.alipayRecharge(chargeId: Int?, firstId: Int?, callback: LiveRequestCallback<String>): Job =
    post(callback) { repository.api().createAlipayOrder(rechargeBody(chargeId, firstId)) }

/** Creates a WeChat Pay order for package [chargeId] or first-charge offer [firstId]. */
fun WalletViewModel.wechatPayRecharge(chargeId: Int?, firstId: Int?, callback: LiveRequestCallback<WeChatPayData>): Job =
    post(callback) { repository.api().createOrder(rechargeBody(chargeId, firstId)) }

/**
 * Creates an H5 (browser cashier) order for package [chargeId], paid with [payType] (3 is the
 * WeChat H5 cashier); the reply's data holds the page to open.
 */
fun WalletViewModel.h5Recharge(chargeId: Int, payType: Int, callback: LiveRequestCallback<WePay>): Job =
    post(callback) {
        repository.api().createH5Order(repository.body(JSONObject().apply {
            put("id", chargeId)
            put("pay_type", payType)
        }))
    }

/** Creates an Alipay order for a free amount of [yuan] (the old wallet screen). */
fun WalletViewModel.payAmount(yuan: Int, firstId: Int?, callback: LiveRequestCallback<String>): Job =
    post(callback) {
        repository.api().createAlipayOrder(repository.body(JSONObject().apply {
            put("money", yuan)
            firstId?.let { put("first_recharge_id", it) }
        }))
    }

/** Exchanges [amount] of the own earnings into diamonds (the old wallet screen). */
fun WalletViewModel.exchangeAmount(amount: Int, firstId: Int?, callback: LiveRequestCallback<Any>): Job =
    post(callback) {
        repository.api().exchange(repository.body(JSONObject().apply {
            put("money", amount)
            firstId?.let { put("first_recharge_id", it) }
        }))
    }

/** The body of the recharge calls: only the ids that are given are sent. */
private fun WalletViewModel.rechargeBody(chargeId: Int?, firstId: Int?): RequestBody =
    repository.body(JSONObject().apply {
        chargeId?.let { put("id", it) }
        firstId?.let { put("first_recharge_id", it) }
    })

/** Runs [call] on the IO dispatcher and posts its reply, or the error it threw, to [callback]. */
private fun <T> WalletViewModel.post(
    callback: LiveRequestCallback<T>, call: suspend () -> BaseResponse<T>
): Job = launch {
    repository.request<BaseResponse<T>> { emit(call()) }
        .catch { callback.postValue(it) }
        .collect { callback.postValue(it) }
}
