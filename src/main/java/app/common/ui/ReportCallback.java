/*
 * Contract the generated component is cast to so ReportInjector can call onReport.
 */
package app.common.ui;

public interface ReportCallback {
    void onReport();
}
