package adapter

import android.widget.ImageView
import coil.load
import com.star.cosmo.square.data.BannerListItem
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/** The square's banner: one picture a page; taps are handled by the banner's listener. */
class SquareBannerAdapter(banners: List<BannerListItem>?) :
    BannerImageAdapter<BannerListItem>(banners ?: emptyList()) {

    override fun onBindView(holder: BannerImageHolder, data: BannerListItem, position: Int, size: Int) {
        holder.imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        holder.imageView.load(data.image)
    }
}
