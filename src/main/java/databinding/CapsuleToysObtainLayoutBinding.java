/*
 * Stores the member-search screen's views as final fields set once: the toolbar, a text input with
 * a search image, and the result RecyclerView inside a StateLayout. The constructor keeps what it
 * is given with no null check.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.drake.statelayout.StateLayout;

/**
 * Views of the layout mine_activity_guild_member_search, built by GuildMemberSearchActivity.createBinding.
 */
public final class CapsuleToysObtainLayoutBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    /**
     * The fields match the guild-search binding in name and type, except that this one has no back
     * text view.
     */
    public final AppCompatEditText input;
    public final RecyclerView recyclerView;
    public final ImageView search;
    public final StateLayout stateLayout;
    public final Toolbar toolbar;

    public CapsuleToysObtainLayoutBinding(LinearLayoutCompat rootView, AppCompatEditText input, RecyclerView recyclerView, ImageView search, StateLayout stateLayout, Toolbar toolbar) {
        this.rootView = rootView;
        this.input = input;
        this.recyclerView = recyclerView;
        this.search = search;
        this.stateLayout = stateLayout;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
