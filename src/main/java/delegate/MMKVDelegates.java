package delegate;

import mmkv.MMKVConverters;
import mmkv.MMKVDefaults;
import mmkv.MMKVDelegate;
import mmkv.MMKVOwner;

/** Factories of {@link MMKVDelegate}s. */
public final class MMKVDelegates {
    private MMKVDelegates() {
    }

    /** A switch kept in [owner]'s store under the property's name; off until first set. */
    public static MMKVDelegate<Boolean> createDelegate(MMKVOwner owner) {
        return new MMKVDelegate<>(owner, MMKVConverters.BOOLEAN, MMKVDefaults.DEFAULT, false);
    }
}
