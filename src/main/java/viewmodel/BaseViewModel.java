package viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Common parent of the app's view models, so the base screens can bound their VM type. Concrete
 * with a public no-arg constructor, so screens without their own model can create it through the
 * default factory.
 */
public class BaseViewModel extends ViewModel {
}
