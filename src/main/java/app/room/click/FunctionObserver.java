/*
 * Adapts a Kotlin one-argument function into a LiveData Observer and passes each changed value
 * straight to it. Equality and hash code follow the wrapped function, so two adapters around the
 * same function compare equal.
 */
package app.room.click;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class FunctionObserver implements Observer<Object>, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return function;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only an object that is both an Observer and a function adapter can match; anything else,
        // null included, is unequal.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(function, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        function.invoke(obj);
    }
}
