/*
 * Binds the row for view type 1 in a multi-type list of QuickMultipleEntity items. On each bind,
 * convert reads the entity's isAlive flag to choose the label text and the create or enter image,
 * then fills a nested RecyclerView with a GalnoRixCreateAdapter over the entity's galnorix list.
 * It adds GalnoRixItemDecoration only once per nested list. The room image gets a
 * CreateRoomClickListener built with this provider, which is how the held onItemClick callback can
 * be reached.
 */
package home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.collections.CollectionsKt;
import androidx.recyclerview.widget.RecyclerView;

import cn.tjldxq.tuyin.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.home.bean.GalnoRixBean;
import com.star.cosmo.home.bean.QuickMultipleEntity;

import app.home.ui2.GalnoRixCreateAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import com.chad.library.adapter.base.provider.BaseItemProvider;

/**
 * Provides the galnorix row in the multi-type list; it returns view type 1, while the header
 * provider returns 0.
 */
public final class GalnoRixProvider extends BaseItemProvider {
    /**
     * Index 0 is used when the entity is not alive and index 1 when it is. convert relies on
     * exactly this order.
     */
    public static final List<Integer> galnorixImages = CollectionsKt.listOf(new Integer[]{R.mipmap.home_galnorix_create_room_bg, R.mipmap.home_galnorix_enter_room_bg});

    /**
     * Kept so the listener built in convert, which receives this provider, can reach the callback.
     */
    public final Function1<? super Integer, Unit> onItemClick;

    public GalnoRixProvider(Function1<? super Integer, Unit> function1) {
        this.onItemClick = function1;
    }

    @Override
    public final int getItemViewType() {
        return 1;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.home_item_galnorix_view;
    }

    /**
     * Returning true consumes the long press, so no other handler reacts to it.
     */
    @Override
    public final boolean onLongClick(BaseViewHolder baseViewHolder, View view, Object obj, int position) {
        QuickMultipleEntity quickMultipleEntity = (QuickMultipleEntity) obj;
        Intrinsics.checkNotNullParameter(baseViewHolder, "helper");
        Intrinsics.checkNotNullParameter(view, "view");
        return true;
    }

    /**
     * Clicks on the whole row do nothing. The room image carries its own listener, set in convert.
     */
    @Override
    public final void onClick(BaseViewHolder baseViewHolder, View view, Object obj, int position) {
        QuickMultipleEntity quickMultipleEntity = (QuickMultipleEntity) obj;
        Intrinsics.checkNotNullParameter(baseViewHolder, "helper");
        Intrinsics.checkNotNullParameter(view, "view");
    }

    /**
     * Delegates to the base class and adds only the non-null check on the parent.
     */
    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return super.onCreateViewHolder(viewGroup, viewType);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        QuickMultipleEntity quickMultipleEntity = (QuickMultipleEntity) obj;
        Intrinsics.checkNotNullParameter(baseViewHolder, "helper");
        View view = baseViewHolder.getView(R.id.rv_galnorix);
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.iv_create_room);
        TextView textView = (TextView) baseViewHolder.getView(R.id.tv_name);
        // setOnClickListener replaces any earlier listener, so a recycled holder never collects
        // several listeners.
        imageView.setOnClickListener(new CreateRoomClickListener(this, 0));
        // For example, isAlive true shows "my room" (我的房间) with list index 1, and false shows
        // "create room" (创建房间) with index 0.
        boolean isAlive = quickMultipleEntity != null && quickMultipleEntity.isAlive();
        List<Integer> list = galnorixImages;
        if (isAlive) {
            textView.setText("我的房间");
            imageView.setImageResource(((Number) list.get(1)).intValue());
        } else {
            textView.setText("创建房间");
            imageView.setImageResource(((Number) list.get(0)).intValue());
        }
        RecyclerView recyclerView = (RecyclerView) view;
        // convert runs again whenever a holder is rebound. Without this count check, each bind
        // would add another decoration and the 10dp gaps would pile up.
        if (recyclerView.getItemDecorationCount() <= 0) {
            recyclerView.addItemDecoration(new GalnoRixItemDecoration());
        }
        // Throws NullPointerException when the entity is null, so the nested list is never bound
        // without data.
        Intrinsics.checkNotNull(quickMultipleEntity);
        List<GalnoRixBean> galnorixList = quickMultipleEntity.getGalnorixList();
        // A new adapter is set on every bind, so the nested list always shows this entity's
        // current galnorix list.
        recyclerView.setAdapter(new GalnoRixCreateAdapter(galnorixList));
    }
}
