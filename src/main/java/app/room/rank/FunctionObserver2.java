/*
 * Adapts a Kotlin Function1 into a LiveData Observer by forwarding each changed value to the
 * function. Equality and hashing both use the wrapped function, so two adapters around the same
 * function count as one observer.
 */
package app.room.rank;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver2 implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver2(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        // Any other Observer that is also a FunctionAdapter matches when its delegate function is
        // equal to ours; an Observer that is not a FunctionAdapter never matches.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            z = Intrinsics.areEqual((Object) this.function, (Object) ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return z;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
