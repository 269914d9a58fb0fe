package databinding;

import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

/**
 * Views of the layout splash_activity (a full-screen image), built by SplashActivity.createBinding.
 */
public final class SplashBinding implements ViewBinding {
    public final ImageView rootView;

    public SplashBinding(ImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    public ImageView getRoot() {
        return rootView;
    }
}
