/*
 * Abstract type joining the app injector, the dialog ApiComponent, Hilt's singleton-level entry
 * points and SingletonComponent into one type. It declares no members, so a concrete subclass
 * supplies every method.
 */
package app.di;

import ui.dialog.ApiComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ActivityComponentBase implements AppInjector, ApiComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
}
