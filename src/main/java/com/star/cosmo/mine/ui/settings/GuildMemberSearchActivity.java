/*
 * Shows a searchable list of guild members and drops the selected member from it when the
 * GuildViewModel's quitGuildResult emits. The constructor only prepares lazy values: the
 * ViewModel, an intent int that decides row selectability, and a GuildItem parsed from intent
 * JSON. initView wires the toolbar, search field and adapter over the members list, but only while
 * the static cachedMembers is set. initData posts a refresh task to a main-thread handler after
 * 500 ms. Four LiveData observers hide the loading dialog and update the list or show a toast, and
 * onDestroy clears cachedMembers and any pending handler work.
 */
package com.star.cosmo.mine.ui.settings;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.tjldxq.tuyin.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.drake.statelayout.StateLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.mine.bean.Empty;
import com.star.cosmo.mine.bean.GuildItem;
import com.star.cosmo.mine.bean.GuildMemberInfo;
import com.star.cosmo.mine.ui.guild.GuildViewModel;

import app.mine.adapters.GuildMemberAdapter;

import click.MemberChildClickListener;

import databinding.CapsuleToysObtainLayoutBinding;

import app.dialog.MultiActionClickListener2;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.listeners.ContextInjectedActivity;
import app.listeners.FunctionObserverAlt;
import app.listeners.GuildMemberRefreshTask;
import app.listeners.GuildMemberSearchWatcher;
import app.listeners.NoOpViewClick;
import androidx.appcompat.app.ActionBar;
import androidx.viewbinding.ViewBindings;
import kotlin.LazyKt;
import com.blankj.utilcode.util.GsonUtils;

@Route(path = "/module_mine/GuildMemberSearchActivity")
public class GuildMemberSearchActivity extends ContextInjectedActivity {
    /**
     * Builds the GuildViewModel from the store, factory and extras lambdas on first getValue and
     * returns the same instance afterwards, so nothing is looked up during construction.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * Lazily read int extra "extraContent", defaulting to 1 when absent; a value of 1 makes
     * adapter rows selectable.
     */
    public final Lazy contentType;
    /**
     * The list given to the adapter in initView; the remove observer deletes from this list and
     * then notifies the adapter with the same index so list and RecyclerView stay in step.
     */
    public final ArrayList<GuildMemberInfo> members;
    public GuildMemberAdapter adapter;
    /**
     * Member targeted by the pending action; matched by user id when quitGuildResult emits and
     * cleared when quitGuildError emits.
     */
    public GuildMemberInfo selectedMember;
    /**
     * Parsed from the JSON string extra "extraCommon" the first time it is accessed, not at
     * construction.
     */
    public final Lazy commonItem;
    /**
     * Bound to the main looper so the delayed refresh task runs on the UI thread; onDestroy
     * removes everything still queued on it.
     */
    public final Handler handler;
    /**
     * Static, so it outlives any one activity instance; initView skips all of its setup while this
     * is null and onDestroy resets it to null.
     */
    public static List<GuildMemberInfo> cachedMembers;

    /**
     * The first call creates the ViewModel through viewModelLazy; later calls return that cached
     * instance.
     */
    public final GuildViewModel getGuildViewModel() {
        return (GuildViewModel) this.viewModelLazy.getValue();
    }

    /** The same loading dialog as {@link #getLoadingDialog()}. */
    public final com.star.cosmo.common.ktx.LoadingWeakReference getLoadingView() {
        return getLoadingDialog();
    }

