/*
 * Callback interface with a single no-argument method for reporting a dismissal.
 */
package app.listeners;

public interface DismissCallback {
	void onDismiss();
}
