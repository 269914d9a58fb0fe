package com.star.cosmo.search.bean;

/**
 * One entry of the search result list (SearchViewModel.resultLiveData). No screen reads its fields yet,
 * so it carries none.
 */
public final class ResultEntity {
}
