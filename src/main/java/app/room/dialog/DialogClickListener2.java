/*
 * Routes a click to one of four fragments by the type code given at construction, casting the
 * stored fragment to the class that code expects. Code 2 validates the new-order form and launches
 * SendNewOrderCoroutine. Code 1 checks three text fields of the mic-relation form and launches
 * SetSeatRelationCoroutine. Code 0 starts SwitchHideRankSuspend2 for the capsule dialog, and every
 * other code opens the statistics date picker. A fragment of the wrong class for its code makes
 * the cast throw ClassCastException.
 */
package app.room.dialog;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;

import app.binding2.AbstractFourTextBinding;
import app.binding2.InputDialogBaseBinding;
import app.room.rank.EndTimeChangedListener;
import app.room.rank.StatisticsFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import toast.ToastUtil;
import ui.dialog.NewOrderDialog;
import ui.dialog.SendNewOrderCoroutine;

public final class DialogClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick and must match the runtime class of fragment.
     */
    public final int type;
    public final Fragment fragment;

    public DialogClickListener2(final Fragment fragment, final int type) {
        super();
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.type) {
            case 2: {
                final NewOrderDialog newOrderDialog = (NewOrderDialog)this.fragment;
                final int default_STYLE = NewOrderDialog.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(newOrderDialog, "this$0");
                final InputDialogBaseBinding binding = newOrderDialog.binding;
                // binding is only set once the dialog's view exists, so a click before then throws
                // UninitializedPropertyAccessException.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                final String string = binding.inputMessage.getText().toString();
                final InputDialogBaseBinding binding2 = newOrderDialog.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                final Integer integer = StringsKt.toIntOrNull(binding2.inputPrice.getText().toString());
                // toIntOrNull returns null for empty or non-numeric text, and null becomes 0,
                // which the price check below rejects. For example, "12" gives 12, while "abc" and
                // "" both give 0.
                final int intValue = (integer != null) ? integer : 0;
                final String tip;
                // The message is checked first, so with both fields empty only the content prompt
                // is shown.
                if (string == null || string.length() == 0) {
                    tip = "请输入内容";
                } else {
                    if (intValue > 0) {
                        final int room_id = newOrderDialog.room.getRoom_id();
                        // The coroutine runs in the dialog's lifecycleScope, so the send is
                        // cancelled if the dialog is destroyed before it finishes. The return
                        // skips the toast.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(newOrderDialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendNewOrderCoroutine(newOrderDialog, room_id, string, intValue, null));
                        return;
                    }
                    tip = "请输入价格";
                }
                ToastUtil.showMessage(tip);
                return;
            }
            case 1: {
                final MicRelationDialog micRelationDialog = (MicRelationDialog)this.fragment;
                final int default_STYLE2 = MicRelationDialog.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(micRelationDialog, "this$0");
                final AbstractFourTextBinding binding = micRelationDialog.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                final CharSequence firstText = binding.firstText.getText();
                final String tip;
                // The fields are checked in the order first, second, fourth, and the first empty
                // one decides which prompt appears. secondText is read only once firstText is
                // filled.
                if (firstText == null || firstText.length() == 0) {
                    tip = "请选择麦组";
                } else {
                    final AbstractFourTextBinding binding2 = micRelationDialog.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    final CharSequence secondText = binding2.secondText.getText();
                    if (secondText == null || secondText.length() == 0) {
                        tip = "请选择关系";
                    } else {
                        final AbstractFourTextBinding binding3 = micRelationDialog.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        final CharSequence fourthText = binding3.fourthText.getText();
                        if (fourthText != null && fourthText.length() != 0) {
                            // Only when all three checked fields are filled does the seat-relation
                            // coroutine start, scoped to the dialog's lifecycle.
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(micRelationDialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetSeatRelationCoroutine(micRelationDialog, null));
                            return;
                        }
                        tip = "请选择时间";
                    }
                }
                ToastUtil.showTip(tip);
                return;
            }
            case 0: {
                final CapsuleToysDialog capsuleToysDialog = (CapsuleToysDialog)this.fragment;
                final int state_IDLE = CapsuleToysDialog.STATE_IDLE;
                Intrinsics.checkNotNullParameter(capsuleToysDialog, "this$0");
                // A fresh CoroutineScope on the IO dispatcher is not tied to the dialog's
                // lifecycle, so this work keeps running after the dialog is dismissed.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SwitchHideRankSuspend2(capsuleToysDialog, null));
                return;
            }
            default: {
                final StatisticsFragment statisticsFragment = (StatisticsFragment)this.fragment;
                final int zero_OFFSET = StatisticsFragment.ZERO_OFFSET;
                Intrinsics.checkNotNullParameter(statisticsFragment, "this$0");
                // Opens the date picker with an EndTimeChangedListener bound to the fragment.
                // FragmentClickListener2 opens the same picker with a StartTimeChangedListener.
                statisticsFragment.showDatePicker(new EndTimeChangedListener(statisticsFragment));
                return;
            }
        }
    }
}
