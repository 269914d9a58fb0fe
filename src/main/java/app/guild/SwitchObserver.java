/*
 * Adapts a Kotlin one-argument function to a LiveData Observer. Equality and hash code come from
 * the wrapped function, so two wrappers around the same function count as the same observer. The
 * type value chooses a switch branch, but each branch of equals, hashCode and onChanged does the
 * same work.
 */
package app.guild;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchObserver implements Observer, FunctionAdapter  {
    public final Function1 listener;
    public final int type;

    public SwitchObserver(int ordinal, Function1 function1) {
        this.type = ordinal;
        this.listener = function1;
    }

    public final Function1 getFunctionDelegate() {
        return this.listener;
    }

    public final boolean equals(Object other) {
        Function1 function1 = this.listener;
        int ordinal = type;
        boolean areEqual = false;

        // Equal only to another Observer that is also a FunctionAdapter with an equal delegate;
        // any other object gives false.
        switch (ordinal) {
            case 0:
                if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
                    areEqual = Intrinsics.areEqual(function1, ((FunctionAdapter) other).getFunctionDelegate());
                }
                return areEqual;
            default:
                if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
                    areEqual = Intrinsics.areEqual(function1, ((FunctionAdapter) other).getFunctionDelegate());
                }
                return areEqual;
        }
    }

    public final int hashCode() {
        int ordinal = type;
        Function1 function1 = this.listener;
        switch (ordinal) {
            case 0:
                return function1.hashCode();
            default: return function1.hashCode();
        }
    }

    /**
     * Every change is passed straight to the function, and its Unit result is dropped.
     */
    public final void onChanged(Object obj) {
        int ordinal = type;
        Function1 function1 = this.listener;
        switch (ordinal) {
            case 0:
                function1.invoke(obj);
                return;
            default:
                function1.invoke(obj);
                return;
        }
    }
}
