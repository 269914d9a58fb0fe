/*
 * Adapts a Kotlin Function1 to a LiveData Observer and passes every value given to onChanged on to
 * the callback. The classId switches in getFunctionDelegate, equals, hashCode and onChanged all
 * reach identical code. The wrapper therefore behaves the same whatever id it was built with.
 */
package app.guild;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class CallbackObserver implements Observer, FunctionAdapter {
    // Selects the merged variant; every variant forwards to the same callback.
    public final int classId;
    public final /* synthetic */ Function1 callback;

    public /* synthetic */ CallbackObserver(int classId, Function1 callback) {
        this.classId = classId;
        this.callback = callback;
    }

    @Override // app.util.collections.FunctionAdapter
    public final Function1 getFunctionDelegate() {
        switch (this.classId) {
            case 0:
                return this.callback;
            default:
                return this.callback;
        }
    }

    /**
     * Two observers are equal when the other object is both an Observer and a FunctionAdapter
     * whose delegate equals this callback. This means it also equals a FunctionObserver wrapping
     * the same function, and classId plays no part.
     */
    @Override
    public final boolean equals(Object obj) {
        Function1 callback = this.callback;
        boolean z10 = false;
        switch (this.classId) {
            case 0:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    z10 = Intrinsics.areEqual(callback, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z10;
            default:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    z10 = Intrinsics.areEqual(callback, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z10;
        }
    }

    /**
     * The hash comes only from the callback, matching equals, so equal observers always share a
     * hash.
     */
    @Override
    public final int hashCode() {
        switch (this.classId) {
            case 0:
                return this.callback.hashCode();
            default:
                return this.callback.hashCode();
        }
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Function1 callback = this.callback;
        switch (this.classId) {
            case 0:
                callback.invoke(obj);
                return;
            default:
                callback.invoke(obj);
                return;
        }
    }
}
