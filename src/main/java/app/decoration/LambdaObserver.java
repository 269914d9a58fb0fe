/*
 * Adapts a Kotlin Function1 to a LiveData Observer and forwards every value, null included, to the
 * function. equals and hashCode both go through the wrapped function, so two adapters around the
 * same function compare equal.
 */
package app.decoration;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class LambdaObserver implements Observer, FunctionAdapter {
    public final int kind;
    public final Function1 function;

    public LambdaObserver(int kind, Function1 function) {
        this.kind = kind;
        if (kind != 1) {
            this.function = function;
            return;
        }
        this.function = function;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object o) {
        switch (kind) {
            case 0:
                // Matches any object that is both an Observer and a FunctionAdapter with an equal
                // delegate; Intrinsics.areEqual treats two nulls as equal.
                return (o instanceof Observer) && (o instanceof FunctionAdapter) ? Intrinsics.areEqual(this.function, ((FunctionAdapter) o).getFunctionDelegate()) : false;
            default:
                return (o instanceof Observer) && (o instanceof FunctionAdapter) ? Intrinsics.areEqual(this.function, ((FunctionAdapter) o).getFunctionDelegate()) : false;
        }
    }

    @Override
    public final int hashCode() {
        switch (kind) {
            case 0:
                // Consistent with equals, which also compares only the function.
                return this.function.hashCode();
            default:
                return this.function.hashCode();
        }
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                this.function.invoke(obj);
                return;
            default:
                this.function.invoke(obj);
                return;
        }
    }
}
