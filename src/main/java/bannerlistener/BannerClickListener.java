package bannerlistener;

import com.blankj.utilcode.util.LogUtils;
import com.youth.banner.listener.OnBannerListener;

/** Tap on a noble tier page: the pages only show the tiers, so the tap is only logged. */
public final class BannerClickListener implements OnBannerListener<Object> {
    @Override
    public final void OnBannerClick(Object data, int position) {
        LogUtils.d("noble banner click position:" + position);
    }
}
