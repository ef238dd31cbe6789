/*
 * Retrofit call to a news search endpoint, sending the API key as a header and returning the
 * parsed body untyped.
 */
package rentalin.lf.com.interfaces;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface NewsapiServerApi {

    @GET("v2/everything")
    Call<Object> getNews(@Header("X-Api-Key") String apiKey,
                         @Query("q") String q,
                         @Query("language") String language,
                         @Query("sources") String sources);
}
