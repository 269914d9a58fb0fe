/*
 * Declares the single injection call that BillActivityInjectionListener makes on the activity's
 * generated component.
 */
package app.wallet;

public interface ActivityInjector {
    void injectBillActivity();
}
