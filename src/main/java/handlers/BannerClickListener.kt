package handlers

import com.star.cosmo.common.bean.Album
import com.star.cosmo.common.bean.UserCenterData
import com.star.cosmo.common.imageviewer.XLiveTransformer
import com.star.cosmo.main.user.PersonalHomePageActivity
import com.youth.banner.listener.OnBannerListener
import preview.ImagePreviewer

/** Tap on the album banner of a profile: previews the album from the tapped picture. */
class BannerClickListener(
    private val userCenterData: UserCenterData,
    private val activity: PersonalHomePageActivity,
    private val transformer: XLiveTransformer
) : OnBannerListener<Album> {

    override fun OnBannerClick(data: Album, position: Int) {
        val urls = userCenterData.albums?.map { it.url } ?: listOf(data.url)
        ImagePreviewer.show(activity, urls, position, transformer)
    }
}
