/*
 * Adapts a Kotlin one-argument function into a LiveData Observer, so onChanged passes each emitted
 * value to the wrapped function. Equality and hash code both come from the wrapped function, so
 * two adapters around the same function compare equal. The type code picks a switch branch in each
 * method, and every branch takes the same path.
 */
package app.relationship;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackObserver implements Observer, FunctionAdapter {
    /**
     * Switch selector set by the creator; RelationshipListFragment passes 0.
     */
    public final int type;
    public final Function1 function;

    public CallbackObserver(int i, Function1 function1) {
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
                // True only for an object that is both an Observer and a FunctionAdapter and whose
                // delegate equals this function; Intrinsics.areEqual also treats two nulls as
                // equal.
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) ? Intrinsics.areEqual(function1, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
            default:
                Function1 function12 = this.function;
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) ? Intrinsics.areEqual(function12, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
        }
    }

    @Override
    public final int hashCode() {
        switch (this.type) {
            case 0:
                // Kept consistent with equals, so adapters around equal functions get equal
                // hashes; a null function throws NullPointerException here.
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
            default:
                this.function.invoke(obj);
                return;
        }
    }
}
