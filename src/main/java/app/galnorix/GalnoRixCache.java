package app.galnorix;

import com.google.gson.Gson;
import com.star.cosmo.home.bean.GalnoRixBean;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * GalnoRixCache 提供足迹记录的单例缓存，负责 MMKV 持久化交互。
 */
public final class GalnoRixCache {

    public static final InstanceProvider provider = new InstanceProvider();
    public final MMKV store;
    public static volatile GalnoRixCache instance;

    /**
     * 构造器，初始化 MMKV 实例。
     */
    public GalnoRixCache() {
        // Every instance opens the same MMKV id, so a second instance reads and writes the same
        // stored footmarks.
        MMKV mmkv = MMKV.mmkvWithID("mmkv_" + ".galnorix_info");
        Intrinsics.checkNotNull(mmkv);
        store = mmkv;
    }

    /**
     * 读取全部足迹记录。
     *
     * @return 足迹列表
     */
    public final List<GalnoRixBean> getFootMarks() {
        // An empty string is the default when the key was never written, which sends the read to
        // the empty-list branch.
        String stored = store.decodeString("user_galnorix_list", "");
        String value = stored != null ? stored : "";
        if (value.length() > 0) {
            // The TypeToken subclass keeps the element type List<GalnoRixBean> at runtime, so Gson
            // builds GalnoRixBean items rather than generic maps.
            Type listType = new GalnoRixListType().getType();
            return (List<GalnoRixBean>) new Gson().fromJson(value, listType);
        } else {
            // Returns a fresh mutable list when nothing is stored, so callers never get null.
            return new ArrayList<>();
        }
    }

    /**
     * InstanceProvider 管理单例创建流程。
     */
    public static final class InstanceProvider {
        /**
         * 获取 GalnoRixCache 单例。
         */
        public final GalnoRixCache get() {
            // Reads the volatile field once, so the null check and the return use the same
            // reference.
            GalnoRixCache cached = instance;
            if (cached == null) {
                synchronized (this) {
                    cached = new GalnoRixCache();
                    instance = cached;
                }
            }
            return cached;
        }
    }
}
