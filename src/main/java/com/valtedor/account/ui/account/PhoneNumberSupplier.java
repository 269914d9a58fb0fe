/*
 * Supplies the logged-in user's phone number, or an empty string when there is no user info or the
 * phone is null. It holds no state, so one shared INSTANCE serves every caller.
 */
package com.valtedor.account.ui.account;

import com.star.cosmo.common.bean.LoginUserInfoBean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.data.LoginUserManager;

public final class PhoneNumberSupplier extends Lambda implements Function0 {
    public static final PhoneNumberSupplier INSTANCE = new PhoneNumberSupplier();

    public PhoneNumberSupplier() {
        super(0);
    }

    @Override
    // kotlin.jvm.functions.Function0
    public final Object invoke() {
        LoginUserInfoBean loginUserInfoBean = LoginUserManager.Companion.getInstance().getUserInfo();
        String phone = loginUserInfoBean != null ? loginUserInfoBean.getPhone() : null;
        return phone != null ? phone : "";
    }
}
