/*
 * Dialog fragment that collects a code for binding a channel. onCreateView inflates the layout and
 * sets up two buttons. Cancel goes to DismissClickListener type 0, which only dismisses. Confirm
 * goes to FormClickListener type 0, which reads the EditText and launches the bind request. The
 * CommonViewModel is built lazily through ViewModelInit, using the application's shared factory
 * and scoped to this fragment.
 */
package app.common.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import app.base.CommonApplication;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import cn.tjldxq.tuyin.R;

import com.star.cosmo.common.ui.CommonViewModel;

import kotlin.jvm.functions.Function0;

import app.viewmodel.CommonViewModelFactory;

import android.graphics.drawable.ColorDrawable;
import kotlin.LazyKt;
import kotlin.Lazy;

public final class BindChannelDialog extends DialogFragment {
    public static final int bindType;
    /**
     * In the code shown, the delegate is read only by FormClickListener after a non-empty code is
     * confirmed, so opening and cancelling the dialog does not create the view model.
     */
    public final Lazy viewModel$delegate = LazyKt.lazy(new ViewModelInit(this));

    static {
        bindType = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // A fully transparent window background keeps the default dialog frame from
                // drawing behind the inflated layout.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
        // With a null parent, the root's layout params are not resolved against a container during
        // inflation.
        View inflate = layoutInflater.inflate(R.layout.common_dialog_binding_channel, null);
        final EditText editText = (EditText) inflate.findViewById(R.id.et_input);
        View findViewById = inflate.findViewById(R.id.cancel);
        final TextView textView = (TextView) findViewById;
        textView.setOnClickListener(new DismissClickListener(this, 0));
        View findViewById2 = inflate.findViewById(R.id.confirm);
        final TextView textView2 = (TextView) findViewById2;
        textView2.setOnClickListener(new FormClickListener(editText, this, 0));
        return inflate;
    }

    static final class ViewModelInit extends Lambda implements Function0 {
        final BindChannelDialog dialog;

        ViewModelInit(BindChannelDialog bindChannelDialog) {
            super(0);
            this.dialog = bindChannelDialog;
        }

        @Override
        public final Object invoke() {
            CommonApplication app = CommonApplication.instance2;
            CommonViewModelFactory factory = CommonApplication.Holder.getInstance().getCommonViewModelFactory();
            BindChannelDialog bindChannelDialog = this.dialog;
            // The provider is keyed to this fragment, so repeated lookups return the same
            // CommonViewModel for as long as the fragment's ViewModelStore lives.
            return (CommonViewModel) new ViewModelProvider(bindChannelDialog, factory).get(CommonViewModel.class);
        }
    }
}
