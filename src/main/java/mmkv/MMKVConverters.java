package mmkv;

import com.tencent.mmkv.MMKV;

/** How a property type is read from and written to an MMKV store. */
public abstract class MMKVConverters<V> {
    public static final MMKVConverters<Integer> INT = new MMKVConverters<Integer>() {
        @Override
        public Integer decode(MMKV kv, String key, Integer defaultValue) {
            return kv.decodeInt(key, defaultValue);
        }

        @Override
        public void encode(MMKV kv, String key, Integer value) {
            kv.encode(key, value);
        }
    };

    public static final MMKVConverters<Boolean> BOOLEAN = new MMKVConverters<Boolean>() {
        @Override
        public Boolean decode(MMKV kv, String key, Boolean defaultValue) {
            return kv.decodeBool(key, defaultValue);
        }

        @Override
        public void encode(MMKV kv, String key, Boolean value) {
            kv.encode(key, value);
        }
    };

    /** The value stored under [key], or [defaultValue] when there is none. */
    public abstract V decode(MMKV kv, String key, V defaultValue);

    public abstract void encode(MMKV kv, String key, V value);
}
