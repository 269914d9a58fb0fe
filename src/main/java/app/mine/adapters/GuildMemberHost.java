package app.mine.adapters;

import androidx.appcompat.app.AppCompatActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.dialog.ConfirmDialogFragment;

/**
 * What the member actions (menu, remove confirmation) need from a guild member list: the screen
 * showing it and the confirm dialog that is open.
 */
public abstract class GuildMemberHost extends BaseQuickAdapter<Object, BaseViewHolder> implements LoadMoreModule {
    /** The screen showing the list; set by that screen. */
    public AppCompatActivity activity;
    /** The open confirm dialog, if any. */
    public ConfirmDialogFragment dialog;

    protected GuildMemberHost(int layoutResId) {
        super(layoutResId);
    }

    public AppCompatActivity getActivity() {
        return activity;
    }
}
