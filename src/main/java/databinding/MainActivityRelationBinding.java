/*
 * Builds the CP relation screen. inflate creates the tree with no parent and passes it to bind,
 * which looks up seven views by id in a fixed order and fails at the first missing one. bind then
 * casts each view by its array position; the root itself is cast, not looked up.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.star.cosmo.common.view.TitleBarView;
import de.hdodenhof.circleimageview.CircleImageView;
import cn.tjldxq.tuyin.R;

/**
 * Views of main_activity_relation (the CP relation screen): the title bar, the user's and the partner's avatars and
 * names with the relation between them, and the list of relations.
 */
public final class MainActivityRelationBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TitleBarView titleBar;
    public final CircleImageView ivImageLeft;
    public final TextView tvLeft;
    public final TextView tvRelation;
    public final CircleImageView ivImageRight;
    public final TextView tvRight;
    public final RecyclerView rvList;

    public MainActivityRelationBinding(LinearLayout rootView, TitleBarView titleBar, CircleImageView ivImageLeft, TextView tvLeft,
            TextView tvRelation, CircleImageView ivImageRight, TextView tvRight, RecyclerView rvList) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.ivImageLeft = ivImageLeft;
        this.tvLeft = tvLeft;
        this.tvRelation = tvRelation;
        this.ivImageRight = ivImageRight;
        this.tvRight = tvRight;
        this.rvList = rvList;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static MainActivityRelationBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.main_activity_relation, null, false));
    }

    /** Finds the views in [root]; a missing one throws, naming its id. */
    public static MainActivityRelationBinding bind(View root) {
        // The index order here is the cast order below, from titleBar at views[0] to rvList at
        // views[6]. Inserting an id shifts every later cast.
        int[] ids = {R.id.titleBar, R.id.ivImageLeft, R.id.tvLeft, R.id.tvRelation, R.id.ivImageRight, R.id.tvRight, R.id.rvList};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                // Stops at the first null. A layout lacking both tvLeft and tvRight reports only
                // tvLeft, because it is checked first.
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        // These positional casts throw ClassCastException if a found view has a different type,
        // which the null check does not guard against.
        return new MainActivityRelationBinding((LinearLayout) root, (TitleBarView) views[0], (CircleImageView) views[1],
                (TextView) views[2], (TextView) views[3], (CircleImageView) views[4], (TextView) views[5], (RecyclerView) views[6]);
    }
}
