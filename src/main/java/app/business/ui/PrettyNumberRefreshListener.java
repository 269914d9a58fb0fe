/*
 * Bridges two callbacks to the fragment passed in. A pull-to-refresh restarts paging on a
 * BasePrettyNumberFragment, and an item-child tap on a BanRankFragment opens a
 * RankUserActionDialog for that row. Each method casts the fragment to its own type, so an
 * instance must only be wired to the callback that matches its fragment.
 */
package app.business.ui;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.common.ui.BaseFragment;
import app.room.dialog.RankUserActionDialog;
import app.room.rank.BanRankFragment;
import app.room.rank.RankUserToggleAction;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public final class PrettyNumberRefreshListener implements SwipeRefreshLayout.OnRefreshListener, OnItemChildClickListener {
    public final BaseFragment fragment;

    public PrettyNumberRefreshListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        BanRankFragment fragment = (BanRankFragment) this.fragment;
        RankUserActionDialog dialog = new RankUserActionDialog(new RankUserToggleAction(adapter, position, fragment));
        dialog.show(fragment.getParentFragmentManager(), dialog.getTag());
    }

    @Override
    public final void onRefresh() {
        BasePrettyNumberFragment fragment = (BasePrettyNumberFragment) this.fragment;
        fragment.reload();
    }
}
