/*
 * Adapts a Kotlin one-argument function to a LiveData Observer.
 */
package app.ui.handlers;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/** Observer that forwards every change to the wrapped function. */
public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 callback;

    public FunctionObserver(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.callback;
    }

    /**
     * Equal to any Observer that is also a FunctionAdapter wrapping an equal function, so two
     * wrappers of the same lambda count as one observer.
     */
    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            Function1 function = (Function1) ((FunctionAdapter) other).getFunctionDelegate();
            result = Intrinsics.areEqual(this.callback, function);
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Hashes the wrapped function, which keeps it consistent with equals for wrappers of the
        // same function.
        return this.callback.hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        // The function's return value is discarded.
        this.callback.invoke(obj);
    }
}
