/*
 * Runs the first-login profile screen where the user picks a gender, a birthday and a zodiac
 * before moving on. createBinding inflates and checks the layout, initView styles the status bar
 * and attaches listeners to the two gender icons, the birthday panel and the next button, and
 * observeViewModel listens to a lazily built MineGeneralViewModel. The picks sit in public fields
 * that updateNextButton reads to decide when next may be enabled. A save reported by the view
 * model hides the loading dialog and opens home, while an error message is toasted and also hides
 * it.
 */
package com.star.cosmo.main.user;

import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;

import cn.tjldxq.tuyin.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.main.ui.MainViewModel;
import com.star.cosmo.mine.bean.Empty;
import com.star.cosmo.mine.ui.settings.MineGeneralViewModel;

import app.common.ui.FormClickListener;

import app.binding.FirstLoginInfoBinding;

import navigation.ActivityNavigator;
import click.ViewClickBinder;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.ui.handlers.BaseHiltFirstLoginActivity;
import app.ui.handlers.BirthdayPickerClickListener;
import app.ui.handlers.FunctionObserver;
import app.ui.handlers.SaveUserInfoClickListener;
import login.SelectClickListener;

import androidx.viewbinding.ViewBindings;

import toast.ToastUtil;

@Route(path = "/module_main/FirstLoginInfoSelectActivity")
public final class FirstLoginInfoSelectActivity extends BaseHiltFirstLoginActivity {

    /**
     * Both constants are set to 0 in the static block at the end of the class, CLASS_INIT by
     * copying INITIAL_POSITION.
     */
    public static final int INITIAL_POSITION;
    public static final int CLASS_INIT;

    public final ViewModelLazy viewModel$delegate;
    /** The same lazy view model, under the name the save listener reads. */
    public final ViewModelLazy viewModel;
    /**
     * Starts at -1; updateNextButton treats any negative value as no gender picked.
     */
    public int genderIndex;
    public String birthdayText;
    /**
     * Starts at -1 as well, and any negative value keeps next from being enabled.
     */
    public int zodiacIndex;

    /**
     * Null at start; updateNextButton counts any non-null value as a chosen birthday.
     */
    public Triple birthdayParts;
    public int birthYear;

