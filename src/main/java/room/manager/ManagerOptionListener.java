/*
 * Turns manager-list row actions into manager updates. Each callback reads the view model and room
 * id from the activity and launches an UpdateManagerTask through CoroutineLauncher. The two
 * callbacks differ only in the flag they pass: 0 for dismiss and 1 for setting.
 */
package room.manager;

import com.star.cosmo.room.ui.manager.ManagerSettingActivity;
import com.star.cosmo.room.ui.manager.ManagerSettingViewModel;

import app.room.ui.ManagerAdapter;

import coroutine.CoroutineLauncher;

public final class ManagerOptionListener implements ManagerAdapter.ManagerActionListener {
  public final ManagerSettingActivity activity;

  public ManagerOptionListener(ManagerSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDismiss(int uid) {
    ManagerSettingViewModel model = activity.getViewModel();
    // The room id is read at click time, so each action targets the activity's current room.
    int roomId = activity.getRoomId();
    CoroutineLauncher.launch(model, new UpdateManagerTask(model, roomId, uid, 0, null));
  }

  @Override
  public void onSetting(int uid) {
    ManagerSettingViewModel model = activity.getViewModel();
    int roomId = activity.getRoomId();
    CoroutineLauncher.launch(model, new UpdateManagerTask(model, roomId, uid, 1, null));
  }
}
