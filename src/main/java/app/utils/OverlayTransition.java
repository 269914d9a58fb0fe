/*
 * Keeps an overlay view in its parent's ViewGroupOverlay only while the transition runs: removed
 * on pause, re-added on resume, removed for good on end.
 */
package app.utils;

import android.view.View;
import android.view.ViewGroup;

import cn.tjldxq.tuyin.R;

public final class OverlayTransition extends TransitionBase {
    public final ChatBindingBase transition;
    public final View anchorView;
    public final ViewGroup overlayParent;
    public final View overlayView;

    public OverlayTransition(ChatBindingBase chatBindingBase, ViewGroup viewGroup, View view, View view2) {
        this.transition = chatBindingBase;
        this.overlayParent = viewGroup;
        this.overlayView = view;
        this.anchorView = view2;
    }

    @Override
    public final void onTransitionPause() {
        this.overlayParent.getOverlay().remove(this.overlayView);
    }

    @Override
    public final void onTransitionEnd(TransitionEnd transitionEnd) {
        // Drops the anchor's save_overlay_view tag before removing the overlay and notifying the
        // end.
        this.anchorView.setTag(R.IdRes.save_overlay_view, null);
        this.overlayParent.getOverlay().remove(this.overlayView);
        transitionEnd.notifyEnd(this);
    }

    @Override
    public final void onTransitionResume() {
        View view = this.overlayView;
        // Re-adds only a detached view; if it already has a parent, the transition is cancelled
        // instead.
        if (view.getParent() == null) {
            this.overlayParent.getOverlay().add(view);
        } else {
            this.transition.cancel();
        }
    }
}
