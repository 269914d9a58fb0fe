/*
 * Wraps GuildDataActivity.selectTab as a one-argument function, so a tab view can be selected by
 * passing it as the clicked View.
 */
package app.guild;

import android.view.View;

import com.star.cosmo.mine.ui.guild.GuildDataActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class GuildDataTabClickFunction extends FunctionReferenceImpl implements Function1 {
   public final GuildDataActivity activity;

   public GuildDataTabClickFunction(GuildDataActivity activity) {
      // This describes the referenced function to the FunctionReferenceImpl base for equals,
      // hashCode and toString; it has no effect on the selection logic.
      super(1, Intrinsics.Kotlin.class, "invoke", "initPage$invoke(Lcom/star/cosmo/mine/ui/guild/GuildDataActivity;Landroid/view/View;)V", 0);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object p1) {
      // p1 is cast straight to View, so callers must pass the tab view itself.
      GuildDataActivity.selectTab(this.activity, (View)p1);
      return Unit.INSTANCE;
   }
}
