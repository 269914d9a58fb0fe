/*
 * Bottom sheet of seat actions whose labels and row visibility depend on the seat state and seat
 * index given at construction. onCreate applies the sheet style and builds a RoomCommonRepository
 * from the context. onCreateView inflates the layout into binding. onViewCreated, which runs after
 * both, adjusts the views and attaches five click listeners. Each listener receives this dialog
 * and a kind number, and reaches the dialog's fields and views through it.
 */
package app.room.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.account.login.ActionClickListener;
import app.account.login.MiscClickListener;
import app.account.login.MultiActionClickListener;
import app.binding2.MicCountdownBaseBinding;
import app.relationship.MultiClickListener;

import cn.tjldxq.tuyin.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.star.cosmo.room.bean.RoomInfoBean;

import bindingutil.ViewBindingInflater;
import ext.ViewExt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OwnerSeatDialog extends BottomSheetDialogFragment {

    /**
     * Created in onCreate, so it exists before any view or click handler runs.
     */
    public RoomCommonRepository seatPresenter;
    /**
     * Set in onCreateView; onViewCreated depends on that lifecycle order.
     */
    public MicCountdownBaseBinding binding;
    public final RoomInfoBean roomInfo;
    /**
     * Value 2 selects the close-mic label on tvFourth; any other value selects the open-mic label.
     */
    public final int seatState;
    /**
     * Index 0 hides the leave-seat row; any other index shows it.
     */
    public final int seatIndex;
    public final Function1<? super String, Unit> callback;

    public static final int DEFAULT_VALUE = 0;

    public OwnerSeatDialog(final RoomInfoBean info, final int seatState, final int seatIndex, final Function1<? super String, Unit> callback) {
        this.roomInfo = info;
        this.seatState = seatState;
        this.seatIndex = seatIndex;
        this.callback = callback;
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setStyle(0, R.style.room_emoji_AppBottomSheet);
        final Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        seatPresenter = new RoomCommonRepository(context);
    }

    @Override
    public final View onCreateView(
            final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {
        binding = (MicCountdownBaseBinding) ViewBindingInflater.inflate(inflater, "inflater", inflater,
                R.layout.room_dialog_owner_seft, container,
                "inflate(inflater, R.layo\u2026r_seft, container, false)");
        return this.binding.getRoot();
    }

    @Override
    public final void onDismiss(final DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Example: seatState 2 shows the close-mic text, and seatState 1 shows the open-mic text.
        if (seatState == 2) {
            binding.tvFourth.setText("闭麦");
        } else {
            binding.tvFourth.setText("开麦");
        }
        // The text and its companion view vLeaveSeat are switched together, so the row appears or
        // disappears as a whole.
        if (seatIndex == 0) {
            final TextView tvLeaveSeat = binding.tvLeaveSeat;
            Intrinsics.checkNotNullExpressionValue(tvLeaveSeat, "binding.tvLeaveSeat");
            ViewExt.setVisible(tvLeaveSeat, false);
            final View vLeaveSeat = binding.vLeaveSeat;
            Intrinsics.checkNotNullExpressionValue(vLeaveSeat, "binding.vLeaveSeat");
            ViewExt.setVisible(vLeaveSeat, false);
        } else {
            final TextView tvLeaveSeat2 = binding.tvLeaveSeat;
            Intrinsics.checkNotNullExpressionValue(tvLeaveSeat2, "binding.tvLeaveSeat");
            ViewExt.setVisible(tvLeaveSeat2, true);
            final View vLeaveSeat2 = binding.vLeaveSeat;
            Intrinsics.checkNotNullExpressionValue(vLeaveSeat2, "binding.vLeaveSeat");
            ViewExt.setVisible(vLeaveSeat2, true);
        }
        // The second constructor argument selects the branch each listener runs, and the numbers
        // must match the cases those classes handle for this dialog type.
        binding.tvFourth.setOnClickListener(new ActionClickListener(this, 2));
        binding.tvSecond.setOnClickListener(
             new MiscClickListener(this, 3));
        binding.tvLeaveSeat.setOnClickListener(
                new MultiClickListener(this, 2));
        binding.tvFifth.setOnClickListener(
                new MultiActionClickListener(this, 3));
        binding.tvFirst.setOnClickListener(new SheetClickListener(this, 1));
    }
}
