/*
 * Inflates or wraps a toolbar screen with two text tabs and a ViewPager2, and checks that each of
 * its five child views is present. inflate builds the tree without a parent and hands it to bind.
 * bind looks up each id in turn, stops at the first one it cannot find, and only then builds the
 * binding around the root. The private helper turns a missing id into a NullPointerException whose
 * message carries the resource name.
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
import cn.tjldxq.tuyin.R;

/** Views of mine_activity_guild_data; built with {@link #inflate} or {@link #bind}. */
public final class MineActivityGuildDataBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    public final Toolbar toolbar;
    public final TextView title;
    public final TextView tabVoice;
    public final TextView tabPersonal;
    public final ViewPager2 viewPager;

    public MineActivityGuildDataBinding(LinearLayoutCompat rootView, Toolbar toolbar, TextView title, TextView tabVoice, TextView tabPersonal, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.title = title;
        this.tabVoice = tabVoice;
        this.tabPersonal = tabPersonal;
        this.viewPager = viewPager;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Passing a null parent with attachToRoot false leaves the root detached; the caller must
     * attach it, for example with setContentView(binding.getRoot()).
     */
    public static MineActivityGuildDataBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.mine_activity_guild_data, null, false));
    }

    /** Finds the views in [root]; a missing one throws, naming its id. */
    public static MineActivityGuildDataBinding bind(View root) {
        // Lookups run in field order, so a layout missing both toolbar and title reports only
        // toolbar.
        Toolbar toolbar = ViewBindings.findChildViewById(root, R.id.toolbar);
        if (toolbar == null) {
            throw missing(root, R.id.toolbar);
        }
        TextView title = ViewBindings.findChildViewById(root, R.id.title);
        if (title == null) {
            throw missing(root, R.id.title);
        }
        TextView tabVoice = ViewBindings.findChildViewById(root, R.id.tabVoice);
        if (tabVoice == null) {
            throw missing(root, R.id.tabVoice);
        }
        TextView tabPersonal = ViewBindings.findChildViewById(root, R.id.tabPersonal);
        if (tabPersonal == null) {
            throw missing(root, R.id.tabPersonal);
        }
        ViewPager2 viewPager = ViewBindings.findChildViewById(root, R.id.viewPager);
        if (viewPager == null) {
            throw missing(root, R.id.viewPager);
        }
        // The cast throws ClassCastException if the given root is not a LinearLayoutCompat, so
        // bind only suits this layout's own root.
        return new MineActivityGuildDataBinding((LinearLayoutCompat) root, toolbar, title, tabVoice, tabPersonal, viewPager);
    }

    private static NullPointerException missing(View root, int id) {
        return new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
