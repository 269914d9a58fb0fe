// Stand-in for the XPopup library's BasePopupView, which the Maven registry here does not serve.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Outline;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.util.List;

/**
 * A popup drawn as an overlay on the activity's window. {@link #show()} adds the overlay to the activity's
 * content view (or the whole window, see {@link PopupInfo#m}) and {@link #dismiss()} removes it. The overlay
 * holds one box with the popup's own views: the layout named by {@link #getImplLayoutId()}, inflated on the
 * first show, after which {@link #onCreate()} runs. Subclasses place the box (centre, bottom, side, anchor).
 * <p>
 * The popup is its own lifecycle owner (created on first show, resumed while shown, destroyed when the
 * activity goes or when a destroying dismiss happens), so subclasses can use {@code lifecycleScope}.
 * Back closes the popup; a tap outside the box closes it unless {@link PopupInfo#d} is false.
 */
public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    /** The settings for the next show(); a default set is used when it is still null. */
    public PopupInfo popupInfo;

    /** The box holding the popup's own views. */
    protected final PopupBox popupBox;
    private LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private boolean created;
    private boolean showing;
    private Activity activity;
    private OnBackPressedCallback backCallback;
    private LifecycleEventObserver activityObserver;
    private Integer savedSoftInputMode;

    public BasePopupView(Context context) {
        super(context);
        popupBox = new PopupBox(context, this);
        popupBox.setClickable(true);
    }

    /** The layout resource of the popup's own views; 0 when a subclass builds them in onCreate(). */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Largest height of the popup's box in pixels; 0 means no limit. */
    protected int getMaxHeight() {
        return 0;
    }

    /** Simple class names of the fragments that belong to this popup; they are removed when its views go. */
    protected List<String> getInternalFragmentNames() {
        return null;
    }

    /** Runs once after the popup's views are inflated, before it is first shown. */
    protected void onCreate() {
    }

    /** Runs each time the popup has been laid out on screen. */
    protected void onShow() {
    }

    /** Runs each time the popup has been taken off the screen. */
    protected void onDismiss() {
    }

    /** Layout params of the box inside the overlay; centred by default. */
    protected FrameLayout.LayoutParams getPopupBoxLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    /** Called after each layout of a shown popup; attached popups move their box here. */
    protected void placePopupBox() {
    }

    /** Which corners {@link PopupInfo#h} rounds: all of them, unless a subclass says otherwise. */
    protected boolean roundsBottomCorners() {
        return true;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    /** Puts the popup on screen (building it on first use) and returns it. */
    public BasePopupView show() {
        if (showing) {
            return this;
        }
        Activity host = findActivity(getContext());
        if (host == null) {
            throw new IllegalStateException("A popup needs an Activity context");
        }
        activity = host;
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        if (!created) {
            build();
        }
        setBackgroundColor(popupInfo.hasShadowBg ? 0x7F000000 : 0);
        applyCornerRadius();
        ViewGroup parent = popupInfo.m
                ? (ViewGroup) host.getWindow().getDecorView()
                : (ViewGroup) host.findViewById(android.R.id.content);
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        parent.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
        adjustSoftInput(host);
        watchActivity(host);
        lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
        post(new Runnable() {
            @Override
            public void run() {
                if (!showing) {
                    return;
                }
                placePopupBox();
                if (popupInfo.r) {
                    openKeyboard();
                }
                onShow();
            }
        });
        return this;
    }

    /** Takes the popup off the screen; with {@link PopupInfo#p} (or isDestroyOnDismiss) its views are dropped too. */
    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        hideKeyboard();
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (backCallback != null) {
            backCallback.remove();
            backCallback = null;
        }
        restoreSoftInput();
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        onDismiss();
        if (popupInfo != null && popupInfo.destroyOnDismiss()) {
            destroy();
        }
    }

    private void build() {
        removeAllViews();
        popupBox.removeAllViews();
        addView(popupBox, getPopupBoxLayoutParams());
        int layoutId = getImplLayoutId();
        if (layoutId != 0) {
            LayoutInflater.from(getContext()).inflate(layoutId, popupBox, true);
        }
        created = true;
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        onCreate();
    }

    private void destroy() {
        removeInternalFragments();
        if (activityObserver != null && activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().removeObserver(activityObserver);
        }
        activityObserver = null;
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
        lifecycleRegistry = new LifecycleRegistry(this);
        popupBox.removeAllViews();
        removeAllViews();
        created = false;
    }

    private void watchActivity(Activity host) {
        if (host instanceof ComponentActivity) {
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    dismiss();
                }
            };
            ((ComponentActivity) host).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        if (activityObserver == null && host instanceof LifecycleOwner) {
            activityObserver = new LifecycleEventObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        dismiss();
                        if (created) {
                            destroy();
                        }
                    }
                }
            };
            ((LifecycleOwner) host).getLifecycle().addObserver(activityObserver);
        }
    }

    private void removeInternalFragments() {
        List<String> names = getInternalFragmentNames();
        if (names == null || names.isEmpty() || !(activity instanceof FragmentActivity)) {
            return;
        }
        FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
        if (manager.isDestroyed()) {
            return;
        }
        FragmentTransaction transaction = manager.beginTransaction();
        boolean any = false;
        for (Fragment fragment : manager.getFragments()) {
            if (names.contains(fragment.getClass().getSimpleName())) {
                transaction.remove(fragment);
                any = true;
            }
        }
        if (any) {
            transaction.commitNowAllowingStateLoss();
        }
    }

    private void adjustSoftInput(Activity host) {
        Window window = host.getWindow();
        int mode = window.getAttributes().softInputMode;
        savedSoftInputMode = mode;
        int adjust = Boolean.FALSE.equals(popupInfo.i)
                ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
                : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
        window.setSoftInputMode((mode & ~WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST) | adjust);
    }

    private void restoreSoftInput() {
        if (savedSoftInputMode != null && activity != null) {
            activity.getWindow().setSoftInputMode(savedSoftInputMode);
        }
        savedSoftInputMode = null;
    }

    private void openKeyboard() {
        EditText field = findFirstEditText(popupBox);
        if (field == null) {
            return;
        }
        field.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(field, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && getWindowToken() != null) {
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
    }

    private static EditText findFirstEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int index = 0; index < group.getChildCount(); index++) {
                EditText found = findFirstEditText(group.getChildAt(index));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void applyCornerRadius() {
        final int radius = popupInfo.h;
        if (radius <= 0) {
            popupBox.setClipToOutline(false);
            return;
        }
        final boolean bottomToo = roundsBottomCorners();
        popupBox.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                int extra = bottomToo ? 0 : radius;
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight() + extra, radius);
            }
        });
        popupBox.setClipToOutline(true);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (showing) {
            placePopupBox();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && popupInfo != null && !Boolean.FALSE.equals(popupInfo.d)) {
            Rect box = new Rect();
            popupBox.getHitRect(box);
            if (!box.contains((int) event.getX(), (int) event.getY())) {
                dismiss();
            }
        }
        // The overlay takes every touch so nothing under the popup reacts.
        return true;
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** The box holding a popup's own views; it keeps to the popup's maximum height. */
    protected static final class PopupBox extends FrameLayout {
        private final BasePopupView popup;

        PopupBox(Context context, BasePopupView popup) {
            super(context);
            this.popup = popup;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int max = popup.getMaxHeight();
            if (max > 0) {
                int size = MeasureSpec.getSize(heightMeasureSpec);
                int mode = MeasureSpec.getMode(heightMeasureSpec);
                if (mode == MeasureSpec.UNSPECIFIED || size > max) {
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
                }
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
