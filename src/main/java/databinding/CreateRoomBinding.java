package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding of {@code room_fragment_live_create}, the create-room form; built by
 * {@code CreateRoomFragment.createBinding()}.
 */
public final class CreateRoomBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final EditText etNotice;
    public final EditText etTitle;
    public final ShapeableImageView ivCover;
    public final ImageView ivPick;
    public final RecyclerView rvList;
    public final RecyclerView rvListBg;
    public final RecyclerView rvWish;
    public final TextView tvNotice2;
    public final TextView tvStart;
    public final TextView tvWish;

    public CreateRoomBinding(NestedScrollView rootView, EditText etNotice, EditText etTitle, ShapeableImageView ivCover,
            ImageView ivPick, RecyclerView rvList, RecyclerView rvListBg, RecyclerView rvWish, TextView tvNotice2,
            TextView tvStart, TextView tvWish) {
        this.rootView = rootView;
        this.etNotice = etNotice;
        this.etTitle = etTitle;
        this.ivCover = ivCover;
        this.ivPick = ivPick;
        this.rvList = rvList;
        this.rvListBg = rvListBg;
        this.rvWish = rvWish;
        this.tvNotice2 = tvNotice2;
        this.tvStart = tvStart;
        this.tvWish = tvWish;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }
}
