/*
 * Click action for the guild square screen. It ignores the clicked view and routes to the
 * apply-to-create-guild page, using the activity as the navigation context.
 */
package app.guild;

import android.view.View;

import com.star.cosmo.mine.ui.guild.GuildSqaureActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.alibaba.android.arouter.launcher.ARouter;

public final class OpenApplyCreateGuildLambda extends Lambda implements Function1 {
   public final GuildSqaureActivity activity;

   public OpenApplyCreateGuildLambda(GuildSqaureActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object p1) {
      // p1 is neither read nor null-checked, so any argument works.
      ARouter.getInstance().build("/module_mine/ApplyCreateGuildActivity").navigation(this.activity);
      return Unit.INSTANCE;
   }
}
