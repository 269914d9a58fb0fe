package androidx.room;

/**
 * The binder of Room's multi-instance invalidation service as R8 left it: n_2 reads each call off
 * the parcel and passes it here. The service that hosts it implements the three calls.
 */
public abstract class MultiInstanceInvalidationService$b extends n_2 {

    /** registerCallback: adds {@code callback} for database {@code name}; returns its client id. */
    public abstract int f(m_2 callback, String name);

    /** unregisterCallback: removes {@code callback}, registered under {@code clientId}. */
    public abstract void g(m_2 callback, int clientId);

    /** broadcastInvalidation: tells the other clients of {@code clientId}'s database that {@code tables} changed. */
    public abstract void e(String[] tables, int clientId);
}
