package app.search;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.search.bean.SearchResult;

import kotlin.coroutines.Continuation;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit service of the search endpoints, created from the app's Retrofit instance (AppComponent).
 */
public interface SearchApiService {

    /** Rooms and users whose name or number contains the body's "keyword". */
    @POST("v1/search/search")
    Object search(@Body RequestBody body, Continuation<? super BaseResponse<SearchResult>> continuation);
}
