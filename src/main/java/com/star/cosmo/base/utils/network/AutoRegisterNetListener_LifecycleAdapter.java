package com.star.cosmo.base.utils.network;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MethodCallsLogger;

public class AutoRegisterNetListener_LifecycleAdapter implements GeneratedAdapter {
    public final AutoRegisterNetListener target;

    public AutoRegisterNetListener_LifecycleAdapter(AutoRegisterNetListener autoRegisterNetListener) {
        this.target = autoRegisterNetListener;
    }

    @Override
    public final void a(Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        // ON_ANY dispatches are ignored because no handler is declared for them. A logger, when
        // given, must approve each call, so a method runs at most once per event.
        boolean hasLogger = logger != null;
        if (!onAny) {
            if (event == Lifecycle.Event.ON_RESUME) {
                if (!hasLogger || logger.approveCall("register")) {
                    this.target.register();
                }
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                if (!hasLogger || logger.approveCall("unregister")) {
                    this.target.unregister();
                }
            } else if (event == Lifecycle.Event.ON_DESTROY && (!hasLogger || logger.approveCall("clean"))) {
                this.target.clean();
            }
        }
    }
}
