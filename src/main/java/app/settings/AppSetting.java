/*
 * Holds per-user boolean settings flags whose storage is the MMKV instance returned by getMmkv,
 * with each delegate created against this owner. The KProperty array names seven flags with
 * boolean getters in a fixed order. getMmkv picks the logged-in user's own store, so one flag can
 * hold a different value per account, and it falls back to the default store when nobody is logged
 * in.
 */
package app.settings;

import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.tencent.mmkv.MMKV;

import delegate.MMKVDelegates;
import mmkv.MMKVDelegate;
import mmkv.MMKVOwner;
import app.data.LoginUserManager;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class AppSetting implements MMKVOwner {

    /**
     * Only these two delegates are kept in fields; together with the five made in the constructor
     * there is one delegate per entry of flagDelegates.
     */
    public final MMKVDelegate enableVoiceDelegate = MMKVDelegates.createDelegate(this);
    public final MMKVDelegate enableRoomSwitchDelegate = MMKVDelegates.createDelegate(this);

    /**
     * An index into this array identifies a property, so inserting or reordering entries changes
     * what every later index refers to.
     */
    public static final KProperty<Object>[] flagDelegates = new KProperty[]{
            new MutablePropertyReference1Impl(AppSetting.class, "enableVoice", "getEnableVoice()Z", 0),
            new MutablePropertyReference1Impl(AppSetting.class, "enableRoomSwitchBySlice", "getEnableRoomSwitchBySlice()Z", 0),
            new MutablePropertyReference1Impl(AppSetting.class, "joinMatchChatting", "getJoinMatchChatting()Z", 0),
            new MutablePropertyReference1Impl(AppSetting.class, "preventionOfHarassment", "getPreventionOfHarassment()Z", 0),
            new MutablePropertyReference1Impl(AppSetting.class, "invisibilityState", "getInvisibilityState()Z", 0),
            new MutablePropertyReference1Impl(AppSetting.class, "invisibilityRoomState", "getInvisibilityRoomState()Z", 0),
            new MutablePropertyReference1Impl(AppSetting.class, "invisibilityListStealthState", "getInvisibilityListStealthState()Z", 0),

    };
    /** The same array as flagDelegates, under the name the settings screen reads. */
    public static final KProperty<Object>[] $$delegatedProperties = flagDelegates;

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
        // The store is resolved again on each call, so after a login or account switch the next
        // call returns the new user's store, e.g. user id 42 maps to the store "mmkv.42".
        final LoginUserInfoBean loginUserInfo = LoginUserManager.Companion.getInstance().getLoginUserInfo();
        return loginUserInfo != null
                ? MMKV.mmkvWithID("mmkv." + loginUserInfo.getUserInfo().getUser_id())
                : MMKV.defaultMMKV();
    }

}
