package mmkv;

import com.tencent.mmkv.MMKV;

/** Something whose persisted properties ({@link MMKVDelegate}) live in one MMKV store. */
public interface MMKVOwner {
    /** The store the owner's properties are read from and written to. */
    MMKV getMmkv();
}
