package storage;

import com.tencent.mmkv.MMKV;

/**
 * Small settings kept in the default MMKV store, where the screens read them back with
 * {@code MMKV.defaultMMKV().decodeString(key, "")}.
 */
public final class SpHelper {
    private SpHelper() {
    }

    /** Stores {@code value} under {@code key}; nothing is stored when MMKV is not available. */
    public static void put(String value, String key) {
        MMKV mmkv = MMKV.defaultMMKV();
        if (mmkv != null) {
            mmkv.encode(key, value);
        }
    }
}
