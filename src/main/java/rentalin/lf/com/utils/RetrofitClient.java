/*
 * Lazily builds and caches one Retrofit API proxy per backend: the main server, YouTube, a news
 * API and the livescore service. Each proxy takes its own base URL from the build configuration
 * and uses Gson for JSON conversion. Each getter creates its proxy on first use and returns the
 * same instance afterwards, so all callers share one client per backend.
 */
package rentalin.lf.com.utils;

import rentalin.lf.com.BuildConfig;
import rentalin.lf.com.interfaces.LivescoreServerApi;
import rentalin.lf.com.interfaces.NewsapiServerApi;
import rentalin.lf.com.interfaces.ServerApi;
import rentalin.lf.com.interfaces.YoutubeServerApi;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    /**
     * Each of these is null until the matching getter is first called, and from then on that
     * getter returns it unchanged.
     */
    private static ServerApi retrofitServer;
    private static YoutubeServerApi retrofitYoutube;
    private static NewsapiServerApi retrofitNewsapi;
    private static LivescoreServerApi livescoreServerApi;

    /**
     * baseUrl throws IllegalArgumentException if the configured URL cannot be parsed as an HTTP
     * URL, so a bad build value fails on the first call to this getter rather than at startup.
     */
    public static ServerApi getApiClientServer() {
        if (retrofitServer == null) {
            retrofitServer = new Retrofit.Builder()
                    .baseUrl(BuildConfig.BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ServerApi.class);
        }
        return retrofitServer;
    }

    public static YoutubeServerApi getApiClientYoutube() {
        if (retrofitYoutube == null) {
            retrofitYoutube = new Retrofit.Builder()
                    .baseUrl(BuildConfig.BASE_URL_YOUTUBE)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(YoutubeServerApi.class);
        }
        return retrofitYoutube;
    }

    public static NewsapiServerApi getApiClientNewsapi() {
        if (retrofitNewsapi == null) {
            retrofitNewsapi = new Retrofit.Builder()
                    .baseUrl(BuildConfig.BASE_URL_NEWSAPI)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(NewsapiServerApi.class);
        }
        return retrofitNewsapi;
    }

    public static LivescoreServerApi getApiClientLivescore() {
        if (livescoreServerApi == null) {
            livescoreServerApi = new Retrofit.Builder()
                    .baseUrl(BuildConfig.BASE_URL_LIVESCORE)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(LivescoreServerApi.class);
        }
        return livescoreServerApi;
    }
}
