/*
 * Application class; all startup behavior comes from BaseApplication.
 */
package com.star.cosmo;

import app.di.BaseApplication;

public final class CosmoApplication extends BaseApplication {
}
