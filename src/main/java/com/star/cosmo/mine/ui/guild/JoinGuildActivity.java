/*
 * Shows a guild's public details and lets the user ask to join it. The guild arrives as JSON in an
 * intent extra, is parsed once on first access, and is reused by every later getGuildItem call.
 * createBinding builds the view binding, initView sets up the status bar and toolbar, and initData
 * fills the guild card and wires the submit button. Submitting shows the loading dialog and
 * launches a request through GuildViewModel. observeViewModel hides that dialog again when
 * approveResult or approveError emits, and closes the screen on success.
 */
package com.star.cosmo.mine.ui.guild;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;

import databinding.GamePurchaseSuccessDialogBinding;
import databinding.JoinGuildBinding;

import cn.tjldxq.tuyin.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.imageview.ShapeableImageView;
import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.mine.bean.Empty;
import com.star.cosmo.mine.bean.GuildItem;

import app.guild.CallbackObserver;
import app.guild.GuildMemberSuspendLambda;
import app.guild.HiltGuildBaseActivity;

import app.home.widget.ActivityClickListener;

import coroutine.CoroutineLauncher;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import toast.ToastUtil;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import kotlin.LazyKt;

import e5.JsonUtil;

import click.ViewClickBinder;

import androidx.viewbinding.ViewBindings;

@Route(path = "/module_mine/JoinGuildActivity")
public final class JoinGuildActivity extends HiltGuildBaseActivity {
    public static final int DEFAULT_CODE = 0;
    /** Placeholder read by the shared click listeners before they use this screen; it has no other meaning. */
    public static final int staticState = 0;
    /**
     * Resolved on the first getValue from the activity's own ViewModelStore, default factory and
     * default creation extras, so the submit handler and the observers share the same
     * GuildViewModel instance.
     */
    public final ViewModelLazy viewModel$delegate;
    public final Lazy guildItem$delegate;

