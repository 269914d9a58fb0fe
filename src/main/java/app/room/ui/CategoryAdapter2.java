/*
 * Binds party-category rows in a BaseQuickAdapter list. Each row shows the category name on a
 * background chosen by the item's selected flag. Clicks go to an ItemClickListener built from this
 * adapter and the row's category. The CreateCategoryListener passed to the constructor is stored
 * as the CategoryListener field.
 */
package app.room.ui;

import android.widget.TextView;

import cn.tjldxq.tuyin.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.room.bean.RoomSettingBean;

import java.util.ArrayList;

import create.CreateCategoryListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryAdapter2 extends BaseQuickAdapter {
    public final CategoryListener listener;

    /**
     * Callback for a chosen category. The constructor stores a CreateCategoryListener here, so
     * that type must implement this interface.
     */
    public interface CategoryListener {
        void onCategorySelected(RoomSettingBean.RoomSetting.Category category);
    }

    public CategoryAdapter2(ArrayList arrayList, CreateCategoryListener createCategoryListener) {
        super(R.layout.room_item_create_party_category, arrayList);
        this.listener = createCategoryListener;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object obj) {
        // BaseQuickAdapter hands items over as Object, so every item in the list must be a
        // Category or this cast throws.
        RoomSettingBean.RoomSetting.Category category = (RoomSettingBean.RoomSetting.Category) obj;
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(category, "item");
        // Selection is read from the item itself, so the background changes only when the row is
        // rebound.
        if (category.isSelect()) {
            ((TextView) baseViewHolder.getView(R.id.tv_text)).setBackgroundResource(R.drawable.room_shape_live_corner_12_d6f75c_bg);
        } else {
            ((TextView) baseViewHolder.getView(R.id.tv_text)).setBackgroundResource(R.drawable.room_shape_corner_12_20ffffff);
        }
        ((TextView) baseViewHolder.getView(R.id.tv_text)).setText(category.getName());
        // A new listener is set on every bind, so a recycled row never keeps the category it
        // showed before.
        baseViewHolder.itemView.setOnClickListener(new ItemClickListener(this, 0, category));
    }
}
