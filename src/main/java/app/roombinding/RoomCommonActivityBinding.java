/*
 * Builds the host screen's view tree in code instead of inflating XML: a full-screen root frame
 * holding one full-screen child frame. The constructor is private, so inflate is the only way to
 * get the binding.
 */
package app.roombinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the voice-room host screen: one full-screen frame that holds the room
 * fragment of the room's kind.
 */
public final class RoomCommonActivityBinding implements ViewBinding {
    public final FrameLayout rootView;
    /** Holder of the room fragment. */
    public final FrameLayout flRoomContainer;

    private RoomCommonActivityBinding(FrameLayout rootView, FrameLayout flRoomContainer) {
        this.rootView = rootView;
        this.flRoomContainer = flRoomContainer;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static RoomCommonActivityBinding inflate(LayoutInflater inflater) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        // The root has no parent yet, so it gets its own match-parent layout params here.
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        FrameLayout container = new FrameLayout(inflater.getContext());
        // The container has no resource id, so a runtime id is generated; fragment transactions
        // need a view id, and code must read it from flRoomContainer rather than a constant.
        container.setId(ViewCompat.generateViewId());
        root.addView(container, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        return new RoomCommonActivityBinding(root, container);
    }
}
