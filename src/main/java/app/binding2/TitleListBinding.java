/*
 * View binding over a LinearLayout root that holds a list and a TitleBarView. It only stores the
 * three references and returns the root from getRoot.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.star.cosmo.common.view.TitleBarView;

import androidx.viewbinding.ViewBinding;

public final class TitleListBinding implements ViewBinding {
    public final LinearLayout LinearRoot;
    public final RecyclerView list;
    public final TitleBarView titleBar;

    public TitleListBinding(LinearLayout LinearRoot, RecyclerView list, TitleBarView titleBarView) {
        this.LinearRoot = LinearRoot;
        this.list = list;
        // The titleBarView parameter becomes the titleBar field.
        this.titleBar = titleBarView;
    }

    @Override
    public final View getRoot() {
        return this.LinearRoot;
    }

}
