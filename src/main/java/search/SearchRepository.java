package search;

import app.search.SearchApiService;
import repository.BaseRepository;

/**
 * Repository of the search screen; the api is set by the view-model factory right after construction.
 */
public final class SearchRepository extends BaseRepository {

    public SearchApiService api;
}
