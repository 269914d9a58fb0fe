/*
 * List adapter for selectable rows with an image and a title. Each RightBean holds a selected and
 * an unselected image resource, and a row shows the one matching its state, with a matching title
 * color, plus its title and content text. LoadMoreModule enables the library's load-more support.
 */
package app.home.widget;

import android.content.res.Resources;
import android.widget.ImageView;
import android.widget.TextView;

import cn.tjldxq.tuyin.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.business.data.RightBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;

public final class RightItemAdapter extends BaseQuickAdapter implements LoadMoreModule {
    public RightItemAdapter() {
        // A null data list makes the adapter start with no items.
        super(R.layout.business_layout_recyclerview_image_item, null);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object item) {
        // Every item must be a RightBean; any other type throws ClassCastException.
        RightBean rightBean = (RightBean) item;
        TextView textView;
        Resources resources;
        int colorRes;
        // Selection is read from the bean on each bind, so after a change the row shows the new
        // state only once it is rebound.
        if (rightBean.isSelect()) {
            ((ImageView) baseViewHolder.getView(R.id.image)).setImageResource(rightBean.getSelect());
            textView = (TextView) baseViewHolder.getView(R.id.title);
            resources = baseViewHolder.itemView.getContext().getResources();
            colorRes = R.color.common_FFE1C9CA;
        } else {
            ((ImageView) baseViewHolder.getView(R.id.image)).setImageResource(rightBean.getUnselect());
            textView = (TextView) baseViewHolder.getView(R.id.title);
            resources = baseViewHolder.itemView.getContext().getResources();
            colorRes = R.color.common_1affffff;
        }
        // The color comes from the item view's context resources, through the int-only getColor,
        // which takes no theme.
        textView.setTextColor(resources.getColor(colorRes));
        ((TextView) baseViewHolder.getView(R.id.title)).setText(rightBean.getTitle());
        ((TextView) baseViewHolder.getView(R.id.content)).setText(rightBean.getContent());
    }
}
