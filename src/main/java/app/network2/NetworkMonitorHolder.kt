package app.network2

/**
 * Holds the app's single [NetworkMonitor]: start-up registers it with ConnectivityManager, screens
 * set its listener. Java code reads the field [monitor], Kotlin code [networkMonitor].
 */
object NetworkMonitorHolder {
    @JvmField
    val monitor = NetworkMonitor()

    val networkMonitor: NetworkMonitor
        get() = monitor
}
