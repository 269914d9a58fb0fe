// Stand-in for TUIKit's C2C chat screen (com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity,
// route /tuichat/TUIC2CChatActivity), which the Maven registry here does not serve and whose IM can't run here.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.LuckyMoneyDialog;

/**
 * The one-to-one chat with the user of the extra "chatId". It has no messages: only the title (the extra
 * "chatName", else the id, as TUIKit shows before the IM profile arrives) and the input panel's red packet
 * entry ("红包"), which opens the app's LuckyMoneyDialog with this screen and the chat's ChatInfo, as the app's
 * custom input entry does in TUIKit.
 */
@Route(path = "/tuichat/TUIC2CChatActivity")
public class TUIC2CChatActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setId(getIntent().getStringExtra("chatId"));
        String name = getIntent().getStringExtra("chatName");
        chatInfo.setChatName(TextUtils.isEmpty(name) ? chatInfo.getId() : name);
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(chatInfo.getChatName());
        page.addView(title);
        Button luckyMoney = new Button(this);
        luckyMoney.setText("红包");
        luckyMoney.setOnClickListener(v -> new LuckyMoneyDialog(this, chatInfo).show());
        page.addView(luckyMoney);
        setContentView(page);
    }
}
