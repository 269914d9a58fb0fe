/*
 * Opens the comment page for a tapped moment, passing the moment serialized to JSON under the
 * extraMomentsDetail extra.
 */
package app.square;

import android.view.View;

import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.square.data.MomentsDetails;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class MomentsItemClickListener2 implements OnItemClickListener {
    public final RecommendFragment fragment;

    public MomentsItemClickListener2(RecommendFragment recommendFragment) {
        this.fragment = recommendFragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        RecommendFragment recommendFragment = this.fragment;
        // The item is read from the fragment's moments adapter, not from the adapter argument, so
        // the position must refer to that adapter.
        MomentsDetails item = (MomentsDetails) recommendFragment.getMomentsAdapter().getItem(i);
        ARouter.getInstance().build("/module_square/CommentActivity").withString("extraMomentsDetail", MainKt.toJson(item))
                .navigation(recommendFragment.getActivity());
    }
}
