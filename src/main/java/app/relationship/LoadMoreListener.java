package app.relationship;

import app.util.collections.l_2;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public final class LoadMoreListener implements OnLoadMoreListener {
    public final RelationshipFragment owner;

    public LoadMoreListener(RelationshipFragment relationshipFragment) {
        this.owner = relationshipFragment;
    }

    @Override
    public final void a() {
        int i = RelationshipFragment.ZERO_VALUE;
        RelationshipFragment relationshipFragment = this.owner;
        l_2.f(relationshipFragment, "this$0");
        relationshipFragment.page++;
        relationshipFragment.loadList();
    }
}
