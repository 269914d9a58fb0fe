package com.star.cosmo.common.router;

/**
 * Told the outcome when {@link AWalletService#openWallet} has opened the wallet. No caller in the
 * recovered sources implements it, so it names no method of its own.
 */
public interface WalletCallback {
}
