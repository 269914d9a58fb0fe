/*
 * Adapts a Kotlin Function1 into a LiveData Observer by passing each changed value to the function
 * unchanged.
 */
package app.rank;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class LiveDataObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public LiveDataObserver(Function1 function) {
        this.function = function;
    }


    public final Function1 getFunction() {
        return this.function;
    }

    @Override
    public final kotlin.Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object p1) {
        this.function.invoke(p1);
    }

    @Override
    public final boolean equals(Object other) {
        // Two adapters are equal when they wrap equal functions, so an observer built around the
        // same function matches this one when LiveData searches for it; hashCode follows the
        // function so the two methods stay consistent.
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            return Intrinsics.areEqual(this.getFunction(), ((FunctionAdapter) other).getFunctionDelegate());
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.getFunction().hashCode();
    }
}
