/*
 * Screen registered under a route path that inflates its layout and wraps it in a binding after
 * confirming two required child views. Its action, data and observer hooks do no work.
 */
package com.star.cosmo.business.ui;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.business.base.HiltBusinessActivity;

import databinding.ActivityBusinessBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@Route(path = "/module_business/BusinessActivity")
public final class BusinessActivity extends HiltBusinessActivity {

    /**
     * Each lambda captures this activity and, when invoked, reads its view-model factory, store or
     * creation extras at that moment.
     */
    public BusinessActivity() {
        new ViewModelFactoryLambda(this);
        Reflection.getOrCreateKotlinClass(BusinessViewModel.class);
        new ViewModelStoreLambda(this);
        new CreationExtrasLambda(this);
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(cn.tjldxq.tuyin.R.layout.business_activity, null, false);
        // missingId tracks the view being checked, so the exception names the first one absent:
        // toolbar if it is missing, otherwise webContainer.
        int missingId = cn.tjldxq.tuyin.R.id.toolbar;
        if ((Toolbar) ViewBindings.findChildViewById(view, cn.tjldxq.tuyin.R.id.toolbar) != null) {
            missingId = cn.tjldxq.tuyin.R.id.webContainer;
            if ((LinearLayoutCompat) ViewBindings.findChildViewById(view, cn.tjldxq.tuyin.R.id.webContainer) != null) {
                // The inflated root itself is cast to LinearLayoutCompat, so the layout's root
                // must be that type.
                return new ActivityBusinessBinding((LinearLayoutCompat) view);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initAction(ViewBinding $this$initAction) {
        // Only the Kotlin null check runs; the cast also throws if the binding is of another type.
        Intrinsics.checkNotNullParameter((ActivityBusinessBinding) $this$initAction, "<this>");
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initObserver() {
    }
}
