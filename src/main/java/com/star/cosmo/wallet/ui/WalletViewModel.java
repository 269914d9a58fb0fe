package com.star.cosmo.wallet.ui;

import app.wallet.WalletApi;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.wallet.bean.WeChatPayData;
import kotlinx.coroutines.Job;
import viewmodel.BaseViewModel;

/**
 * View model of the wallet screens (balance, bills, recharge); requests go through the repository.
 */
public final class WalletViewModel extends BaseViewModel {

    public final WalletApi repository;

    public WalletViewModel(WalletApi repository) {
        this.repository = repository;
    }

    /**
     * Creates an Alipay order for package {@code chargeId} (or first-charge offer {@code firstId});
     * the reply's data is the signed order string for the Alipay SDK.
     */
    public final Job purchaseCharge(Integer chargeId, Integer firstId, LiveRequestCallback<String> callback) {
        return WalletCallsKt.alipayRecharge(this, chargeId, firstId, callback);
    }

    /** Creates a WeChat Pay order for package {@code chargeId} (or first-charge offer {@code firstId}). */
    public final Job payCharge(Integer chargeId, Integer firstId, LiveRequestCallback<WeChatPayData> callback) {
        return WalletCallsKt.wechatPayRecharge(this, chargeId, firstId, callback);
    }

    /**
     * Creates an Alipay order for a free amount of {@code yuan} (the old wallet screen); the reply's
     * data is the signed order string.
     */
    public final Job pay(int yuan, Integer firstId, LiveRequestCallback<String> callback) {
        return WalletCallsKt.payAmount(this, yuan, firstId, callback);
    }

    /** Exchanges {@code amount} of the own earnings into diamonds (the old wallet screen). */
    public final Job exchange(int amount, Integer firstId, LiveRequestCallback<Object> callback) {
        return WalletCallsKt.exchangeAmount(this, amount, firstId, callback);
    }

    /** The same Alipay order as {@link #purchaseCharge}, under the name the recharge sheet uses. */
    public final Job recharge(Integer chargeId, Integer firstId, LiveRequestCallback<String> callback) {
        return purchaseCharge(chargeId, firstId, callback);
    }

    /** The same WeChat Pay order as {@link #payCharge}, under the name the recharge sheet uses. */
    public final Job rechargeByWeChat(Integer chargeId, Integer firstId, LiveRequestCallback<WeChatPayData> callback) {
        return payCharge(chargeId, firstId, callback);
    }
}
