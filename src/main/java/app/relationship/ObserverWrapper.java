/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, passing each new value straight to
 * that function.
 */
package app.relationship;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

public final class ObserverWrapper implements Observer, FunctionAdapter {
    public final Function1 callback;

    public ObserverWrapper(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return callback;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = false;
        // Equal to any Observer that is also a FunctionAdapter wrapping an equal function;
        // hashCode follows the same function, so equal wrappers hash alike.
        if (obj instanceof Observer && (obj instanceof FunctionAdapter)) {
            result = Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return callback.hashCode();
    }

    @Override
    public final void onChanged(Object p1) {
        callback.invoke(p1);
    }
}
