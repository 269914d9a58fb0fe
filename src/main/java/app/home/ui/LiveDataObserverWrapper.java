/*
 * Generic form of the function-to-Observer adapter: it feeds each observed value of type T to the
 * wrapped function, and it bases equality and hash code on that function alone.
 */
package app.home.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class LiveDataObserverWrapper<T> implements androidx.lifecycle.Observer<T>, FunctionAdapter {
    public final Function1 function;

    public LiveDataObserverWrapper(Function1<? super T, ?> function) {
        this.function = function;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return function;
    }

    public final boolean equals(Object obj) {
        boolean z = false;
        // The check matches any Observer that is also a FunctionAdapter with an equal delegate,
        // whatever its T, because generic types are erased at runtime.
        if ((obj instanceof androidx.lifecycle.Observer) && (obj instanceof FunctionAdapter)) {
            z = Intrinsics.areEqual(function,
                    ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return z;
    }

    public final int hashCode() {
        return function.hashCode();
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(T obj) {
        function.invoke(obj);
    }
}
