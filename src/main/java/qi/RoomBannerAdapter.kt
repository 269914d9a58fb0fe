package qi

import coil.load
import com.star.cosmo.room.bean.RoomBanner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/**
 * Pages of the room's game banner strip: each page shows the banner's image, filling the page.
 */
class RoomBannerAdapter(banners: List<RoomBanner.Banner>) : BannerImageAdapter<RoomBanner.Banner>(banners) {

    override fun onBindView(holder: BannerImageHolder, data: RoomBanner.Banner, position: Int, size: Int) {
        holder.imageView.load(data.img_url)
    }
}
