package androidx.databinding;

/**
 * The data-binding component that the build generates for the app. The app's binding adapters are all
 * static, so it has no members.
 */
public interface DataBindingComponent {
}
