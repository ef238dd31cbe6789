/*
 * Checks how PushTokenRequest.sendPushToken reports a token handed to
 * MyFirebaseMessagingService.onNewToken. With no stored old token it POSTs tokenPush with the
 * token and the user's league, team and app version. With a different old token it PUTs
 * updateToken carrying both tokens. In either case TAG_OLD_PUSH_TOKEN ends up holding the new
 * token once the request completes, and each test waits on that before reading the stub server's
 * log.
 */
package rentalin.lf.com.notif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import rentalin.lf.com.TestSupport;
import rentalin.lf.com.fcm.MyFirebaseMessagingService;
import rentalin.lf.com.utils.Constants;
import rentalin.lf.com.utils.PushTokenRequest;
import rentalin.lf.com.utils.Utils;
import stubs.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PushTokenTest {

    @Test
    public void newTokenIsRegisteredAtStart() throws Exception {
        StubServer server = TestSupport.serve("notif");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Robolectric.setupService(MyFirebaseMessagingService.class).onNewToken("token-a");

        PushTokenRequest.sendPushToken(activity);
        TestSupport.idleUntil(() -> "token-a".equals(Utils.obtenerPreferenciaString(activity, Constants.TAG_OLD_PUSH_TOKEN, null)));

        // The first recorded body is parsed as JSON; league 4 and team SAC are the same values the
        // other tests in this package expect.
        JsonObject body = new Gson().fromJson(server.received("POST tokenPush").get(0), JsonObject.class);
        assertEquals("token-a", body.get("token").getAsString());
        assertEquals(4, body.get("league").getAsInt());
        assertEquals("SAC", body.get("team").getAsString());
        assertEquals("2.3.11", body.get("versionName").getAsString());
        // A first registration must not also send an update.
        assertTrue(server.received("PUT updateToken").isEmpty());
    }

    @Test
    public void changedTokenReplacesTheOldOneOnTheServer() throws Exception {
        StubServer server = TestSupport.serve("notif");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Storing token-a as the old token before token-b arrives is what turns the request into
        // an update rather than a registration.
        Utils.guardarPreferenciaString(activity, Constants.TAG_OLD_PUSH_TOKEN, "token-a");
        Robolectric.setupService(MyFirebaseMessagingService.class).onNewToken("token-b");

        PushTokenRequest.sendPushToken(activity);
        TestSupport.idleUntil(() -> "token-b".equals(Utils.obtenerPreferenciaString(activity, Constants.TAG_OLD_PUSH_TOKEN, null)));

        JsonObject body = new Gson().fromJson(server.received("PUT updateToken").get(0), JsonObject.class);
        assertEquals("token-b", body.get("new_token").getAsString());
        assertEquals("token-a", body.get("old_token").getAsString());
        // An update must not also register the token afresh.
        assertTrue(server.received("POST tokenPush").isEmpty());
    }
}
