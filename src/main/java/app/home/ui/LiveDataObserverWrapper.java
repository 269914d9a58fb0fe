package app.home.ui;

/**
 * Same function-based equality as the adapter wrapper, but built from any one-argument function.
 */
public final class LiveDataObserverWrapper implements androidx.lifecycle.Observer, hm.g_2 {
    public final gm.l_2 function;

    public LiveDataObserverWrapper(gm.l_2 function) {
        this.function = function;
    }

    @Override
    public final gm.l_2 a() {
        return function;
    }

    public final boolean equals(Object obj) {
        boolean z = false;
        if ((obj instanceof androidx.lifecycle.Observer) && (obj instanceof hm.g_2)) {
            z = hm.l_2.a(function,
                    ((hm.g_2) obj).a());
        }
        return z;
    }

    public final int hashCode() {
        return function.hashCode();
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        function.invoke(obj);
    }
}
