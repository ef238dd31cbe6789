/*
 * Checks two settings screens. Turning off the SettingsActivity notifications switch stops a fired
 * match reminder from posting anything. The TimeConfigurationActivity 12/24-hour choice becomes
 * what DateUtils reports. Each test reopens its screen afterwards to show the choice was stored,
 * not only displayed.
 */
package rentalin.lf.com.notif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.SwitchCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import rentalin.lf.com.R;
import rentalin.lf.com.TestSupport;
import rentalin.lf.com.ui.activity.SettingsActivity;
import rentalin.lf.com.ui.activity.TimeConfigurationActivity;
import rentalin.lf.com.utils.DateUtils;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private final Application context = RuntimeEnvironment.getApplication();

    @Test
    public void notificationsSwitchedOffPostNothing() throws Exception {
        TestSupport.serve("notif");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        SwitchCompat enabled = settings.findViewById(R.id.switchNotifications);
        assertTrue(enabled.isChecked());
        // The switch starts checked, as asserted just above, so one click turns notifications off.
        enabled.performClick();

        // Reuses the match push helper: game 4002, three hours ahead, schedules its reminders, and
        // the next one is fired straight away.
        MatchPushTest.pushMatch(4002, System.currentTimeMillis() + 3 * 60 * 60 * 1000L, "SAC", "LAL");
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // peekNextScheduledAlarm gives the earliest alarm. By the trigger times checked in
        // MatchPushTest, that is the vote reminder one hour before start.
        shadowOf(alarmManager).fireAlarm(shadowOf(alarmManager).peekNextScheduledAlarm());
        ShadowNotificationManager notifications = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
        // the channel is made just before the switch is read
        TestSupport.idleUntil(() -> !notifications.getNotificationChannels().isEmpty());

        // The alarm fired and the channel exists, yet nothing was posted.
        assertTrue(notifications.getAllNotifications().isEmpty());
        // A freshly built activity reads the stored setting, so this shows the off state was
        // persisted.
        assertFalse(Robolectric.buildActivity(SettingsActivity.class).setup().get()
                .<SwitchCompat>findViewById(R.id.switchNotifications).isChecked());
    }

    @Test
    public void twelveHourChoiceIsWhatTheListsRead() {
        TimeConfigurationActivity screen = Robolectric.buildActivity(TimeConfigurationActivity.class).setup().get();
        AppCompatRadioButton format12 = screen.findViewById(R.id.format12);
        AppCompatRadioButton format24 = screen.findViewById(R.id.format24);
        // 24-hour is the default choice.
        assertTrue(format24.isChecked());

        format12.performClick();

        assertFalse(format24.isChecked());
        // DateUtils reads the same stored choice the screen wrote, and a new screen built below
        // must show 12-hour checked.
        assertEquals(DateUtils.FORMAT_HOUR_12, DateUtils.getFormatHourSelected(context));
        assertTrue(Robolectric.buildActivity(TimeConfigurationActivity.class).setup().get()
                .<AppCompatRadioButton>findViewById(R.id.format12).isChecked());
    }
}
