/*
 * Click handler for the guild application form. It reads the four inputs from the activity's view
 * binding and checks them in order, stopping at the first failure with a toast. Only when every
 * check passes does it show the activity's loading dialog. It then launches a
 * CreateGuildSuspendLambda on the guild view model, with an ApplyGuildParam built from the inputs.
 */
package app.guild;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.star.cosmo.mine.bean.ApplyGuildParam;
import com.star.cosmo.mine.ui.guild.ApplyCreateGuildActivity;
import com.star.cosmo.mine.ui.guild.GuildViewModel;

import kotlin.Unit;

import databinding.ApplyGuildBinding;

import kotlin.jvm.functions.Function1;

import coroutine.CoroutineLauncher;

import toast.ToastUtil;

public final class ApplyGuildSubmitClick extends Lambda implements Function1 {
    public final ApplyCreateGuildActivity this$0;

    public ApplyGuildSubmitClick(ApplyCreateGuildActivity applyCreateGuildActivity) {
        super(1);
        this.this$0 = applyCreateGuildActivity;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        int state = ApplyCreateGuildActivity.DEFAULT_STATE;
        ApplyCreateGuildActivity applyCreateGuildActivity = this.this$0;
        // Each field goes through String.valueOf, so a null text becomes the string "null" and
        // passes the empty check rather than throwing.
        String inputName = String.valueOf(((ApplyGuildBinding) applyCreateGuildActivity.getBinding()).guildNameInput.getText());
        String inputId = String.valueOf(((ApplyGuildBinding) applyCreateGuildActivity.getBinding()).userIdInput.getText());
        String inputNum = String.valueOf(((ApplyGuildBinding) applyCreateGuildActivity.getBinding()).anchorCountInput.getText());
        String inputMobile = String.valueOf(((ApplyGuildBinding) applyCreateGuildActivity.getBinding()).contactInput.getText());
        if (inputName.length() == 0) {
            ToastUtil.show("公会名称有误");
        } else if (inputId.length() == 0) {
            ToastUtil.show("用户ID有误");
        } else if (inputNum.length() == 0) {
            ToastUtil.show("主播数量有误");
        } else {
            int anchorNum;
            try {
                // A count such as "12" parses to 12. Text like "12a", or a number beyond the int
                // range, throws and gets the same toast as an empty count.
                anchorNum = Integer.parseInt(inputNum);
            } catch (NumberFormatException e) {
                ToastUtil.show("主播数量有误");
                return Unit.INSTANCE;
            }
            // The contact number must be exactly 11 digits long.
            if (inputMobile.length() == 0 || inputMobile.length() != 11) {
                ToastUtil.show("联系方式有误");
            } else {
                // The loading dialog appears only after every check has passed, so a rejected form
                // never shows it.
                applyCreateGuildActivity.getLoadingDialog().show();
                GuildViewModel viewModel = (GuildViewModel) applyCreateGuildActivity.viewModelLazy.getValue();
                // The anchor count was parsed and checked above, before the dialog was shown.
                ApplyGuildParam param = new ApplyGuildParam(inputMobile, inputName, anchorNum, "");
                // The request runs through CoroutineLauncher on the view model, and this handler
                // returns Unit at once without waiting for it.
                CoroutineLauncher.launch(viewModel, new CreateGuildSuspendLambda(viewModel, param, null));
            }
        }
        return Unit.INSTANCE;
    }
}
