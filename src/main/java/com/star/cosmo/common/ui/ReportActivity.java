/*
 * Shows the report screen: a title bar over a flow-laid list of report reasons. createBinding
 * builds the binding by hand, and initView sets the title and an empty ReportReasonAdapter.
 * loadData launches a reasons request on the shared CommonViewModel, and observeViewModel copies
 * each non-null list it publishes into the adapter. The adapter is set only in initView and the
 * observer uses it, so initView must have run before the first reasons arrive.
 */
package com.star.cosmo.common.ui;

import app.sticker.ReportReasonAdapter;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.RecyclerView;

import base.ReportReasonsRequest;
import app.common.ui.ViewModelActivity;

import cn.tjldxq.tuyin.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.star.cosmo.common.ui.layoutmanager.FlowLayoutManager;
import com.star.cosmo.common.view.TitleBarView;

import coroutine.CoroutineLauncher;

import databinding.CommonActivityReportBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.viewbinding.ViewBindings;

import app.business.ui.FunctionObserver;

import kotlin.Unit;

import click.ViewClickBinder;

@Route(path = "/module_common/ReportActivity")
public final class ReportActivity extends ViewModelActivity {
    public ReportReasonAdapter adapter;
    public final ViewModelLazy viewModel;

    /**
     * The three producers run only when viewModel.getValue() is first called. That way the store,
     * factory and creation extras are read after the activity is attached, not during
     * construction.
     */
    public ReportActivity() {
        Function0<ViewModelProvider.Factory> factoryProducer = new Function0<ViewModelProvider.Factory>() {
            @Override
            public ViewModelProvider.Factory invoke() {
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                defaultViewModelProviderFactory = ReportActivity.this.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
        };
        Function0<ViewModelStore> storeProducer = new Function0<ViewModelStore>() {
            @Override
            public ViewModelStore invoke() {
                ViewModelStore viewModelStore;
                viewModelStore = ReportActivity.this.getViewModelStore();
                return viewModelStore;
            }
        };
        Function0<CreationExtras> extrasProducer = new Function0<CreationExtras>() {
            @Override
            public CreationExtras invoke() {
                CreationExtras defaultViewModelCreationExtras;
                defaultViewModelCreationExtras = ReportActivity.this.getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras;
            }
        };
        // The view model is kept in this activity's ViewModelStore under the CommonViewModel
        // class. It therefore survives configuration changes, and every getValue here returns the
        // same instance.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CommonViewModel.class), storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final void initView(ViewBinding binding) {
        TitleBarView titleBarView = ((CommonActivityReportBinding) getBinding()).titleBar;
        String string = getResources().getString(R.string.common_report_title);
        titleBarView.setTitle(string);
        // Hides the title bar's menu, leaving only the title.
        ViewClickBinder.setVisible(((CommonActivityReportBinding) getBinding()).titleBar.getMenu(), false);
        ((CommonActivityReportBinding) getBinding()).rvList.setLayoutManager(new FlowLayoutManager());
        // Starts empty; the observer fills it once reasons are published.
        this.adapter = new ReportReasonAdapter(new ArrayList<>());
        RecyclerView recyclerView = ((CommonActivityReportBinding) getBinding()).rvList;
        recyclerView.setAdapter(this.adapter);
    }

    @Override
    public final void loadData() {
        CommonViewModel commonViewModel = (CommonViewModel) this.viewModel.getValue();
        // The request is given the view model itself. This screen updates its list only through
        // the reportReasons observer below.
        CoroutineLauncher.launch(commonViewModel, new ReportReasonsRequest(commonViewModel, null));
    }

    @Override
    public final void observeViewModel() {
        ((CommonViewModel) this.viewModel.getValue()).reportReasons.observe(this, new FunctionObserver(1, new Function1<List<String>, Unit>() {
            @Override
            public Unit invoke(List<String> list) {
                // A null value keeps the current list, while an empty list is passed on like any
                // other.
                if (list != null) {
                    ReportActivity reportActivity = ReportActivity.this;
                    reportActivity.adapter.setList((Collection) list);
                    reportActivity.adapter.notifyDataSetChanged();
                }
                return Unit.INSTANCE;
            }
        }));
    }

    @Override
    public final ViewBinding createBinding() {
        // The root is cast to NestedScrollView below, so the layout's root must be of that type.
        View inflate = getLayoutInflater().inflate(R.layout.common_activity_report, null, false);
        // id always holds the child being checked, so the exception names the first missing one.
        // All seven children must exist, though the binding keeps only rv_list and title_bar.
        int id = R.id.btn_sumit;
        Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.btn_sumit);
        if (button != null) {
            id = R.id.et_input_message;
            EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.et_input_message);
            if (editText != null) {
                id = R.id.iv_head;
                CircleImageView circleImageView = (CircleImageView) ViewBindings.findChildViewById(inflate, R.id.iv_head);
                if (circleImageView != null) {
                    id = R.id.rv_list;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rv_list);
                    if (recyclerView != null) {
                        id = R.id.title_bar;
                        TitleBarView titleBarView = (TitleBarView) ViewBindings.findChildViewById(inflate, R.id.title_bar);
                        if (titleBarView != null) {
                            id = R.id.tv_id;
                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_id);
                            if (textView != null) {
                                id = R.id.tv_name;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_name);
                                if (textView2 != null) {
                                    return new CommonActivityReportBinding((NestedScrollView) inflate, recyclerView, titleBarView);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(id);
        // For example, a missing et_input_message gives "Missing required view with ID: " followed
        // by its full name in package:id/et_input_message form.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