    public FirstLoginInfoSelectActivity() {
        // Producers of a MainViewModel delegate that is never built
        new ActivityFactoryGetter(this);
        Reflection.getOrCreateKotlinClass(MainViewModel.class);
        new ActivityStoreGetter(this);
        new ActivityExtrasGetter(this);
        Function0 function0 = new MineFactoryGetter(this);
        Function0 function02 = new MineStoreGetter(this);
        // ViewModelLazy takes the store producer before the factory producer, which is why
        // function02 comes first. No view model exists until the first getValue.
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MineGeneralViewModel.class), function02, function0, new MineExtrasGetter(this));
        this.viewModel = this.viewModel$delegate;
        this.genderIndex = -1;
        this.birthdayText = "";
        this.zodiacIndex = -1;
    }

    @Override
    public final void initView(ViewBinding viewBinding) {
        FirstLoginInfoBinding firstLoginInfoBinding = (FirstLoginInfoBinding) viewBinding;
        // The transparent status bar and dark font are only applied by init, so those two calls
        // must come before it.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
        SelectClickListener selectClickListener = new SelectClickListener(this, firstLoginInfoBinding);
        firstLoginInfoBinding.boy.setOnClickListener(selectClickListener);
        // Built with the activity, the binding and the value 1, which FormClickListener receives
        // as given.
        FormClickListener formClickListener = new FormClickListener(this, firstLoginInfoBinding, 1);
        firstLoginInfoBinding.girl.setOnClickListener(formClickListener);
        FrameLayout birthPanel = firstLoginInfoBinding.birthPanel;
        ViewClickBinder.bind(birthPanel, new BirthdayPickerClickListener(this));
        AppCompatButton next = ((FirstLoginInfoBinding) getBinding()).next;
        ViewClickBinder.bind(next, new SaveUserInfoClickListener(this));
    }

    @Override
    public final ViewBinding createBinding() {
        View rootView = getLayoutInflater().inflate(R.layout.main_activity_first_login_info_select, null, false);
        // i always holds the id looked up last, so when the nesting falls through the exception
        // names the first missing view; if birthday is absent, i is R.id.birthday at the throw.
        int i = R.id.birthLabel;
        // birthLabel, genderLabel and genderPanel are only checked to exist; they are not passed
        // to the binding.
        if (((TextView) ViewBindings.findChildViewById(rootView, i)) != null) {
            i = R.id.birthPanel;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
            if (frameLayout != null) {
                i = R.id.birthday;
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, i);
                if (textView != null) {
                    i = R.id.boy;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, i);
                    if (imageView != null) {
                        i = R.id.genderLabel;
                        if (((TextView) ViewBindings.findChildViewById(rootView, i)) != null) {
                            i = R.id.genderPanel;
                            if (((LinearLayoutCompat) ViewBindings.findChildViewById(rootView, i)) != null) {
                                i = R.id.girl;
                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, i);
                                if (imageView2 != null) {
                                    i = R.id.next;
                                    AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, i);
                                    if (appCompatButton != null) {
                                        i = R.id.zodiac;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, i);
                                        if (textView2 != null) {
                                            // The root is cast to ConstraintLayout, so the
                                            // layout's root must be one.
                                            return new FirstLoginInfoBinding((ConstraintLayout) rootView, frameLayout, textView, imageView, imageView2, appCompatButton, textView2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override
    public final void observeViewModel() {
        // getValue resolves the lazy, fetching the MineGeneralViewModel from the activity's store
        // or creating it through the factory on first use.
        LiveData<Empty> liveData = ((MineGeneralViewModel) this.viewModel$delegate.getValue()).getEmptyResult();

        final class SaveSuccessObserver extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                // A null value is ignored, so only a posted Empty counts as a finished save.
                if (obj != null) {
                    LoadingViewKt.toggleVisibility(FirstLoginInfoSelectActivity.this.getLoadingDialog(), false);
                    ActivityNavigator.navigateHome(FirstLoginInfoSelectActivity.this);
                }
                return Unit.INSTANCE;
            }

            public SaveSuccessObserver() {
                super(1);
            }
        }

        // Observing with this activity as the lifecycle owner limits delivery to its active states
        // and drops the observer when it is destroyed.
        liveData.observe(this, new FunctionObserver(new SaveSuccessObserver()));

        LiveData<String> liveData2 = ((MineGeneralViewModel) this.viewModel$delegate.getValue()).getErrorMessage();

        final class ErrorMessageObserver extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                // Null messages are skipped; a non-null one is toasted before the loading dialog
                // is hidden.
                if (obj != null) {
                    String it = (String) obj;
                    ToastUtil.show(it);
                    LoadingViewKt.toggleVisibility(FirstLoginInfoSelectActivity.this.getLoadingDialog(), false);
                }
                return Unit.INSTANCE;
            }

            public ErrorMessageObserver() {
                super(1);
            }
        }

        liveData2.observe(this, new FunctionObserver(new ErrorMessageObserver()));
    }

    @Override
    public final void loadData() {

    }

    /** The same as updateNextButton, under the name the gender listener calls. */
    public final void refreshConfirmState() {
        updateNextButton();
    }

    public final void updateNextButton() {
        // Each guard returns early, so next is enabled only when all three are set; gender 0 with
        // zodiac still -1 leaves the button as it was. This method only ever enables the button
        // and never turns it off.
        if (this.genderIndex < 0) {
            return;
        }
        if (this.zodiacIndex < 0) {
            return;
        }
        if (this.birthdayParts == null) {
            return;
        }

        ((FirstLoginInfoBinding) getBinding()).next.setEnabled(true);
    }

    @Override
    public final boolean onKeyDown(int i, KeyEvent keyEvent) {
        // The back key is swallowed on this screen
        if (i == 4) {
            // Returning true marks the event as consumed, so super.onKeyDown is not reached for
            // it; every other key code falls through to the base class.
            return true;
        }
        return super.onKeyDown(i, keyEvent);
    }

    static {
        INITIAL_POSITION = 0;
        CLASS_INIT = INITIAL_POSITION;
    }
}
