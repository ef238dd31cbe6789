/*
 * Robolectric tests that send match data messages straight into MyFirebaseMessagingService and
 * check what follows. They read the reminder alarms from the shadow AlarmManager and tie each
 * alarm to its stored row through the match id extra in its saved intent. Then they fire the
 * alarms, wait for the shadow NotificationManager to post, and follow the activities each
 * notification's tap starts. The context and both shadows are shared by every helper, and
 * TestSupport.serve("notif") runs before each test.
 */
package rentalin.lf.com.notif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowBroadcastReceiver;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.HashMap;
import java.util.Map;

import rentalin.lf.com.TestSupport;
import rentalin.lf.com.database.DBWrapper;
import rentalin.lf.com.fcm.MyFirebaseMessagingService;
import rentalin.lf.com.model.MatchNotification;
import rentalin.lf.com.model.livescore.Match;
import rentalin.lf.com.model.livescore.Team;
import rentalin.lf.com.receiver.AlarmReceiver;
import rentalin.lf.com.ui.activity.MainActivity;
import rentalin.lf.com.ui.activity.detail.NBALivescoreDetailActivity;
import rentalin.lf.com.utils.AlarmUtils;

/**
 * A match push, its two reminders, the alarm's notification and its tap, as the system runs them.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchPushTest {

    /**
     * One hour in milliseconds, 3,600,000, used for match start times and reminder offsets.
     */
    private static final long HOUR = 60 * 60 * 1000L;

    private final Application context = RuntimeEnvironment.getApplication();
    private ShadowAlarmManager alarms;
    private ShadowNotificationManager notifications;

    @Before
    public void setUp() throws Exception {
        // Called before the shadows are taken, so each test starts after this support step.
        TestSupport.serve("notif");
        alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        notifications = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    /**
     * Arguments are read as key, value pairs, so a later duplicate key overwrites the earlier one.
     * An odd count throws ArrayIndexOutOfBoundsException: ("a","1","b") reaches i=2 and reads
     * index 3.
     */
    static void push(String... keyValues) {
        Map<String, String> data = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            data.put(keyValues[i], keyValues[i + 1]);
        }
        // The message is handed straight to a service instance built by Robolectric, so its
        // handling runs on the test thread before push returns.
        Robolectric.setupService(MyFirebaseMessagingService.class)
                .onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com").setData(data).build());
    }

    static void pushMatch(int gameId, long time, String home, String away) {
        // A data payload holds only strings, so the id and start time are sent as decimal text.
        push("game_id", String.valueOf(gameId), "time", String.valueOf(time), "home", home, "away", away);
    }

    private MatchNotification row(ScheduledAlarm alarm) {
        // The alarm's pending intent carries the row id, and a missing extra gives -1. The tests
        // read a null result as the reminder row having been deleted.
        return DBWrapper.getMatchNotification(context,
                shadowOf(alarm.operation).getSavedIntent().getIntExtra(AlarmUtils.KEY_MATCH_ID, -1));
    }

    private ScheduledAlarm alarm(int gameId, int type) {
        // Linear search that skips alarms whose row is gone and matches both game and reminder
        // type. It throws AssertionError so the test fails with a readable message.
        for (ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            MatchNotification row = row(alarm);
            if (row != null && row.getGameId() == gameId && row.getType() == type) {
                return alarm;
            }
        }
        throw new AssertionError("no reminder of type " + type + " for game " + gameId);
    }

    /** Taps the notification and gives the activity it started. */
    private Intent tap(Notification notification) throws Exception {
        notification.contentIntent.send();
        // Pops the most recently recorded activity start, so each tap must be read before the next
        // one.
        return shadowOf(context).getNextStartedActivity();
    }

    @Test
    public void matchPushRemindsAndTheTapOpensTheMatch() throws Exception {
        // Three hours ahead keeps both reminders in the future: with now = T, start = T+10,800,000
        // and the vote reminder is at T+7,200,000.
        long start = System.currentTimeMillis() + 3 * HOUR;
        pushMatch(4002, start, "SAC", "LAL");

        // One push schedules exactly two reminders, a vote one and a start one.
        assertEquals(2, alarms.getScheduledAlarms().size());
        ScheduledAlarm vote = alarm(4002, MatchNotification.VOTE_MATCH_TYPE);
        ScheduledAlarm soon = alarm(4002, MatchNotification.SOON_START_MATCH_TYPE);
        assertEquals(start - HOUR, vote.triggerAtTime);
        assertEquals(start, soon.triggerAtTime);
        MatchNotification voteRow = row(vote);

        alarms.fireAlarm(vote);
        // The notification id is the game id, so the wait ends once game 4002's notification is
        // posted.
        TestSupport.idleUntil(() -> notifications.getNotification(4002) != null);

        Notification notification = notifications.getNotification(4002);
        // The away team is named first: home SAC and away LAL give Lakers vs. Kings.
        assertEquals("Los Angeles Lakers vs. Sacramento Kings", notification.extras.getString(Notification.EXTRA_TITLE));
        Intent opened = tap(notification);
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(4002, ((Match) opened.getSerializableExtra(MainActivity.EXTRA_MATCH)).getGameID());
        // MainActivity, started by the tap, opens the match detail
        ShadowActivity main = shadowOf(Robolectric.buildActivity(MainActivity.class, opened).setup().get());
        // Started activities are popped in order until the detail screen appears.
        Intent detail = main.getNextStartedActivity();
        while (!NBALivescoreDetailActivity.class.getName().equals(detail.getComponent().getClassName())) {
            detail = main.getNextStartedActivity(); // the start's other screens (this data's version is outdated)
        }
        assertEquals(NBALivescoreDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen gets the same match under the same extra key the tap used.
        assertEquals(4002, ((Match) detail.getSerializableExtra(MainActivity.EXTRA_MATCH)).getGameID());
        // shown once: the row is gone, the start reminder stays
        assertNull(DBWrapper.getMatchNotification(context, voteRow.getId()));
        assertNotNull(row(soon));
    }

    @Test
    public void eachNotificationOpensItsOwnMatch() throws Exception {
        // BOS vs MIA is shown because BOS is followed
        Team boston = new Team();
        boston.setTeamID(2);
        boston.setTeamAbbrev("BOS");
        DBWrapper.saveTeamSubscribed(context, boston);
        long start = System.currentTimeMillis() + 3 * HOUR;
        pushMatch(4002, start, "SAC", "LAL");
        // Starts one hour after game 4002, so its vote reminder is due when 4002's game starts.
        pushMatch(4003, start + HOUR, "BOS", "MIA");

        alarms.fireAlarm(alarm(4002, MatchNotification.VOTE_MATCH_TYPE));
        alarms.fireAlarm(alarm(4003, MatchNotification.VOTE_MATCH_TYPE));
        TestSupport.idleUntil(() -> notifications.getNotification(4002) != null && notifications.getNotification(4003) != null);

        // Each tap is checked against its own game id, so the two notifications must not share one
        // pending intent's extras.
        assertEquals(4002, ((Match) tap(notifications.getNotification(4002)).getSerializableExtra("MATCH")).getGameID());
        assertEquals(4003, ((Match) tap(notifications.getNotification(4003)).getSerializableExtra("MATCH")).getGameID());
    }

    @Test
    public void theAlarmsBroadcastStaysOpenUntilItsNotificationIsShown() throws Exception {
        pushMatch(4002, System.currentTimeMillis() + 3 * HOUR, "SAC", "LAL");
        alarms.fireAlarm(alarm(4002, MatchNotification.VOTE_MATCH_TYPE));
        TestSupport.idleUntil(() -> notifications.getNotification(4002) != null);

        ShadowBroadcastReceiver receiver = null;
        // Scans every registered receiver and keeps the last AlarmReceiver found.
        for (ShadowApplication.Wrapper wrapper : shadowOf(context).getRegisteredReceivers()) {
            if (wrapper.getBroadcastReceiver() instanceof AlarmReceiver) {
                receiver = shadowOf(wrapper.getBroadcastReceiver());
            }
        }
        // the process is kept while the game is fetched, and let go once the notification is out
        assertTrue(receiver.wentAsync());
        // A done future means the pending result from goAsync was finished.
        assertTrue(shadowOf(receiver.getOriginalPendingResult()).getFuture().isDone());
    }

    @Test
    public void startReminderOutsideItsWindowShowsNothingAndStays() {
        pushMatch(4002, System.currentTimeMillis() + 3 * HOUR, "SAC", "LAL");
        // At three hours out, firing the start reminder now puts it outside its window.
        ScheduledAlarm soon = alarm(4002, MatchNotification.SOON_START_MATCH_TYPE);
        MatchNotification soonRow = row(soon);

        alarms.fireAlarm(soon);
        TestSupport.idleUntil(() -> true);

        assertTrue(notifications.getAllNotifications().isEmpty());
        // The row is kept so the reminder can still show when it fires within its window.
        assertNotNull(DBWrapper.getMatchNotification(context, soonRow.getId()));
    }

    @Test
    public void cancelPushDropsThePendingReminders() {
        pushMatch(4002, System.currentTimeMillis() + 3 * HOUR, "SAC", "LAL");
        ScheduledAlarm vote = alarm(4002, MatchNotification.VOTE_MATCH_TYPE);
        ScheduledAlarm soon = alarm(4002, MatchNotification.SOON_START_MATCH_TYPE);

        // A cancel message carries no game id, yet it drops the pending reminders scheduled for
        // game 4002.
        push("cancel_notification", "true");

        assertNull(row(vote));
        assertNull(row(soon));
        // The vote alarm from before the cancel is still fired, and with its row gone it must post
        // nothing.
        alarms.fireAlarm(vote);
        TestSupport.idleUntil(() -> true);
        assertTrue(notifications.getAllNotifications().isEmpty());
    }
}
