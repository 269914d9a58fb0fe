/*
 * Adapts a Kotlin single-argument function to a LiveData Observer and forwards each changed value
 * to that function.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class LiveDataObserverWrapper implements Observer, FunctionAdapter {
    public final Function1 function;

    public LiveDataObserverWrapper(final Function1 function) {
        this.function = function;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    /**
     * Equality follows the wrapped function. Any Observer that is also a FunctionAdapter is equal
     * when its delegate is equal, so a fresh wrapper around the same function matches one already
     * registered.
     */
    @Override
    public final boolean equals(Object o) {
        boolean areEqual;
        if (o instanceof Observer && o instanceof FunctionAdapter) {
            areEqual = Intrinsics.areEqual(this.function, ((FunctionAdapter)o).getFunctionDelegate());
        }
        else {
            areEqual = false;
        }
        return areEqual;
    }

    @Override
    public final int hashCode() {
        // The hash code comes from the delegate so that it stays consistent with equals.
        return this.function.hashCode();
    }

    @Override
    public final void onChanged(Object invoke) {
        this.function.invoke(invoke);
    }
}
