/*
 * Applies one page of goods to DecorationGoodsFragment. On code 200 it stops the refresh and
 * load-more indicators, sets the state layout and the load-more switch for a first page, then
 * replaces or appends rows. Any other code, and any failure, goes to finishLoading instead.
 */
package app.decoration;

import androidx.fragment.app.FragmentActivity;

import com.drake.statelayout.StateLayout;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.GoodsItem;
import com.star.cosmo.common.ktx.LiveRequestCallback;

import databinding.DecorationFragmentBinding;
import kotlin.collections.EmptyList;
import com.drake.statelayout.Status;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class GoodsListCallback extends LiveRequestCallback {
    public final DecorationGoodsFragment this$0;

    /**
     * The request callback is bound to the activity, while the fragment is kept to reach its
     * binding, adapter, goods and pageIndex.
     */
    public GoodsListCallback(DecorationGoodsFragment decorationGoodsFragment, FragmentActivity activity) {
        super(activity);
        this.this$0 = decorationGoodsFragment;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        super.onFailure(throwable);
        DecorationGoodsFragment.finishLoading(this.this$0);
    }

    @Override
    public final void onSuccessful(BaseResponse baseResponse) {
        int code = baseResponse.getCode();
        DecorationGoodsFragment fragment = this.this$0;
        if (code == 200) {
            List data = (List) baseResponse.getData();
            // Null data is treated as an empty list, so a first page with no data shows the EMPTY
            // state.
            if (data == null) {
                data = EmptyList.INSTANCE;
            }
            boolean refreshing = ((DecorationFragmentBinding) fragment.binding).refreshLayout.isRefreshing();
            int i = 0;
            if (refreshing) {
                ((DecorationFragmentBinding) fragment.binding).refreshLayout.setRefreshing(false);
            }
            GoodsAdapter adapter = fragment.adapter;
            if (adapter.getLoadMoreModule().isLoading()) {
                adapter.getLoadMoreModule().loadMoreComplete();
            }
            int pageIndex = fragment.pageIndex;
            ArrayList<GoodsItem> goods = fragment.goods;
            // Page 1 replaces the list: goods is cleared before new rows are added, and when
            // nothing came back the adapter is notified at once so the old rows disappear.
            if (pageIndex == 1) {
                if (!((Collection) data).isEmpty()) {
                    // A first page of 20 or more items enables load-more; a shorter page leaves
                    // the switch as it was.
                    if (data.size() >= 20) {
                        adapter.getLoadMoreModule().setEnableLoadMore(true);
                    }
                    StateLayout stateLayout = ((DecorationFragmentBinding) fragment.binding).stateLayout;
                    StateLayout.g(stateLayout);
                } else {
                    StateLayout stateLayout = ((DecorationFragmentBinding) fragment.binding).stateLayout;
                    stateLayout.j(Status.EMPTY, null);
                }
                goods.clear();
                if (data.isEmpty()) {
                    adapter.notifyDataSetChanged();
                }
            }
            // Fewer than 20 rows on any page ends load-more; for example, a second page of 7 ends
            // it, while a page of exactly 20 keeps it open for another request.
            if (data.size() < 20) {
                adapter.getLoadMoreModule().loadMoreEnd(false);
            }
            Collection collection = (Collection) data;
            if (!collection.isEmpty()) {
                goods.addAll(collection);
                // A first page redraws everything because the list was cleared; later pages only
                // insert the new range.
                if (fragment.pageIndex == 1) {
                    adapter.notifyDataSetChanged();
                } else {
                    // Insert start is the size before appending, e.g. 20 existing plus 5 new
                    // gives the insert start of 20.
                    adapter.notifyItemRangeInserted(goods.size() - data.size(), data.size());
                }
            }
        } else {
            baseResponse.getMsg();
            DecorationGoodsFragment.finishLoading(fragment);
        }
    }
}
