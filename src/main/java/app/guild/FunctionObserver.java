/*
 * Wraps a Function1 as a LiveData Observer, passing each changed value straight to it.
 */
package app.guild;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 callback;

    public FunctionObserver(Function1 function1) {
        this.callback = function1;
    }

    @Override // app.util.collections.FunctionAdapter
    public final Function1 getFunctionDelegate() {
        return this.callback;
    }

    /**
     * Equality and hash depend only on the wrapped function. Any Observer that is also a
     * FunctionAdapter with an equal delegate, a CallbackObserver included, counts as equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        this.callback.invoke(obj);
    }
}
