/*
 * Holds the join-guild screen's views as given to the constructor. The guild card is nested as its
 * own binding, so its views are reached through myguildInfo rather than directly.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/** Views of mine_activity_join_guild, built by JoinGuildActivity.createBinding. */
public final class JoinGuildBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    public final AppCompatTextView announce;
    public final AppCompatTextView introduce;
    /** The guild card. */
    public final GamePurchaseSuccessDialogBinding myguildInfo;
    public final TextView submit;
    public final Toolbar toolbar;

    /**
     * The constructor checks nothing. The nested card binding must already exist, for example from
     * GamePurchaseSuccessDialogBinding.bind, which throws on a missing card view.
     */
    public JoinGuildBinding(LinearLayoutCompat rootView, AppCompatTextView announce, AppCompatTextView introduce,
            GamePurchaseSuccessDialogBinding myguildInfo, TextView submit, Toolbar toolbar) {
        this.rootView = rootView;
        this.announce = announce;
        this.introduce = introduce;
        this.myguildInfo = myguildInfo;
        this.submit = submit;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
