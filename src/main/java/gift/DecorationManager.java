package gift;

import android.util.Log;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.room.bean.DecorationBean;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.room.RoomApi;
import dagger.hilt.android.EntryPointAccessors;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import ui.dialog.ApiComponent;

/**
 * The catalogue of decoration goods (avatar frames, entry effects and banners, bubbles, mounts,
 * name cards) by goods id, loaded from the server, and the lookups the room uses to show a
 * user's decorations. A user's decorations come as the "UserMall" map of his IM profile: goods
 * type to the goods id and its expiry time.
 */
public final class DecorationManager {
    private static final String TAG = "DecorationManager";
    /** Goods types. */
    public static final int TYPE_AVATAR_FRAME = 1;
    public static final int TYPE_ENTER_BANNER = 2;
    public static final int TYPE_BUBBLE = 3;
    public static final int TYPE_ENTER_ANIMATION = 4;
    public static final int TYPE_MOUNT = 5;
    public static final int TYPE_PERSON_CARD = 6;
    private static final int PAGE_SIZE = 100;

    private static volatile DecorationManager instance;

    public static final Holder holder = new Holder();
    /** The same holder, under the names other callers use. */
    public static final Holder companion = holder;
    public static final Holder Companion = holder;

    private final Map<Integer, DecorationBean.DecorationBeanItem> items = new ConcurrentHashMap<>();
    private volatile boolean loaded;

    /**
     * Loads the catalogue from {@code page} on (0 and 1 both mean the first page) until a short
     * page. Blocks, so it runs off the main thread; a failed request leaves what was loaded.
     */
    public void loadDecorations(int page) {
        int current = Math.max(page, 1);
        while (true) {
            List<DecorationBean.DecorationBeanItem> list = requestPage(current);
            if (list == null) {
                return;
            }
            for (DecorationBean.DecorationBeanItem item : list) {
                items.put(item.getId(), item);
            }
            loaded = true;
            if (list.size() < PAGE_SIZE) {
                return;
            }
            current++;
        }
    }

    /**
     * Gives {@code callback} the goods with id {@code id} (null when there is none), on the main
     * thread; the catalogue is loaded first when it is not yet.
     */
    public void getDecorationItem(int id, Function1<? super DecorationBean.DecorationBeanItem, Unit> callback) {
        DecorationBean.DecorationBeanItem item = items.get(id);
        if (item != null || loaded) {
            ThreadUtils.runOnUiThread(() -> callback.invoke(item));
            return;
        }
        ThreadUtils.getIoPool().execute(() -> {
            loadDecorations(1);
            DecorationBean.DecorationBeanItem found = items.get(id);
            ThreadUtils.runOnUiThread(() -> callback.invoke(found));
        });
    }

    /** The goods with id {@code id} when the catalogue holds it. */
    public DecorationBean.DecorationBeanItem findItem(int id) {
        return items.get(id);
    }

    /**
     * Whether a decoration that expires at {@code expireTime} (seconds since the epoch) is still
     * worn; 0 or less means it never expires.
     */
    public boolean isEffective(long expireTime) {
        return expireTime <= 0 || expireTime > System.currentTimeMillis() / 1000;
    }

    /**
     * Gives {@code listener} the avatar frame worn according to {@code userMall}, or null when the
     * user wears none.
     */
    public void updateDecorations(Map<Integer, Long> userMall, Function1<? super DecorationBean.DecorationBeanItem, Unit> listener) {
        findWorn(userMall, TYPE_AVATAR_FRAME, listener);
    }

    /**
     * Gives {@code listener} the avatar animation (the mount) worn according to {@code userMall},
     * or null when the user wears none.
     */
    public void updateAnimations(Map<Integer, Long> userMall, Function1<? super DecorationBean.DecorationBeanItem, Unit> listener) {
        findWorn(userMall, TYPE_MOUNT, listener);
    }

    // The same two lookups, under the names the room screens and seat adapters use.

    /** Same as {@link #updateDecorations}. */
    public void updateDecoration(Map<Integer, Long> userMall, Function1<? super DecorationBean.DecorationBeanItem, Unit> listener) {
        updateDecorations(userMall, listener);
    }

    /** Same as {@link #updateDecorations}. */
    public void loadDecoration(Map<Integer, Long> userMall, Function1<? super DecorationBean.DecorationBeanItem, Unit> listener) {
        updateDecorations(userMall, listener);
    }

