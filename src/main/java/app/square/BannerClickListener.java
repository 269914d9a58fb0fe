/*
 * Handles a banner tap by looking up the tapped banner's navigation target and passing it, with
 * the fragment's activity, to the shared navigation helper.
 */
package app.square;

import androidx.fragment.app.FragmentActivity;

import com.star.cosmo.common.ktx.CommonKt;
import com.star.cosmo.common.ktx.Navi;
import com.star.cosmo.square.data.BannerList;
import com.star.cosmo.square.data.BannerListItem;
import com.youth.banner.listener.OnBannerListener;

public final class BannerClickListener implements OnBannerListener {
    public final BannerList bannerList;
    public final RecommendFragment fragment;

    public BannerClickListener(BannerList bannerList, RecommendFragment recommendFragment) {
        this.bannerList = bannerList;
        this.fragment = recommendFragment;
    }

    @Override // com.youth.banner.listener.OnBannerListener
    public final void OnBannerClick(Object obj, int i) {
        // The click position indexes bannerList directly, so it must match the order the banner
        // was filled from.
        Navi navi = ((BannerListItem) this.bannerList.get(i)).getNavi();
        FragmentActivity activity = this.fragment.requireActivity();
        CommonKt.byNavi(navi, activity);
    }
}
