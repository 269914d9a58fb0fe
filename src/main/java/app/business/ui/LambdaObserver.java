/*
 * Adapts a Kotlin one-argument function to a LiveData Observer; the function's return value is
 * discarded. Two wrappers count as the same observer when they wrap the same function.
 */
package app.business.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/** Observer that forwards each value to a Kotlin function. */
public final class LambdaObserver implements Observer, FunctionAdapter {
    public final Function1 callback;

    public LambdaObserver(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.callback;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any object that is both an Observer and a FunctionAdapter compares equal when the two
        // delegates are equal. A second wrapper around the same lambda therefore matches this one.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    /**
     * The hash is taken from the wrapped function so it stays consistent with equals.
     */
    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }

    @Override
    public final void onChanged(Object t) {
        this.callback.invoke(t);
    }
}
