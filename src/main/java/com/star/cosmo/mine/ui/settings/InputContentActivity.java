/*
 * Shows a single-line text editor screen whose starting text comes from the "extraCommon" intent
 * extra, with a white status bar, a toolbar with an up arrow, and a save button. initView styles
 * the bars, wires the navigation, save and text-change listeners, and caps input at maxLength()
 * characters. It then calls the configureViews() hook. Subclasses override configureViews() and
 * maxLength() to retitle the screen and change the limit. createBinding inflates the layout and
 * fails fast if a required child view is absent.
 */
package com.star.cosmo.mine.ui.settings;

import android.text.InputFilter;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import app.common.ui.BaseActivity;

import click.ViewClickBinder;

import cn.tjldxq.tuyin.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;

import databinding.CareerInputBinding;

import kotlin.jvm.internal.Reflection;

import app.listeners.InputContentClickListener;
import app.listeners.InputContentConfirmHandler;
import app.listeners.InputContentTextWatcher;

import androidx.viewbinding.ViewBindings;

@Route(path = "/module_mine/InputContentActivity")
public class InputContentActivity extends BaseActivity {
    /**
     * Not read by any code in this document.
     */
    public static final int defaultFlag = 0;

    /**
     * Empty hook run as the last step of initView, after the length filter is installed, so
     * overrides can read maxLength() and the bound views.
     */
    public void configureViews() {
    }

    @Override
    public final void initData() {
        String stringExtra = getIntent().getStringExtra("extraCommon");
        // A missing extra becomes an empty string, so the editor starts blank rather than
        // receiving null.
        if (stringExtra == null) {
            stringExtra = "";
        }
        AppCompatEditText appCompatEditText = ((CareerInputBinding) getBinding()).inputContent;
        appCompatEditText.setText(stringExtra);
    }

    @Override
    public final void initView(ViewBinding viewBinding) {
        // The cast assumes createBinding produced this object, because that method returns a
        // CareerInputBinding.
        CareerInputBinding careerInputBinding = (CareerInputBinding) viewBinding;
        // Status bar: white background, dark icons, and content kept clear of system windows;
        // init() applies the three settings chained before it.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarColor(R.color.common_white);
        immersionBar.statusBarDarkFont(true);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();
        Toolbar toolbar = ((CareerInputBinding) getBinding()).toolbar;
        // The toolbar must be installed as the support action bar before getSupportActionBar() can
        // return a non-null bar to configure.
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 != null) {
            // The title is hidden here; subclasses such as IntroduceInputActivity show their own
            // title through the layout's title view.
            supportActionBar2.setDisplayShowTitleEnabled(false);
        }
        toolbar.setNavigationOnClickListener(new InputContentClickListener(this, 0));
        TextView textView = ((CareerInputBinding) getBinding()).save;
        // The confirm handler receives the binding passed to initView, so it can act on the views
        // created by createBinding.
        ViewClickBinder.bind(textView, new InputContentConfirmHandler(this, careerInputBinding));
        InputContentTextWatcher inputContentTextWatcher = new InputContentTextWatcher(this);
        ((CareerInputBinding) getBinding()).inputContent.addTextChangedListener(inputContentTextWatcher);
        ((CareerInputBinding) getBinding()).inputContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength())});
        configureViews();
    }

    /**
     * Character limit for the editor; overridden by subclasses, and read once when initView builds
     * the filter.
     */
    public int maxLength() {
        return 9;
    }

    @Override
    public final void observeViewModel() {
    }

    @Override
    public final void loadData() {
    }

    public InputContentActivity() {
        // the view model producers are created here but not kept
        new InputDefaultFactoryGetter(this);
        Reflection.getOrCreateKotlinClass(SettingsViewModel.class);
        new InputViewModelStoreGetter(this);
        new InputCreationExtrasGetter(this);
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.mine_activity_input_content, null, false);
        // id always holds the view currently being looked up, so the exception below names the
        // first missing one; if numberTag is absent, id is R.id.numberTag when the chain stops.
        int id = R.id.inputContent;
        AppCompatEditText inputContent = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.inputContent);
        if (inputContent != null) {
            id = R.id.numberTag;
            TextView numberTag = (TextView) ViewBindings.findChildViewById(view, R.id.numberTag);
            if (numberTag != null) {
                id = R.id.save;
                TextView save = (TextView) ViewBindings.findChildViewById(view, R.id.save);
                if (save != null) {
                    id = R.id.title;
                    // The title view must exist, but it is not stored in the binding;
                    // IntroduceInputActivity later finds it with findViewById.
                    if ((TextView) ViewBindings.findChildViewById(view, R.id.title) != null) {
                        id = R.id.toolbar;
                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                        if (toolbar != null) {
                            // The inflated root must be a LinearLayoutCompat, or this cast throws
                            // ClassCastException.
                            return new CareerInputBinding((LinearLayoutCompat) view, inputContent, numberTag, save, toolbar);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; the resource name makes the message
        // identify the missing view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
