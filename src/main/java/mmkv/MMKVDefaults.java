package mmkv;

import kotlin.reflect.KProperty;

/** Which key a delegated property is stored under. */
public enum MMKVDefaults {
    /** The property's own name. */
    DEFAULT;

    public String key(KProperty<?> property) {
        return property.getName();
    }
}
