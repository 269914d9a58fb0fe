/*
 * Callback interface with a single no-argument method for reporting that loading is done.
 */
package app.listeners;

public interface LoadedCallback {
	void onLoaded();
}
