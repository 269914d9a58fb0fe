package app.room.ui;

import cn.tjldxq.tuyin.R;

import com.star.cosmo.room.bean.ManagerSettingEntity;

import delegate.MultiTypeDelegate;

import java.util.List;

public final class ManagerMultiTypeDelegate extends MultiTypeDelegate<ManagerSettingEntity> {
    public ManagerMultiTypeDelegate() {
        super(0);
        layouts.put(1, R.layout.room_item_manager_title);
        layouts.put(3, R.layout.room_item_manager_content);
        layouts.put(2, R.layout.room_item_manager_title);
        layouts.put(4, R.layout.room_item_manager_content);
    }

    @Override
    public final int getItemType(int position, List list) {
        return ((ManagerSettingEntity) list.get(position)).getType();
    }
}
