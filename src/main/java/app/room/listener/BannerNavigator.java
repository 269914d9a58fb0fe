/*
 * Click handler for room banners that routes by the banner's category number. Categories 1, 5 and
 * 6 read an activity id from the navigation params and open a dialog (game singing, wish or
 * capsule toys) with the room id and that id. Category 2 opens the navigation URL in the web
 * activity through ARouter. Any other category does nothing.
 */
package app.room.listener;

import android.os.Bundle;

import app.room.dialog.CapsuleToysDialog;
import app.room.dialog.GameSingingDialog;
import app.room.dialog.WishDialog;
import kotlin.jvm.internal.Intrinsics;

import com.star.cosmo.common.ktx.StringKt;
import com.star.cosmo.room.bean.RoomBanner;
import com.star.cosmo.room.ui.roombase.PaipaiRoomFragment;
import com.star.cosmo.room.view.game.GameView;

import toast.ToastUtil;
import com.alibaba.android.arouter.launcher.ARouter;

public final class BannerNavigator implements GameView.OnBannerClickListener {

    public final PaipaiRoomFragment room;

    public BannerNavigator(PaipaiRoomFragment paipaiRoomFragment) {
        this.room = paipaiRoomFragment;
    }

    @Override
    public final void onBannerClick(RoomBanner.Banner banner) {
        Intrinsics.checkNotNullParameter(banner, "data");
        // act stays 0 unless category 6 parses a positive number from the params.
        int act = 0;
        if (banner.getCategory() == 1) {
            // Params that are not all digits give 0, which the next check turns into a toast
            // instead of a dialog; for example params "12" gives 12, while "a1" gives 0.
            int parseInt = StringKt.isAllDigits(banner.getNavi().getParams()) ? Integer.parseInt(banner.getNavi().getParams()) : 0;
            if (parseInt <= 0) {
                ToastUtil.show("请稍后再试");
            } else {
                GameSingingDialog gameSingingDialog = new GameSingingDialog();
                Bundle bundle = new Bundle();
                // The room id and activity id reach the dialog as Bundle arguments under the keys
                // roomId and act, and the dialog is shown on the parent fragment manager.
                bundle.putInt("roomId", this.room.getRoomId());
                bundle.putInt("act", parseInt);
                gameSingingDialog.setArguments(bundle);
                gameSingingDialog.show(this.room.getParentFragmentManager(), gameSingingDialog.getTag());
            }
        }
        if (banner.getCategory() == 2) {
            // Category 2 needs no params: the navigation URL is passed under the key url to the
            // web route, using the fragment's context.
            ARouter.getInstance().build("/module_web/WebActivity").withString("url", banner.getNavi().getUrl()).navigation(this.room.requireContext());
        }
        if (banner.getCategory() == 5) {
            int parseInt2 = StringKt.isAllDigits(banner.getNavi().getParams()) ? Integer.parseInt(banner.getNavi().getParams()) : 0;
            if (parseInt2 <= 0) {
                ToastUtil.show("请稍后再试");
            } else {
                WishDialog wishDialog = new WishDialog();
                Bundle bundle2 = new Bundle();
                bundle2.putInt("roomId", this.room.getRoomId());
                bundle2.putInt("act", parseInt2);
                wishDialog.setArguments(bundle2);
                wishDialog.show(this.room.getParentFragmentManager(), wishDialog.getTag());
            }
        }
        if (banner.getCategory() == 6) {
            // Unlike categories 1 and 5, this branch also requires non-empty params before the
            // digit test, and returns early after the toast.
            if ((banner.getNavi().getParams().length() > 0) && StringKt.isAllDigits(banner.getNavi().getParams())) {
                act = Integer.parseInt(banner.getNavi().getParams());
            }
            if (act <= 0) {
                ToastUtil.show("请稍后再试");
                return;
            }
            CapsuleToysDialog capsuleToysDialog = new CapsuleToysDialog();
            Bundle bundle3 = new Bundle();
            bundle3.putInt("roomId", this.room.getRoomId());
            bundle3.putInt("act", act);
            capsuleToysDialog.setArguments(bundle3);
            capsuleToysDialog.show(this.room.getParentFragmentManager(), capsuleToysDialog.getTag());
        }
    }
}
