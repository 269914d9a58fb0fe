/*
 * Handles an avatar-frame lookup result for the personal home page. When the result came from the
 * network, it picks the first goods entry of type 8, logs it, and hands that entry's icon URL to
 * the avatar view as its frame.
 */
package app.ui.handlers;

import android.util.Log;

import com.star.cosmo.common.bean.GoodsItem;
import com.star.cosmo.common.view.svga.AvatarFrameCache;
import com.star.cosmo.main.user.PersonalHomePageActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import databinding.PersonalHomePageBinding;
import kotlin.Unit;

import java.util.Iterator;

public final class AvatarFrameCallback extends Lambda implements Function1 {
    public final PersonalHomePageActivity activity;

    public AvatarFrameCallback(PersonalHomePageActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        AvatarFrameCache.Result result = (AvatarFrameCache.Result) obj;
        // Results that did not come from the network are ignored, and only the Unit result is
        // returned.
        if (result.fromNetwork) {
            // Goods type 8 is the avatar frame.
            Iterator<GoodsItem> it = result.goods.iterator();
            while (true) {
                if (!it.hasNext()) {
                    // obj doubles as the loop variable, so it ends as null when no entry matched
                    // and as the matching entry otherwise.
                    obj = null;
                    break;
                }
                obj = it.next();
                if (((GoodsItem) obj).getGoodsType() == 8) {
                    break;
                }
            }
            GoodsItem goodsItem = (GoodsItem) obj;
            // The activity's class name is used as the log tag.
            String name = this.activity.getClass().getName();
            StringBuilder sb = new StringBuilder("hit network ");
            sb.append(this.activity.getProfileUserId());
            sb.append(" avatar frame ");
            sb.append(goodsItem != null ? goodsItem.getAnimationUrl() : null);
            Log.i(name, sb.toString());
            // With no type-8 entry the avatar frame is left as it was.
            if (goodsItem != null) {
                ((PersonalHomePageBinding) this.activity.getBinding()).userAvatar.setFrameUrl(goodsItem.getGoodsIcon());
            }
        }
        return Unit.INSTANCE;
    }
}
