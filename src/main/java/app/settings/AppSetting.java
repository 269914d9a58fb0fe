package app.settings;

import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.tencent.mmkv.MMKV;

import delegate.MMKVDelegates;
import mmkv.MMKVDelegate;
import mmkv.MMKVOwner;
import app.data.LoginUserManager;

/**
 * Each flag is persisted through a delegate that reads and writes the store given by getMmkv.
 */
public final class AppSetting implements MMKVOwner {

    public final MMKVDelegate enableVoiceDelegate = MMKVDelegates.createDelegate(this);
    public final MMKVDelegate enableRoomSwitchBySliceDelegate = MMKVDelegates.createDelegate(this);

    /**
     * Entries are matched to delegates by position, so adding a flag means keeping both lists in
     * step.
     */
    public static final nm.f_2<Object>[] flagDelegates = new nm.f_2[]{
            new hm.o_2(AppSetting.class, "enableVoice", "getEnableVoice()Z"),
            new hm.o_2(AppSetting.class, "enableRoomSwitchBySlice", "getEnableRoomSwitchBySlice()Z"),
            new hm.o_2(AppSetting.class, "joinMatchChatting", "getJoinMatchChatting()Z"),
            new hm.o_2(AppSetting.class, "preventionOfHarassment", "getPreventionOfHarassment()Z"),
            new hm.o_2(AppSetting.class, "invisibilityState", "getInvisibilityState()Z"),
            new hm.o_2(AppSetting.class, "invisibilityRoomState", "getInvisibilityRoomState()Z"),
            new hm.o_2(AppSetting.class, "invisibilityListStealthState", "getInvisibilityListStealthState()Z"),

    };

    /**
     * Seven flags are declared; two delegates live in fields and these five complete the set.
     */
    public AppSetting() {
        // The remaining five flag delegates are created for this owner but not kept in fields
        MMKVDelegates.createDelegate(this);
        MMKVDelegates.createDelegate(this);
        MMKVDelegates.createDelegate(this);
        MMKVDelegates.createDelegate(this);
        MMKVDelegates.createDelegate(this);
    }

    @Override
    public MMKV getMmkv() {
        final LoginUserInfoBean loginUserInfo = LoginUserManager.Companion.getInstance().getLoginUserInfo();
        return loginUserInfo != null
                ? MMKV.mmkvWithID("mmkv." + loginUserInfo.getUserInfo().getUser_id())
                : MMKV.defaultMMKV();
    }

}