    /** Same as {@link #updateDecorations}. */
    public void applySeatDecorations(Map<Integer, Long> userMall, Function1<? super DecorationBean.DecorationBeanItem, Unit> listener) {
        updateDecorations(userMall, listener);
    }

    /** Same as {@link #updateAnimations}. */
    public void updateAnimation(Map<Integer, Long> userMall, Function1<? super DecorationBean.DecorationBeanItem, Unit> listener) {
        updateAnimations(userMall, listener);
    }

    /** Same as {@link #updateAnimations}. */
    public void loadAnimation(Map<Integer, Long> userMall, Function1<? super DecorationBean.DecorationBeanItem, Unit> listener) {
        updateAnimations(userMall, listener);
    }

    /** Same as {@link #updateAnimations}. */
    public void applyBigHeadDecorations(Map<Integer, Long> userMall, Function1<? super DecorationBean.DecorationBeanItem, Unit> listener) {
        updateAnimations(userMall, listener);
    }

    /**
     * Gives {@code listener} the label picture (goods type {@link DecorationRepository#TYPE_LABEL})
     * worn according to {@code userMall}, or null; the chat rows show it beside the levels.
     */
    public void fetchUserMall(Map<Integer, Long> userMall, Function1<? super DecorationBean.DecorationBeanItem, Unit> listener) {
        findWorn(userMall, DecorationRepository.TYPE_LABEL, listener);
    }

    /** Same as {@link #fetchUserMall}, under the name the louder and sticker rows use. */
    public void observeDecorations(Map<Integer, Long> userMall, Function1<? super DecorationBean.DecorationBeanItem, Unit> listener) {
        fetchUserMall(userMall, listener);
    }

    /**
     * Gives {@code listener} the chat bubble ({@link #TYPE_BUBBLE}) worn according to
     * {@code userMall}, or null when the user wears none.
     */
    public void loadDecorations(Map<Integer, Long> userMall, Function1<? super DecorationBean.DecorationBeanItem, Unit> listener) {
        findWorn(userMall, TYPE_BUBBLE, listener);
    }

    private void findWorn(Map<Integer, Long> userMall, int goodsType, Function1<? super DecorationBean.DecorationBeanItem, Unit> listener) {
        if (listener == null) {
            return;
        }
        if (userMall == null || userMall.isEmpty()) {
            listener.invoke(null);
            return;
        }
        List<Integer> ids = new ArrayList<>(userMall.keySet());
        findNext(ids, 0, userMall, goodsType, listener);
    }

    private void findNext(List<Integer> ids, int index, Map<Integer, Long> userMall, int goodsType,
                          Function1<? super DecorationBean.DecorationBeanItem, Unit> listener) {
        if (index >= ids.size()) {
            listener.invoke(null);
            return;
        }
        Integer id = ids.get(index);
        getDecorationItem(id, item -> {
            Long expire = userMall.get(id);
            if (item != null && item.getGoods_type() == goodsType && isEffective(expire != null ? expire : 0L)) {
                listener.invoke(item);
            } else {
                findNext(ids, index + 1, userMall, goodsType, listener);
            }
            return Unit.INSTANCE;
        });
    }

    private List<DecorationBean.DecorationBeanItem> requestPage(int page) {
        try {
            JSONObject params = new JSONObject();
            params.put("page", page);
            params.put("page_size", PAGE_SIZE);
            RequestBody body = RequestBody.create(params.toString(), MediaType.get("application/json; charset=utf-8"));
            RoomApi api = EntryPointAccessors.fromApplication(Utils.getApp(), ApiComponent.class).getRetrofit().create(RoomApi.class);
            BaseResponse<DecorationBean> response = BuildersKt.runBlocking(Dispatchers.getIO(),
                    (scope, continuation) -> api.getGoodsIndex(body, continuation));
            if (response != null && response.getCode() == 200 && response.getData() != null) {
                return response.getData();
            }
            Log.w(TAG, "goods index failed: " + (response != null ? response.getMsg() : null));
        } catch (JSONException | InterruptedException | RuntimeException e) {
            Log.w(TAG, "goods index failed", e);
        }
        return null;
    }

    /** Gives the shared manager. */
    public static final class Holder {
        public DecorationManager getInstance() {
            DecorationManager manager = instance;
            if (manager == null) {
                synchronized (this) {
                    manager = instance;
                    if (manager == null) {
                        manager = new DecorationManager();
                        instance = manager;
                    }
                }
            }
            return manager;
        }
    }
}
