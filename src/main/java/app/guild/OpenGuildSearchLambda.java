package app.guild;

import android.view.View;

import com.star.cosmo.mine.bean.MyGuildItem;
import com.star.cosmo.mine.ui.guild.GuildSqaureActivity;
import com.star.cosmo.mine.ui.settings.GuildSearchActivity;

/**
 * Opens guild search, handing data through static fields rather than the route.
 */
public final class OpenGuildSearchLambda extends hm.m_2 implements gm.l_2 {
   public final GuildSqaureActivity activity;

   public OpenGuildSearchLambda(GuildSqaureActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object p1) {
      hm.l_2.f((View)p1, "it");
      // Statics are set before navigation so the search screen can read them when it starts; they
      // hold the last values set.
      GuildSearchActivity.cachedGuilds = this.activity.guildItems;
      GuildSearchActivity.savedIndex = this.activity.getRole();
      // The lazy guild value is read, which creates it if not yet made.
      MyGuildItem myGuild = (MyGuildItem)this.activity.myGuildLazy.getValue();
      e3.a_2 router = e3.a_2.b();
      router.getClass();
      e3.a_2.a("/module_mine/GuildSearchActivity").navigation(this.activity);
      return ul.n_2.a;
   }
}
