/*
 * Bottom sheet shown before a user is kicked from a room. onCreateView inflates the binding, and
 * onViewCreated then uses it to attach click handlers to six views; close and confirm both get a
 * ConfirmClickListener with code 0. showDurationDialog replaces this sheet with a
 * KickoutTimeDialog for the same room, kick type and given string. The int that sheet reports is
 * passed on to the ReasonSelectListener the caller set.
 */
package app.room.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.tjldxq.tuyin.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.star.cosmo.room.bean.RoomInfoBean;

import app.binding2.RoomKickoutReasonBinding;
import app.business.ui.ClickActionListener;
import app.listeners.ClickListener3;
import app.ui.handlers.MultiActionClickListener;
import app.ui.handlers.RelationClickListener;
import kotlin.jvm.internal.Intrinsics;
import bindingutil.ViewBindingInflater;

public final class KickoutReasonDialog extends BottomSheetDialogFragment {

    /**
     * Set in onCreateView. Every access in onViewCreated throws
     * UninitializedPropertyAccessException if it is still null.
     */
    public RoomKickoutReasonBinding binding;
    /**
     * Optional and set by the caller. It is read only when the duration sheet reports, so a
     * listener set after showDurationDialog is still used.
     */
    public ReasonSelectListener listener;
    /**
     * Passed unchanged to KickoutTimeDialog together with roomInfo.
     */
    public final int kickType;
    public final RoomInfoBean roomInfo;
    public static final int DEFAULT_STYLE = 0;
    /** The same value, under the name the click listeners read. */
    public static final int DEFAULT_VALUE = DEFAULT_STYLE;

    public KickoutReasonDialog(final RoomInfoBean mRoomInfoBean, final int kickType) {
        super();
        Intrinsics.checkNotNullParameter(mRoomInfoBean, "mRoomInfoBean");
        this.kickType = kickType;
        this.roomInfo = mRoomInfoBean;
    }

    public final void showDurationDialog(final String s) {
        final KickoutTimeDialog sheet = new KickoutTimeDialog(this.roomInfo, this.kickType, s);
        // Forwards the chosen kick duration to this dialog's listener.
        sheet.listener = new KickoutTimeDialog.OnKickListener() {
            @Override
            public final void onKicked(final int n) {
                // The outer listener is looked up at call time rather than captured, and a null
                // listener silently drops the value.
                final ReasonSelectListener reasonListener = KickoutReasonDialog.this.listener;
                if (reasonListener != null) {
                    reasonListener.onSelected(n);
                }
            }
        };
        // The new sheet is shown on the parent fragment manager before this sheet dismisses
        // itself, so it is not a child of the fragment being removed.
        sheet.show(this.getParentFragmentManager(), sheet.getTag());
        this.dismiss();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is DialogFragment.STYLE_NORMAL, so only the theme changes here.
        this.setStyle(0, R.style.room_emoji_AppBottomSheet);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Inflated with attachToRoot false, as the message string records; the container only
        // supplies layout parameters.
        RoomKickoutReasonBinding inflate = (RoomKickoutReasonBinding) ViewBindingInflater.inflate(inflater, "inflater", inflater, R.layout.room_dialog_kickout_reason, container, "inflate(inflater, R.layo\u2026reason, container, false)");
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

        final View.OnClickListener onClickListener;
        final RoomKickoutReasonBinding roomKickoutReasonBinding = this.binding;
        if (roomKickoutReasonBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Close and confirm get separate ConfirmClickListener instances with the same target and
        // code 0.
        onClickListener = new ConfirmClickListener(this, 0);
        roomKickoutReasonBinding.closeView.setOnClickListener(onClickListener);
        final View.OnClickListener onClickListener2;
        final RoomKickoutReasonBinding roomKickoutReasonBinding2 = this.binding;
        if (roomKickoutReasonBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        onClickListener2 = new GiftSelectClickListener(this, 0);
        roomKickoutReasonBinding2.giftSelectView.setOnClickListener(onClickListener2);
        final View.OnClickListener onClickListener3;
        final RoomKickoutReasonBinding roomKickoutReasonBinding3 = this.binding;
        if (roomKickoutReasonBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        onClickListener3 = new MultiActionClickListener(this, 2);
        roomKickoutReasonBinding3.multiActionView.setOnClickListener(onClickListener3);
        final View.OnClickListener onClickListener4;
        final RoomKickoutReasonBinding roomKickoutReasonBinding4 = this.binding;
        if (roomKickoutReasonBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        onClickListener4 = new RelationClickListener(this, 3);
        roomKickoutReasonBinding4.relationView.setOnClickListener(onClickListener4);
        final View.OnClickListener onClickListener5;
        final RoomKickoutReasonBinding roomKickoutReasonBinding5 = this.binding;
        if (roomKickoutReasonBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        onClickListener5 = new ClickListener3(this, 1);
        roomKickoutReasonBinding5.actionView.setOnClickListener(onClickListener5);
        final View.OnClickListener onClickListener6;
        final RoomKickoutReasonBinding roomKickoutReasonBinding6 = this.binding;
        if (roomKickoutReasonBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        onClickListener6 = new ConfirmClickListener(this, 0);
        final View confirmView = roomKickoutReasonBinding6.confirmView;
        final View.OnClickListener onClickListener7 = onClickListener6;
        final View view2 = confirmView;
        final View.OnClickListener onClickListener8 = onClickListener7;
        view2.setOnClickListener(onClickListener8);
    }

    /**
     * Receives the int reported by KickoutTimeDialog's OnKickListener, forwarded by
     * showDurationDialog.
     */
    public interface ReasonSelectListener {
        void onSelected(final int p0);
    }
}
