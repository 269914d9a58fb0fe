package com.star.cosmo.room.ui.roombase;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.LogUtils;
import com.star.cosmo.common.event.FirstChargeBean;
import com.star.cosmo.room.bean.RoomInfoBean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.room.listener.RoomActivityHiltBase;
import app.roombinding.RoomCommonActivityBinding;
import app.state.RuntimeTypeMarker;
import dagger.hilt.android.AndroidEntryPoint;
import gift.RoomManager;

/**
 * The voice-room screen. It is opened with the extras "extraRoomId" (the room), "extraRoomPwd"
 * (the password the user typed, if any) and "extraFirstCreate" (the room was just created), asks
 * the server for the room and then shows the room fragment of the room's kind: a live room
 * (service type 1), a CP party room (service type 2 with seat layout 4), an order-dispatch room
 * (category "派单") or the common party room. The fragment gets the same extras as arguments, plus
 * "extraRoomType" (true for a room without password).
 */
@AndroidEntryPoint
@RuntimeTypeMarker
@Route(path = "/module_room/RoomCommonActivity")
public final class RoomCommonActivity extends RoomActivityHiltBase<RoomCommonActivityBinding, RoomCommonViewModel> {
    public static final String EXTRA_ROOM_ID = "extraRoomId";
    public static final String EXTRA_ROOM_PWD = "extraRoomPwd";
    public static final String EXTRA_FIRST_CREATE = "extraFirstCreate";
    public static final String EXTRA_ROOM_TYPE = "extraRoomType";
    private static final String FRAGMENT_TAG = "room";

    /** Told when the user's first-charge offer was used, so the room hides its entry icon. */
    public interface FirstChargeCallback {
        void onFirstCharge(FirstChargeBean firstChargeBean);
    }

    private RoomCommonViewModel viewModel;
    private int roomId;

    @Override
    public RoomCommonActivityBinding createBinding() {
        return RoomCommonActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(RoomCommonActivityBinding binding) {
        viewModel = new ViewModelProvider(this).get(RoomCommonViewModel.class);
    }

    @Override
    public void observeViewModel() {
        viewModel.roomInfoLiveData.observe(this, this::showRoom);
        viewModel.roomInfoError.observe(this, message -> {
            // Without the room there is nothing to show.
            if (getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG) == null) {
                finish();
            }
        });
    }

    @Override
    public void loadData() {
        Intent intent = getIntent();
        roomId = intent.getIntExtra(EXTRA_ROOM_ID, 0);
        LogUtils.d("RoomCommonActivity", "open room", roomId);
        if (roomId <= 0) {
            finish();
            return;
        }
        if (getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG) == null) {
            RoomInfoLoaderKt.loadRoomInfo(viewModel, roomId, intent.getStringExtra(EXTRA_ROOM_PWD));
        }
    }

    /** Shows the fragment for {@code roomInfo}, once; later updates are left to the fragment. */
    private void showRoom(RoomInfoBean roomInfo) {
        if (roomInfo == null || getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG) != null) {
            return;
        }
        RoomManager.holder.getInstance().roomInfo = roomInfo;
        Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                .instantiate(getClassLoader(), roomFragmentClass(roomInfo));
        Bundle arguments = new Bundle();
        arguments.putInt(EXTRA_ROOM_ID, roomId);
        String password = getIntent().getStringExtra(EXTRA_ROOM_PWD);
        arguments.putString(EXTRA_ROOM_PWD, password != null ? password : "");
        arguments.putBoolean(EXTRA_FIRST_CREATE, getIntent().getBooleanExtra(EXTRA_FIRST_CREATE, false));
        arguments.putBoolean(EXTRA_ROOM_TYPE, !roomInfo.is_need_pwd());
        fragment.setArguments(arguments);
        getSupportFragmentManager().beginTransaction()
                .replace(getBinding().flRoomContainer.getId(), fragment, FRAGMENT_TAG)
                .commitAllowingStateLoss();
    }

    /**
     * Class name of the room fragment for the kind of room {@code roomInfo} describes: the live
     * room ({@code AudienceRoomFragment}), the CP party room ({@code VoiceRoomFragment2}), the
     * order-dispatch room ({@code SeatOrderFragment}) or the common party room
     * ({@code VoiceRoomFragment}), all in {@code app.room.listener}.
     */
    public static String roomFragmentClass(RoomInfoBean roomInfo) {
        if (roomInfo.getService_type() == 1) {
            return "app.room.listener.AudienceRoomFragment";
        }
        if (roomInfo.getService_type() == 2 && roomInfo.getSeat_layout_type() == 4) {
            return "app.room.listener.VoiceRoomFragment2";
        }
        String category = roomInfo.getRoom_category_name();
        if (category != null && category.contains("派单")) {
            return "app.room.listener.SeatOrderFragment";
        }
        return "app.room.listener.VoiceRoomFragment";
    }

    /** The room fragment on screen, or null before the room was loaded. */
    public Fragment getRoomFragment() {
        return getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
    }

    /** Passes a used first-charge offer on to the room fragment. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFirstChargeEvent(FirstChargeBean event) {
        Fragment fragment = getRoomFragment();
        if (fragment instanceof FirstChargeCallback) {
            ((FirstChargeCallback) fragment).onFirstCharge(event);
        }
    }
}
