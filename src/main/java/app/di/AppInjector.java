/*
 * Single hook that takes the CosmoApplication instance to inject.
 */
package app.di;

import com.star.cosmo.CosmoApplication;

public interface AppInjector {
    void injectApp(CosmoApplication cosmoApplication);
}
