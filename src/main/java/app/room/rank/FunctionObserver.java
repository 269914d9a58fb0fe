/*
 * Adapts a Kotlin one-argument function into a LiveData Observer: each value, null included, is
 * passed straight to the function. Equality and hash use only the wrapped function, so two
 * wrappers around the same function compare equal.
 */
package app.room.rank;

import androidx.lifecycle.Observer;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        // Matches any Observer that is also a FunctionAdapter, not just this class, by comparing
        // the functions they delegate to.
        if (obj instanceof Observer && obj instanceof FunctionAdapter) {
            Function other = ((FunctionAdapter) obj).getFunctionDelegate();
            z = Intrinsics.areEqual(this.function, other);
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
