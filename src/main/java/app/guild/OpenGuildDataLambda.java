/*
 * Click action that opens the guild data page from MyGuildActivity, passing the activity's current
 * guild item serialized to JSON under the extraCommon key.
 */
package app.guild;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.mine.ui.guild.MyGuildActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.alibaba.android.arouter.launcher.ARouter;

public final class OpenGuildDataLambda extends Lambda implements Function1 {
   public final MyGuildActivity activity;

   public OpenGuildDataLambda(MyGuildActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object p1) {
      Postcard postcard = ARouter.getInstance().build("/module_mine/GuildDataActivity");
      // toJson is called even when getGuildItem returns null; unlike the message action, there is
      // no guard here.
      String json = MainKt.toJson(this.activity.getGuildItem());
      postcard.withString("extraCommon", json).navigation(this.activity);
      return Unit.INSTANCE;
   }
}
