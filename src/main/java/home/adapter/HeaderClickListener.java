package home.adapter;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A quick entry of the recommend header: hands the entry's number to the provider's click
 * callback (1 dating, 2 masked chat, 3 host chat).
 */
public final class HeaderClickListener implements View.OnClickListener {
    public final HeaderProvider provider;
    public final int entry;

    public HeaderClickListener(HeaderProvider provider, int entry) {
        this.provider = provider;
        this.entry = entry;
    }

    @Override
    public void onClick(View view) {
        Function1<? super Integer, Unit> callback = provider.onClickCallback;
        if (callback != null) {
            callback.invoke(entry);
        }
    }
}
