/*
 * Declares a routed activity whose layout root is a single FrameLayout and whose view, observe and
 * load hooks are all empty, so any other behaviour it has comes from BaseHiltSchemeActivity.
 */
package com.star.cosmo.main.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import cn.tjldxq.tuyin.R;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.binding.SingleFrameBinding;

import kotlin.jvm.internal.Reflection;

import app.main.BaseHiltSchemeActivity;

@Route(path = "/module_main/SchemeActivity")
public final class SchemeActivity extends BaseHiltSchemeActivity {

    @Override
    public final void initView(ViewBinding binding) {
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent and without attaching, which leaves placing the root to the
        // caller.
        View rootView = getLayoutInflater().inflate(R.layout.main_activity_scheme, null, false);
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast requires the layout's root to be a FrameLayout; any other root type fails here
        // with a ClassCastException.
        return new SingleFrameBinding((FrameLayout) rootView);
    }

    @Override
    public final void observeViewModel() {
    }

    @Override
    public final void loadData() {
    }

    public SchemeActivity() {
        // Producers of a MainViewModel delegate that is never built
        new DefaultFactoryGetter(this);
        Reflection.getOrCreateKotlinClass(MainViewModel.class);
        new ViewModelStoreGetter(this);
        new CreationExtrasGetter(this);
    }
}
