/*
 * Adapts a Kotlin Function1 to a LiveData Observer, passing each onChanged value straight to the
 * callback. Because it also implements FunctionAdapter, equals and hashCode follow the wrapped
 * function, so two wrappers around the same function are treated as one observer, for example when
 * removing an observer.
 */
package app.guild;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverCallbackWrapper implements Observer, FunctionAdapter {
    public final int variant;
    public final Function1 callback;

    public ObserverCallbackWrapper(int variant, Function1 callback) {
        this.variant = variant;
        if (variant != 1) {
            this.callback = callback;
            return;
        }
        this.callback = callback;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        // Exposes the wrapped function so another FunctionAdapter observer can compare callbacks
        // in equals.
        return this.callback;
    }

    // Every variant behaves the same way.
    @Override
    public final void onChanged(Object value) {
        Function1 callback = this.callback;
        switch (this.variant) {
            case 0: {
                callback.invoke(value);
                return;
            }
            default: {
                callback.invoke(value);
                return;
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        Function1 callback = this.callback;
        boolean result = false;
        switch (this.variant) {
            case 0:
                // Equal only to an object that is both an Observer and a FunctionAdapter whose
                // delegate equals this callback; Intrinsics.areEqual treats two nulls as equal.
                return other instanceof Observer && other instanceof FunctionAdapter ? Intrinsics.areEqual(callback, ((FunctionAdapter) other).getFunctionDelegate()) : result;
            default:
                return other instanceof Observer && other instanceof FunctionAdapter ? Intrinsics.areEqual(callback, ((FunctionAdapter) other).getFunctionDelegate()) : result;
        }
    }

    @Override
    public final int hashCode() {
        Function1 callback = this.callback;
        switch (this.variant) {
            case 0:
                // Hashes the callback, so equal wrappers around one function give the same hash.
                return callback.hashCode();
            default:
                return callback.hashCode();
        }
    }
}
