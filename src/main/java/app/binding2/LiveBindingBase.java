/*
 * Abstract data binding that keeps the nine views of the end-of-live summary as public final
 * fields. Each view is passed to the constructor already found; this class does no lookups and
 * formats none of the counters.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Data binding base for the end-of-live summary: host avatar, close button and the live's
 * counters.
 */
public abstract class LiveBindingBase extends ViewDataBinding {
    public final CircleImageView ivAvatar;
    public final ImageView ivClose;
    public final TextView tvAttentionCount;
    public final TextView tvFansCount;
    public final TextView tvId;
    public final TextView tvLiveTime;
    public final TextView tvRoomSendGiftCount;
    public final TextView tvRoomSendGiftPeopleCount;
    public final TextView tvRoomTurnover;

    public LiveBindingBase(Object bindingComponent, View root, CircleImageView ivAvatar, ImageView ivClose,
            TextView tvAttentionCount, TextView tvFansCount, TextView tvId, TextView tvLiveTime,
            TextView tvRoomSendGiftCount, TextView tvRoomSendGiftPeopleCount, TextView tvRoomTurnover) {
        // The 0 tells ViewDataBinding that no local observable fields are tracked. Nothing here
        // checks for null, so a null view passes straight into its field.
        super(bindingComponent, root, 0);
        this.ivAvatar = ivAvatar;
        this.ivClose = ivClose;
        this.tvAttentionCount = tvAttentionCount;
        this.tvFansCount = tvFansCount;
        this.tvId = tvId;
        this.tvLiveTime = tvLiveTime;
        this.tvRoomSendGiftCount = tvRoomSendGiftCount;
        this.tvRoomSendGiftPeopleCount = tvRoomSendGiftPeopleCount;
        this.tvRoomTurnover = tvRoomTurnover;
    }
}
