/*
 * Adapts a Kotlin one-argument function to a LiveData Observer and forwards each changed value to
 * that function. Equality and hash code follow the wrapped function, so two adapters around the
 * same function compare equal in any equals-based lookup of observers.
 */
package app.room.rank;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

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
    public final boolean equals(Object other) {
        boolean result = false;
        // Only objects that are both Observer and FunctionAdapter can compare equal; any other type gives
        // false.
        if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
            Function1 function = (Function1) ((FunctionAdapter) other).getFunctionDelegate();
            result = Intrinsics.areEqual(this.callback, function);
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Hashes only the wrapped function, which keeps hashCode consistent with equals.
        return this.callback.hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.callback.invoke(obj);
    }
}
