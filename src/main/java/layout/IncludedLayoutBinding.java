package layout;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of a layout pulled in with an include tag; it exposes the included root.
 */
public final class IncludedLayoutBinding implements ViewBinding {
    public final View rootView;

    public IncludedLayoutBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
