/*
 * Opens the web screen via ARouter with the contact-us address from H5Urls as the "url" string
 * extra, launched from the fragment's activity; the argument is ignored and Unit is returned.
 */
package mine;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import app.config.H5Urls;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WebPageClickAction extends Lambda implements Function1 {
    public final MineFragment fragment;

    public WebPageClickAction(MineFragment mineFragment) {
        super(1);
        this.fragment = mineFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ARouter.getInstance().build("/module_web/WebActivity").withString("url", H5Urls.contactUsUrl)
                .navigation(this.fragment.requireActivity());
        return Unit.INSTANCE;
    }
}
