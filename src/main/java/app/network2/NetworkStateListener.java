package app.network2;

/**
 * Told by {@link NetworkMonitor} when the device goes on or off line and when the network's
 * transport (Wi-Fi, cellular ...) changes. Calls arrive on the main thread.
 */
public interface NetworkStateListener {
    void onConnectionChanged(boolean isConnected);

    void onTransportChanged(TransportType transport);
}
