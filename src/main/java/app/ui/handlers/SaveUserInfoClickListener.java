/*
 * Saves the first-login choices. It shows the loading dialog and sends the stored birthday, birth
 * year and gender index to the settings view model's updatePersonalInfo.
 */
package app.ui.handlers;

import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.main.user.FirstLoginInfoSelectActivity;
import com.star.cosmo.mine.bean.UpdateUserInfoParam;
import com.star.cosmo.mine.ui.settings.MineGeneralViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SaveUserInfoClickListener extends Lambda implements Function1 {
    public final FirstLoginInfoSelectActivity activity;

    public SaveUserInfoClickListener(FirstLoginInfoSelectActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Touches the class to trigger its static initialisation.
        int classInit = FirstLoginInfoSelectActivity.CLASS_INIT;
        FirstLoginInfoSelectActivity firstLoginInfoSelectActivity = this.activity;
        LoadingViewKt.toggleVisibility(firstLoginInfoSelectActivity.getLoadingDialog(), true);
        // These fields are filled earlier on the activity, with the birthday text and year set by
        // BirthdayPickedCallback; this listener reads whatever they hold at tap time.
        String birthday = firstLoginInfoSelectActivity.birthdayText;
        int year = firstLoginInfoSelectActivity.birthYear;
        int gender = firstLoginInfoSelectActivity.genderIndex;
        // Only the birthday, gender and year slots carry values here, and the remaining object
        // slots are passed as null.
        UpdateUserInfoParam param = new UpdateUserInfoParam(null, birthday, null, null, null, null, null, null,
                Integer.valueOf(gender), null, null, Integer.valueOf(year), 1789, null);
        ((MineGeneralViewModel) firstLoginInfoSelectActivity.viewModel.getValue()).updatePersonalInfo(param);
        return Unit.INSTANCE;
    }
}
