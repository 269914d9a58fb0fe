package app.network2;

import android.net.NetworkCapabilities;

/** The kind of network the device is using. */
public enum TransportType {
    WIFI,
    CELLULAR,
    ETHERNET,
    VPN,
    OTHER;

    /** The transport the given capabilities report, VPN first since a VPN also names its carrier. */
    public static TransportType of(NetworkCapabilities capabilities) {
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
            return VPN;
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return WIFI;
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return CELLULAR;
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            return ETHERNET;
        }
        return OTHER;
    }
}
