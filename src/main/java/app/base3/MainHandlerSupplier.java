/*
 * Zero-argument function that makes a new main-looper Handler on each invoke. The single static
 * INSTANCE is shared, and BaseActivity's lazy calls it once per activity.
 */
package app.base3;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MainHandlerSupplier extends Lambda<Handler> implements Function0<Handler> {
    public static final MainHandlerSupplier INSTANCE;

    public MainHandlerSupplier() {
        super(0);
    }

    @Override
    public final Handler invoke() {
        return new Handler(Looper.getMainLooper());
    }

    static {
        MainHandlerSupplier supplier = new MainHandlerSupplier();
        INSTANCE = supplier;
    }
}
