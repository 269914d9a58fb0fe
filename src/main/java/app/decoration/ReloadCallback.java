/*
 * One-method callback through which a caller asks the implementer to reload.
 */
package app.decoration;

public interface ReloadCallback {
    void onReload();
}
