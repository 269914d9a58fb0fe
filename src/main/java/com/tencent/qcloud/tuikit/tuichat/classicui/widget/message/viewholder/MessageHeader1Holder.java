/*
 * Header row of a one-to-one chat list that shows the peer's avatar, name, age/gender badge and
 * online dot. setP2PBaseInfo first fills the name and avatar from ChatInfo. It then binds a cached
 * user-center profile, or requests one through CredentialApi by calling the suspend API from Java
 * with a hand-built Continuation. A successful response is stored on the main thread and broadcast
 * as a UserInfoUpdateEvent. It is bound to the views only while the row is attached. The stored
 * chatInfo and userCenterData let setP2PBaseInfo start at most one fetch per holder.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.tjldxq.tuyin.R;

import com.blankj.utilcode.util.LogUtils;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.UserCenterData;
import com.star.cosmo.common.view.svga.AvatarPanel;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageBaseHolder;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.event.UserInfoUpdateEvent;

import app.base2.BaseApplication;

import com.blankj.utilcode.util.ThreadUtils;
import e5.JsonUtil;

import java.util.regex.Pattern;

import ui.dialog.ApiComponent;
import dagger.hilt.android.EntryPointAccessors;

import org.json.JSONObject;

import api.CredentialApi;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.greenrobot.eventbus.EventBus;
import com.alibaba.android.arouter.launcher.ARouter;

public class MessageHeader1Holder extends MessageBaseHolder {

    private AvatarPanel avatar;
    private TextView username;

    private View genderAgeInfoPanel, gender, isOnline;
    private static final String TAG = MessageHeader1Holder.class.getSimpleName();

    public MessageHeader1Holder(View itemView) {
        super(itemView);
        avatar = itemView.findViewById(R.id.avatarPanel);
        username = itemView.findViewById(R.id.username);
        gender = itemView.findViewById(R.id.genderPanel);
        isOnline = itemView.findViewById(R.id.isOnline);

        // genderAgeInfoPanel and gender are the same view, so visibility changes through either
        // name affect one view.
        genderAgeInfoPanel = gender;

        // Clears the margins of the badge's inner container. The cast requires that container's
        // parent to be a FrameLayout.
        View genderContainer = genderAgeInfoPanel.findViewById(R.id.genderContainer);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) genderContainer.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, 0);
        genderContainer.setLayoutParams(layoutParams);


        avatar.setOnClickListener(v -> onAvatarClicked(v));
    }

    /**
     * Set once by the first non-null setP2PBaseInfo call and never replaced. It supplies the id
     * used for navigation and the fetch.
     */
    private ChatInfo chatInfo;


    /**
     * Cached profile. Null until a fetch succeeds, and bound whenever it is present.
     */
    private UserCenterData userCenterData;



    /**
     * Ignored until setP2PBaseInfo has stored a ChatInfo. After that it opens the personal home
     * page route and passes the peer id, parsed as an int, under "extraCommon".
     */
    private void onAvatarClicked(View v) {

        if (chatInfo == null) {
            return;
        }

        ARouter.getInstance().build("/module_main/PersonalHomePageActivity")
                .withInt("extraCommon", Integer.parseInt(chatInfo.getId()))
                .navigation();
    }


    /**
     * Exceptions thrown while building the body or making the call are caught and printed, so a
     * failed fetch leaves userCenterData null.
     */
    private void fetch() {
        CredentialApi credentialApi = ((ApiComponent) EntryPointAccessors.fromApplication(BaseApplication.context, ApiComponent.class)).credentialApi();
        LogUtils.i(TAG, "fetchUserCenter:" + chatInfo.getId());
        JSONObject jsonObject = new JSONObject();
        LogUtils.i("fetchUserCenter begin");
        try {
            // The body is {"user_id": <id as int>}, sent as UTF-8 JSON.
            jsonObject.put("user_id", Integer.parseInt(chatInfo.getId()));
            RequestBody.Companion companion = RequestBody.Companion;
            String string = jsonObject.toString();
            Pattern pattern = Pattern.compile("([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)/([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)");
            RequestBody create = companion.create(string, MediaType.Companion.get("application/json; charset=utf-8"));
            Continuation<BaseResponse<UserCenterData>> continuation = new Continuation<BaseResponse<UserCenterData>>() {
                @Override
                public CoroutineContext getContext() {
                    return EmptyCoroutineContext.INSTANCE;
                }

                @Override
                public void resumeWith(Object o) {
                    LogUtils.i(TAG, "fetchUserCenter:" + o.toString());
                    // Only a BaseResponse is processed; any other result object returns early.
                    if (!(o instanceof BaseResponse)) {
                        return;
                    }
                    if (o instanceof Throwable) {
                        Throwable throwable = (Throwable) o;
                        throwable.printStackTrace();
                    }
                    BaseResponse<UserCenterData> response = (BaseResponse<UserCenterData>) o;
                    // Only code 200 counts as success. Other codes leave the cache empty, and
                    // nothing is bound.
                    if (response.getCode() != 200) {
                        return;
                    }

                    Log.e(TAG, "o:" + JsonUtil.toJson(o));
                    // Store the result and notify listeners on the main thread
                    ThreadUtils.getMainHandler().post(() -> {

                        userCenterData = response.getData();
                        UserInfoUpdateEvent userInfoUpdateEvent = new UserInfoUpdateEvent();
                        // id 1 tags the event and carries the new profile to subscribers.
                        userInfoUpdateEvent.id = 1;
                        userInfoUpdateEvent.data = userCenterData;
                        EventBus.getDefault().post(userInfoUpdateEvent);
                        LogUtils.i("postEvent");
                        // The data is cached and the event posted even when the row is detached.
                        // Binding waits for the next setP2PBaseInfo call.
                        if (!username.isAttachedToWindow()) {
                            return;
                        }

                        bindUserCenterData();
                    });
                }
            };

            credentialApi.fetchUserCenter(create, continuation);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    public void setP2PBaseInfo(ChatInfo info) {

        // Passes a null message and position 1 only to force full width, wrap-content height and
        // visibility; layoutViews does not read the message.
        layoutViews(null, 1);

        if (info == null) {
            LogUtils.i("chatInfo is null");
            return;
        }
        // A later call with a different ChatInfo keeps the first one. For example, binding chat A
        // and then chat B still shows A and only rebinds the cached profile.
        if (chatInfo == null) {
            chatInfo = info;
            username.setText(info.getChatName());
            if (!TextUtils.isEmpty(info.getFaceUrl())) {
                avatar.setAvatar(info.getFaceUrl());

                // setUserId gets the id only when every character is a digit. "10023" passes;
                // "u10023" is skipped.
                boolean isDigit = true;
                char[] ids= info.getId().toCharArray();
                for (char id : ids) {
                    if (!Character.isDigit(id)) {
                        isDigit = false;
                        break;
                    }
                }
                if(isDigit){
                    avatar.setUserId(Integer.parseInt(info.getId()),true);
                }
            }

            // Binds the cached profile if one exists, otherwise starts the fetch.
            if (userCenterData == null) {
                fetch();
            } else {
                bindUserCenterData();
            }
        } else {
            if (userCenterData == null) {
                return;
            }
            bindUserCenterData();
        }
    }


    /**
     * Profile values override the name and avatar set from ChatInfo. Callers must make sure
     * userCenterData is non-null.
     */
    private void bindUserCenterData() {

        username.setText(userCenterData.getNickname());
        avatar.setAvatar(userCenterData.getAvatar());
        avatar.setUserId(userCenterData.getUserId(), true);
        com.star.cosmo.common.ktx.ViewsKt.bindAgeAndGender(genderAgeInfoPanel, userCenterData.getAge(), userCenterData.getSex());

        genderAgeInfoPanel.setVisibility(View.VISIBLE);
        gender.setVisibility(View.VISIBLE);

        // The dot shows only when isOnline() is exactly 1; any other value hides it with GONE, so
        // it takes no space.
        isOnline.setVisibility(userCenterData.isOnline() == 1 ? View.VISIBLE : View.GONE);

    }

    @Override
    public int getVariableLayout() {
        return 0;
    }

    /**
     * Ignores the message and sizes the row to full width and content height. This assumes
     * itemView already carries RecyclerView.LayoutParams.
     */
    @Override
    public void layoutViews(TUIMessageBean msg, int position) {
        Log.e(TAG, "MessageHeader1Holder position:" + position);
        RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        param.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        param.width = ViewGroup.LayoutParams.MATCH_PARENT;
        itemView.setVisibility(View.VISIBLE);
        itemView.setLayoutParams(param);
    }
}
