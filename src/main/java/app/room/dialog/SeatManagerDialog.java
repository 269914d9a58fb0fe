/*
 * Bottom sheet of actions for one seat in a room, whose rows are shown or hidden by the viewer's
 * role and by the seat user's. The caller passes the room info, the seat user's id and index,
 * whether that user is a manager, whether the seat's mic is banned, and a callback. These go into
 * public final fields that the row listeners can reach, since each listener is built with this
 * dialog and a type number. onCreate sets the theme and creates the repository, and onCreateView
 * inflates the binding. onViewCreated sets row visibility, fills the two labels that switch text,
 * and attaches one listener per row. Each binding access in onViewCreated reads the field again
 * and throws if the view has not been created.
 */
package app.room.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import cn.tjldxq.tuyin.R;

import com.star.cosmo.room.bean.RoomInfoBean;
import com.star.cosmo.room.bean.SeatBean;

import app.decoration.ActionClickListener2;
import kotlin.jvm.functions.Function1;
import bindingutil.ViewBindingInflater;
import home.adapter.MultiClickListener;
import home.adapter.RoomClickListener;
import home.adapter.SecondaryClickListener;
import kotlin.jvm.internal.Intrinsics;
import gift.RoomManager;
import app.dialog.ActionClickListener;
import app.dialog.DialogActionListener;
import app.dialog.MultiActionClickListener;
import app.dialog.ContributionClickListener;
import click.ViewClickBinder;
import app.binding2.DialogOnseatManagerBinding;
import kotlin.Unit;

/**
 * 房间麦位管理
 */
public final class SeatManagerDialog extends BottomSheetDialogFragment {
    /**
     * The static block sets this to 0, and this class never reads it.
     */
    public static final int DEFAULT_STYLE;
    /**
     * onCreateView assigns this; each use in onViewCreated checks it again and throws an
     * uninitialized-property error if it is null.
     */
    public DialogOnseatManagerBinding binding;
    /**
     * Created in onCreate from the fragment's context, so it is null before onCreate runs.
     */
    public RoomCommonRepository presenter;
    /**
     * Must be non-null, because onViewCreated reads its service type without a check.
     */
    public final RoomInfoBean roomInfo;
    public final int seatIndex;
    /**
     * Id of the seat user; onViewCreated asks RoomManager whether this id belongs to the room
     * owner.
     */
    public final int userId;
    /**
     * True when the seat user is a manager. It picks the manager label and, for viewers who are
     * not the owner, decides whether the mute and kick-out rows are offered.
     */
    public final boolean isManager;
    /**
     * Picks which of the two mic labels is shown, and is also copied into isOpenMic.
     */
    public final boolean isMicBanned;
    /**
     * The callback given by the caller; this class only stores it.
     */
    public final Function1<? super SeatBean, Unit> onSeatSelected;
    /** The seat number, under the name the lock-seat action reads. */
    public final int seatNo;
    /** Whether the mic row opens the mic (the seat's mic is banned now), as the mute action reads it. */
    public final boolean isOpenMic;

    static {
        DEFAULT_STYLE = 0;
    }

