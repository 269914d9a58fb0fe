/*
 * Holds the views of the user card dialog as final fields, set once by the constructor from views
 * the caller has already found, so dialog code reaches each view by name without looking it up.
 * The class is abstract, so only a subclass can be created, and it registers no observed data
 * fields with the data binding base class.
 */
package app.room.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;
import com.star.cosmo.common.view.GenderLevelLabel;
import com.star.cosmo.common.view.PrettyNumLabel;

/**
 * Binding of room_dialog_personal_info, the card of a user in a room: avatar, card animation,
 * gift-wall entry, name, number, level tags, signature, gift wall and the action buttons.
 */
public abstract class RoomDialogPersonalInfoBinding extends ViewDataBinding {
    public final ImageView imgHead;
    public final SVGAImageView svgaView;
    public final ImageView lighton;
    public final TextView tvNickname;
    public final PrettyNumLabel pnl;
    public final GenderLevelLabel userTagView;
    public final TextView tvSign;
    public final RecyclerView rvGiftwall;
    public final TextView btnFollow;
    public final TextView btnMessage;
    public final TextView btnGiftSelect;
    public final TextView btnSticker;
    public final TextView btnRelation;
    public final TextView btnMulti;
    public final TextView btnAction;

    /**
     * Takes the root and then each view in the same order as the fields. No argument is checked
     * for null, so a missing view shows up only when dialog code first uses that field.
     */
    public RoomDialogPersonalInfoBinding(Object bindingComponent, View root, ImageView imgHead,
            SVGAImageView svgaView, ImageView lighton, TextView tvNickname, PrettyNumLabel pnl,
            GenderLevelLabel userTagView, TextView tvSign, RecyclerView rvGiftwall, TextView btnFollow,
            TextView btnMessage, TextView btnGiftSelect, TextView btnSticker, TextView btnRelation,
            TextView btnMulti, TextView btnAction) {
        // The 0 is the count of observable local fields the base class tracks; none are bound
        // here, so no change listeners are set up for this card.
        super(bindingComponent, root, 0);
        this.imgHead = imgHead;
        this.svgaView = svgaView;
        this.lighton = lighton;
        this.tvNickname = tvNickname;
        this.pnl = pnl;
        this.userTagView = userTagView;
        this.tvSign = tvSign;
        this.rvGiftwall = rvGiftwall;
        this.btnFollow = btnFollow;
        this.btnMessage = btnMessage;
        this.btnGiftSelect = btnGiftSelect;
        this.btnSticker = btnSticker;
        this.btnRelation = btnRelation;
        this.btnMulti = btnMulti;
        this.btnAction = btnAction;
    }
}
