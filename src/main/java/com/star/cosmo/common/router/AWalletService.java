/*
 * Router-provided service whose single call opens the wallet, given a callback.
 */
package com.star.cosmo.common.router;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface AWalletService extends IProvider {
    void openWallet(WalletCallback callback);
}
