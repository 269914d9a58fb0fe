package app.di;

import app.api.ApiComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * This is the activity-level contract, combining the app injector and the API component.
 */
public abstract class ActivityComponentBase implements AppInjector, ApiComponent, ok.a_2.a_3, dagger.hilt.android.internal.managers.c_2.a_2, GeneratedComponent {
}
