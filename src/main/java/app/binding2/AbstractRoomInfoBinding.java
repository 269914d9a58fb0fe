package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Data binding base for the room config sheet: one text button per room setting. The field names
 * are the ones the config dialog uses; the constructor takes the views in layout-id order.
 */
public abstract class AbstractRoomInfoBinding extends ViewDataBinding {
    /** tv_relation: mic relation. */
    public final TextView tvRelation;
    /** tv_room_bg: room background. */
    public final TextView tvAchievement;
    /** tv_room_dismiss: dissolve the room. */
    public final TextView tvDissolveRoom;
    /** tv_room_effect: live effects switch. */
    public final TextView tvLiveEffect;
    /** tv_room_info: room info (name and notice). */
    public final TextView tvListItem;
    /** tv_room_lock: room lock (password). */
    public final TextView tvInputContent;
    /** tv_room_manager: room administrators. */
    public final TextView tvChatItem;
    /** tv_room_manager_scren: public screen management. */
    public final TextView tvRoomAction;
    /** tv_room_mic: mic mode. */
    public final TextView tvDialogAction;
    /** tv_room_mic_count: mic count. */
    public final TextView tvRoomMicCount;
    /** tv_room_min: minimise the room. */
    public final TextView tvThirdOption;
    /** tv_room_mixer: mixer. */
    public final TextView tvGenericAction;
    /** tv_room_player: music player. */
    public final TextView tvMultiAction;
    /** tv_room_share: share the room. */
    public final TextView tvRoomShare;

    public AbstractRoomInfoBinding(Object bindingComponent, View root, TextView tvRelation, TextView tvAchievement,
            TextView tvDissolveRoom, TextView tvLiveEffect, TextView tvListItem, TextView tvInputContent,
            TextView tvChatItem, TextView tvRoomAction, TextView tvDialogAction, TextView tvRoomMicCount,
            TextView tvThirdOption, TextView tvGenericAction, TextView tvMultiAction, TextView tvRoomShare) {
        super(bindingComponent, root, 0);
        this.tvRelation = tvRelation;
        this.tvAchievement = tvAchievement;
        this.tvDissolveRoom = tvDissolveRoom;
        this.tvLiveEffect = tvLiveEffect;
        this.tvInputContent = tvInputContent;
        this.tvListItem = tvListItem;
        this.tvChatItem = tvChatItem;
        this.tvRoomAction = tvRoomAction;
        this.tvDialogAction = tvDialogAction;
        this.tvRoomMicCount = tvRoomMicCount;
        this.tvThirdOption = tvThirdOption;
        this.tvGenericAction = tvGenericAction;
        this.tvMultiAction = tvMultiAction;
        this.tvRoomShare = tvRoomShare;
    }
}
