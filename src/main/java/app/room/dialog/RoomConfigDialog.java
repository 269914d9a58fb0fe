/*
 * Shows the room settings bottom sheet. onCreate sets its style and builds a RoomCommonRepository
 * from the context; onCreateView inflates the binding; onViewCreated starts RoomConfigLambda in
 * the lifecycle scope, sets the live-effect icon and some entries' visibility from RoomManager and
 * roomInfo, and attaches a click listener to each entry. The callback fields start null;
 * ModeListener, for one, reads onModeSelected to report a chosen mode back.
 */
package app.room.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwnerKt;

import app.binding2.AbstractRoomInfoBinding;
import bindingutil.ViewBindingInflater;
import app.dialog.ConfirmDialogFragment;
import app.dialog.DialogClickListener;
import app.dialog.DissolveRoomClickListener;
import app.dialog.FirstChargeFirstOptionClickListener;
import app.dialog.FirstChargeSecondOptionClickListener;
import app.dialog.FirstChargeThirdOptionClickListener;
import app.dialog.MultiActionClickListener2;
import app.listeners.AchievementClickListener;
import app.listeners.ActionClickListener;
import app.listeners.InputContentClickListener;
import app.listeners.ListItemClickListener;
import click.ViewClickBinder;
import app.widget.GenericClickListener;

import cn.tjldxq.tuyin.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.star.cosmo.room.bean.RoomInfoBean;

import gift.RoomManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class RoomConfigDialog extends BottomSheetDialogFragment {
    /**
     * Null until onCreateView runs.
     */
    public AbstractRoomInfoBinding binding;
    public ConfirmDialogFragment dialogHelper;
    public RoomCommonRepository effectPopup;
    /**
     * Null when built with the no-argument constructor, in which case the service-type checks in
     * onViewCreated show or hide nothing.
     */
    public RoomInfoBean roomInfo;
    public Function1<? super Integer, Unit> onLayoutChanged;
    public Function1<? super Integer, Unit> onModeSelected;
    public Function1<? super String, Unit> onNameSelected;
    public Function1<? super Integer, Unit> onSeatChanged;

    /**
     * 0 equals DialogFragment.STYLE_NORMAL; the sheet's look comes from the theme passed with it.
     */
    public static final int DEFAULT_STYLE = 0;
    /** The same style number, under the name the click listeners read. */
    public static final int DEFAULT_STYLE_ID = DEFAULT_STYLE;

    /**
     * Lets the fragment manager recreate the dialog; roomInfo stays null in that case.
     */
    public RoomConfigDialog() {
    }

    public RoomConfigDialog(RoomInfoBean roomInfoBean) {
        this.roomInfo = roomInfoBean;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setStyle(DEFAULT_STYLE, R.style.room_emoji_AppBottomSheet);
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(((Object)context), "requireContext()");
        // Built once per onCreate; requireContext throws if the fragment is not attached at that
        // point.
        this.effectPopup = new RoomCommonRepository(context);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = (AbstractRoomInfoBinding) ViewBindingInflater.inflate(layoutInflater, "inflater", layoutInflater, R.layout.room_dialog_config, viewGroup, "inflate(inflater, R.layo…config, container, false)");
        return this.binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Launched in the fragment's lifecycle scope, so the work is cancelled when the fragment
        // is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RoomConfigLambda(this, null));
        AbstractRoomInfoBinding binding = this.binding;
        // Checked once here; later steps read this.binding directly because onCreateView has
        // already set it.
        if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A view keeps a single click listener, so the AchievementClickListener set further down
        // replaces this one.
        binding.tvAchievement.setOnClickListener(new EmptyClickListener2());
        this.binding.tvDissolveRoom.setOnClickListener(new DissolveRoomClickListener(this, 2));
        RoomManager.holder.getInstance();
        // The icon reflects the live-effect setting at the moment the view is created.
        if(RoomManager.isLiveEffectEnabled()) {
            this.binding.tvLiveEffect.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.room_live_effect_icon_img, 0, 0);
        }
        else {
            this.binding.tvLiveEffect.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.room_live_effect_icon_disable, 0, 0);
        }
        Object actualInstance = this.roomInfo;
        // The mic count entry is hidden only for service type 1; other types keep the layout's
        // default.
        if(actualInstance != null && ((RoomInfoBean)actualInstance).getService_type() == 1) {
            ViewClickBinder.setVisible(this.binding.tvRoomMicCount, false);
        }
        actualInstance = this.roomInfo;
        // The relation entry is shown only when the service type is 2 and the seat layout type is
        // 4; otherwise its visibility is left as the layout sets it.
        if(actualInstance != null && ((RoomInfoBean)actualInstance).getService_type() == 2) {
            actualInstance = this.roomInfo;
            if(actualInstance != null && ((RoomInfoBean)actualInstance).getSeat_layout_type() == 4) {
                ViewClickBinder.setVisible(this.binding.tvRelation, true);
            }
        }
        this.binding.tvDialogAction.setOnClickListener(new DialogClickListener(this, 2));
        this.binding.tvListItem.setOnClickListener(new ListItemClickListener(this, 2));
        this.binding.tvGenericAction.setOnClickListener(new GenericClickListener(this, 1));
        this.binding.tvAchievement.setOnClickListener(new AchievementClickListener(this, 1));
        this.binding.tvInputContent.setOnClickListener(new InputContentClickListener(this, 1));
        this.binding.tvRelation.setOnClickListener(new ActionClickListener(this, 1));
        this.binding.tvRoomAction.setOnClickListener(new RoomClickListener(this, 0));
        this.binding.tvChatItem.setOnClickListener(new ChatItemClickListener(this, 0));
        this.binding.tvRoomMicCount.setOnClickListener(new FirstChargeFirstOptionClickListener(this, 3));
        this.binding.tvLiveEffect.setOnClickListener(new FirstChargeSecondOptionClickListener(this, 2));
        this.binding.tvThirdOption.setOnClickListener(new FirstChargeThirdOptionClickListener(this, 3));
        this.binding.tvMultiAction.setOnClickListener(new MultiActionClickListener2(this, 5));
        RoomManager.holder.getInstance().isSelfRoomOwner();
    }
}
