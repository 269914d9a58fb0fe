package adapter

import android.widget.ImageView
import coil.load
import com.star.cosmo.common.bean.Album
import com.star.cosmo.common.imageviewer.XLiveTransformer
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/**
 * The album banner of a profile: one picture a page, each registered in [transformer] so its
 * preview opens from it.
 */
class AlbumBannerAdapter(albums: List<Album>?, private val transformer: XLiveTransformer) :
    BannerImageAdapter<Album>(albums ?: emptyList()) {

    override fun onBindView(holder: BannerImageHolder, data: Album, position: Int, size: Int) {
        holder.imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        holder.imageView.load(data.url)
        transformer.put(position.toLong(), holder.imageView)
    }
}
