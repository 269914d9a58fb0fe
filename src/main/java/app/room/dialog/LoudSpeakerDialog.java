/*
 * A dialog for sending a small or a large broadcast message in a room. onCreateView strips the
 * window title, sets a background colour and looks up the views. onViewCreated creates the
 * repository, starts two coroutines, sizes and fills the two-page pager, links it to the tabs and
 * wires the cancel, send and diamond buttons. Text typed on a page reaches message through
 * TabChangeListener, and BroadcastPageChangeCallback clears it and updates the free-count label on
 * each page change. The page callback is registered in onViewCreated and removed in onDestroy.
 */
package app.room.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import cn.tjldxq.tuyin.R;

import com.google.android.material.tabs.TabLayout;
import com.star.cosmo.room.bean.LoudSpeakerFreeBean;

import java.util.ArrayList;

import app.home.widget.NobleClickListener;
import app.level.ui.ViewClickListener;
import app.listeners.GameBoxAnimationListener;
import app.room.ui.CallbackPagerAdapter;
import windows.WindowUtils;
import com.blankj.utilcode.util.ScreenUtils;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import com.google.android.material.tabs.TabLayoutMediator;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class LoudSpeakerDialog extends DialogFragment {
    /**
     * The two tab titles, small broadcast and large broadcast, in page order.
     */
    public static final ArrayList<String> tabTitles = CollectionsKt.arrayListOf(new String[]{"小广播", "大广播"});
    /** The same list as {@link #tabTitles}. */
    public static final ArrayList<String> textList = tabTitles;
    /**
     * Null until onViewCreated creates it.
     */
    public RoomCommonRepository loadingDialog;

    /** The repository held in {@link #loadingDialog}. */
    public RoomCommonRepository getRepository() {
        return loadingDialog;
    }
    public TabLayout tabLayout;
    public LoudSpeakerFreeBean freeBean;
    /**
     * LoadingDialogProvider supplies the value on the first get(); the constructor only sets up
     * the Lazy.
     */
    public final Lazy viewModel;
    public final int dialogType;
    /**
     * Created once per dialog, so the same object is registered in onViewCreated and unregistered
     * in onDestroy.
     */
    public final BroadcastPageChangeCallback pageCallback;
    public ViewPager2 viewPager;
    /**
     * Starts empty, holds the latest text passed to TabChangeListener, and is reset to empty on
     * every page change.
     */
    public String message;
    public TextView tvDiamond;
    public TextView tvCancel;
    public TextView tvSend;
    public TextView tvFree;

    public LoudSpeakerDialog(int i) {
        this.dialogType = i;
        this.message = "";
        this.viewModel = LazyKt.lazy(new LoadingDialogProvider(this));
        this.pageCallback = new BroadcastPageChangeCallback(this);
    }

    /** The constructor the system uses when it recreates the dialog; the room id, which nothing reads, is lost then. */
    public LoudSpeakerDialog() {
        // This constructor leaves dialogType at 0.
        this(0);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Feature 1 is Window.FEATURE_NO_TITLE. It has to be requested before the dialog's
            // content is set, which is why it is done while the view is being created.
            dialog.requestWindowFeature(1);
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window = dialog2.getWindow();
            if (window != null) {
                // Colour 0 is fully transparent as an ARGB int.
                WindowUtils.setBackgroundColor(0, window);
            }
        }
        // The layout is inflated without a parent, so its root's layout attributes are not applied
        // from a container.
        View view = layoutInflater.inflate(R.layout.room_dialog_loud_speaker, (ViewGroup) null);
        // tabLayout and viewPager are looked up without a null check, so later code tests them
        // before use. The four text views below fail at once if they are missing.
        this.tabLayout = (TabLayout) view.findViewById(R.id.tabLayout);
        this.viewPager = (ViewPager2) view.findViewById(R.id.viewPager);
        View findViewById = view.findViewById(R.id.tv_cancel);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.tv_cancel)");
        this.tvCancel = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.tv_send);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.tv_send)");
        this.tvSend = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.tv_free);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.tv_free)");
        this.tvFree = (TextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.tv_diamond);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.tv_diamond)");
        this.tvDiamond = (TextView) findViewById4;
        return view;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ViewPager2 viewPager2 = this.viewPager;
        if (viewPager2 != null) {
            // Uses the same callback object that onViewCreated registered, so the pager stops
            // calling back into this dialog.
            viewPager2.unregisterOnPageChangeCallback(this.pageCallback);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // Created here, so getRepository() returns null until the view exists.
        this.loadingDialog = new RoomCommonRepository(context);
        // Both coroutines run in the lifecycle scope and are cancelled if the dialog is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoudSpeakerFreeLoader(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoudSpeakerKvTask(this));
        ViewPager2 viewPager2 = this.viewPager;
        ViewGroup.LayoutParams layoutParams = viewPager2 != null ? viewPager2.getLayoutParams() : null;
        if (layoutParams != null) {
            // The width is the screen width minus 150 pixels; on a 1080-pixel-wide screen the
            // pager is 930 pixels wide.
            layoutParams.width = ScreenUtils.getScreenWidth() - 150;
        }
        ViewPager2 viewPager22 = this.viewPager;
        if (viewPager22 != null) {
            viewPager22.registerOnPageChangeCallback(this.pageCallback);
        }
        FragmentActivity activity = getActivity();
        CallbackPagerAdapter callbackPagerAdapter = null;
        // Without an activity, the adapter stays null and the pager is given no content.
        if (activity != null) {
            // Stores the text entered on the current page
            final class TabChangeListener extends Lambda implements Function1 {
                TabChangeListener() {
                    super(1);
                }

                @Override
                public final Object invoke(Object obj) {
                    // The cast expects the adapter to pass a String; any other type throws
                    // ClassCastException.
                    String str = (String) obj;
                    Intrinsics.checkNotNullParameter(str, "str");
                    LoudSpeakerDialog loudSpeakerDialog = LoudSpeakerDialog.this;
                    loudSpeakerDialog.getClass();
                    loudSpeakerDialog.message = str;
                    return Unit.INSTANCE;
                }
            }
            callbackPagerAdapter = new CallbackPagerAdapter(activity, new TabChangeListener());
        }
        ViewPager2 viewPager23 = this.viewPager;
        if (viewPager23 != null) {
            viewPager23.setAdapter(callbackPagerAdapter);
        }
        ViewPager2 viewPager24 = this.viewPager;
        if (viewPager24 != null) {
            TabLayout tabLayout2 = this.tabLayout;
            if (tabLayout2 != null) {
                // attach() needs the pager to already have an adapter, so it comes after
                // setAdapter. It throws if the adapter is null.
                new TabLayoutMediator(tabLayout2, viewPager24, new TabConfigurator()).attach();
            }
        }
        TextView textView = this.tvCancel;
        if (textView != null) {
            textView.setOnClickListener(new GameBoxAnimationListener(this, 1));
        } else {
            // tvCancel, tvSend and tvDiamond are assigned in onCreateView, so these branches are
            // reached when that did not happen.
            Intrinsics.throwUninitializedPropertyAccessException("tvCancel");
            throw null;
        }
        TextView textView2 = this.tvSend;
        if (textView2 != null) {
            textView2.setOnClickListener(new NobleClickListener(this, 2));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tvSend");
            throw null;
        }
        TextView textView3 = this.tvDiamond;
        if (textView3 != null) {
            textView3.setOnClickListener(new ViewClickListener(this, 2));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tvDiamond");
            throw null;
        }
    }
}
