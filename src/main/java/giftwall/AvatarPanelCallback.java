package giftwall;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Told the frame URL once the gift wall owner's avatar frame is shown; the panel draws the frame
 * itself, so the screen only logs it.
 */
public final class AvatarPanelCallback implements Function1<String, Unit> {
    public static final AvatarPanelCallback INSTANCE = new AvatarPanelCallback();

    private AvatarPanelCallback() {
    }

    @Override
    public Unit invoke(String frameUrl) {
        Log.d("GiftWallActivity", "avatar frame: " + frameUrl);
        return Unit.INSTANCE;
    }
}
