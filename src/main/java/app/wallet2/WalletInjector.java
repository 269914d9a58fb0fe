/*
 * Injection entry point for the wallet sheet, obtained by casting its Hilt component.
 */
package app.wallet2;

public interface WalletInjector {
    void inject();
}
