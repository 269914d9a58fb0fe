package home.adapter;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The create-room / my-room button of the footprint row: hands the row's entry {@code item} to
 * the provider's item callback.
 */
public final class CreateRoomClickListener implements View.OnClickListener {
    public final GalnoRixProvider provider;
    public final int item;

    public CreateRoomClickListener(GalnoRixProvider provider, int item) {
        this.provider = provider;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        Function1<? super Integer, Unit> callback = provider.onItemClick;
        if (callback != null) {
            callback.invoke(item);
        }
    }
}
