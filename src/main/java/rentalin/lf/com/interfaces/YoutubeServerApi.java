/*
 * Retrofit declarations for two YouTube Data API v3 lookups, channels and search, each passing the
 * API key as a query parameter; maxResults is sent as a string and response bodies stay untyped.
 */
package rentalin.lf.com.interfaces;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface YoutubeServerApi {

    @GET("youtube/v3/channels")
    Call<Object> channels(@Query("key") String apiKey,
                          @Query("forUsername") String forUsername,
                          @Query("part") String part);

    @GET("youtube/v3/search")
    Call<Object> search(@Query("key") String apiKey,
                        @Query("channelId") String channelId,
                        @Query("part") String part,
                        @Query("order") String order,
                        @Query("maxResults") String maxResults);
}
