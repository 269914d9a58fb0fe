package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.tjldxq.tuyin.R;

/**
 * Views of the login screen (activity_login): the background picture, the two tabs (left:
 * password login, right: quick SMS login) and the pager that holds the two forms.
 */
public final class ActivityLoginBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageView backgroundImage;
    public final TextView leftTab;
    public final TextView rightTab;
    public final ViewPager2 loginViewPager;
    /** The same view as leftTab, under the name the login screen reads. */
    public final TextView passwordLogin;
    /** The same view as rightTab, under the name the login screen reads. */
    public final TextView quickLogin;

    public ActivityLoginBinding(FrameLayout rootView, ImageView backgroundImage, TextView leftTab, TextView rightTab, ViewPager2 loginViewPager) {
        this.rootView = rootView;
        this.backgroundImage = backgroundImage;
        this.leftTab = leftTab;
        this.rightTab = rightTab;
        this.loginViewPager = loginViewPager;
        this.passwordLogin = leftTab;
        this.quickLogin = rightTab;
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.activity_login, null, false);
        // id follows the lookups, so the error names the first view missing from the layout.
        int id = R.id.backgroundImage;
        ImageView backgroundImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (backgroundImage != null) {
            id = R.id.leftTab;
            TextView leftTab = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (leftTab != null) {
                id = R.id.rightTab;
                TextView rightTab = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (rightTab != null) {
                    id = R.id.loginViewPager;
                    ViewPager2 loginViewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
                    if (loginViewPager != null) {
                        return new ActivityLoginBinding((FrameLayout) rootView, backgroundImage, leftTab, rightTab, loginViewPager);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
