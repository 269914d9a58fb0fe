package click;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.star.cosmo.home.bean.BannerBean;
import com.youth.banner.listener.OnBannerListener;

/**
 * A tap on a home banner opens the banner's web page; a banner without one does nothing.
 */
public final class HomeBannerListener implements OnBannerListener<Object> {
    public final Fragment fragment;

    public HomeBannerListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void OnBannerClick(Object data, int position) {
        if (!(data instanceof BannerBean)) {
            return;
        }
        String url = ((BannerBean) data).getUrl();
        if (!url.isEmpty() && fragment.getContext() != null) {
            ARouter.getInstance().build("/module_web/WebActivity").withString("url", url).navigation(fragment.getContext());
        }
    }
}
