package app.home.ui2;

import com.star.cosmo.home.bean.QuickMultipleEntity;

import h6.i_2;

import home.adapter.GalnoRixProvider;
import home.adapter.HeaderProvider;
import home.adapter.RoomItemProvider;

import kotlin.jvm.internal.Intrinsics;

import LoadMoreModule;

import java.util.List;
import com.chad.library.adapter.base.module.LoadMoreModule;

/**
 * Mixed list of header, foot mark and room rows, picked by each entity's type.
 */
public final class PartyMultiTypeAdapter extends i_2<QuickMultipleEntity> implements e_2 {
    @Override
    public final int c(int position, List data) {
        Intrinsics.checkNotNullParameter(data, "data");
        QuickMultipleEntity quickMultipleEntity = (QuickMultipleEntity) data.get(position);
        // A null entry counts as type 0.
        return quickMultipleEntity != null ? quickMultipleEntity.getType() : 0;
    }

    public PartyMultiTypeAdapter(PartyListPresenter partyListPresenter) {
        super(0);
        a(new HeaderProvider(partyListPresenter));
        a(new GalnoRixProvider(partyListPresenter));
        a(new RoomItemProvider());
    }
}
