/*
 * Adapts a Kotlin Function1 to a LiveData Observer by passing each onChanged value straight to the
 * callback.
 */
package app.relationship;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class LambdaObserver implements Observer, FunctionAdapter {
    public final Function1 callback;

    public LambdaObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object value) {
        this.callback.invoke(value);
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.callback;
    }

    @Override
    public final boolean equals(Object other) {
        boolean same = false;
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            Object delegate = ((FunctionAdapter) other).getFunctionDelegate();
            same = Intrinsics.areEqual(this.callback, delegate);
        }

        return same;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }
}
