/*
 * Click action that opens member search from MyGuildActivity. It shares the member list through a
 * static field on GuildMemberSearchActivity, then routes there with the extraContent int and the
 * guild item as JSON.
 */
package app.guild;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.mine.ui.guild.MyGuildActivity;
import com.star.cosmo.mine.ui.settings.GuildMemberSearchActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.alibaba.android.arouter.launcher.ARouter;

public final class OpenGuildMemberSearchLambda extends Lambda implements Function1 {
   public final MyGuildActivity activity;

   public OpenGuildMemberSearchLambda(MyGuildActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object p1) {
      Intrinsics.checkNotNullParameter((View)p1, "it");
      // Assigns the list reference, not a copy, so the search screen sees the same list object,
      // including any later changes to it. The field keeps that reference until it is overwritten.
      GuildMemberSearchActivity.cachedMembers = this.activity.memberList;
      // extraContent carries the activity's getExtraContent value as an int; extraCommon, added
      // below, carries the guild item.
      Postcard postcard = ARouter.getInstance().build("/module_mine/GuildMemberSearchActivity").withInt("extraContent", this.activity.getExtraContent());
      String json = MainKt.toJson(this.activity.getGuildItem());
      postcard.withString("extraCommon", json).navigation(this.activity);
      return Unit.INSTANCE;
   }
}
