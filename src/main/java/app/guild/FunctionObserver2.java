/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, passing each changed value
 * straight to it.
 */
package app.guild;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver2 implements Observer, FunctionAdapter {
    public final Function1 listener;

    public FunctionObserver2(Function1 functionAdapter) {
        this.listener = functionAdapter;
    }

    public final Function1 getFunctionDelegate() {
        return this.listener;
    }

    public final boolean equals(Object other) {
        boolean function1$;
        // Equality and hash code come from the wrapped function, so two wrappers around the same
        // function compare equal. Anything that is not both Observer and FunctionAdapter is never
        // equal.
        if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
            return false;
        }
        function1$ = Intrinsics.areEqual(this.listener, ((FunctionAdapter) other).getFunctionDelegate());
        return function1$;
    }

    public final int hashCode() {
        return this.listener.hashCode();
    }

    public final void onChanged(Object obj) {
        this.listener.invoke(obj);
    }

}
