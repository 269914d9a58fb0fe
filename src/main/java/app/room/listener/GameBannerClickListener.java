/*
 * Handles a tap on a room banner by its category. Categories 1, 5 and 6 read the banner's
 * navigation params as a positive activity number and open the singing, wish or capsule-toy
 * dialog, giving it the room id and that number. Category 2 opens the banner's URL in the web
 * activity through ARouter. Any other category does nothing. The dialogs are shown on the
 * fragment's parent fragment manager.
 */
package app.room.listener;

import android.os.Bundle;

import com.star.cosmo.common.ktx.StringKt;
import com.star.cosmo.room.bean.RoomBanner;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment;
import com.star.cosmo.room.view.game.GameView;

import app.room.dialog.CapsuleToysDialog;
import app.room.dialog.GameSingingDialog;
import app.room.dialog.WishDialog;
import kotlin.jvm.internal.Intrinsics;
import toast.ToastUtil;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 游戏 Banner 点击监听器
 */
public final class GameBannerClickListener implements GameView.OnBannerClickListener {
    public final RoomBaseFragment fragment;

    public GameBannerClickListener(RoomBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onBannerClick(RoomBanner.Banner banner) {
        // Activity number parsed from the params; each category branch assigns it before use.
        int i8;
        Intrinsics.checkNotNullParameter(banner, "data");
        RoomBaseFragment fragment = this.fragment;
        if (banner.getCategory() == 1) {
            // The empty check runs before isAllDigits, and params that fail either check become 0.
            // For example, "12" gives 12 and opens the dialog, while "12a" gives 0.
            if (!banner.getNavi().getParams().isEmpty() && StringKt.isAllDigits(banner.getNavi().getParams())) {
                i8 = Integer.parseInt(banner.getNavi().getParams());
            } else {
                i8 = 0;
            }
            // Zero or a negative value shows a try-later toast and returns at once without opening
            // a dialog.
            if (i8 <= 0) {
                ToastUtil.show("请稍后再试");
                return;
            } else {
                GameSingingDialog gameSingingDialog = new GameSingingDialog();
                Bundle bundle = new Bundle();
                // The dialog gets the room id and the activity number in its arguments, under the
                // keys roomId and act.
                bundle.putInt("roomId", fragment.getRoomId());
                bundle.putInt("act", i8);
                gameSingingDialog.setArguments(bundle);
                gameSingingDialog.show(fragment.getParentFragmentManager(), gameSingingDialog.getTag());
            }
        }
        if (banner.getCategory() == 2) {
            // Category 2 ignores the params and passes the navi URL as the url extra.
            // requireContext throws if the fragment is no longer attached.
            ARouter.getInstance().build("/module_web/WebActivity").withString("url", banner.getNavi().getUrl()).navigation(fragment.requireContext());
        }
        // Same parse-and-validate steps as category 1, but a valid number opens the wish dialog.
        if (banner.getCategory() == 5) {
            if (!banner.getNavi().getParams().isEmpty() && StringKt.isAllDigits(banner.getNavi().getParams())) {
                i8 = Integer.parseInt(banner.getNavi().getParams());
            } else {
                i8 = 0;
            }
            if (i8 <= 0) {
                ToastUtil.show("请稍后再试");
                return;
            } else {
                WishDialog wishDialog = new WishDialog();
                Bundle bundle2 = new Bundle();
                bundle2.putInt("roomId", fragment.getRoomId());
                bundle2.putInt("act", i8);
                wishDialog.setArguments(bundle2);
                wishDialog.show(fragment.getParentFragmentManager(), wishDialog.getTag());
            }
        }
        // Same steps again, with the capsule-toy dialog as the target.
        if (banner.getCategory() == 6) {
            if (!banner.getNavi().getParams().isEmpty() && StringKt.isAllDigits(banner.getNavi().getParams())) {
                i8 = Integer.parseInt(banner.getNavi().getParams());
            } else {
                i8 = 0;
            }
            if (i8 <= 0) {
                ToastUtil.show("请稍后再试");
                return;
            } else {
                CapsuleToysDialog capsuleToysDialog = new CapsuleToysDialog();
                Bundle bundle3 = new Bundle();
                bundle3.putInt("roomId", fragment.getRoomId());
                bundle3.putInt("act", i8);
                capsuleToysDialog.setArguments(bundle3);
                capsuleToysDialog.show(fragment.getParentFragmentManager(), capsuleToysDialog.getTag());
            }
        }
    }
}
