package adapter

import com.star.cosmo.square.data.MomentsDetails

/** Keeps the avatar frame URL an avatar panel reports on the moment it shows. */
class AvatarFrameCallback(private val item: MomentsDetails) : (String) -> Unit {
    override fun invoke(frameUrl: String) {
        item.avatarFrame = frameUrl
    }
}
