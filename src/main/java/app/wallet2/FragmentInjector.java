/*
 * Injection entry point for the first-charge sheet, obtained by casting its Hilt component.
 */
package app.wallet2;

public interface FragmentInjector {
    void injectFirstChargePurchaseDialog();
}
