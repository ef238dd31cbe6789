/*
 * Retrofit declaration of the app's own backend: version check, push-token registration per team
 * and match, questions, news, and banner ordering. Each method returns an unexecuted Call whose
 * JSON body is parsed into the given model or left untyped.
 */
package rentalin.lf.com.interfaces;

import rentalin.lf.com.model.OrderAds;
import rentalin.lf.com.model.VersionResponse;
import rentalin.lf.com.model.push.PostResponse;
import rentalin.lf.com.model.push.PutUpdateTokensRequest;
import rentalin.lf.com.model.push.match.DeleteRequest;
import rentalin.lf.com.model.question.PostRequest;
import rentalin.lf.com.model.question.PutRequest;
import rentalin.lf.com.model.question.Question;
import rentalin.lf.com.model.server.News;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface ServerApi {
    @GET("versionCode")
    Call<VersionResponse> getversionCode(@Query("packageName") String packageName);

    @PUT("updateToken")
    Call<Object> putUpdateToken(@Body PutUpdateTokensRequest request);

    @POST("questions")
    @Headers({"Content-Type: application/json"})
    Call<List<Question>> postQuestions(@Body PostRequest postRequest);

    /**
     * Void means the response body is discarded; only success or failure matters.
     */
    @PUT("questions")
    Call<Void> putQuestions(@Body PutRequest postRequest);

    @GET("news")
    Call<List<News>> getNews(@Query("team") String teamId, @Query("league") int leagueId);

    /**
     * Fully qualified request types are needed because PostRequest and DeleteRequest exist in
     * several packages.
     */
    @POST("tokenPushTeam")
    Call<Object> saveTokenPushTeam(@Body rentalin.lf.com.model.push.team.PostRequest postRequest);

    @HTTP(method = "DELETE", path = "tokenPushTeam", hasBody = true)
    Call<Object> deleteTokenPushTeam(@Body rentalin.lf.com.model.push.team.DeleteRequest deleteRequest);

    @POST("tokenPushMatch")
    Call<Object> saveTokenPushMatch(@Body rentalin.lf.com.model.push.match.PostRequest postRequest);

    @HTTP(method = "DELETE", path = "tokenPushMatch", hasBody = true)
    Call<Object> deleteTokenPushMatch(@Body DeleteRequest deleteRequest);

    @POST("tokenPush")
    Call<PostResponse> saveTokenPush(@Body rentalin.lf.com.model.push.PostRequest postRequest);

    /**
     * A null version omits the X-Version header; league and team are sent as strings.
     */
    @GET("orderBanners")
    Call<OrderAds> getOrderAds(@Header("X-Version") Integer packageVersion, @Query("league") String league, @Query("team") String teamId);
}
