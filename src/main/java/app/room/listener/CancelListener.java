/*
 * Single-method callback interface invoked as onCancel() to report a cancel.
 */
package app.room.listener;

public interface CancelListener {
    void onCancel();
}
