/*
 * Inflates or wraps a screen with a toolbar, a title, a TabLayout and a ViewPager2, and verifies
 * that each of these four children exists. inflate creates the tree detached and delegates to
 * bind. bind looks the ids up in order and throws on the first absent one through the private
 * helper. Otherwise it wraps the root and the four views in a new binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import cn.tjldxq.tuyin.R;

/** Views of mine_activity_guild_message; built with {@link #inflate} or {@link #bind}. */
public final class MineActivityGuildMessageBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    public final Toolbar toolbar;
    public final TextView title;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public MineActivityGuildMessageBinding(LinearLayoutCompat rootView, Toolbar toolbar, TextView title, TabLayout tabLayout, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.title = title;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * The root is inflated without a parent, so nothing is attached yet and the caller has to add
     * getRoot() to a window or container.
     */
    public static MineActivityGuildMessageBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.mine_activity_guild_message, null, false));
    }

    /** Finds the views in [root]; a missing one throws, naming its id. */
    public static MineActivityGuildMessageBinding bind(View root) {
        Toolbar toolbar = ViewBindings.findChildViewById(root, R.id.toolbar);
        if (toolbar == null) {
            throw missing(root, R.id.toolbar);
        }
        TextView title = ViewBindings.findChildViewById(root, R.id.title);
        if (title == null) {
            throw missing(root, R.id.title);
        }
        // This binding does not link the tab strip to the pager; it only collects both views.
        TabLayout tabLayout = ViewBindings.findChildViewById(root, R.id.tabLayout);
        if (tabLayout == null) {
            throw missing(root, R.id.tabLayout);
        }
        ViewPager2 viewPager = ViewBindings.findChildViewById(root, R.id.viewPager);
        if (viewPager == null) {
            throw missing(root, R.id.viewPager);
        }
        // Reached only when all four lookups succeed; the cast requires the root to be a
        // LinearLayoutCompat.
        return new MineActivityGuildMessageBinding((LinearLayoutCompat) root, toolbar, title, tabLayout, viewPager);
    }

    private static NullPointerException missing(View root, int id) {
        return new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
