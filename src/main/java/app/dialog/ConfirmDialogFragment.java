/*
 * Shows a confirm dialog that reports clicks through a ConfirmDialogListener rather than through
 * lambdas. The fields are filled either by the chained setters or by newInstance. onCreateView
 * then hides any button with null text and wires the negative button to GuardianClickListener kind
 * 0 and the positive one to TapHandler kind 0. buttonStyle picks the positive button's background.
 * Every newInstance form creates the dialog through Companion, so each starts with style 1 and the
 * given texts and listener.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

import cn.tjldxq.tuyin.R;

import android.graphics.drawable.ColorDrawable;

public final class ConfirmDialogFragment extends DialogFragment {
    public static final int NO_ID;
    public static final int DEFAULT_FLAG;
    /**
     * Defaults to 1; only 2 selects the alternate positive background, and any other value,
     * including null, keeps the default one.
     */
    public Integer buttonStyle = 1;
    public String negativeText;
    public String positiveText;
    /**
     * Null means the negative click only closes the dialog; GuardianClickListener checks for null
     * before calling negativeClick.
     */
    public ConfirmDialogListener listener;
    public String title;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Feature 1 is FEATURE_NO_TITLE, removing the platform title bar.
            dialog.requestWindowFeature(1);
        }
        Dialog currentDialog = getDialog();
        if (!(currentDialog == null || (window = currentDialog.getWindow()) == null)) {
            // Transparent window background, so only the layout's own shape is visible.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        View inflate = inflater.inflate(R.layout.common_dialog, null);
        ((TextView) inflate.findViewById(R.id.tv_title)).setText(this.title);
        TextView textView = (TextView) inflate.findViewById(R.id.negativeButton);
        String it = this.negativeText;
        if (it != null) {
            textView.setText(it);
            textView.setOnClickListener(new GuardianClickListener(this, 0));
        } else {
            // View.GONE, so a button without text takes no space.
            textView.setVisibility(8);
        }
        TextView textView2 = (TextView) inflate.findViewById(R.id.positiveButton);
        String str = this.positiveText;
        if (str != null) {
            textView2.setText(str);
            textView2.setOnClickListener(new TapHandler(this, 0));
        } else {
            textView2.setVisibility(8);
        }
        Integer num = this.buttonStyle;
        // Null-safe check: a null style gets the default background just like 1; for example,
        // style 2 gives the alternate drawable and style 3 the default one.
        if (num == null || num.intValue() != 2) {
            textView2.setBackgroundResource(R.drawable.common_shape_btn_bg);
        } else {
            textView2.setBackgroundResource(R.drawable.common_shape_9267ff_btn_bg);
        }
        return inflate;
    }

    /** Sets the title; returns this dialog, so the setters chain. */
    public final ConfirmDialogFragment setTitle(String title) {
        this.title = title;
        return this;
    }

    /** Sets the positive button text; without one the button is hidden. */
    public final ConfirmDialogFragment setPositiveText(String positiveText) {
        this.positiveText = positiveText;
        return this;
    }

    /** Sets the negative button text; without one the button is hidden. */
    public final ConfirmDialogFragment setNegativeText(String negativeText) {
        this.negativeText = negativeText;
        return this;
    }

    /** Sets the positive button background: 2 the alternate one, anything else the default. */
    public final ConfirmDialogFragment setButtonStyle(Integer buttonStyle) {
        this.buttonStyle = buttonStyle;
        return this;
    }

    /** Sets who hears the button clicks. */
    public final ConfirmDialogFragment setListener(ConfirmDialogListener listener) {
        this.listener = listener;
        return this;
    }

    static {
        NO_ID = 0;
        DEFAULT_FLAG = NO_ID;
        new Companion();
    }

    /**
     * Holds the one real factory; the other two newInstance forms delegate to it.
     */
    public static final class Companion {
        public static ConfirmDialogFragment newInstance(String title, String positiveText, String negativeText, ConfirmDialogListener listener) {
            ConfirmDialogFragment confirmDialogFragment = new ConfirmDialogFragment();
            confirmDialogFragment.title = title;
            confirmDialogFragment.positiveText = positiveText;
            confirmDialogFragment.negativeText = negativeText;
            // Sets the style to 1 explicitly, so a dialog from any factory starts with the default
            // positive background until setButtonStyle changes it.
            confirmDialogFragment.buttonStyle = 1;
            confirmDialogFragment.listener = listener;
            return confirmDialogFragment;
        }
    }

    /** The same factory as Companion, called on the class itself (as Kotlin callers do). */
    public static ConfirmDialogFragment newInstance(String title, String positiveText, String negativeText, ConfirmDialogListener listener) {
        return Companion.newInstance(title, positiveText, negativeText, listener);
    }

    /**
     * The same factory as Companion, under the name most callers use.
     */
    public static final class Factory {
        public static ConfirmDialogFragment newInstance(String title, String positiveText, String negativeText, ConfirmDialogListener listener) {
            return Companion.newInstance(title, positiveText, negativeText, listener);
        }
    }

    /**
     * Implemented by the caller; GuardianClickListener calls negativeClick only after it has
     * dismissed the dialog.
     */
    public interface ConfirmDialogListener {
        void negativeClick();

        void positiveClick();
    }
}
