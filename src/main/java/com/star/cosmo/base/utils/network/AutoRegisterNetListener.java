/*
 * Links one network listener to a lifecycle owner's resume, pause and destroy events. The slot
 * these methods write is a static field shared by every instance, so the last writer wins.
 */
package com.star.cosmo.base.utils.network;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.network2.NetworkMonitor;
import app.network2.NetworkMonitorHolder;
import app.network2.NetworkStateListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * The monitor holds a single listener, so only the resumed screen receives network changes. Pause
 * empties that slot, and destroy empties it when it still holds this listener.
 */
public final class AutoRegisterNetListener implements LifecycleObserver {
    /**
     * Nulled on destroy, so a resume arriving afterwards registers nothing.
     */
    public NetworkStateListener listener;

    public AutoRegisterNetListener(NetworkStateListener listener) {
        // The Kotlin check throws at once on a null listener.
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void clean() {
        // Compares by identity: the slot is cleared only if it still holds this instance's
        // listener, so a listener another screen set meanwhile survives.
        if (NetworkMonitorHolder.monitor.listener == this.listener) {
            NetworkMonitorHolder.monitor.listener = null;
        }
        // Dropping the reference lets the listener be collected after destroy and turns register
        // into a no-op.
        this.listener = null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void register() {
        NetworkStateListener networkStateListener = this.listener;
        if (networkStateListener != null) {
            NetworkMonitor monitor = NetworkMonitorHolder.monitor;
            NetworkMonitorHolder.monitor.listener = networkStateListener;
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void unregister() {
        // Relies on the outgoing screen pausing before the incoming one resumes, so the incoming
        // listener is written after this clear.
        NetworkMonitorHolder.monitor.listener = null;
    }
}
