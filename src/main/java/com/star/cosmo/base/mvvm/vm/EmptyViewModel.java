package com.star.cosmo.base.mvvm.vm;

import mvvm.BaseViewModel;

/**
 * Adds no state or behaviour to BaseViewModel.
 */
public final class EmptyViewModel extends BaseViewModel {
}
