/*
 * Shows guild search results in a list backed by the guilds field, and closes itself at once when
 * the static cachedGuilds is not set. initView binds the back view first, then, only with
 * cachedGuilds present, sets up the status bar, toolbar, search text watcher and a
 * GuildSquareAdapter with a child-click handler. The static cachedGuilds and savedIndex belong to
 * the class rather than to one screen, and onDestroy resets them to null and -1.
 */
package com.star.cosmo.mine.ui.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.tjldxq.tuyin.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.drake.statelayout.StateLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.mine.bean.GuildItem;

import adapters.GuildSquareAdapter;

import databinding.CapsuleToysPurchaseCoinBinding;

import app.gift2.ItemActionListener;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.listeners.AchievementClickListener;
import app.listeners.GuildSearchTextWatcher;
import app.listeners.ListItemClickListener;
import app.listeners.NoOpViewAction;

import app.common.ui.BaseActivity;

import viewmodel.BaseViewModel;
import androidx.appcompat.app.ActionBar;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.TypeIntrinsics;

@Route(path = "/module_mine/GuildSearchActivity")
public class GuildSearchActivity extends BaseActivity {
    /**
     * The list handed to the adapter in initView; it starts empty when the activity is
     * constructed.
     */
    public final ArrayList<GuildItem> guilds;
    public GuildSquareAdapter guildSquareAdapter;
    /**
     * Static index, -1 when unset; put back to -1 whenever an instance is destroyed.
     */
    public static int savedIndex = -1;
    /**
     * Static gate for initView: null makes the activity finish before any toolbar or list setup.
     */
    public static List<GuildItem> cachedGuilds;

    @Override
    public final void initView(ViewBinding viewBinding) {
        final CapsuleToysPurchaseCoinBinding capsuleToysPurchaseCoinBinding = (CapsuleToysPurchaseCoinBinding) viewBinding;
        Intrinsics.checkNotNullParameter(capsuleToysPurchaseCoinBinding, "<this>");
        // Bound before the cachedGuilds check, so the back view has its listener even on the path
        // that finishes immediately.
        capsuleToysPurchaseCoinBinding.tvBack.setOnClickListener(new ListItemClickListener(this, 0));
        if (cachedGuilds == null) {
            // finish() only schedules the close, so the return is needed to stop the rest of
            // initView from running.
            finish();
            return;
        }
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarColor(R.color.common_white);
        immersionBar.fitsSystemWindows(true);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
        Toolbar toolbar = ((CapsuleToysPurchaseCoinBinding) getBinding()).toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "mBinding.toolbar");
        // The toolbar must be the support action bar before getSupportActionBar can return one for
        // the two display flags below.
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new AchievementClickListener(this, 0));
        ImageView imageView = ((CapsuleToysPurchaseCoinBinding) getBinding()).search;
        Intrinsics.checkNotNullExpressionValue(imageView, "mBinding.search");
        click.ViewClickBinder.bind(imageView, NoOpViewAction.INSTANCE);
        TextView textView = ((CapsuleToysPurchaseCoinBinding) getBinding()).input;
        Intrinsics.checkNotNullExpressionValue(textView, "mBinding.input");
        textView.addTextChangedListener(new GuildSearchTextWatcher(this));
        // Created before the StateLayout call and then read back through lateinit guards, which
        // cannot fail right after this assignment.
        this.guildSquareAdapter = new GuildSquareAdapter();
        StateLayout stateLayout = ((CapsuleToysPurchaseCoinBinding) getBinding()).stateLayout;
        Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
        StateLayout.g(stateLayout);
        GuildSquareAdapter guildSquareAdapter = this.guildSquareAdapter;
        if (guildSquareAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("guildSquareAdapter");
            throw null;
        }
        RecyclerView recyclerView = capsuleToysPurchaseCoinBinding.recyclerView;
        recyclerView.setAdapter(guildSquareAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        GuildSquareAdapter guildSquareAdapter2 = this.guildSquareAdapter;
        if (guildSquareAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("guildSquareAdapter");
            throw null;
        }
        // TypeIntrinsics.asMutableList checks that guilds can be treated as a Kotlin MutableList
        // before the adapter receives it; an ArrayList passes that check.
        guildSquareAdapter2.setNewInstance(TypeIntrinsics.asMutableList(this.guilds));
        GuildSquareAdapter guildSquareAdapter3 = this.guildSquareAdapter;
        if (guildSquareAdapter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("guildSquareAdapter");
            throw null;
        }
        guildSquareAdapter3.setOnItemChildClickListener(new ItemActionListener(this, 2));
    }

    public GuildSearchActivity() {
        new ViewModelFactoryProvider(this);
        Reflection.getOrCreateKotlinClass(BaseViewModel.class);
        new ViewModelStoreProvider(this);
        new CreationExtrasProvider(this);
        // The guilds list starts empty here and is the one bound to the adapter in initView.
        this.guilds = new ArrayList<>();
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent so the returned root is the layout's own top view, which the
        // binding wraps.
        View viewInflate = getLayoutInflater().inflate(R.layout.mine_activity_guild_search, null, false);
        // i tracks the id of the view being looked up, so the exception names the first missing
        // one; e.g. if only tv_back is absent, i = R.id.tv_back when the throw is reached.
        int i = R.id.input;
        AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(viewInflate, R.id.input);
        if (appCompatEditText != null) {
            i = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflate, R.id.recyclerView);
            if (recyclerView != null) {
                i = R.id.search;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.search);
                if (imageView != null) {
                    i = R.id.stateLayout;
                    StateLayout stateLayout = (StateLayout) ViewBindings.findChildViewById(viewInflate, R.id.stateLayout);
                    if (stateLayout != null) {
                        i = R.id.toolbar;
                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(viewInflate, R.id.toolbar);
                        if (toolbar != null) {
                            i = R.id.tv_back;
                            TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tv_back);
                            if (textView != null) {
                                // All six required children were found, including tv_back, so the
                                // binding is built with the root cast to LinearLayoutCompat.
                                return new CapsuleToysPurchaseCoinBinding((LinearLayoutCompat) viewInflate, appCompatEditText, recyclerView, imageView, stateLayout, toolbar, textView);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override
    public final void observeViewModel() {
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clearing the static cache means the next instance finishes in initView unless
        // cachedGuilds is set again first.
        cachedGuilds = null;
        savedIndex = -1;
    }

    @Override
    public final void loadData() {
    }
}