    /**
     * Each value is copied into a final field, so a dialog shows one fixed seat state and has to
     * be built again to show a different one.
     */
    public SeatManagerDialog(RoomInfoBean roomInfo, int userId, int seatIndex, SeatBean seatBean, boolean isManager,
            boolean isMicBanned, Function1 onSeatSelected) {
        super();
        // seatBean must not be null, or this throws before any field is set.
        Intrinsics.checkNotNullParameter(seatBean, "seatBean");
        this.roomInfo = roomInfo;
        this.seatIndex = seatIndex;
        this.userId = userId;
        this.isManager = isManager;
        this.isMicBanned = isMicBanned;
        this.onSeatSelected = onSeatSelected;
        // seatNo and isOpenMic hold the same values as seatIndex and isMicBanned under second
        // names.
        this.seatNo = seatIndex;
        this.isOpenMic = isMicBanned;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 with the bottom-sheet theme, set before the dialog is created so the theme
        // applies to it.
        setStyle(0, R.style.room_emoji_AppBottomSheet);
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // requireContext throws if the fragment is not attached; onCreate runs while it is
        // attached.
        presenter = new RoomCommonRepository(context);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is stored in the field before its root is returned, so onViewCreated can
        // read it.
        return (binding = (DialogOnseatManagerBinding) ViewBindingInflater.inflate(inflater, "inflater", inflater,
                R.layout.room_dialog_onseat_manager, container,
                "inflate(inflater, R.layo\u2026anager, container, false)")).getRoot();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Only checks the dialog for null and passes it on to the base class.
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Keeps the companion in a local, but each role check below still calls getInstance again.
        RoomManager.Companion roomManager = RoomManager.Companion;
        // Only the room owner may set or remove managers
        if (roomManager.getInstance().isOwner()) {
            DialogOnseatManagerBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Each row is a TextView plus a divider View, and the two are always toggled together
            // so no divider is left without its row.
            TextView tvSetManager = binding.tvSetManager;
            Intrinsics.checkNotNullExpressionValue(tvSetManager, "binding.tvSetManager");
            // setVisible takes the view and the wanted state, and every row below uses the same
            // helper.
            ViewClickBinder.setVisible(tvSetManager, true);
            DialogOnseatManagerBinding binding1 = this.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View vSetManager = binding1.vSetManager;
            Intrinsics.checkNotNullExpressionValue(vSetManager, "binding.vSetManager");
            ViewClickBinder.setVisible(vSetManager, true);
        } else {
            DialogOnseatManagerBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView tvSetManager = binding.tvSetManager;
            Intrinsics.checkNotNullExpressionValue(tvSetManager, "binding.tvSetManager");
            ViewClickBinder.setVisible(tvSetManager, false);
            DialogOnseatManagerBinding binding1 = this.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View vSetManager = binding1.vSetManager;
            Intrinsics.checkNotNullExpressionValue(vSetManager, "binding.vSetManager");
            ViewClickBinder.setVisible(vSetManager, false);
        }
        // For example, a manager seat seen by a non-owner hides mute and kick-out, while an owner
        // viewer, or any viewer of a non-manager seat, sees both.
        boolean isManager = this.isManager;
        // A manager can only be muted or kicked out by the owner
        if (isManager && !roomManager.getInstance().isOwner()) {
            DialogOnseatManagerBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView tvBanMic = binding.tvBanMic;
            Intrinsics.checkNotNullExpressionValue(tvBanMic, "binding.tvBanMic");
            ViewClickBinder.setVisible(tvBanMic, false);
            DialogOnseatManagerBinding binding1 = this.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View vBanMic = binding1.vBanMic;
            Intrinsics.checkNotNullExpressionValue(vBanMic, "binding.vBanMic");
            ViewClickBinder.setVisible(vBanMic, false);
            DialogOnseatManagerBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView tvKickout = binding2.tvKickout;
            Intrinsics.checkNotNullExpressionValue(tvKickout, "binding.tvKickout");
            ViewClickBinder.setVisible(tvKickout, false);
            DialogOnseatManagerBinding binding3 = this.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View vKickout = binding3.vKickout;
            Intrinsics.checkNotNullExpressionValue(vKickout, "binding.vKickout");
            ViewClickBinder.setVisible(vKickout, false);
        } else {
            // In this branch both rows and their dividers are made visible explicitly instead of
            // being left at the layout's default.
            DialogOnseatManagerBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView tvBanMic = binding.tvBanMic;
            Intrinsics.checkNotNullExpressionValue(tvBanMic, "binding.tvBanMic");
            ViewClickBinder.setVisible(tvBanMic, true);
            DialogOnseatManagerBinding binding1 = this.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View vBanMic = binding1.vBanMic;
            Intrinsics.checkNotNullExpressionValue(vBanMic, "binding.vBanMic");
            ViewClickBinder.setVisible(vBanMic, true);
            DialogOnseatManagerBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView tvKickout = binding2.tvKickout;
            Intrinsics.checkNotNullExpressionValue(tvKickout, "binding.tvKickout");
            ViewClickBinder.setVisible(tvKickout, true);
            DialogOnseatManagerBinding binding3 = this.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View vKickout = binding3.vKickout;
            Intrinsics.checkNotNullExpressionValue(vKickout, "binding.vKickout");
            ViewClickBinder.setVisible(vKickout, true);
        }
        // When the seat user is the room owner, the leave-seat row and its divider are hidden;
        // otherwise this step does not change them.
        if (roomManager.getInstance().isRoomOwner(userId)) {
            DialogOnseatManagerBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView tvLeaveSeat = binding.tvLeaveSeat;
            Intrinsics.checkNotNullExpressionValue(tvLeaveSeat, "binding.tvLeaveSeat");
            ViewClickBinder.setVisible(tvLeaveSeat, false);
            DialogOnseatManagerBinding binding1 = this.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View vLeaveSeat = binding1.vLeaveSeat;
            Intrinsics.checkNotNullExpressionValue(vLeaveSeat, "binding.vLeaveSeat");
            ViewClickBinder.setVisible(vLeaveSeat, false);
        }
        // The mic label depends only on isMicBanned: one fixed string when banned, the other when
        // not.
        TextView tvBanMic;
        String micText;
        if (isMicBanned) {
            DialogOnseatManagerBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            tvBanMic = binding.tvBanMic;
            micText = "\u5f00\u9ea6";
        } else {
            DialogOnseatManagerBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            tvBanMic = binding.tvBanMic;
            micText = "\u7981\u9ea6";
        }
        tvBanMic.setText(micText);
        // Read once and shared by both branches of the manager label, but each branch still runs
        // its own null check.
        DialogOnseatManagerBinding binding = this.binding;
        TextView tvSetManager;
        String managerText;
        // isManager picks the label: one fixed string when the seat user is a manager and another
        // when not.
        if (isManager) {
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            tvSetManager = binding.tvSetManager;
            managerText = "\u53d6\u6d88\u7ba1\u7406";
        } else {
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            tvSetManager = binding.tvSetManager;
            managerText = "\u8bbe\u4e3a\u7ba1\u7406";
        }
        tvSetManager.setText(managerText);
        // Service type 1 hides the recount row, and other types leave it as the layout has it;
        // this row has no divider toggled with it.
        if (roomInfo.getService_type() == 1) {
            DialogOnseatManagerBinding binding1 = this.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView tvRecount = binding1.tvRecount;
            Intrinsics.checkNotNullExpressionValue(tvRecount, "binding.tvRecount");
            ViewClickBinder.setVisible(tvRecount, false);
        }
        // Every row gets a listener, whether or not it was hidden above.
        DialogOnseatManagerBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Each listener is given this dialog and a type number; the profile row gets
        // RoomClickListener with type 4.
        RoomClickListener profileListener = new RoomClickListener(this, 4);
        binding1.tvProfile.setOnClickListener(profileListener);
        DialogOnseatManagerBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The leave-seat row is wired even when it is hidden for a room-owner seat.
        MultiClickListener leaveSeatListener = new MultiClickListener(this, 5);
        binding2.tvLeaveSeat.setOnClickListener(leaveSeatListener);
        DialogOnseatManagerBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The kick-out row is wired even when it is hidden for a manager seat.
        SecondaryClickListener kickoutListener = new SecondaryClickListener(this, 3);
        binding3.tvKickout.setOnClickListener(kickoutListener);
        DialogOnseatManagerBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The mic row's listener is the same whichever label isMicBanned chose.
        DialogActionListener banMicListener = new DialogActionListener(this, 3);
        binding4.tvBanMic.setOnClickListener(banMicListener);
        DialogOnseatManagerBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ActionClickListener cancelListener = new ActionClickListener(this, 3);
        binding5.tvCancel.setOnClickListener(cancelListener);
        DialogOnseatManagerBinding binding6 = this.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The manager row's listener is the same whichever label isManager chose.
        ActionClickListener2 managerListener = new ActionClickListener2(this, 2);
        binding6.tvSetManager.setOnClickListener(managerListener);
        DialogOnseatManagerBinding binding7 = this.binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        MultiActionClickListener lockSeatListener = new MultiActionClickListener(this, 4);
        binding7.tvLockSeat.setOnClickListener(lockSeatListener);
        DialogOnseatManagerBinding binding8 = this.binding;
        if (binding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The recount row is wired even when service type 1 hides it.
        ContributionClickListener recountListener = new ContributionClickListener(this, 4);
        binding8.tvRecount.setOnClickListener(recountListener);
    }
}
