/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, so each changed value goes
 * straight to the function. The wrapped function also defines the wrapper's identity.
 */
package app.square;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class FunctionObserverWrapper implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserverWrapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    /**
     * Equality is by wrapped function. Any other object that is both an Observer and a
     * FunctionAdapter with an equal delegate counts as equal, and hashCode matches. Two wrappers
     * of one function are therefore interchangeable in hash-based collections.
     */
    @Override
    public final boolean equals(Object other) {
        boolean v0;
        if (other instanceof Observer && (other instanceof FunctionAdapter)) {
            Function1 otherFunction = (Function1) ((FunctionAdapter) other).getFunctionDelegate();
            v0 = Intrinsics.areEqual(this.function, otherFunction);
        } else {
            v0 = false;
        }
        return v0;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override
    public final void onChanged(Object object0) {
        this.function.invoke(object0);
    }
}
