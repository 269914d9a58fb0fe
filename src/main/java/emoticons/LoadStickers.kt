package emoticons

import app.data.FaceDataManager
import com.star.cosmo.common.bean.Stickers
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the sticker set from [manager] in the coroutine it is launched in and hands it to
 * [onLoaded] (on that coroutine's thread; StickerView posts it back to the UI thread).
 */
class LoadStickers(
    private val manager: FaceDataManager,
    private val onLoaded: (Stickers) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        onLoaded(manager.loadStickers())
    }
}
