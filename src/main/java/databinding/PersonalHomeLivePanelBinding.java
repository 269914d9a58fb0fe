package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.tjldxq.tuyin.R;

import com.star.cosmo.common.view.svga.AvatarPanel;

/**
 * Views of the live-room badge on a profile (main_personal_home_live_panel): the user's avatar
 * with a sound wave over it.
 */
public final class PersonalHomeLivePanelBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final AvatarPanel liveAvatar;
    public final ImageView wave;

    public PersonalHomeLivePanelBinding(FrameLayout rootView, AvatarPanel liveAvatar, ImageView wave) {
        this.rootView = rootView;
        this.liveAvatar = liveAvatar;
        this.wave = wave;
    }

    /** Binds the badge's views inside {@code rootView}, the badge's own root. */
    public static PersonalHomeLivePanelBinding bind(View rootView) {
        int id = R.id.liveAvatar;
        AvatarPanel liveAvatar = (AvatarPanel) ViewBindings.findChildViewById(rootView, id);
        if (liveAvatar != null) {
            id = R.id.wave;
            ImageView wave = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (wave != null) {
                return new PersonalHomeLivePanelBinding((FrameLayout) rootView, liveAvatar, wave);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
