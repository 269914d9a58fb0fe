package app.decoration;

import app.util.collections.KotlinIntrinsics;

import listeners.RetryListener;

public final class LoadMoreListener2 implements RetryListener {
    public final MyGiftFragment fragment;

    public LoadMoreListener2(MyGiftFragment myGiftFragment) {
        this.fragment = myGiftFragment;
    }

    @Override
    public final void onLoadMore() {
        MyGiftFragment myGiftFragment = this.fragment;
        KotlinIntrinsics.checkNotNullParameter(myGiftFragment, "this$0");
        myGiftFragment.page++;
        myGiftFragment.loadData();
    }
}
