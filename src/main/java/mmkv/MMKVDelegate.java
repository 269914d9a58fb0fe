package mmkv;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * A property kept in its owner's MMKV store ({@link MMKVOwner#getMmkv()}), under the key
 * [keys] gives it; reads before the first write give [defaultValue].
 */
public final class MMKVDelegate<V> implements ReadWriteProperty<MMKVOwner, V> {
    private final MMKVOwner owner;
    private final MMKVConverters<V> converter;
    private final MMKVDefaults keys;
    private final V defaultValue;

    public MMKVDelegate(MMKVOwner owner, MMKVConverters<V> converter, MMKVDefaults keys, V defaultValue) {
        this.owner = owner;
        this.converter = converter;
        this.keys = keys;
        this.defaultValue = defaultValue;
    }

    @Override
    public V getValue(MMKVOwner thisRef, KProperty<?> property) {
        return converter.decode(store(thisRef), keys.key(property), defaultValue);
    }

    @Override
    public void setValue(MMKVOwner thisRef, KProperty<?> property, V value) {
        converter.encode(store(thisRef), keys.key(property), value);
    }

    private com.tencent.mmkv.MMKV store(MMKVOwner thisRef) {
        return (thisRef != null ? thisRef : owner).getMmkv();
    }
}
