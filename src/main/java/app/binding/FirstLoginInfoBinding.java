package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of main_activity_first_login_info_select: the boy / girl choice, the birthday panel with
 * the chosen date and its zodiac sign, and the next button. Built by
 * FirstLoginInfoSelectActivity.createBinding.
 */
public final class FirstLoginInfoBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout birthPanel;
    public final TextView birthday;
    public final ImageView ivBoy;
    public final ImageView ivGirl;
    public final AppCompatButton next;
    public final TextView zodiac;
    /** The same views as ivBoy and ivGirl, under the names the screen reads. */
    public final ImageView boy;
    public final ImageView girl;

    public FirstLoginInfoBinding(ConstraintLayout rootView, FrameLayout birthPanel, TextView birthday, ImageView ivBoy, ImageView ivGirl, AppCompatButton next, TextView zodiac) {
        this.rootView = rootView;
        this.birthPanel = birthPanel;
        this.birthday = birthday;
        this.ivBoy = ivBoy;
        this.ivGirl = ivGirl;
        this.next = next;
        this.zodiac = zodiac;
        this.boy = ivBoy;
        this.girl = ivGirl;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
