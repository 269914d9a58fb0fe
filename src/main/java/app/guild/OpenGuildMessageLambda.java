/*
 * Click action that opens the guild message page from MyGuildActivity, with the guild item as JSON
 * under extraCommon, but only when a guild item is present.
 */
package app.guild;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.mine.ui.guild.MyGuildActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.alibaba.android.arouter.launcher.ARouter;

public final class OpenGuildMessageLambda extends Lambda implements Function1 {
   public final MyGuildActivity activity;

   public OpenGuildMessageLambda(MyGuildActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object p1) {
      Intrinsics.checkNotNullParameter((View)p1, "it");
      // When getGuildItem returns null, the tap is ignored and nothing is opened; getGuildItem is
      // then called again below to build the JSON.
      if (this.activity.getGuildItem() != null) {
         Postcard postcard = ARouter.getInstance().build("/module_mine/GuildMessageActivity");
         String json = MainKt.toJson(this.activity.getGuildItem());
         postcard.withString("extraCommon", json).navigation(this.activity);
      }

      return Unit.INSTANCE;
   }
}
