// Stand-in for com.tencent.qcloud.tuikit.tuichat.event.UserInfoUpdateEvent (TUIKit, as extended
// by the app): posted when a chat peer's profile was fetched; id says which kind, data carries it.
package com.tencent.qcloud.tuikit.tuichat.event;

public class UserInfoUpdateEvent {
    public int id;
    public Object data;
}
