/*
 * Layout listener for a HeaderScrollView that, after every layout pass, re-sends the view's
 * current scroll position to its head view.
 */
package compat;

import android.view.View;
import android.view.ViewGroup;

import com.star.cosmo.home.widget.HeaderScrollView;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderLayoutListener implements View.OnLayoutChangeListener {
    public final HeaderScrollView headerView;

    public HeaderLayoutListener(HeaderScrollView headerView) {
        this.headerView = headerView;
    }

    @Override
    public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {

        HeaderScrollView header = headerView;
        Intrinsics.checkNotNullParameter(header, "this$0");

        // headView is cast to View.OnScrollChangeListener without a check, so it must implement
        // that interface. The same values are sent as the new and old position, so at 0,120 the
        // listener sees a move from 0,120 to 0,120.
        ViewGroup view = header.headView;
        // headView must be assigned before the first layout change, or an uninitialized-property
        // exception is thrown.
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccess("headView");
            throw null;
        }

        // Forward the current scroll position to the header so it can re-sync after a layout pass
        HeaderScrollDispatcher.dispatchHeaderScrollChange(
                ScrollListenerCasts.asScrollListener(view),
                header,
                header.getScrollX(), header.getScrollY(),
                header.getScrollX(), header.getScrollY()
        );
    }
}
