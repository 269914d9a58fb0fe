package app.ui.handlers;

import com.star.cosmo.main.user.PersonalHomePageActivity;
import e5.ClipboardUtils;
import gm.Function1;
import app.util.collections.KotlinLambda;
import tc.ToastUtil;
import ul.KotlinUnit;

/**
 * Copies the profile's user number to the clipboard and confirms it with a toast.
 */
public final class CopyUserNumberClickListener extends KotlinLambda implements Function1 {
    public final PersonalHomePageActivity activity;

    public CopyUserNumberClickListener(PersonalHomePageActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Needs user-centre data to be loaded, since it is dereferenced without a check.
        ClipboardUtils.copy(this.activity.getUserCenterData().getUserNumber());
        ToastUtil.show("已复制到粘贴板");
        return KotlinUnit.INSTANCE;
    }
}