    @Override
    public final void initView(ViewBinding viewBinding) {
        final CapsuleToysObtainLayoutBinding capsuleToysObtainLayoutBinding = (CapsuleToysObtainLayoutBinding) viewBinding;
        Intrinsics.checkNotNullParameter(capsuleToysObtainLayoutBinding, "<this>");
        // Every setup step below, including creating the adapter, depends on this check; with
        // cachedMembers null the toolbar, search watcher and list stay unset and the adapter field
        // is never assigned.
        if (cachedMembers != null) {
            ImmersionBar immersionBar = ImmersionBar.with(this);
            immersionBar.statusBarColor(R.color.common_white);
            immersionBar.statusBarDarkFont(true);
            immersionBar.fitsSystemWindows(true);
            immersionBar.init();
            Toolbar toolbar = ((CapsuleToysObtainLayoutBinding) getBinding()).toolbar;
            Intrinsics.checkNotNullExpressionValue(toolbar, "mBinding.toolbar");
            // The toolbar has to become the support action bar first, otherwise
            // getSupportActionBar has nothing to apply the two display flags to.
            setSupportActionBar(toolbar);
            ActionBar supportActionBar = getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setDisplayHomeAsUpEnabled(true);
            }
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayShowHomeEnabled(true);
            }
            toolbar.setNavigationOnClickListener(new MultiActionClickListener2(this, 3));
            ImageView imageView = ((CapsuleToysObtainLayoutBinding) getBinding()).search;
            Intrinsics.checkNotNullExpressionValue(imageView, "mBinding.search");
            click.ViewClickBinder.bind(imageView, NoOpViewClick.INSTANCE);
            TextView textView = ((CapsuleToysObtainLayoutBinding) getBinding()).input;
            Intrinsics.checkNotNullExpressionValue(textView, "mBinding.input");
            textView.addTextChangedListener(new GuildMemberSearchWatcher(this));
            StateLayout stateLayout = ((CapsuleToysObtainLayoutBinding) getBinding()).stateLayout;
            Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
            StateLayout.g(stateLayout);
            GuildMemberAdapter guildMemberAdapter = new GuildMemberAdapter();
            this.adapter = guildMemberAdapter;
            guildMemberAdapter.activity = this;
            // Selectable only when the extra is 1, e.g. no extra gives the default 1 and
            // selectable rows, while an extra of 2 gives plain rows.
            guildMemberAdapter.selectable = ((Number) this.contentType.getValue()).intValue() == 1;
            RecyclerView recyclerView = capsuleToysObtainLayoutBinding.recyclerView;
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            GuildMemberAdapter guildMemberAdapter2 = this.adapter;
            // adapter was assigned a few lines above, so this Kotlin lateinit guard cannot throw
            // on this path.
            if (guildMemberAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            recyclerView.setAdapter(guildMemberAdapter2);
            GuildMemberAdapter guildMemberAdapter3 = this.adapter;
            if (guildMemberAdapter3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            // The adapter is given the activity's own members list, which is empty when the
            // constructor creates it.
            guildMemberAdapter3.setNewInstance((List) this.members);
            GuildMemberAdapter guildMemberAdapter4 = this.adapter;
            if (guildMemberAdapter4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            guildMemberAdapter4.setOnItemChildClickListener(new MemberChildClickListener(this));
        }
    }

    /**
     * Only lazy holders, an empty list and the handler are created here; the intent and ViewModel
     * are read only when each lazy value is first accessed.
     */
    public GuildMemberSearchActivity() {
        final ViewModelFactoryProvider viewModelFactoryProvider = new ViewModelFactoryProvider(this);
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(GuildViewModel.class), new ViewModelStoreProvider(this), viewModelFactoryProvider, new CreationExtrasProvider(this));
        this.contentType = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return Integer.valueOf(GuildMemberSearchActivity.this.getIntent().getIntExtra("extraContent", 1));
            }
        });
        this.commonItem = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                String stringExtra = GuildMemberSearchActivity.this.getIntent().getStringExtra("extraCommon");
                // GsonUtils.fromJson turns the extra's JSON text into a GuildItem.
                return (GuildItem) GsonUtils.fromJson(stringExtra, GuildItem.class);
            }
        });
        this.members = new ArrayList<>();
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent so the returned root is the layout's own top view, which becomes
        // the binding root.
        View viewInflate = getLayoutInflater().inflate(R.layout.mine_activity_guild_member_search, null, false);
        // i always holds the id of the view currently being looked up, so a failed lookup names
        // that view; e.g. a missing search icon leaves i = R.id.search and the exception reports
        // its resource name.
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
                            // All five required children were found, so they are wrapped with the
                            // root cast to LinearLayoutCompat.
                            return new CapsuleToysObtainLayoutBinding((LinearLayoutCompat) viewInflate, appCompatEditText, recyclerView, imageView, stateLayout, toolbar);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override
    public final void initData() {
        // The first refresh runs 500 ms after initData on the main handler; onDestroy removes it
        // if the activity goes away before then.
        this.handler.postDelayed(new GuildMemberRefreshTask(this), 500L);
    }

    @Override
    public final void observeViewModel() {
        // quitGuildResult: on a non-null value, hide the loading dialog and remove the selected
        // member's row.
        LiveData liveData = getGuildViewModel().quitGuildResult;
        final class RemoveMemberObserver extends Lambda implements Function1 {
            RemoveMemberObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                Empty empty = (Empty) obj;
                // A null emission is ignored, leaving the loading dialog and list as they are.
                if (empty == null) {
                    return Unit.INSTANCE;
                }
                List<GuildMemberInfo> list = GuildMemberSearchActivity.cachedMembers;
                GuildMemberSearchActivity guildMemberSearchActivity = GuildMemberSearchActivity.this;
                LoadingViewKt.toggleVisibility(guildMemberSearchActivity.getLoadingDialog(), false);
                GuildMemberInfo selected = guildMemberSearchActivity.selectedMember;
                // With no selected member the dialog is still hidden but the list is left
                // unchanged.
                if (selected != null) {
                    ArrayList<GuildMemberInfo> arrayList = guildMemberSearchActivity.members;
                    ListIterator<GuildMemberInfo> listIterator = arrayList.listIterator();
                    Intrinsics.checkNotNullExpressionValue(listIterator, "list.listIterator()");
                    int index;
                    GuildMemberInfo guildMemberInfo;
                    // Find the position of the selected member by user id
                    do {
                        // When the loop runs out without a user-id match, the observer returns
                        // without touching the list or adapter.
                        if (!listIterator.hasNext()) {
                            return Unit.INSTANCE;
                        }
                        // nextIndex is read before next, so index is the position of the element
                        // about to be compared; e.g. a match on the third row gives index 2.
                        index = listIterator.nextIndex();
                        guildMemberInfo = listIterator.next();
                    } while (guildMemberInfo.getUserId() != selected.getUserId());
                    // Only the first row with a matching user id is removed, and the adapter is
                    // told that same index so just that row is updated.
                    arrayList.remove(index);
                    RecyclerView.Adapter memberAdapter = guildMemberSearchActivity.adapter;
                    if (memberAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    memberAdapter.notifyItemRemoved(index);
                }
                return Unit.INSTANCE;
            }
        }
        final RemoveMemberObserver removeMemberObserver = new RemoveMemberObserver();
        // Observed with this activity as lifecycle owner, so values arrive only while it is active
        // and the observer is removed when it is destroyed.
        liveData.observe(this, new FunctionObserverAlt(removeMemberObserver));
        // quitGuildError: on a non-null message, hide the loading dialog, forget the selected
        // member and show the message as a toast.
        LiveData liveData2 = getGuildViewModel().quitGuildError;
        final class ErrorMessageObserver extends Lambda implements Function1 {
            ErrorMessageObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                String str = (String) obj;
                if (str == null) {
                    return Unit.INSTANCE;
                }
                List<GuildMemberInfo> list = GuildMemberSearchActivity.cachedMembers;
                GuildMemberSearchActivity guildMemberSearchActivity = GuildMemberSearchActivity.this;
                LoadingViewKt.toggleVisibility(guildMemberSearchActivity.getLoadingDialog(), false);
                // Clearing the selection means a later quitGuildResult emission will not remove
                // any row.
                guildMemberSearchActivity.selectedMember = null;
                toast.ToastUtil.e(str);
                return Unit.INSTANCE;
            }
        }
        final ErrorMessageObserver errorMessageObserver = new ErrorMessageObserver();
        liveData2.observe(this, new FunctionObserverAlt(errorMessageObserver));
        // dissolveResult: a non-null value only hides the loading dialog; the member list is not
        // changed.
        LiveData liveData3 = getGuildViewModel().dissolveResult;
        final class EmptyResultObserver extends Lambda implements Function1 {
            EmptyResultObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                if (((Empty) obj) == null) {
                    return Unit.INSTANCE;
                }
                List<GuildMemberInfo> list = GuildMemberSearchActivity.cachedMembers;
                GuildMemberSearchActivity guildMemberSearchActivity = GuildMemberSearchActivity.this;
                LoadingViewKt.toggleVisibility(guildMemberSearchActivity.getLoadingDialog(), false);
                return Unit.INSTANCE;
            }
        }
        final EmptyResultObserver emptyResultObserver = new EmptyResultObserver();
        liveData3.observe(this, new FunctionObserverAlt(emptyResultObserver));
        // dissolveError: a non-null message hides the loading dialog and is shown as a toast,
        // while selectedMember is kept.
        LiveData liveData4 = getGuildViewModel().dissolveError;
        final class SearchErrorObserver extends Lambda implements Function1 {
            SearchErrorObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                String str = (String) obj;
                if (str == null) {
                    return Unit.INSTANCE;
                }
                List<GuildMemberInfo> list = GuildMemberSearchActivity.cachedMembers;
                GuildMemberSearchActivity guildMemberSearchActivity = GuildMemberSearchActivity.this;
                LoadingViewKt.toggleVisibility(guildMemberSearchActivity.getLoadingDialog(), false);
                toast.ToastUtil.e(str);
                return Unit.INSTANCE;
            }
        }
        final SearchErrorObserver searchErrorObserver = new SearchErrorObserver();
        liveData4.observe(this, new FunctionObserverAlt(searchErrorObserver));
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Because the field is static, a later instance of this screen skips its initView setup
        // until cachedMembers is assigned again.
        cachedMembers = null;
        // Passing null removes every pending callback and message, including a
        // GuildMemberRefreshTask that has not run yet.
        this.handler.removeCallbacksAndMessages(null);
    }
}
