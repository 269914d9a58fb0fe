/*
 * Adapts a Kotlin one-argument function into a lifecycle Observer, passing each changed value
 * straight to the function.
 */
package app.home.widget;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver(Function1 function) {
        this.function = function;
    }

    /**
     * Equal when the other object is both an Observer and a FunctionAdapter and wraps an equal
     * function, so two wrappers of the same function compare equal.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean equal = false;
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            if (Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate())) {
                equal = true;
            }
        }
        return equal;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    /**
     * Hashes by the wrapped function alone, matching equals.
     */
    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
