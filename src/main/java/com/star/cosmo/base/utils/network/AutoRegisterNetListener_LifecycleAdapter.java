/*
 * Routes lifecycle events to the observer's three methods by direct calls: resume to register,
 * pause to unregister, destroy to clean.
 */
package com.star.cosmo.base.utils.network;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AutoRegisterNetListener_LifecycleAdapter implements GeneratedAdapter {
    public final AutoRegisterNetListener target;

    public AutoRegisterNetListener_LifecycleAdapter(AutoRegisterNetListener autoRegisterNetListener) {
        this.target = autoRegisterNetListener;
    }

    @Override
    public final void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Calls with onAny set are ignored, since the observer has no method for every event.
        if (!onAny) {
            if (event == Lifecycle.Event.ON_RESUME) {
                // With a logger, each method runs only if the logger approves its name with call
                // type 1. Without a logger, it always runs.
                if (!hasLogger || logger.approveCall("register", 1)) {
                    this.target.register();
                }
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                if (!hasLogger || logger.approveCall("unregister", 1)) {
                    this.target.unregister();
                }
            } else if (event == Lifecycle.Event.ON_DESTROY && (!hasLogger || logger.approveCall("clean", 1))) {
                this.target.clean();
            }
        }
    }
}
