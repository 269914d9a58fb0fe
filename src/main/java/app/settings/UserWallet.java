/*
 * Exposes the current user's balance as an int read through an MMKV delegate. One static instance
 * is shared, and getMmkv resolves the store on each call, so a read goes to the store of whichever
 * user is logged in at that moment.
 */
package app.settings;

import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.tencent.mmkv.MMKV;

import mmkv.MMKVConverters;
import mmkv.MMKVDefaults;
import mmkv.MMKVDelegate;
import mmkv.MMKVOwner;
import app.data.LoginUserManager;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class UserWallet implements MMKVOwner {

    public static final UserWallet instance = new UserWallet();
    /**
     * Built with the INT converter, so the delegate returns a boxed number that getUserBalance
     * unboxes.
     */
    public final MMKVDelegate userBalanceDelegate = new MMKVDelegate<Integer>(this, MMKVConverters.INT, MMKVDefaults.DEFAULT, -1);
    public static final KProperty<Object>[] propertyDelegates = new KProperty[]{
            new PropertyReference1Impl(UserWallet.class, "userBalance", "getUserBalance()I", 0),
    };
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }

    @Override
    public MMKV getMmkv() {
        final LoginUserInfoBean loginUserInfo = LoginUserManager.Companion.getInstance().getLoginUserInfo();
        return loginUserInfo != null
                ? MMKV.mmkvWithID("mmkv." + loginUserInfo.getUserInfo().getUser_id())
                : MMKV.defaultMMKV();
    }

    public final int getUserBalance() {
        // Entry 0 is the only property in the array and must stay paired with userBalanceDelegate;
        // the Number cast then unboxes the stored value.
        KProperty<Object> property = propertyDelegates[0];
        return ((Number) userBalanceDelegate.getValue(this, property)).intValue();
    }
}
