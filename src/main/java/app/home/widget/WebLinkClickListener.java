/*
 * Opens the noble information web page. On click it builds an ARouter route to the web screen with
 * H5Urls.NOBLE_URL as the "url" extra, then navigates from the application context.
 */
package app.home.widget;

import android.content.Context;
import android.view.View;

import app.base2.BaseApplication;

import com.alibaba.android.arouter.facade.Postcard;
import com.star.cosmo.business.ui.noble.NobleActivity;

import app.config.H5Urls;
import com.alibaba.android.arouter.launcher.ARouter;

public final class WebLinkClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int state = NobleActivity.staticState;
        Postcard postcard = ARouter.getInstance().build("/module_web/WebActivity").withString("url", H5Urls.NOBLE_URL);
        Context appContext = BaseApplication.appContext;
        // Navigation starts from the application context rather than from the clicked view's
        // context.
        postcard.navigation(BaseApplication.Companion.getContext());
    }
}
