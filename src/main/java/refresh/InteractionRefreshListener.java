/*
 * Forwards each pull gesture of a SwipeRefreshLayout to the InteractionFragment given at
 * construction by calling its refreshData.
 */
package refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.star.cosmo.message.ui.interaction.InteractionFragment;

/**
 * Pull-to-refresh of the interaction list: reloads its first page.
 */
public final class InteractionRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Not checked for null, so a null fragment only fails with a NullPointerException on the first
     * pull.
     */
    public final InteractionFragment fragment;

    public InteractionRefreshListener(InteractionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.refreshData();
    }
}
