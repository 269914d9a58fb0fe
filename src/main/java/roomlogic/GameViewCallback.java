package roomlogic;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.star.cosmo.common.ktx.StringKt;
import com.star.cosmo.room.bean.RoomBanner;
import com.star.cosmo.room.ui.roombase.PaipaiRoomFragment;
import com.star.cosmo.room.view.game.GameView;

import app.room.dialog.CapsuleToysDialog;
import app.room.dialog.GameSingingDialog;
import app.room.dialog.WishDialog;
import kotlin.jvm.internal.Intrinsics;
import toast.ToastUtil;

/**
 * Game banner clicks in the dating room, as in the other room screens: category 1 opens the
 * singing game, 5 the wish pool and 6 the capsule toys (each with this room's id and the banner's
 * numeric act, which must be positive), 2 opens the banner's url in the web page.
 */
public final class GameViewCallback implements GameView.GameViewListener {
    public final PaipaiRoomFragment fragment;

    public GameViewCallback(PaipaiRoomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onBannerClick(RoomBanner.Banner banner) {
        Intrinsics.checkNotNullParameter(banner, "data");
        int category = banner.getCategory();
        if (category == 2) {
            ARouter.getInstance().build("/module_web/WebActivity").withString("url", banner.getNavi().getUrl()).navigation(fragment.requireContext());
            return;
        }
        if (category != 1 && category != 5 && category != 6) {
            return;
        }
        String params = banner.getNavi().getParams();
        int act = !params.isEmpty() && StringKt.isAllDigits(params) ? Integer.parseInt(params) : 0;
        if (act <= 0) {
            ToastUtil.show("请稍后再试");
            return;
        }
        DialogFragment dialog = category == 1 ? new GameSingingDialog() : category == 5 ? new WishDialog() : new CapsuleToysDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("roomId", fragment.getRoomId());
        bundle.putInt("act", act);
        dialog.setArguments(bundle);
        dialog.show(fragment.getParentFragmentManager(), dialog.getTag());
    }
}
