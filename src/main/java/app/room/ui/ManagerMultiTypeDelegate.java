/*
 * Chooses the layout for each manager row from the entity's own type. Types 1 and 2 inflate the
 * title layout and types 3 and 4 the content layout; ManagerAdapter.convert branches on the same
 * numbers.
 */
package app.room.ui;

import cn.tjldxq.tuyin.R;

import com.star.cosmo.room.bean.ManagerSettingEntity;

import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;

import java.util.List;

public final class ManagerMultiTypeDelegate extends BaseMultiTypeDelegate<ManagerSettingEntity> {
    public ManagerMultiTypeDelegate() {
        super();
        addItemType(1, R.layout.room_item_manager_title);
        addItemType(3, R.layout.room_item_manager_content);
        addItemType(2, R.layout.room_item_manager_title);
        addItemType(4, R.layout.room_item_manager_content);
    }

    @Override
    public final int getItemType(List list, int position) {
        return ((ManagerSettingEntity) list.get(position)).getType();
    }
}
