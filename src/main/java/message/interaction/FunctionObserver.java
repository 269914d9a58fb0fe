/*
 * Adapts a Kotlin one-argument function to a LiveData `Observer`, so that each value change calls
 * the function. Equality and hash code follow the wrapped function, so two adapters around the
 * same function count as equal. The `$id$` value selects switch branches that all behave the same.
 */
package message.interaction;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final int $id$;
    /**
     * The wrapped function, exposed through `getFunctionDelegate` for equality checks against
     * other adapters.
     */
    public final Function1 function;

    public FunctionObserver(int id, Function1 funktion) {
        this.$id$ = id;
        // Both branches store the same function.
        if (id != 1) {
            this.function = funktion;
            return;
        }
        this.function = funktion;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return function;
    }

    @Override
    public final boolean equals(Object object) {
        Function1 f = this.function;
        int id = this.$id$;
        switch (id) {
            case 0: {
                // Matches any object that is both an `Observer` and a `FunctionAdapter` with an
                // equal delegate, whatever its concrete class or id.
                return object instanceof Observer && object instanceof FunctionAdapter ? Intrinsics.areEqual(f, ((FunctionAdapter) object).getFunctionDelegate()) : false;
            }
            default: {
                return object instanceof Observer && object instanceof FunctionAdapter ? Intrinsics.areEqual(f, ((FunctionAdapter) object).getFunctionDelegate()) : false;
            }
        }
    }

    @Override
    public final int hashCode() {
        Function1 f = this.function;
        int id = this.$id$;
        switch (id) {
            case 0: {
                // Uses the function's hash to stay consistent with `equals`, which also compares
                // only the function.
                return f.hashCode();
            }
            default: {
                return f.hashCode();
            }
        }
    }

    @Override
    public final void onChanged(Object p0) {
        Function1 f = this.function;
        int id = this.$id$;
        switch (id) {
            case 0: {
                // Passes the new value straight to the function, with no null check.
                f.invoke(p0);
            }
            break;
            default: {
                f.invoke(p0);
            }
            break;
        }
    }
}
