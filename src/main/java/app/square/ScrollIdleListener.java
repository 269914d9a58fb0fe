/*
 * Debounces work for RecommendFragment's list. Each time scrolling settles to idle, it clears the
 * fragment's handler and posts an IndexedRunnable with index 2 to run one second later. Repeated
 * idles within that second restart the delay, so only the last one fires.
 */
package app.square;

import androidx.recyclerview.widget.RecyclerView;

import app.common.task.IndexedRunnable;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollIdleListener extends RecyclerView.OnScrollListener {

    public final RecommendFragment fragment;

    public ScrollIdleListener(RecommendFragment recommendFragment) {
        this.fragment = recommendFragment;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrollStateChanged(recyclerView, newState);
        // 0 is RecyclerView.SCROLL_STATE_IDLE; dragging and settling states are ignored.
        if (newState == 0) {
            RecommendFragment recommendFragment = this.fragment;
            // A null token clears every pending callback and message on this handler, not only
            // earlier idle tasks.
            recommendFragment.handler.removeCallbacksAndMessages(null);
            recommendFragment.handler.postDelayed(new IndexedRunnable(recommendFragment, 2), 1000L);
        }
    }
}
