package login;

import android.view.View;

import com.star.cosmo.main.user.FirstLoginInfoSelectActivity;

import app.binding.FirstLoginInfoBinding;
import cn.tjldxq.tuyin.R;

/**
 * The boy option on the first-login screen: sets gender 1, shows only the boy icon as selected and
 * rechecks whether next can be enabled. The girl option is handled by FormClickListener.
 */
public final class SelectClickListener implements View.OnClickListener {
    public final FirstLoginInfoSelectActivity activity;
    public final FirstLoginInfoBinding binding;

    public SelectClickListener(FirstLoginInfoSelectActivity activity, FirstLoginInfoBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        activity.genderIndex = 1;
        binding.ivBoy.setImageResource(R.mipmap.main_log_on_boy_grey_img_select);
        binding.ivGirl.setImageResource(R.mipmap.main_log_on_girl_grey_img);
        activity.updateNextButton();
    }
}
