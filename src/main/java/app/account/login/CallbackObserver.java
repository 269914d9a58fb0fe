/*
 * Adapts a one-argument Kotlin function into a LiveData Observer: onChanged hands each new value
 * to the function. Equality and hashing follow the wrapped function, not the wrapper. So two
 * wrappers around the same function are equal, and a lookup by equals, such as removing an
 * observer, matches either one.
 */
package app.account.login;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackObserver implements Observer, FunctionAdapter {
    /**
     * Only chooses a switch branch in equals, hashCode and onChanged; the branch for 0 and the
     * branch for every other value do the same work.
     */
    public final int kind;
    public final Function1 function;

    public CallbackObserver(int kind, Function1 function) {
        this.kind = kind;
        if (kind != 1) {
            this.function = function;
        } else {
            this.function = function;
        }
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object o) {
        Function1 function = this.function;
        boolean isEquals = false;
        switch (this.kind) {
            case 0:
                // The other object must be both an Observer and a FunctionAdapter; anything else,
                // null included, gives false.
                if (o instanceof Observer) {
                    if (o instanceof FunctionAdapter) {
                        isEquals = Intrinsics.areEqual(function, ((FunctionAdapter) o).getFunctionDelegate());
                    }
                }
                break;
            default:
                if (o instanceof Observer) {
                    if (o instanceof FunctionAdapter) {
                        isEquals = Intrinsics.areEqual(function, ((FunctionAdapter) o).getFunctionDelegate());
                    }
                }
                break;
        }
        return isEquals;
    }

    @Override
    public final int hashCode() {
        Function1 function = this.function;
        switch (this.kind) {
            case 0:
                // Throws NullPointerException if the wrapper was built with a null function.
                return function.hashCode();

            default:
                return function.hashCode();
        }
    }

    @Override
    public final void onChanged(Object object) {
        Function1 function1 = this.function;
        switch (this.kind) {
            case 0:
                function1.invoke(object);
                break;

            default:
                function1.invoke(object);
                break;
        }
    }
}
