/*
 * Shows the user's level on the level screen: initView writes a placeholder, loadData launches
 * FetchUserLevel with a callback, and a successful reply reaches showLevel, which writes "Lv.N"
 * into the page's text.
 */
package app.level.ui;

import androidx.lifecycle.ViewModelProvider;

import com.star.cosmo.business.data.UserLevel;
import com.star.cosmo.business.ui.BusinessViewModel;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;

import businessvm.FetchUserLevel;
import coroutine.CoroutineLauncher;
import toast.ToastUtil;

/**
 * "My level" page of the level screen: shows the user's level, read from the server each time the
 * page loads.
 */
public final class LevelFragment extends BaseHiltFragment<LevelPageBinding, BusinessViewModel> {

    @Override
    public LevelPageBinding createBinding() {
        return LevelPageBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(LevelPageBinding binding) {
        // Placeholder shown until the level reply arrives.
        binding.text.setText("Lv.-");
    }

    @Override
    public void observeViewModel() {
    }

    @Override
    public void loadData() {
        // Scoped to this fragment rather than its activity.
        BusinessViewModel viewModel = new ViewModelProvider(this).get(BusinessViewModel.class);
        LiveRequestCallback<UserLevel> callback = new LiveRequestCallback<UserLevel>(this) {
            @Override
            public void onSuccessful(BaseResponse<UserLevel> response) {
                UserLevel level = response.getData();
                // Only code 200 with data shows the level; any other reply toasts its message and
                // leaves the text as it was, e.g. the placeholder.
                if (response.getCode() == 200 && level != null) {
                    showLevel(level.getUserLevel());
                } else {
                    ToastUtil.show(response.getMsg());
                }
            }
        };
        CoroutineLauncher.launch(viewModel, new FetchUserLevel(viewModel, callback, null));
    }

    /** Shows level as "Lv.N" while the page has its view. */
    public void showLevel(int level) {
        // Read once into a local so the check and the write use the same binding.
        LevelPageBinding binding = this.binding;
        if (binding != null) {
            binding.text.setText("Lv." + level);
        }
    }
}
