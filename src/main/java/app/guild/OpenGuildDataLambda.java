package app.guild;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.mine.ui.guild.MyGuildActivity;

/**
 * Opens the guild data screen, passing the current guild as JSON.
 */
public final class OpenGuildDataLambda extends hm.m_2 implements gm.l_2 {
   public final MyGuildActivity activity;

   public OpenGuildDataLambda(MyGuildActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object p1) {
      Postcard postcard = androidx.fragment.app.q_2.b((View)p1, "it", "/module_mine/GuildDataActivity");
      // The guild item is serialized at click time, so the target gets its current state.
      String json = MainKt.toJson(this.activity.getGuildItem());
      postcard.withString("extraCommon", json).navigation(this.activity);
      return ul.n_2.a;
   }
}
