/*
 * Adapts a Kotlin one-argument function into a LiveData Observer by passing each onChanged value
 * to that function. Equality and hash code depend only on the wrapped function, so two adapters
 * around the same function compare equal.
 */
package app.home.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class LiveDataObserverAdapter implements androidx.lifecycle.Observer, FunctionAdapter {
    public final Function1 function;

    public LiveDataObserverAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return function;
    }

    public final boolean equals(Object obj) {
        boolean z = false;
        // Any object that is both an Observer and a FunctionAdapter qualifies, including the
        // generic wrapper class, so the two adapter types can compare equal to each other.
        if ((obj instanceof androidx.lifecycle.Observer) && (obj instanceof FunctionAdapter)) {
            z = Intrinsics.areEqual(function,
                    ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return z;
    }

    public final int hashCode() {
        return function.hashCode();
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        function.invoke(obj);
    }
}
