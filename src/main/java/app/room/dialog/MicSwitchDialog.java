/*
 * Bottom sheet of actions tied to one seat of a room. The constructors store the room, the seat
 * index, the mic state, a recount flag and an optional result callback. onCreate builds a
 * RoomCommonRepository from the context, and onCreateView inflates the binding. onViewCreated then
 * labels the mic button from micState, reveals four extra views when showRecount is set, and
 * attaches a listener to each of five text views. LifecycleClickListener reads seatIndex and
 * roomInfo, and OpenMicCallback reports through onResult before closing the sheet.
 */
package app.room.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.tjldxq.tuyin.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.star.cosmo.room.bean.RoomInfoBean;

import app.binding2.AbstractSevenViewBinding;
import app.dialog.LuckyMoneyClickListener;
import app.dialog.TapHandler;
import app.listener.ActionClickListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import bindingutil.ViewBindingInflater;
import kotlin.jvm.functions.Function1;
import room.rank.RankClickListener;
import click.ViewClickBinder;

public final class MicSwitchDialog extends BottomSheetDialogFragment {

    /**
     * When true, onViewCreated makes the recount and countdown views visible; the four-argument
     * constructor passes false.
     */
    public final boolean showRecount;
    public final RoomInfoBean roomInfo;
    /**
     * Only the value 2 is singled out: it selects one label for the mic button, and any other
     * value selects the other.
     */
    public final int micState;
    /**
     * Read by LifecycleClickListener, which passes seatIndex + 1 to ChooseTimeDialog.
     */
    public final int seatIndex;
    /**
     * May be null; OpenMicCallback checks it before invoking.
     */
    public final Function1<? super String, Unit> onResult;
    public AbstractSevenViewBinding binding;
    /**
     * Created in onCreate, so it is null until the fragment has been created.
     */
    public RoomCommonRepository loadingPopup;
    public static final int DEFAULT_FLAG = 0;

