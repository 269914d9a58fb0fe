package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binds the kick-out reason sheet (room_dialog_kickout_reason): a close button, five reason rows
 * (each row's text is the reason sent when it is tapped) and the confirm row.
 */
public abstract class RoomKickoutReasonBinding extends ViewDataBinding {
    public final ImageView closeView;
    public final TextView giftSelectView;
    public final TextView multiActionView;
    public final TextView relationView;
    public final TextView actionView;
    public final TextView confirmView;

    public RoomKickoutReasonBinding(Object bindingComponent, View root, ImageView closeView, TextView giftSelectView,
            TextView multiActionView, TextView relationView, TextView actionView, TextView confirmView) {
        super(bindingComponent, root, 0);
        this.closeView = closeView;
        this.giftSelectView = giftSelectView;
        this.multiActionView = multiActionView;
        this.relationView = relationView;
        this.actionView = actionView;
        this.confirmView = confirmView;
    }
}
