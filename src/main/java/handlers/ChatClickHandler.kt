package handlers

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.star.cosmo.main.user.PersonalHomePageActivity

/** Tap on the chat button of a profile: opens the one-to-one chat with the user. */
class ChatClickHandler(private val activity: PersonalHomePageActivity) : (View) -> Unit {

    override fun invoke(view: View) {
        ARouter.getInstance().build("/tuichat/TUIC2CChatActivity")
            .withInt("chatType", 1)
            .withString("chatId", activity.getUserId2().toString())
            .navigation(activity)
    }
}