    public MicSwitchDialog(final RoomInfoBean roomInfo, final int micState, final int seatIndex, final Function1<? super String, Unit> onResult) {
        // Delegates with showRecount false, so the recount and countdown views keep the visibility
        // they are inflated with.
        this(roomInfo, micState, seatIndex, false, onResult);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is DialogFragment.STYLE_NORMAL, used with the same bottom-sheet theme as the
        // other room sheets.
        setStyle(0, R.style.room_emoji_AppBottomSheet);
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // requireContext throws IllegalStateException when the fragment is not attached, but by
        // onCreate the fragment is attached, so the context is available here.
        this.loadingPopup = new RoomCommonRepository(requireContext);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        AbstractSevenViewBinding inflate = (AbstractSevenViewBinding) ViewBindingInflater.inflate(inflater, "inflater", inflater, R.layout.room_dialog_seft, container, "inflate(inflater, R.layo\u2026g_seft, container, false)");
        // binding is null until this runs. onViewCreated reads it many times and throws
        // UninitializedPropertyAccessException if it is still unset.
        this.binding = inflate;
        return inflate.getRoot();
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        final TextView micButton;
        // Both branches write the same TextView, textFour, which later receives the TapHandler.
        if (this.micState == 2) {
            final AbstractSevenViewBinding abstractSevenViewBinding = this.binding;
            if (abstractSevenViewBinding != null) {
                micButton = abstractSevenViewBinding.textFour;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            micButton.setText("\u95ed\u9ea6");
        } else {
            final AbstractSevenViewBinding abstractSevenViewBinding2 = this.binding;
            if (abstractSevenViewBinding2 != null) {
                micButton = abstractSevenViewBinding2.textFour;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            micButton.setText("\u5f00\u9ea6");
        }
        // Without showRecount these four views are left as inflated, although textTwo and textFive
        // still receive click listeners below.
        if (this.showRecount) {
            final AbstractSevenViewBinding abstractSevenViewBinding3 = this.binding;
            if (abstractSevenViewBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.checkNotNullExpressionValue(abstractSevenViewBinding3.textFive, "binding.tvRecount");
            ViewClickBinder.setVisible(abstractSevenViewBinding3.textFive, true);
            final AbstractSevenViewBinding abstractSevenViewBinding4 = this.binding;
            if (abstractSevenViewBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.checkNotNullExpressionValue(abstractSevenViewBinding4.recountView, "binding.vRecount");
            ViewClickBinder.setVisible(abstractSevenViewBinding4.recountView, true);
            final AbstractSevenViewBinding abstractSevenViewBinding5 = this.binding;
            if (abstractSevenViewBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.checkNotNullExpressionValue(abstractSevenViewBinding5.textTwo, "binding.tvCountDown");
            ViewClickBinder.setVisible(abstractSevenViewBinding5.textTwo, true);
            final AbstractSevenViewBinding abstractSevenViewBinding6 = this.binding;
            if (abstractSevenViewBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.checkNotNullExpressionValue(abstractSevenViewBinding6.countDownView, "binding.vCountDown");
            ViewClickBinder.setVisible(abstractSevenViewBinding6.countDownView, true);
        }
        final View.OnClickListener onClickListener;
        final AbstractSevenViewBinding abstractSevenViewBinding7 = this.binding;
        if (abstractSevenViewBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        onClickListener = new TapHandler(this, 3);
        abstractSevenViewBinding7.textFour.setOnClickListener(onClickListener);
        final View.OnClickListener onClickListener2;
        final AbstractSevenViewBinding abstractSevenViewBinding8 = this.binding;
        if (abstractSevenViewBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        onClickListener2 = new ActionClickListener(this, 2);
        abstractSevenViewBinding8.textThree.setOnClickListener(onClickListener2);
        final View.OnClickListener onClickListener3;
        final AbstractSevenViewBinding abstractSevenViewBinding9 = this.binding;
        if (abstractSevenViewBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        onClickListener3 = new RankClickListener(this, 3);
        abstractSevenViewBinding9.textOne.setOnClickListener(onClickListener3);
        final View.OnClickListener onClickListener4;
        final AbstractSevenViewBinding abstractSevenViewBinding10 = this.binding;
        if (abstractSevenViewBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Code 1 of LifecycleClickListener opens ChooseTimeDialog for the next seat and then
        // dismisses this sheet.
        onClickListener4 = new LifecycleClickListener(this, 1);
        abstractSevenViewBinding10.textTwo.setOnClickListener(onClickListener4);
        final View.OnClickListener onClickListener5;
        final AbstractSevenViewBinding abstractSevenViewBinding11 = this.binding;
        if (abstractSevenViewBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        onClickListener5 = new LuckyMoneyClickListener(this, 2);
        abstractSevenViewBinding11.textFive.setOnClickListener(onClickListener5);
    }

    public MicSwitchDialog(final RoomInfoBean roomInfo, final int micState, final int seatIndex, final boolean showRecount, final Function1<? super String, Unit> onResult) {
        super();
        this.roomInfo = roomInfo;
        this.micState = micState;
        this.seatIndex = seatIndex;
        this.showRecount = showRecount;
        this.onResult = onResult;
    }

    // Reports "open_mic" to the caller when the request succeeded, then closes the dialog.
    public static final class OpenMicCallback extends Lambda implements Function1 {
        public final MicSwitchDialog this$0;

        public OpenMicCallback(final MicSwitchDialog this$0) {
            super(1);
            this.this$0 = this$0;
        }

        @Override
        public final Object invoke(final Object o) {
            final String s = (String) o;
            Intrinsics.checkNotNullParameter(s, "it");
            // Only the exact string "success" counts; any other value skips the report.
            final boolean success = Intrinsics.areEqual(s, "success");
            final MicSwitchDialog dialog = this.this$0;
            if (success) {
                // A null onResult means no one is told about the success, yet the sheet is still
                // dismissed below.
                final Function1 onResult = dialog.onResult;
                if (onResult != null) {
                    onResult.invoke("open_mic");
                }
            }
            // Runs on every result, so a failed request closes the sheet without reporting
            // anything.
            dialog.dismiss();
            return Unit.INSTANCE;
        }
    }
}
