/*
 * Handles banner taps for a RoomFragment, routing by category in the same way as
 * GameBannerClickListener. Categories 1, 5 and 6 need a positive activity number from the
 * navigation params before they open the singing, wish or capsule-toy dialog with the room id.
 * Category 2 opens the banner URL in the web activity, and other categories do nothing.
 */
package app.room.listener;

import android.os.Bundle;

import com.star.cosmo.common.ktx.StringKt;
import com.star.cosmo.room.bean.RoomBanner;
import com.star.cosmo.room.ui.roombase.RoomFragment;
import com.star.cosmo.room.view.game.GameView;

import app.room.dialog.CapsuleToysDialog;
import app.room.dialog.GameSingingDialog;
import app.room.dialog.WishDialog;
import kotlin.jvm.internal.Intrinsics;
import toast.ToastUtil;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 游戏 Banner 点击监听器（Fragment 版）
 */
public final class GameBannerFragmentClickListener implements GameView.OnBannerClickListener {
    public final RoomFragment fragment;

    public GameBannerFragmentClickListener(RoomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onBannerClick(RoomBanner.Banner banner) {
        // Activity number from the params, assigned in whichever category branch runs.
        int i8;
        Intrinsics.checkNotNullParameter(banner, "data");
        RoomFragment fragment = this.fragment;
        if (banner.getCategory() == 1) {
            // In this category only isAllDigits guards the parse; there is no separate empty check
            // before it. A value such as "7" gives 7, while a failing value gives 0.
            if (StringKt.isAllDigits(banner.getNavi().getParams())) {
                i8 = Integer.parseInt(banner.getNavi().getParams());
            } else {
                i8 = 0;
            }
            // A result of 0 or less shows the try-later toast and returns without opening a
            // dialog.
            if (i8 <= 0) {
                ToastUtil.show("请稍后再试");
                return;
            } else {
                GameSingingDialog gameSingingDialog = new GameSingingDialog();
                Bundle bundle = new Bundle();
                // The room id and activity number travel to the dialog as arguments under roomId
                // and act.
                bundle.putInt("roomId", fragment.getRoomId());
                bundle.putInt("act", i8);
                gameSingingDialog.setArguments(bundle);
                gameSingingDialog.show(fragment.getParentFragmentManager(), gameSingingDialog.getTag());
            }
        }
        if (banner.getCategory() == 2) {
            // Category 2 uses only the navi URL, passed as the url extra to the web route, with
            // the fragment's required context.
            ARouter.getInstance().build("/module_web/WebActivity").withString("url", banner.getNavi().getUrl()).navigation(fragment.requireContext());
        }
        if (banner.getCategory() == 5) {
            // Like category 1, this branch relies on isAllDigits alone before parseInt.
            if (StringKt.isAllDigits(banner.getNavi().getParams())) {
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
        if (banner.getCategory() == 6) {
            // Category 6 checks for an empty value before isAllDigits, so empty params give 0 and
            // a toast.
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
