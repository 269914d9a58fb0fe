/*
 * Turns a Kotlin one-argument function into a lifecycle Observer that calls the function with
 * every changed value. equals and hashCode delegate to that function. An object that is both an
 * Observer and a FunctionAdapter matches when its function delegate is equal, so separate wrappers
 * of one function are treated as one observer.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class FunctionObserverAlt implements Observer, FunctionAdapter {
    public final Function1 callback;

    public FunctionObserverAlt(Function1 function) {
        this.callback = function;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.callback;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.areEqual(this.callback, ((FunctionAdapter) other).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.callback.invoke(obj);
    }
}
