package app.level.ui;

import com.star.cosmo.business.ui.BusinessViewModel;

/**
 * "Level rules" page of the level screen: explains how the user level grows.
 */
public final class LevelRulesFragment extends BaseHiltFragment<LevelPageBinding, BusinessViewModel> {

    @Override
    public LevelPageBinding createBinding() {
        return LevelPageBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(LevelPageBinding binding) {
        binding.text.setSingleLine(false);
        binding.text.setText("用户等级由在平台累计消费的钻石决定，消费越多等级越高；等级提升后立即生效。");
    }

    @Override
    public void observeViewModel() {
    }

    @Override
    public void loadData() {
    }
}
