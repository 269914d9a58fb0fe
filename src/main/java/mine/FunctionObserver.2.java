/*
 * Adapts a Function1 to a LiveData Observer: each onChanged value goes straight to the wrapped
 * function, and its return value is dropped. Equality and hash code follow the wrapped function.
 * Two such adapters compare equal when they wrap equal functions, as does any Observer that is
 * also a FunctionAdapter.
 */
package mine;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver(AvatarPanelUpdater function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        function.invoke(value);
    }

    @Override
    public final Function1 getFunction() {
        return function;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
            return false;
        }
        Function1 otherFunction = ((FunctionAdapter) other).getFunction();
        return Intrinsics.areEqual(function, otherFunction);
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }
}
