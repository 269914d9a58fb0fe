/*
 * Binds gift messages, view type 6, in the room chat list. convert casts the item to a
 * MessageEntity and loads the sender avatar through SavedStateImageRestorer. It loads the gift
 * image through Coil with rounded corners, fills the name, message and count texts, and wires two
 * click listeners. It then parses numeric user attributes from customInfo into the
 * GenderLevelLabel. Finally it asks the gift service for the user's mall item, and
 * LabelUpdateCallback later posts that result back to the main thread.
 */
package app.room.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.tjldxq.tuyin.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.common.ktx.ExtraFunctionKt;
import com.star.cosmo.common.ktx.StringKt;
import com.star.cosmo.common.view.GenderLevelLabel;
import com.star.cosmo.room.bean.MessageEntity;

import java.util.Map;

import app.mine.adapters.SavedStateImageRestorer;
import click.EntityClickListener;
import kotlin.Unit;
import gift.GiftServiceHolder;
import coil.Coil;
import coil.ImageLoader;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import coil.request.ImageRequest;
import coil.transform.RoundedCornersTransformation;
import com.blankj.utilcode.util.LogUtils;

public final class GiftMsgProvider extends BaseItemProvider {
    @Override // provider.BaseItemProvider
    public final int getLayoutId() {
        return R.layout.room_item_chat_gift_msg;
    }

    @Override // provider.BaseItemProvider
    public final int getItemViewType() {
        // The adapter sends items reporting type 6 to this provider, so the value must differ from
        // other providers' types such as 4 for join notices.
        return 6;
    }

    @Override // provider.BaseItemProvider
    public final void convert(BaseViewHolder helper, Object item) {
        // Every read below is null-guarded, so a null item still binds. The texts become null and
        // the count shows "xnull", because String.valueOf renders the null Integer that way.
        MessageEntity data = (MessageEntity) item;
        ImageView avatarView = (ImageView) helper.getView(R.id.iv_img);
        ImageView giftView = (ImageView) helper.getView(R.id.iv_gift);
        TextView tvName = (TextView) helper.getView(R.id.tv_name);
        TextView tvCount = (TextView) helper.getView(R.id.tv_count);
        TextView tvContent = (TextView) helper.getView(R.id.tv_msg_content);
        View clLt = helper.getView(R.id.cl_lt);
        GenderLevelLabel genderLevelLabel = (GenderLevelLabel) helper.getView(R.id.gl_label);
        Map userMall = null;
        // The avatar URL goes through avatarGifOrJpgThumbnail first. Without an avatar the request
        // data is null. Both image-resource arguments to applyImageRequest are the default avatar.
        String avatarGifOrJpgThumbnail = (data != null && data.userAvatar != null) ? StringKt.avatarGifOrJpgThumbnail(data.userAvatar) : null;
        ImageLoader imageLoader = Coil.imageLoader(avatarView.getContext());
        ImageRequest.Builder avatarRequest = new ImageRequest.Builder(avatarView.getContext());
        avatarRequest.data(avatarGifOrJpgThumbnail);
        SavedStateImageRestorer.applyImageRequest(avatarRequest, avatarView, R.mipmap.common_default_avatar, R.mipmap.common_default_avatar, imageLoader);
        String giftUrl = data != null ? data.getGiftUrl() : null;
        ImageLoader giftLoader = Coil.imageLoader(giftView.getContext());
        ImageRequest.Builder giftRequest = new ImageRequest.Builder(giftView.getContext());
        giftRequest.data(giftUrl);
        giftRequest.target(giftView);
        // The radius is 100 pixels, so a square gift icon up to 200 px wide comes out fully round.
        giftRequest.transformations(new RoundedCornersTransformation(100f));
        giftLoader.enqueue(giftRequest.build());
        tvName.setText(data != null ? data.userName : null);
        tvContent.setText(data != null ? data.getMsg() : null);
        // For example, num 3 shows "x3".
        tvCount.setText("x" + String.valueOf(data != null ? Integer.valueOf(data.getNum()) : null));
        // A tap on the header area goes to EntityClickListener with action 1. A tap on the message
        // text uses RoomClickListener action 0, which opens a private chat with the message's
        // target user id when that id is numeric.
        clLt.setOnClickListener(new EntityClickListener(data, 1));
        tvContent.setOnClickListener(new RoomClickListener(data, 0));
        // Parsing customInfo values can throw NumberFormatException on non-numeric text. The catch
        // keeps that from breaking the bind, but the label update and the mall lookup after the
        // failing line are then skipped.
        try {
            String userActText;
            String isActiveText;
            String levelText;
            String nobleLevelText;
            String nobleTimeText;
            String createTimeText;
            long isActive = 0L;
            // Each attribute is read from customInfo by key. It defaults to 0 when customInfo is
            // null or the key is absent. Long or int parsing follows the parameter types
            // setLabelInfo takes.
            long userAct = (data == null || data.customInfo == null || (userActText = ExtraFunctionKt.getStringFromByte(data.customInfo, "UserAct")) == null) ? 0L : Long.parseLong(userActText);
            int userLevel = data != null ? data.userLevel : 0;
            if (data != null && data.customInfo != null && (isActiveText = ExtraFunctionKt.getStringFromByte(data.customInfo, "IsActive")) != null) {
                isActive = Long.parseLong(isActiveText);
            }
            int level = (data == null || data.customInfo == null || (levelText = ExtraFunctionKt.getStringFromByte(data.customInfo, "level")) == null) ? 0 : Integer.parseInt(levelText);
            int nobleLevel = (data == null || data.customInfo == null || (nobleLevelText = ExtraFunctionKt.getStringFromByte(data.customInfo, "NobleLv")) == null) ? 0 : Integer.parseInt(nobleLevelText);
            int nobleTime = (data == null || data.customInfo == null || (nobleTimeText = ExtraFunctionKt.getStringFromByte(data.customInfo, "NoblTime")) == null) ? 0 : Integer.parseInt(nobleTimeText);
            int createTime = (data == null || data.customInfo == null || (createTimeText = ExtraFunctionKt.getStringFromByte(data.customInfo, "Ctime")) == null) ? 0 : Integer.parseInt(createTimeText);
            // true within one day (86400 s) after Ctime
            genderLevelLabel.setLabelInfo(createTime + 86400 > System.currentTimeMillis() / 1000, level, userLevel, isActive, userAct, nobleLevel, nobleTime);
            if (data != null && data.customInfo != null) {
                userMall = ExtraFunctionKt.convertMap(data.customInfo, "UserMall");
            }
            // The custom label is cleared before the asynchronous lookup. A reused row therefore
            // shows no earlier decoration until the callback sets a new one.
            genderLevelLabel.setCustomLab("");
            // userMall stays null when customInfo is null and is passed on as is. The callback
            // posts its result to the main thread to set the label image.
            GiftServiceHolder.instance.get().fetchUserMall(userMall, new LabelUpdateCallback(genderLevelLabel));
        } catch (Exception e) {
            e.printStackTrace();
            Object[] logArgs = new Object[1];
            e.printStackTrace();
            logArgs[0] = Unit.INSTANCE;
            LogUtils.i(logArgs);
        }
    }

    @Override // provider.BaseItemProvider
    public final void onChildClick(BaseViewHolder helper, View view, Object data, int position) {
    }

    @Override // provider.BaseItemProvider
    public final boolean onChildLongClick(BaseViewHolder helper, View view, Object data, int position) {
        // Returning true consumes long clicks on child views, so no further handler receives them.
        return true;
    }
}
