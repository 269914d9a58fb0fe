package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.common.ui.ApiViewModel;
import app.common.ui.DefaultViewModel;

import com.star.cosmo.common.ui.CommonViewModel;

/**
 * Builds {@link CommonViewModel} from the common remote and local repositories. The application
 * holds one (CommonApplication.commonViewModelFactory) for every screen that shares those view models.
 */
public final class CommonViewModelFactory implements ViewModelProvider.Factory {
    private final ApiViewModel repository;
    private final DefaultViewModel localRepository;

    public CommonViewModelFactory(ApiViewModel repository, DefaultViewModel localRepository) {
        this.repository = repository;
        this.localRepository = localRepository;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(CommonViewModel.class)) {
            return (T) new CommonViewModel(repository, localRepository);
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
