/*
 * Shows a bottom sheet for entering an SMS code and reports results through the SmsCodeCallback
 * given to its constructor. onViewCreated finds the code view and the close button and attaches
 * SmsChangeListener and SmsCancelClickListener, both of which call into callback. The callback is
 * held only in memory, so a sheet restored by the system has none, and onCreate closes it.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

import cn.tjldxq.tuyin.R;

import com.fraggjkee.smsconfirmationview.SmsConfirmationView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;



public final class SmsCodeBottomSheet extends BottomSheetDialogFragment {
    /**
     * Final and set once; it is null only through the no-argument constructor.
     */
    public final SmsCodeCallback callback;

    public interface SmsCodeCallback {
        void cancel();

        void onCodeComplete(String str);
    }

    public SmsCodeBottomSheet(SmsCodeCallback callback2) {
        this.callback = callback2;
    }

    /** The constructor the system uses when it recreates the sheet; the callback is lost then. */
    public SmsCodeBottomSheet() {
        this(null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated by the system: with the callback gone no code could be handed on, so it closes.
        if (savedInstanceState != null && this.callback == null) {
            dismissAllowingStateLoss();
        }
        // Style 0 is STYLE_NORMAL; setStyle has to run before the dialog is created, which
        // onCreate satisfies.
        setStyle(0, R.style.CommonAppBottomSheet);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent; the sheet dialog places the view itself.
        return inflater.inflate(R.layout.common_dialog_enter_pw, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        SmsConfirmationView sms = (SmsConfirmationView) view.findViewById(R.id.pwCode);
        View viewById = view.findViewById(R.id.iv_close);
        // Both listeners receive this sheet and the same code view, so completion and cancel share
        // the callback and the keyboard-hiding path.
        sms.setOnChangeListener(new SmsChangeListener(this, sms));
        ((ImageView) viewById).setOnClickListener(new SmsCancelClickListener(this, sms));
    }
}
