/*
 * Gathers twelve views of a profile-editing form into final fields and exposes the
 * LinearLayoutCompat root through getRoot. The views are an avatar ImageView, a ConstraintLayout
 * panel, seven ItemLayout rows, a RecyclerView, a TextView and a Toolbar.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.star.cosmo.common.view.ItemLayout;

/**
 * Views of the layout mine_edit_personal_profile_activity, built by EditPersonalProfileActivity.createBinding.
 */
public final class MineEditPersonalProfileActivityBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    public final ImageView avatar;
    public final ConstraintLayout avatarPanel;
    public final ItemLayout birthdayPanel;
    public final ItemLayout careerPanel;
    public final ItemLayout genderPanel;
    public final ItemLayout hometownPanel;
    public final ItemLayout nicknamePanel;
    public final ItemLayout numberPanel;
    public final ItemLayout personalSignaturePanel;
    public final RecyclerView recyclerView;
    public final TextView spaceNumber;
    public final Toolbar toolbar;

    /**
     * Takes thirteen views by position, many of the same type, so swapping two ItemLayout
     * arguments compiles but binds rows to the wrong fields. Keep the order aligned with the field
     * list.
     */
    public MineEditPersonalProfileActivityBinding(LinearLayoutCompat rootView, ImageView avatar, ConstraintLayout avatarPanel, ItemLayout birthdayPanel, ItemLayout careerPanel, ItemLayout genderPanel, ItemLayout hometownPanel, ItemLayout nicknamePanel, ItemLayout numberPanel, ItemLayout personalSignaturePanel, RecyclerView recyclerView, TextView spaceNumber, Toolbar toolbar) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.avatarPanel = avatarPanel;
        this.birthdayPanel = birthdayPanel;
        this.careerPanel = careerPanel;
        this.genderPanel = genderPanel;
        this.hometownPanel = hometownPanel;
        this.nicknamePanel = nicknamePanel;
        this.numberPanel = numberPanel;
        this.personalSignaturePanel = personalSignaturePanel;
        this.recyclerView = recyclerView;
        this.spaceNumber = spaceNumber;
        this.toolbar = toolbar;
    }

    /**
     * Returns the same root given to the constructor; the binding creates no views of its own.
     */
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
