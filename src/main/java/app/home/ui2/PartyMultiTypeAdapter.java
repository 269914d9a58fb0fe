/*
 * Multi-type list adapter that picks a row provider for each QuickMultipleEntity by its type
 * value. The header, GalnoRix and recommended-room providers are registered at construction. It
 * also implements the quick adapter library's load-more interface.
 */
package app.home.ui2;

import com.star.cosmo.home.bean.QuickMultipleEntity;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import home.adapter.GalnoRixProvider;
import home.adapter.HeaderProvider;
import home.adapter.RecommendRoomProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


import java.util.List;
import com.chad.library.adapter.base.module.LoadMoreModule;

public final class PartyMultiTypeAdapter extends BaseProviderMultiAdapter<QuickMultipleEntity> implements LoadMoreModule {
    @Override
    public final int getItemType(List data, int position) {
        Intrinsics.checkNotNullParameter(data, "data");
        // A null entry falls back to type 0. Each returned type must match the item type of one
        // registered provider.
        QuickMultipleEntity quickMultipleEntity = (QuickMultipleEntity) data.get(position);
        return quickMultipleEntity != null ? quickMultipleEntity.getType() : 0;
    }

    /**
     * The same callback is shared by the header and GalnoRix providers. No initial list is given
     * to the base adapter, so data has to be set afterwards.
     */
    public PartyMultiTypeAdapter(Function1<? super Integer, Unit> partyListPresenter) {
        super(null);
        addItemProvider(new HeaderProvider(partyListPresenter));
        addItemProvider(new GalnoRixProvider(partyListPresenter));
        addItemProvider(new RecommendRoomProvider());
    }
}
