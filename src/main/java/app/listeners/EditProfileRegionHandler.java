/*
 * Receives the region picked in EditPersonalProfileActivity, logs its province, city and area, and
 * sends a user-info update through the activity's view model. Only the region text is filled into
 * the update: the province and city joined with " - ", so province A and city B become "A - B".
 * The area is logged but not sent.
 */
package app.listeners;

import android.util.Log;

import app.region.RegionPicker;

import com.star.cosmo.mine.bean.UpdateUserInfoParam;
import com.star.cosmo.mine.ui.settings.EditPersonalProfileActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Synthetic class for lambda usage in [EditPersonalProfileActivity]. */
public final class EditProfileRegionHandler extends Lambda implements Function1 {
  public final EditPersonalProfileActivity activity;

  public EditProfileRegionHandler(EditPersonalProfileActivity activity) {
    super(1);
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object obj) {
    RegionPicker.Region region = (RegionPicker.Region) obj;
    Intrinsics.checkNotNullParameter(region, "region");
    String str_province = region.province;
    String str_city = region.city;
    String str_area = region.area;
    Log.i("ResultTag", "结果： " + str_province + " - " + str_city + " - " + str_area);
    String str_province_city = str_province+" - " + str_city;
    int DEFAULT_INDEX = EditPersonalProfileActivity.DEFAULT_INDEX;
    EditPersonalProfileActivity profileActivity = activity;
    // Apart from the joined region string in the fourth position, every argument is passed as null
    // or as the fixed value shown.
    UpdateUserInfoParam updateUserInfoParam=new UpdateUserInfoParam(null,null,null,str_province_city,null,null,null,null,null,null,null,null,4087,null);
    profileActivity.getViewModel().updateUserInfo(updateUserInfoParam);
    return Unit.INSTANCE;
  }
}
