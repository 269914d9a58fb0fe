/*
 * Copies the current user's number from the MineViewModel's userInfo LiveData to the clipboard and
 * shows a "copied to clipboard" toast; when no number is available it does nothing.
 */
package mine;

import android.view.View;

import com.blankj.utilcode.util.ClipboardUtils;

import com.star.cosmo.mine.bean.UserInfoBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import toast.ToastUtil;

public final class CopyUserNumberClickAction extends Lambda implements Function1 {
    public final MineFragment fragment;

    public CopyUserNumberClickAction(MineFragment mineFragment) {
        super(1);
        this.fragment = mineFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null View; a null argument or another type fails here before
        // anything is read.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        UserInfoBean userInfoBean = this.fragment.getMineViewModel().userInfo.getValue();
        String userNumber = userInfoBean != null ? userInfoBean.getUser_number() : null;
        boolean hasUserNumber = false;
        // A missing LiveData value, a null number and "" all skip both the copy and the toast;
        // only a non-empty number such as "8800" is copied.
        if (userNumber != null && userNumber.length() > 0) {
            hasUserNumber = true;
        }
        if (hasUserNumber) {
            ClipboardUtils.copyText(userNumber);
            ToastUtil.show("已复制到粘贴板");
        }
        return Unit.INSTANCE;
    }
}
