/*
 * Shows a two-button alert dialog whose title, button texts and click callbacks are public fields
 * that the caller sets before the view is built. onCreateView inflates the layout and hides any
 * button whose text is null. It wires the negative button to DialogActionListener kind 0 and the
 * positive one to ActionClickListener kind 0; both handlers dismiss the dialog and then call the
 * matching callback.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.graphics.drawable.ColorDrawable;

public final class AlertDialogFragment extends DialogFragment {
    public static final int NO_ID;
    /**
     * Final and true from the constructor; the positive click handler reads it to decide whether
     * to dismiss.
     */
    public final boolean dismissOnPositive;
    public String negativeText;
    public Function1<? super View, Unit> negativeCallback;
    public String positiveText;
    public Function1<? super View, Unit> positiveCallback;
    public String title;

    public AlertDialogFragment() {
        this.dismissOnPositive = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Feature 1 is Window.FEATURE_NO_TITLE, which removes the platform title bar so only
            // the layout's own title shows.
            dialog.requestWindowFeature(1);
        }
        Dialog currentDialog = getDialog();
        if (!(currentDialog == null || (window = currentDialog.getWindow()) == null)) {
            // A transparent background lets the layout's own shape show instead of the default
            // dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        // Inflated with a null parent, so the layout root is not attached to or sized against
        // container.
        View inflate = inflater.inflate(R.layout.common_alert_dialog, null);
        ((TextView) inflate.findViewById(R.id.tv_title)).setText(this.title);
        TextView textView = (TextView) inflate.findViewById(R.id.negativeButton);
        String it = this.negativeText;
        if (it != null) {
            textView.setText(it);
            textView.setOnClickListener(new DialogActionListener(this, 0));
        } else {
            // 8 is View.GONE, so a missing text removes the button from the layout rather than
            // leaving a blank gap.
            textView.setVisibility(8);
        }
        TextView textView2 = (TextView) inflate.findViewById(R.id.positiveButton);
        String str = this.positiveText;
        if (str != null) {
            textView2.setText(str);
            textView2.setOnClickListener(new ActionClickListener(this, 0));
        } else {
            textView2.setVisibility(8);
        }
        return inflate;
    }

    static {
        NO_ID = 0;
    }
}
