/*
 * Callback interface with a single no-argument method for reporting a refresh.
 */
package app.listeners;

public interface RefreshCallback {
	void onRefresh();
}
