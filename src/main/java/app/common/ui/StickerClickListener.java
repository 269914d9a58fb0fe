/*
 * Receives the Stickers.Sticker that an item click refers to.
 */
package app.common.ui;

import com.star.cosmo.common.bean.Stickers;

public interface StickerClickListener {
    void onItemClick(Stickers.Sticker sticker);
}
