package app.di;

import dagger.hilt.internal.GeneratedComponent;

/**
 * This is the singleton-level contract. SingletonComponentImpl must implement the methods these
 * interfaces declare.
 */
public abstract class SingletonComponentBase implements nk.a_2, dagger.hilt.android.internal.managers.a_2.a_3, dagger.hilt.android.internal.managers.c_2.c_3, GeneratedComponent {
}
