/*
 * A bottom-sheet dialog that lets the user pick a time option and submits the choice for a room.
 * onCreate sets the sheet theme and creates the repository. onCreateView inflates the view
 * binding, and onViewCreated attaches click handlers to the four options and the cancel view. A
 * chosen value given to selectTime or submitTime as a decimal string is parsed and sent through
 * SubmitTimeCoroutine together with the dialog's type.
 */
package app.room.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.tjldxq.tuyin.R;

import com.star.cosmo.room.bean.RoomInfoBean;

import app.binding2.AbstractTimerChoiceBinding;
import app.listeners.ViewActionHandler;
import app.room.chat.MsgClickListener;
import bindingutil.ViewBindingInflater;
import androidx.lifecycle.LifecycleOwnerKt;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ChooseTimeDialog extends BottomSheetDialogFragment {
    public static final int defaultValue = 0;

    public final RoomInfoBean roomInfo;
    public AbstractTimerChoiceBinding binding;
    public RoomCommonRepository loadingDialog;
    /**
     * Passed unchanged to SubmitTimeCoroutine along with each chosen value.
     */
    public final int type;

    public ChooseTimeDialog(RoomInfoBean roomInfoBean, int i) {
        // Rejects a null room info when the dialog is constructed.
        Intrinsics.checkNotNullParameter(roomInfoBean, "mRoomInfoBean");
        this.roomInfo = roomInfoBean;
        this.type = i;
    }

    /** Same as {@link #submitTime(String)}. */
    public final void selectTime(String str) {
        submitTime(str);
    }

    public final void submitTime(String str) {
        // The text must be a decimal integer such as "30", which becomes 30. Any other text makes
        // parseInt throw NumberFormatException before anything is launched.
        int parseInt = Integer.parseInt(str);
        // The coroutine runs in the fragment's lifecycle scope, so it is cancelled if the fragment
        // is destroyed before it finishes.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubmitTimeCoroutine(this, this.type, parseInt, null));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 0 is DialogFragment.STYLE_NORMAL, so only the theme is overridden.
        setStyle(0, R.style.CommonAppBottomSheetDialogTheme);
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // The repository needs a context, so it is created here. In the constructor,
        // requireContext() would throw because the fragment is not yet attached.
        loadingDialog = new RoomCommonRepository(context);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = (AbstractTimerChoiceBinding) ViewBindingInflater.inflate(layoutInflater, "inflater", layoutInflater,
                R.layout.room_dialog_choose_time, viewGroup, "inflate(inflater, R.layo\u2026e_time, container, false)");
        // binding stays assigned after this returns, and onViewCreated relies on that.
        return binding.getRoot();
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Each listener assignment re-reads binding and throws
        // UninitializedPropertyAccessException if it is still null, for example when onCreateView
        // never ran.
        AbstractTimerChoiceBinding abstractTimerChoiceBinding = binding;
        if (abstractTimerChoiceBinding != null) {
            abstractTimerChoiceBinding.option3.setOnClickListener(new DialogClickListener4(this, 0));
            AbstractTimerChoiceBinding abstractTimerChoiceBinding2 = binding;
            if (abstractTimerChoiceBinding2 != null) {
                abstractTimerChoiceBinding2.option1.setOnClickListener(new MsgClickListener(this, 1));
                AbstractTimerChoiceBinding abstractTimerChoiceBinding3 = binding;
                if (abstractTimerChoiceBinding3 != null) {
                    abstractTimerChoiceBinding3.option2.setOnClickListener(new ClickDispatcher(this, 0));
                    AbstractTimerChoiceBinding abstractTimerChoiceBinding4 = binding;
                    if (abstractTimerChoiceBinding4 != null) {
                        abstractTimerChoiceBinding4.option4.setOnClickListener(new app.listeners.ClickDispatcher(this, 1));
                        AbstractTimerChoiceBinding abstractTimerChoiceBinding5 = binding;
                        if (abstractTimerChoiceBinding5 != null) {
                            abstractTimerChoiceBinding5.cancelView.setOnClickListener(new ViewActionHandler(this, 2));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