    public JoinGuildActivity() {
        ViewModelFactoryProvider factoryProducer = new ViewModelFactoryProvider(this);
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(GuildViewModel.class), new ViewModelStoreProvider(this), factoryProducer, new CreationExtrasProvider(this));
        // The guild is passed in as JSON through the intent extra
        this.guildItem$delegate = LazyKt.lazy(new Function0<GuildItem>() {
            @Override
            public GuildItem invoke() {
                return (GuildItem) JsonUtil.fromJson(JoinGuildActivity.this.getIntent().getStringExtra("extraCommon"), GuildItem.class);
            }
        });
    }

    @Override
    public final void initView(ViewBinding binding) {
        ImmersionBar.with(this).statusBarColor(R.color.common_FFF6F6F6).statusBarDarkFont(true).fitsSystemWindows(true).init();
        Toolbar toolbar = ((JoinGuildBinding) getBinding()).toolbar;
        // Clearing the toolbar title before it becomes the support action bar keeps the action bar
        // from showing a title on the toolbar.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        // Both null checks guard against a missing action bar; when one is installed, the toolbar
        // shows an up arrow whose click goes to ActivityClickListener.
        ActionBar supportedActionBar = getSupportActionBar();
        if (supportedActionBar != null) {
            supportedActionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar supportedActionBar2 = getSupportActionBar();
        if (supportedActionBar2 != null) {
            supportedActionBar2.setDisplayShowHomeEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new ActivityClickListener(this, 1));
    }

    // Inflates the layout and binds its required child views
    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.mine_activity_join_guild, null, false);
        // id is set to the view about to be looked up, so when any lookup returns null the
        // exception below names exactly that view; for example, a missing introduce view leaves id
        // at R.id.introduce and the message ends with that resource name.
        int id = R.id.announce;
        AppCompatTextView announce = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.announce);
        if (announce != null) {
            id = R.id.introduce;
            AppCompatTextView introduce = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.introduce);
            if (introduce != null) {
                id = R.id.myguildInfo;
                View myguildInfoView = ViewBindings.findChildViewById(view, R.id.myguildInfo);
                if (myguildInfoView != null) {
                    GamePurchaseSuccessDialogBinding myguildInfo = GamePurchaseSuccessDialogBinding.bind(myguildInfoView);
                    // The inflated root must itself be a LinearLayoutCompat, otherwise this cast
                    // throws ClassCastException.
                    LinearLayoutCompat root = (LinearLayoutCompat) view;
                    id = R.id.submit;
                    TextView submit = (TextView) ViewBindings.findChildViewById(view, R.id.submit);
                    if (submit != null) {
                        id = R.id.title;
                        // The title view must exist for the binding to succeed, but it is not kept
                        // in the binding.
                        if ((TextView) ViewBindings.findChildViewById(view, R.id.title) != null) {
                            id = R.id.toolbar;
                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                            if (toolbar != null) {
                                return new JoinGuildBinding(root, announce, introduce, myguildInfo, submit, toolbar);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initData() {
        // The avatar loads asynchronously through Coil, and the default avatar is shown both while
        // loading and when the request fails.
        ShapeableImageView avatar = ((JoinGuildBinding) getBinding()).myguildInfo.avatar;
        String icon = getGuildItem().getIcon();
        ImageLoader imageLoader = Coil.imageLoader(avatar.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(avatar.getContext()).data(icon).target(avatar);
        builder.placeholder(R.mipmap.common_default_avatar);
        builder.error(R.mipmap.common_default_avatar);
        imageLoader.enqueue(builder.build());
        ((JoinGuildBinding) getBinding()).myguildInfo.nickname.setText("公会长：" + getGuildItem().getNickname());
        View copy = ((JoinGuildBinding) getBinding()).myguildInfo.copy;
        // 8 is View.GONE, so the copy button and the guild statistics are removed from the layout,
        // not just made invisible.
        copy.setVisibility(8);
        View guildData = ((JoinGuildBinding) getBinding()).myguildInfo.guildData;
        guildData.setVisibility(8);
        ((JoinGuildBinding) getBinding()).announce.setText(getGuildItem().getRecruitSlogan());
        ((JoinGuildBinding) getBinding()).introduce.setText(getGuildItem().getBriefing());
        ((JoinGuildBinding) getBinding()).myguildInfo.guildName.setText(getGuildItem().getGuildName());
        TextView submit = ((JoinGuildBinding) getBinding()).submit;
        ViewClickBinder.bind(submit, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                // The loading dialog stays up until an observer in observeViewModel hides it, so
                // the request must end in an approveResult or approveError emission or the dialog
                // remains.
                JoinGuildActivity.this.getLoadingDialog().show();
                GuildViewModel viewModel = (GuildViewModel) JoinGuildActivity.this.viewModel$delegate.getValue();
                int guildId = JoinGuildActivity.this.getGuildItem().getGuildId();
                // The launched coroutine receives this guild id, a 0 argument and the view model;
                // nothing is returned here, so the screen reacts only through the LiveData
                // observed in observeViewModel.
                CoroutineLauncher.launch(viewModel, new GuildMemberSuspendLambda(guildId, 0, viewModel, null));
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public final void observeViewModel() {
        LiveData<Empty> approveResult = ((GuildViewModel) this.viewModel$delegate.getValue()).approveResult;
        Function1 approveResultHandler = new Function1<Empty, Unit>() {
            @Override
            public Unit invoke(Empty t) {
                // Null emissions are ignored; a non-null result hides the loading dialog, shows a
                // success toast and finishes the activity.
                if (t != null) {
                    LoadingViewKt.toggleVisibility(JoinGuildActivity.this.getLoadingDialog(), false);
                    ToastUtil.show("申请成功");
                    JoinGuildActivity.this.finish();
                }
                return Unit.INSTANCE;
            }
        };
        approveResult.observe(this, new CallbackObserver(0, approveResultHandler));
        LiveData<String> approveError = ((GuildViewModel) this.viewModel$delegate.getValue()).approveError;
        Function1 approveErrorHandler = new Function1<String, Unit>() {
            @Override
            public Unit invoke(String t) {
                // Unlike a success, an error leaves the screen open; the message text is shown
                // unchanged in a toast.
                if (t != null) {
                    LoadingViewKt.toggleVisibility(JoinGuildActivity.this.getLoadingDialog(), false);
                    ToastUtil.show(t);
                }
                return Unit.INSTANCE;
            }
        };
        approveError.observe(this, new CallbackObserver(0, approveErrorHandler));
    }

    /**
     * Nothing is fetched here; all data shown comes from the intent extra.
     */
    @Override
    public final void loadData() {}

    public final GuildItem getGuildItem() {
        return (GuildItem) this.guildItem$delegate.getValue();
    }
}
