/*
 * Answers the list adapter's load-more callback. It launches a LoadManagersTask with the
 * activity's view model and current room id through CoroutineLauncher, once for each callback.
 */
package room.manager;

import com.star.cosmo.room.ui.manager.ManagerSettingActivity;
import com.star.cosmo.room.ui.manager.ManagerSettingViewModel;

import coroutine.CoroutineLauncher;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public final class ManagerSettingClickListener implements OnLoadMoreListener {
  public final ManagerSettingActivity activity;

  public ManagerSettingClickListener(ManagerSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoadMore() {
    ManagerSettingViewModel model = activity.getViewModel();
    int roomId = activity.getRoomId();
    CoroutineLauncher.launch(model, new LoadManagersTask(model, roomId, null));
  }
}
