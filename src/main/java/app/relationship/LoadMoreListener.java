/*
 * Handles load-more for RelationshipFragment's list by advancing the fragment's shared page number
 * and requesting that page.
 */
package app.relationship;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public final class LoadMoreListener implements OnLoadMoreListener {
    public final RelationshipFragment owner;

    public LoadMoreListener(RelationshipFragment relationshipFragment) {
        this.owner = relationshipFragment;
    }

    @Override
    public final void onLoadMore() {
        int i = RelationshipFragment.ZERO_VALUE;
        RelationshipFragment relationshipFragment = this.owner;
        Intrinsics.checkNotNullParameter(relationshipFragment, "this$0");
        // page must rise before loadList, which reads it at call time; if the load fails,
        // AttentionMessageObserver steps it back.
        relationshipFragment.page++;
        relationshipFragment.loadList();
    }
}
