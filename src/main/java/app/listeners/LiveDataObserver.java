/*
 * Adapts a Kotlin Function1 to a LiveData Observer, forwarding each changed value to the function.
 * Equality and hash come from the wrapped function, so two adapters around the same function
 * compare equal and collections that look observers up by equals treat them as one. Whatever the
 * variant, every branch of the constructor, equals, hashCode and onChanged behaves alike.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class LiveDataObserver implements Observer, FunctionAdapter {
    public final int variant;
    public final Function1 function;

    /**
     * Every branch stores function2 unchanged; a null function would make hashCode throw.
     */
    public LiveDataObserver(int variant, Function1 function2) {
        this.variant = variant;
        if (variant != 1) {
            if (variant != 2) {
                this.function = function2;
                return;
            }
            this.function = function2;
            return;
        }
        this.function = function2;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object other) {
        Function1 function = this.function;
        int variant = this.variant;
        boolean z = false;
        switch (variant) {
            case 0:
                // Equal only to an object that is both an Observer and a FunctionAdapter whose
                // delegate equals this function; anything else, null included, gives false.
                return other instanceof Observer && other instanceof FunctionAdapter ? Intrinsics.areEqual(function, ((FunctionAdapter) other).getFunctionDelegate()) : z;
            case 1:
                return other instanceof Observer && other instanceof FunctionAdapter ? Intrinsics.areEqual(function, ((FunctionAdapter) other).getFunctionDelegate()) : z;
            default:
                return other instanceof Observer && other instanceof FunctionAdapter ? Intrinsics.areEqual(function, ((FunctionAdapter) other).getFunctionDelegate()) : z;
        }
    }

    @Override
    public final int hashCode() {
        int variant = this.variant;
        Function1 function = this.function;
        switch (variant) {
            case 0:
                return function.hashCode();
            case 1:
                return function.hashCode();
            default:
                return function.hashCode();
        }
    }

    @Override
    public final void onChanged(Object t) {
        int variant = this.variant;
        Function1 function = this.function;
        switch (variant) {
            case 0: {
                // The function's return value is discarded.
                function.invoke(t);
                return;
            }
            case 1: {
                function.invoke(t);
                return;
            }
            default: {
                function.invoke(t);
                return;
            }
        }
    }
}
