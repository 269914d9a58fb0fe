/*
 * Wraps the eight child views of the guild card under an existing card view. bind looks up each id
 * in turn and stops at the first absent one with an exception naming its resource. It then casts
 * the card view itself to the root. Nothing here inflates, so the card must already exist, such as
 * the one JoinGuildBinding holds as myguildInfo.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.tjldxq.tuyin.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * The guild card (id myguildInfo) of the join-guild and my-guild screens: avatar, names, the copy
 * and data entries and, for members, the quit actions. Built with {@link #bind} on the card view.
 */
public final class GamePurchaseSuccessDialogBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    public final ShapeableImageView avatar;
    public final TextView guildName;
    public final TextView nickname;
    public final TextView copy;
    public final TextView guildData;
    public final TextView memberDataItem;
    public final LinearLayoutCompat applyQuit;
    public final LinearLayoutCompat forceQuit;

    public GamePurchaseSuccessDialogBinding(LinearLayoutCompat rootView, ShapeableImageView avatar, TextView guildName, TextView nickname, TextView copy, TextView guildData, TextView memberDataItem, LinearLayoutCompat applyQuit, LinearLayoutCompat forceQuit) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.guildName = guildName;
        this.nickname = nickname;
        this.copy = copy;
        this.guildData = guildData;
        this.memberDataItem = memberDataItem;
        this.applyQuit = applyQuit;
        this.forceQuit = forceQuit;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /** Finds the views in [root]; a missing one throws, naming its id. */
    public static GamePurchaseSuccessDialogBinding bind(View root) {
        // Each lookup searches below root, not root itself. That is why the root comes from the
        // cast at the end rather than from an id lookup.
        ShapeableImageView avatar = ViewBindings.findChildViewById(root, R.id.avatar);
        if (avatar == null) {
            throw missing(root, R.id.avatar);
        }
        TextView guildName = ViewBindings.findChildViewById(root, R.id.guildName);
        if (guildName == null) {
            throw missing(root, R.id.guildName);
        }
        TextView nickname = ViewBindings.findChildViewById(root, R.id.nickname);
        if (nickname == null) {
            throw missing(root, R.id.nickname);
        }
        TextView copy = ViewBindings.findChildViewById(root, R.id.copy);
        if (copy == null) {
            throw missing(root, R.id.copy);
        }
        TextView guildData = ViewBindings.findChildViewById(root, R.id.guildData);
        if (guildData == null) {
            throw missing(root, R.id.guildData);
        }
        TextView memberDataItem = ViewBindings.findChildViewById(root, R.id.memberDataItem);
        if (memberDataItem == null) {
            throw missing(root, R.id.memberDataItem);
        }
        LinearLayoutCompat applyQuit = ViewBindings.findChildViewById(root, R.id.applyQuit);
        if (applyQuit == null) {
            throw missing(root, R.id.applyQuit);
        }
        // The quit rows are required like every other view here, so a card layout without them
        // fails to bind instead of leaving these fields null.
        LinearLayoutCompat forceQuit = ViewBindings.findChildViewById(root, R.id.forceQuit);
        if (forceQuit == null) {
            throw missing(root, R.id.forceQuit);
        }
        // This cast throws ClassCastException if the card's top view is not a LinearLayoutCompat,
        // a case the null checks above do not cover.
        return new GamePurchaseSuccessDialogBinding((LinearLayoutCompat) root, avatar, guildName, nickname, copy, guildData, memberDataItem, applyQuit, forceQuit);
    }

    /**
     * The helper returns the exception instead of throwing it, so each caller writes throw
     * missing(...) and the compiler sees that branch end. The resource name, in the form
     * package:id/avatar, is looked up only on failure.
     */
    private static NullPointerException missing(View root, int id) {
        return new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
