/*
 * Click action on the guild square screen that opens guild search. The activity's guild list and
 * role are handed over through static fields on GuildSearchActivity rather than route extras.
 */
package app.guild;

import android.view.View;

import com.star.cosmo.mine.bean.MyGuildItem;
import com.star.cosmo.mine.ui.guild.GuildSqaureActivity;
import com.star.cosmo.mine.ui.settings.GuildSearchActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.alibaba.android.arouter.launcher.ARouter;

public final class OpenGuildSearchLambda extends Lambda implements Function1 {
   public final GuildSqaureActivity activity;

   public OpenGuildSearchLambda(GuildSqaureActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object p1) {
      Intrinsics.checkNotNullParameter((View)p1, "it");
      // Stores the list reference and the role statically; both stay in place until something
      // overwrites them.
      GuildSearchActivity.cachedGuilds = this.activity.guildItems;
      GuildSearchActivity.savedIndex = this.activity.getRole();
      // Reading myGuildLazy forces that lazy value to be computed if it has not been already.
      MyGuildItem myGuild = (MyGuildItem)this.activity.myGuildLazy.getValue();
      ARouter router = ARouter.getInstance();
      router.getClass();
      // No extras are attached to the route; the data travels only through the static fields set
      // above.
      ARouter.getInstance().build("/module_mine/GuildSearchActivity").navigation(this.activity);
      return Unit.INSTANCE;
   }
}
