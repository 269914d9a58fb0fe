/*
 * LiveData observer that forwards each changed value to a wrapped one-argument function.
 */
package app.room.listener;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * 通用 Lambda 观察者
 */
public final class LambdaObserver2 implements Observer, FunctionAdapter {
    public final Function1 function;

    public LambdaObserver2(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return function;
    }

    /**
     * Two adapters are equal when their wrapped functions are equal. An observer built around the
     * same function therefore matches this one, and hashCode uses the same function to stay
     * consistent with equals.
     */
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    public final int hashCode() {
        return this.function.hashCode();
    }

    public final void onChanged(Object obj) {
        // Whatever the function returns is discarded.
        this.function.invoke(obj);
    }
}
