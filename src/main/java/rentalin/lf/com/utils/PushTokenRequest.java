/*
 * Sends the current push token to the app server. sendPushToken reads the token and the last
 * registered token from preferences and chooses one of two calls. Both calls go through
 * TokenCallback, which on a 200 records the sent token as registered and otherwise logs a failure
 * event. The stored old token links runs together, because it is written only after the server has
 * accepted a token.
 */
package rentalin.lf.com.utils;

import android.content.Context;

import rentalin.lf.com.BuildConfig;
import rentalin.lf.com.model.push.PostRequest;
import rentalin.lf.com.model.push.PostResponse;
import rentalin.lf.com.model.push.PutUpdateTokensRequest;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registers the push token that MyFirebaseMessagingService stored with the app server. When the token
 * differs from the one registered before (OLD_PUSH_TOKEN), the server swaps the old token for the new one,
 * so the team and match subscriptions follow it.
 */
public class PushTokenRequest {

    public static void sendPushToken(Context context) {
        // The application context is kept because the callbacks run after the call returns, when
        // the caller's context may be gone.
        final Context appContext = context.getApplicationContext();
        final String token = Utils.obtenerPreferenciaString(appContext, Constants.TAG_PUSH_TOKEN, null);
        // No token yet: the next start tries again.
        if (token == null) {
            return;
        }
        String oldToken = Utils.obtenerPreferenciaString(appContext, Constants.TAG_OLD_PUSH_TOKEN, null);
        // When the tokens match, or none was registered yet, a plain save is sent. Example: old A
        // and current B sends an update from A to B, while old B and current B sends a save.
        if (oldToken != null && !oldToken.equals(token)) {
            RetrofitClient.getApiClientServer().putUpdateToken(new PutUpdateTokensRequest()
                    .setNewToken(token)
                    .setOldToken(oldToken)).enqueue(new TokenCallback<Object>(appContext, token));
        } else {
            // The version name is sent on every start, so the server knows each token's app version.
            RetrofitClient.getApiClientServer().saveTokenPush(new PostRequest()
                    .setToken(token)
                    .setLeague(BuildConfig.LUNOSOFTWARE_LEAGUE_ID)
                    .setTeam(BuildConfig.LUNOSOFTWARE_ABBREV)
                    .setVersionName(BuildConfig.VERSION_NAME)).enqueue(new TokenCallback<PostResponse>(appContext, token));
        }
    }

    /**
     * Only a 200 makes the token the registered one; a failure is tracked and the next start tries again.
     */
    private static class TokenCallback<T> implements Callback<T> {

        private final Context context;
        private final String token;

        TokenCallback(Context context, String token) {
            this.context = context;
            this.token = token;
        }

        @Override
        public void onResponse(Call<T> call, Response<T> response) {
            // Any other code, including other 2xx codes, leaves the old token as it is, so the
            // same request is chosen on the next call.
            if (response.code() == 200) {
                Utils.guardarPreferenciaString(context, Constants.TAG_OLD_PUSH_TOKEN, token);
            } else {
                Map<String, String> map = new HashMap<>();
                map.put(Constants.KEY_CODE, String.valueOf(response.code()));
                Utils.trackEvent(Constants.KEY_FAILED_SEND_TOKEN, map);
            }
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            Map<String, String> map = new HashMap<>();
            // The throwable's message is the only detail kept for network errors and for responses
            // that could not be read.
            map.put(Constants.KEY_MESSAGE, t.getMessage());
            Utils.trackEvent(Constants.KEY_FAILED_SEND_TOKEN, map);
        }
    }
}
