package com.star.cosmo.web.ui;

import app.pages.WebApiHolder;

import viewmodel.BaseViewModel;

/**
 * View model of WebActivity; it only carries the web repository, as the page itself runs in the
 * WebView.
 */
public final class WebViewModel extends BaseViewModel {
    public final WebApiHolder repository;

    public WebViewModel(WebApiHolder repository) {
        this.repository = repository;
    }
}
