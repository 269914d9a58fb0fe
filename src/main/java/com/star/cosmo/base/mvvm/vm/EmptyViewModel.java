/*
 * View model with no state of its own, adding nothing to BaseViewModel.
 */
package com.star.cosmo.base.mvvm.vm;

import viewmodel.BaseViewModel;

public final class EmptyViewModel extends BaseViewModel {
}
