/*
 * Handles Firebase Cloud Messaging callbacks: a new push token is saved to preferences, and each
 * data message is sent to one of three handlers depending on which keys it carries. A match
 * message stores two reminder rows in the database and sets an alarm for each, keyed by the row
 * id, so the alarm can later find its row. A cancel message deletes all those rows. An
 * outdated-app message copies its flag and texts into preferences. Any exception thrown while
 * handling a message is caught and reported as a tracking event instead of being rethrown.
 */
package rentalin.lf.com.fcm;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import rentalin.lf.com.database.DBWrapper;
import rentalin.lf.com.model.MatchNotification;
import rentalin.lf.com.utils.AlarmUtils;
import rentalin.lf.com.utils.DateUtils;
import rentalin.lf.com.utils.Utils;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String GAME_ID = "game_id";
    private static final String TIME = "time";
    private static final String HOME = "home";
    private static final String AWAY = "away";
    private static final String CANCEL_NOTIFICATION = "cancel_notification";
    private static final String OUTDATED_APP = "outdated_app";
    private static final String OUTDATED_TITLE = "outdated_title";
    private static final String OUTDATED_TEXT = "outdated_text";
    private static final String OUTDATED_BUTTON = "outdated_button";
    private static final String OUTDATED_NEW_PACKAGE = "outdated_new_package";

    @Override
    public void onNewToken(String pushToken) {
        // A null or empty token is ignored, so a stored token is never replaced by a blank one.
        if (pushToken != null && !pushToken.isEmpty()) {
            Utils.guardarPreferenciaString(getApplicationContext(), "PUSH_TOKEN", pushToken);
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        try {
            Map<String, String> data = remoteMessage.getData();
            // All four match keys must be present. This branch is tested first, so a payload that
            // also carries the cancel or outdated key is still handled as a match message.
            if (data.containsKey(GAME_ID) && data.containsKey(TIME) && data.containsKey(HOME) && data.containsKey(AWAY)) {
                voteMatchStrategy(data);
            } else if (data.containsKey(CANCEL_NOTIFICATION)) {
                cancelNotificationStrategy();
            } else if(data.containsKey(OUTDATED_APP)) {
                outdatedAppStrategy(data);
            }
        } catch (Exception e) {
        	// Parse errors from bad numbers end up here, recorded with the exception text under
        	// FAILED_PUSH_RECEIVED; the message is then dropped.
        	Map<String, String> map = new HashMap<>();
            map.put("CODE_ERROR", e.toString());
            Utils.trackEvent("FAILED_PUSH_RECEIVED", map);
        }
    }

    private void voteMatchStrategy(Map<String, String> data) throws Exception {
        int gameId = Integer.parseInt(data.get(GAME_ID));
        // Epoch milliseconds, since it is compared with Date.getTime().
        long unixTime = Long.parseLong(data.get(TIME));
        Date now = new Date();
        long timeDifference = unixTime - now.getTime();
        // Games whose start time has already passed schedule nothing.
        if (timeDifference > 0) {
            // The Android DateUtils is fully qualified because the app's own DateUtils is
            // imported. Example: a game 3 hours away gets its vote reminder 60 minutes before
            // kickoff; a game 30 minutes away gets it immediately.
            Date timeToRemember = timeDifference > android.text.format.DateUtils.HOUR_IN_MILLIS ? DateUtils.addMinutes(new Date(unixTime), -60) : new Date();
            schedulearNotification(data.get(HOME), data.get(AWAY), gameId, unixTime, timeToRemember.getTime(), MatchNotification.VOTE_MATCH_TYPE);
            // The second row fires at kickoff itself.
            schedulearNotification(data.get(HOME), data.get(AWAY), gameId, unixTime, unixTime, MatchNotification.SOON_START_MATCH_TYPE);
        }
    }

    /**
     * The time argument is the match start stored in the row; timeToRemember is when the alarm
     * goes off.
     */
    private void schedulearNotification(String home, String away, int gameId, long time, long timeToRemember, int type) {
        MatchNotification matchNotification = new MatchNotification().setHome(home)
                .setAway(away)
                .setGameId(gameId)
                .setTime(time)
                .setType(type);
        // The long row id is cast to int so it can serve as the alarm id; -1 is treated as a
        // failed save, and no alarm is set.
        int notificationId = (int) DBWrapper.saveMatchNotification(getApplicationContext(), matchNotification);
        if (notificationId == -1) {
            return;
        }
        matchNotification.setId(notificationId);
        AlarmUtils.setReminder(getApplicationContext(), timeToRemember, matchNotification.getId());
    }

    private void outdatedAppStrategy(Map<String, String> data) throws Exception{
        // The comparison is case-sensitive, so any value other than exactly "true" stores false.
        boolean outdatedApp = data.get(OUTDATED_APP).equals("true");
        Utils.guardarPreferenciaBoolean(getApplicationContext(), "OUTDATED_APP", outdatedApp);

        // Each optional text that is missing is deleted, so values from an earlier outdated
        // message never linger.
        if (data.containsKey(OUTDATED_TEXT)) {
            Utils.guardarPreferenciaString(getApplicationContext(), "OUTDATED_TEXT", data.get(OUTDATED_TEXT));
        } else {
            Utils.deletePreferencia(getApplicationContext(), "OUTDATED_TEXT");
        }

        if (data.containsKey(OUTDATED_TITLE)) {
            Utils.guardarPreferenciaString(getApplicationContext(), "OUTDATED_TITLE", data.get(OUTDATED_TITLE));
        } else {
            Utils.deletePreferencia(getApplicationContext(), "OUTDATED_TITLE");
        }

        if (data.containsKey(OUTDATED_BUTTON)) {
            Utils.guardarPreferenciaString(getApplicationContext(), "OUTDATED_BUTTON", data.get(OUTDATED_BUTTON));
        } else {
            Utils.deletePreferencia(getApplicationContext(), "OUTDATED_BUTTON");
        }

        if (data.containsKey(OUTDATED_NEW_PACKAGE)) {
            Utils.guardarPreferenciaString(getApplicationContext(), "OUTDATED_NEW_PACKAGE", data.get(OUTDATED_NEW_PACKAGE));
        } else {
            Utils.deletePreferencia(getApplicationContext(), "OUTDATED_NEW_PACKAGE");
        }
    }

    /**
     * Drops every pending match reminder: an alarm that still fires finds no row and shows nothing.
     */
    private void cancelNotificationStrategy() {
        DBWrapper.deleteAllMatchNotification(getApplicationContext());
    }

}
