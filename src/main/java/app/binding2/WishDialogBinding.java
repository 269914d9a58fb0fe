package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.tencent.qgame.animplayer.AnimView;

import cn.tjldxq.tuyin.R;

/**
 * Views of the wish box sheet (room_dialog_wish, WishDialog): the centre video, the make-wish
 * button, the key count and the buttons to buy keys, open boxes, stop or reset, the animation
 * and rank switches, and the rank, history, withdraw and exchange buttons.
 */
public final class WishDialogBinding implements ViewBinding {
    public final View rootView;
    public final AnimView ivCenter;
    public final ImageView ivMakeWish;
    /** The user's keys (points) of the box game; empty until loaded. */
    public final TextView tvKeyCount;
    /** The same view as {@link #tvKeyCount}: the keys are the user's score in the game, which getScore writes. */
    public final TextView tvScore;
    public final TextView btnBuyKey;
    public final TextView btnStopAnim;
    public final TextView btnReset;
    public final TextView btnOpen100;
    public final TextView btnOpen500;
    public final ImageView swAnim;
    public final ImageView swRank;
    public final TextView btnRank;
    public final TextView btnHistory;
    public final TextView btnWithdraw;
    public final TextView btnExchange;

    private WishDialogBinding(View rootView) {
        this.rootView = rootView;
        this.ivCenter = rootView.findViewById(R.id.iv_center);
        this.ivMakeWish = rootView.findViewById(R.id.iv_make_wish);
        this.tvKeyCount = rootView.findViewById(R.id.tv_key_count);
        this.tvScore = tvKeyCount;
        this.btnBuyKey = rootView.findViewById(R.id.btn_buy_key);
        this.btnStopAnim = rootView.findViewById(R.id.btn_stop_anim);
        this.btnReset = rootView.findViewById(R.id.btn_reset);
        this.btnOpen100 = rootView.findViewById(R.id.btn_open_100);
        this.btnOpen500 = rootView.findViewById(R.id.btn_open_500);
        this.swAnim = rootView.findViewById(R.id.sw_anim);
        this.swRank = rootView.findViewById(R.id.sw_rank);
        this.btnRank = rootView.findViewById(R.id.btn_rank);
        this.btnHistory = rootView.findViewById(R.id.btn_history);
        this.btnWithdraw = rootView.findViewById(R.id.btn_withdraw);
        this.btnExchange = rootView.findViewById(R.id.btn_exchange);
    }

    public static WishDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.room_dialog_wish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WishDialogBinding bind(View rootView) {
        return new WishDialogBinding(rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
