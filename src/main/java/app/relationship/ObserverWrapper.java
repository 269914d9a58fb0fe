package app.relationship;

import androidx.lifecycle.Observer;

import app.util.collections.l_2;

/**
 * Wraps a callback so two wrappers around the same callback compare equal.
 */
public final class ObserverWrapper implements Observer, hm.g_2 {
    public final gm.l_2 callback;

    public ObserverWrapper(gm.l_2 callback) {
        this.callback = callback;
    }

    @Override
    public final gm.l_2 a() {
        return callback;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = false;
        if (obj instanceof Observer && (obj instanceof hm.g_2)) {
            result = l_2.a(this.a(), ((hm.g_2) obj).a());
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, which compares only the callbacks.
        return callback.hashCode();
    }

    @Override
    public final void onChanged(Object p1) {
        callback.invoke(p1);
    }
}
