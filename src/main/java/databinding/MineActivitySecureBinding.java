/*
 * Inflates or wraps a screen made of a SettingLayout panel, a log-off text view and a toolbar, and
 * checks that each is present. inflate builds a detached tree from the layout and feeds it to
 * bind. bind looks the three ids up in order and throws at the first absent one, with a message
 * from the private helper.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.tjldxq.tuyin.R;
import com.star.cosmo.common.view.SettingLayout;

/** Views of mine_activity_secure; built with {@link #inflate} or {@link #bind}. */
public final class MineActivitySecureBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    public final SettingLayout accountPanel;
    public final TextView logoff;
    public final Toolbar toolbar;

    public MineActivitySecureBinding(LinearLayoutCompat rootView, SettingLayout accountPanel, TextView logoff, Toolbar toolbar) {
        this.rootView = rootView;
        this.accountPanel = accountPanel;
        this.logoff = logoff;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * No parent and no attaching: the caller must place getRoot() itself.
     */
    public static MineActivitySecureBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.mine_activity_secure, null, false));
    }

    /** Finds the views in [root]; a missing one throws, naming its id. */
    public static MineActivitySecureBinding bind(View root) {
        // accountPanel is searched first, so it is the one named when several views are absent.
        SettingLayout accountPanel = ViewBindings.findChildViewById(root, R.id.accountPanel);
        if (accountPanel == null) {
            throw missing(root, R.id.accountPanel);
        }
        TextView logoff = ViewBindings.findChildViewById(root, R.id.logoff);
        if (logoff == null) {
            throw missing(root, R.id.logoff);
        }
        Toolbar toolbar = ViewBindings.findChildViewById(root, R.id.toolbar);
        if (toolbar == null) {
            throw missing(root, R.id.toolbar);
        }
        // The root is cast to LinearLayoutCompat; any other root type fails here.
        return new MineActivitySecureBinding((LinearLayoutCompat) root, accountPanel, logoff, toolbar);
    }

    private static NullPointerException missing(View root, int id) {
        return new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
