package app.data

import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.star.cosmo.common.bean.Stickers

/**
 * Keeps the sticker set of the room input panel. The set is read once from the bundled asset
 * [ASSET_NAME] (a JSON array of {"url": ...}); without that asset the set is empty. Shared through
 * [instance], which StickerView creates on first use.
 */
class FaceDataManager {
    private var stickers: Stickers? = null

    /** The sticker set, read on the first call (call it off the main thread). */
    @Synchronized
    fun loadStickers(): Stickers {
        stickers?.let { return it }
        val loaded = try {
            Utils.getApp().assets.open(ASSET_NAME).bufferedReader().use { Gson().fromJson(it, Stickers::class.java) }
        } catch (e: Exception) {
            null
        } ?: Stickers()
        stickers = loaded
        return loaded
    }

    companion object {
        const val ASSET_NAME = "stickers.json"

        @JvmField
        @Volatile
        var instance: FaceDataManager? = null
    }
}
