package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.tjldxq.tuyin.R;

/**
 * Views of mine_guild_data_base_info, the header of the guild data page: anchor and live counts,
 * total income, and a container that gets one row per hall type.
 */
public final class GuildDataBaseInfoBinding implements ViewBinding {
    public final View rootView;
    public final TextView liveNumber;
    public final TextView incomeNumber;
    public final TextView totalsBils;
    public final LinearLayout hallContainer;

    public GuildDataBaseInfoBinding(View rootView, TextView liveNumber, TextView incomeNumber, TextView totalsBils,
            LinearLayout hallContainer) {
        this.rootView = rootView;
        this.liveNumber = liveNumber;
        this.incomeNumber = incomeNumber;
        this.totalsBils = totalsBils;
        this.hallContainer = hallContainer;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /** Finds the views in root; a missing one throws, naming its id. */
    public static GuildDataBaseInfoBinding bind(View root) {
        int[] ids = {R.id.liveNumber, R.id.incomeNumber, R.id.totalsBils, R.id.hallContainer};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        return new GuildDataBaseInfoBinding(root, (TextView) views[0], (TextView) views[1], (TextView) views[2],
                (LinearLayout) views[3]);
    }
}
