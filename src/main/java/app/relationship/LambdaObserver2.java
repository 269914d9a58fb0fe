/*
 * Wraps a Kotlin one-argument function as a LiveData Observer, so each value passed to onChanged
 * goes to the function. equals and hashCode depend only on the wrapped function. That makes any
 * two wrappers around equal functions equal, whatever their type codes are. The type code picks
 * one of three switch branches in each method, and all three run identical logic, so its value
 * does not change behaviour.
 */
package app.relationship;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class LambdaObserver2 implements Observer, FunctionAdapter {
    /**
     * Selects a switch branch; values 0, 1 and any other value all behave the same.
     */
    public final int type;
    public final Function1 function;

    public LambdaObserver2(int i, Function1 function1) {
        this.type = i;
        this.function = function1;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        switch (this.type) {
            case 0:
                Function1 function1 = this.function;
                // Equal only to an object that is both an Observer and a FunctionAdapter whose
                // delegate equals this function; two null functions count as equal.
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) ? Intrinsics.areEqual(function1, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 1:
                Function1 function12 = this.function;
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) ? Intrinsics.areEqual(function12, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
            default:
                Function1 function13 = this.function;
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) ? Intrinsics.areEqual(function13, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
        }
    }

    @Override
    public final int hashCode() {
        switch (this.type) {
            case 0:
                // Consistent with equals, since it hashes the wrapped function; a null function
                // throws NullPointerException.
                return this.function.hashCode();
            case 1:
                return this.function.hashCode();
            default:
                return this.function.hashCode();
        }
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                this.function.invoke(obj);
                return;
            case 1:
                this.function.invoke(obj);
                return;
            default:
                this.function.invoke(obj);
                return;
        }
    }
}
