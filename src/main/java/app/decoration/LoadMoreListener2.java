/*
 * Load-more handler for MyGiftFragment's gift list that moves to the next page and reloads.
 */
package app.decoration;

import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public final class LoadMoreListener2 implements OnLoadMoreListener {
    public final MyGiftFragment fragment;

    public LoadMoreListener2(MyGiftFragment myGiftFragment) {
        this.fragment = myGiftFragment;
    }

    @Override
    public final void onLoadMore() {
        MyGiftFragment myGiftFragment = this.fragment;
        Intrinsics.checkNotNullParameter(myGiftFragment, "this$0");
        // page is incremented before loadData, so loadData sees the new number. For example, page
        // 1 after a refresh becomes 2 on the first load-more.
        myGiftFragment.page++;
        myGiftFragment.loadData();
    }
}
