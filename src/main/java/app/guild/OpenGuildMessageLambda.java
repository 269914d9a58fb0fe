package app.guild;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.mine.ui.guild.MyGuildActivity;

/**
 * Opens guild messages for the current guild.
 */
public final class OpenGuildMessageLambda extends hm.m_2 implements gm.l_2 {
   public final MyGuildActivity activity;

   public OpenGuildMessageLambda(MyGuildActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object p1) {
      hm.l_2.f((View)p1, "it");
      // With no guild item loaded the click does nothing, so no screen opens without data.
      if (this.activity.getGuildItem() != null) {
         Postcard postcard = androidx.room.f_2.e("/module_mine/GuildMessageActivity");
         String json = MainKt.toJson(this.activity.getGuildItem());
         postcard.withString("extraCommon", json).navigation(this.activity);
      }

      return ul.n_2.a;
   }
}
