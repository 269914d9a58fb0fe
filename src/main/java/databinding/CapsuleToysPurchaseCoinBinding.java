/*
 * Keeps the guild-search screen's views as final fields assigned once. They are the toolbar, an
 * edit text and search image for the query, the result list in a StateLayout, and a separate back
 * text view.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.drake.statelayout.StateLayout;

/**
 * Views of the layout mine_activity_guild_search, built by GuildSearchActivity.createBinding.
 */
public final class CapsuleToysPurchaseCoinBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    public final AppCompatEditText input;
    public final RecyclerView recyclerView;
    public final ImageView search;
    public final StateLayout stateLayout;
    public final Toolbar toolbar;
    /**
     * tvBack is the one field the member-search binding lacks; the other six match it in name and
     * type.
     */
    public final TextView tvBack;

    public CapsuleToysPurchaseCoinBinding(LinearLayoutCompat rootView, AppCompatEditText input, RecyclerView recyclerView, ImageView search, StateLayout stateLayout, Toolbar toolbar, TextView tvBack) {
        this.rootView = rootView;
        this.input = input;
        this.recyclerView = recyclerView;
        this.search = search;
        this.stateLayout = stateLayout;
        this.toolbar = toolbar;
        this.tvBack = tvBack;
    }

    /**
     * Returns the LinearLayoutCompat root exactly as it was passed in.
     */
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
