/*
 * Wraps a GuildDataActivity as a one-argument function. Each object it receives is cast to View
 * and passed with the activity to GuildDataActivity.initPageInvoke, and it returns Unit.
 */
package app.guild;

import android.view.View;

import com.star.cosmo.mine.ui.guild.GuildDataActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class InitPageFunction extends FunctionReferenceImpl implements Function1 {

    public final GuildDataActivity activity;

    public InitPageFunction(GuildDataActivity activity) {
        // The arity and descriptor only describe the referenced function; invoke does not read
        // them.
        super(1, Intrinsics.Kotlin.class, "invoke", "initPage$invoke(Lcom/star/cosmo/mine/ui/guild/GuildDataActivity;Landroid/view/View;)V", 0);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object object) {
        View view = (View) object;
        GuildDataActivity.initPageInvoke(activity, view);
        return Unit.INSTANCE;
    }
}
