/*
 * Headless support fragment that passes four of its lifecycle callbacks to the delegate in b,
 * doing nothing while b is null.
 */
package com.gyf.immersionbar;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public final class w_2 extends Fragment {

    /**
     * Filled lazily by v_2 after lookup and cleared on view destruction. A later lookup through
     * v_2.a assigns a fresh one because it checks for null.
     */
    public n_2 b;

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        n_2 immersionDelegate = this.b;
        if (immersionDelegate != null) {
            getResources().getConfiguration();
            immersionDelegate.a();
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        n_2 immersionDelegate = this.b;
        if (immersionDelegate != null) {
            immersionDelegate.b();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        n_2 immersionDelegate = this.b;
        if (immersionDelegate != null) {
            immersionDelegate.c();
            // Nulled after c() runs, so later callbacks skip until v_2.a assigns a new delegate.
            this.b = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        n_2 immersionDelegate = this.b;
        if (immersionDelegate != null) {
            immersionDelegate.d();
        }
    }
}
