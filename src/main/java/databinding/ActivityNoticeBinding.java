/*
 * Collects the notice screen's views into one object. inflate builds the layout with no parent and
 * hands it to bind. bind looks up each required view by id and stops with an exception if any is
 * absent. The constructor then stores the views as final fields for the screen to read.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;

import cn.tjldxq.tuyin.R;

/**
 * Views of message_activity_notice (the notice list screen): the toolbar with its centred title, and the message list
 * inside a state layout under pull-to-refresh.
 */
public final class ActivityNoticeBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    public final Toolbar toolbar;
    public final TextView title;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final StateLayout stateLayout;
    public final RecyclerView recyclerView;

    public ActivityNoticeBinding(LinearLayoutCompat rootView, Toolbar toolbar, TextView title, SwipeRefreshLayout swipeRefreshLayout,
            StateLayout stateLayout, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.title = title;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.stateLayout = stateLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Inflating with null and false leaves the view unattached, so the caller must add getRoot to
     * its window or parent itself.
     */
    public static ActivityNoticeBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.message_activity_notice, null, false));
    }

    /** Finds the views in [root]; a missing one throws, naming its id. */
    public static ActivityNoticeBinding bind(View root) {
        // Each index must line up with a cast below: 0 is the toolbar and 4 is the list.
        // Reordering one without the other casts a view to the wrong type and throws
        // ClassCastException.
        int[] ids = {R.id.toolbar, R.id.title, R.id.swipeRefreshLayout, R.id.stateLayout, R.id.recyclerView};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                // The first missing id in array order ends the loop. If both toolbar and title are
                // absent, the message names only toolbar.
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        // The root is cast only after every lookup succeeds, so a layout whose root is not a
        // LinearLayoutCompat fails here with ClassCastException.
        return new ActivityNoticeBinding((LinearLayoutCompat) root, (Toolbar) views[0], (TextView) views[1],
                (SwipeRefreshLayout) views[2], (StateLayout) views[3], (RecyclerView) views[4]);
    }
}
