package create;

import app.room.ui.WishGiftAdapter;

/** The wish-list listener the create-room form hands to {@link WishGiftAdapter}. */
public interface CreateWishListener extends WishGiftAdapter.WishAdapterListener {
}
