/*
 * Handles a category pick on the create-room screen. It posts the category id to the view model
 * and then starts a coroutine on that view model that loads room backgrounds for the same id.
 */
package app.room.create;

import com.star.cosmo.room.bean.RoomSettingBean;
import com.star.cosmo.room.ui.create.CreateRoomViewModel;

import coroutine.CoroutineLauncher;

import app.room.ui.CategoryAdapter;

public final class CategorySelectListener implements CategoryAdapter.OnCategorySelectListener {
    public final CreateRoomFragment fragment;
    public CategorySelectListener(CreateRoomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCategorySelected(RoomSettingBean.RoomSetting.Category data) {
        this.fragment.getViewModel().categoryId.postValue(data.getId());
        CreateRoomViewModel viewModel = this.fragment.getViewModel();
        int id = data.getId();
        viewModel.getClass();
        CoroutineLauncher.launch(viewModel, new RoomBgLoadTask(viewModel, 1, id, null));
    }
}
