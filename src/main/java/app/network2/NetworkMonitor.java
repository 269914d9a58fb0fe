package app.network2;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;

/**
 * The network callback registered with ConnectivityManager at start-up. It passes connection and
 * transport changes to the one {@link #listener} set at the time (the resumed screen, see
 * AutoRegisterNetListener), on the main thread.
 */
public final class NetworkMonitor extends ConnectivityManager.NetworkCallback {
    public volatile NetworkStateListener listener;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Boolean connected;
    private TransportType transport;

    @Override
    public void onAvailable(Network network) {
        setConnected(true);
    }

    @Override
    public void onLost(Network network) {
        setConnected(false);
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        TransportType type = TransportType.of(networkCapabilities);
        mainHandler.post(() -> {
            if (type == transport) {
                return;
            }
            transport = type;
            NetworkStateListener current = listener;
            if (current != null) {
                current.onTransportChanged(type);
            }
        });
    }

    /** Reports a change of connectivity only; repeated reports of the same state are dropped. */
    private void setConnected(boolean isConnected) {
        mainHandler.post(() -> {
            if (connected != null && connected == isConnected) {
                return;
            }
            connected = isConnected;
            if (!isConnected) {
                transport = null;
            }
            NetworkStateListener current = listener;
            if (current != null) {
                current.onConnectionChanged(isConnected);
            }
        });
    }
}
