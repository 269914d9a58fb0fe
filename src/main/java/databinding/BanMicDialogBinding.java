/*
 * Binds the my-guild screen. inflate builds the layout unattached, and bind finds seven child
 * views by id, throwing on the first one missing. The guild card is not stored as a bare view; it
 * is wrapped in its own nested binding through GamePurchaseSuccessDialogBinding.bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.tjldxq.tuyin.R;

/**
 * Views of mine_activity_my_guild (the my-guild screen): the toolbar with the messages entry and
 * the member "more" menu, the guild card, the member search entry and the member list.
 */
public final class BanMicDialogBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    public final Toolbar toolbar;
    public final TextView title;
    public final TextView guildMessage;
    public final ImageView more;
    /**
     * A nested binding for the included guild card, not a view; reach the card's inner views
     * through this field.
     */
    public final GamePurchaseSuccessDialogBinding myguildInfo;
    public final TextView memberSearch;
    public final RecyclerView recyclerView;

    public BanMicDialogBinding(LinearLayoutCompat rootView, Toolbar toolbar, TextView title, TextView guildMessage,
            ImageView more, GamePurchaseSuccessDialogBinding myguildInfo, TextView memberSearch, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.title = title;
        this.guildMessage = guildMessage;
        this.more = more;
        this.myguildInfo = myguildInfo;
        this.memberSearch = memberSearch;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static BanMicDialogBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.mine_activity_my_guild, null, false));
    }

    /** Finds the views in [root]; a missing one throws, naming its id. */
    public static BanMicDialogBinding bind(View root) {
        // Each index must line up with a cast below: 3 is the ImageView more, and 4 is the
        // included card handed to the nested bind. A swapped order casts views to the wrong type
        // and throws ClassCastException.
        int[] ids = {R.id.toolbar, R.id.title, R.id.guildMessage, R.id.more, R.id.myguildInfo, R.id.memberSearch, R.id.recyclerView};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                // The loop stops at the first missing id and names it through getResourceName. A
                // layout lacking both more and memberSearch reports only more.
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        return new BanMicDialogBinding((LinearLayoutCompat) root, (Toolbar) views[0], (TextView) views[1],
                (TextView) views[2], (ImageView) views[3], GamePurchaseSuccessDialogBinding.bind(views[4]),
                (TextView) views[5], (RecyclerView) views[6]);
    }
}
