/*
 * Load-more handler for the guild application list: it advances the fragment's page counter and
 * reloads.
 */
package app.guild;

import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public final class MyGuildRefreshListener implements OnLoadMoreListener {
    public final ApplyGuildFragment this$0;

    public MyGuildRefreshListener(ApplyGuildFragment applyGuildFragment) {
        this.this$0 = applyGuildFragment;
    }

    @Override // listener.OnLoadMoreListener
    public final void onLoadMore() {
        int initialPosition = ApplyGuildFragment.INITIAL_POSITION;
        ApplyGuildFragment applyGuildFragment = this.this$0;
        Intrinsics.checkNotNullParameter(applyGuildFragment, "this$0");
        // The page is raised first, so loadData already sees the new value, for example 2 after 1.
        applyGuildFragment.page++;
        applyGuildFragment.loadData();
    }
}
