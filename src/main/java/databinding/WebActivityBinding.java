package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.tjldxq.tuyin.R;

/**
 * Views of the web page screen (web_activity): the toolbar that shows the page title and the
 * container the WebView is added to.
 */
public final class WebActivityBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Toolbar toolbar;
    public final LinearLayoutCompat webContainer;

    public WebActivityBinding(LinearLayout rootView, Toolbar toolbar, LinearLayoutCompat webContainer) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.webContainer = webContainer;
    }

    public static WebActivityBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.web_activity, null, false);
        // id follows the lookups, so the error names the first view missing from the layout.
        int id = R.id.toolbar;
        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            id = R.id.webContainer;
            LinearLayoutCompat webContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (webContainer != null) {
                return new WebActivityBinding((LinearLayout) rootView, toolbar, webContainer);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
