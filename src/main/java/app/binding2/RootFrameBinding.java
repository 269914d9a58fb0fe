/*
 * View binding that wraps only a FrameLayout and hands that same frame back from getRoot.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class RootFrameBinding implements ViewBinding {

    public final FrameLayout mFrameRoot;

    public RootFrameBinding(FrameLayout mFrameRoot) {
        this.mFrameRoot = mFrameRoot;
    }

    @Override
    public final View getRoot() {
        return mFrameRoot;
    }

}
