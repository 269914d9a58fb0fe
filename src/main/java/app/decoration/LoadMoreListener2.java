package app.decoration;

import kotlin.jvm.internal.Intrinsics;

import listeners.RetryListener;

public final class LoadMoreListener2 implements RetryListener {
    public final MyGiftFragment fragment;

    public LoadMoreListener2(MyGiftFragment myGiftFragment) {
        this.fragment = myGiftFragment;
    }

    @Override
    public final void onLoadMore() {
        MyGiftFragment myGiftFragment = this.fragment;
        Intrinsics.checkNotNullParameter(myGiftFragment, "this$0");
        myGiftFragment.page++;
        myGiftFragment.loadData();
    }
}
