/*
 * Binds the header row, view type 0, of the multi-type list. Each of its three images gets its own
 * HeaderClickListener, built with this provider and a selector of 1, 2 or 3, so one stored
 * callback can serve all three images. The row itself ignores clicks and consumes long presses.
 */
package home.adapter;

import android.view.View;
import android.widget.ImageView;

import cn.tjldxq.tuyin.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.home.bean.QuickMultipleEntity;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.provider.BaseItemProvider;

public final class HeaderProvider extends BaseItemProvider {

    /**
     * Listeners built with this provider read this field. The ones in MultiClickListener and
     * SecondaryClickListener skip the call when it is null and otherwise pass 1 or 2.
     */
    public final Function1<? super Integer, Unit> onClickCallback;

    public HeaderProvider(Function1<? super Integer, Unit> function1) {
        this.onClickCallback = function1;
    }

    @Override
    public final int getItemViewType() {
        return 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.home_item_header_view;
    }

    /**
     * Returning true consumes the long press on the header row.
     */
    @Override
    public final boolean onLongClick(BaseViewHolder baseViewHolder, View view, Object obj, int position) {
        QuickMultipleEntity quickMultipleEntity = (QuickMultipleEntity) obj;
        Intrinsics.checkNotNullParameter(baseViewHolder, "helper");
        Intrinsics.checkNotNullParameter(view, "view");
        return true;
    }

    /**
     * A row-level click does nothing, because each image handles its own click.
     */
    @Override
    public final void onClick(BaseViewHolder baseViewHolder, View view, Object obj, int position) {
        QuickMultipleEntity quickMultipleEntity = (QuickMultipleEntity) obj;
        Intrinsics.checkNotNullParameter(baseViewHolder, "helper");
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        QuickMultipleEntity quickMultipleEntity = (QuickMultipleEntity) obj;
        Intrinsics.checkNotNullParameter(baseViewHolder, "helper");
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.iv_dating);
        ImageView imageView2 = (ImageView) baseViewHolder.getView(R.id.iv_masked_chat);
        ImageView imageView3 = (ImageView) baseViewHolder.getView(R.id.iv_host_chat);
        // The distinct selectors 1, 2 and 3 let the listener tell which image was tapped. New
        // listeners replace the old ones on every rebind.
        imageView.setOnClickListener(new HeaderClickListener(this, 1));
        imageView2.setOnClickListener(new HeaderClickListener(this, 2));
        imageView3.setOnClickListener(new HeaderClickListener(this, 3));
    }

}
