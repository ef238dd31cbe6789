package rentalin.lf.com.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import rentalin.lf.com.receiver.AlarmReceiver;

public class AlarmUtils {
    public static final String KEY_MATCH_ID = "MATCH_ID";

    /**
     * Schedules an RTC_WAKEUP broadcast to AlarmReceiver at the wall-clock time `when`, given in
     * epoch milliseconds, and carries the match id under KEY_MATCH_ID.
     */
    public static void setReminder(Context ctx, long when, int id) {

        ComponentName receiver = new ComponentName(ctx, AlarmReceiver.class);
        PackageManager pm = ctx.getPackageManager();

        // The receiver is enabled at run time so that the alarm can be delivered to it.
        pm.setComponentEnabledSetting(receiver,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);

        Intent getReminderService = new Intent(ctx, AlarmReceiver.class);
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_MATCH_ID, id);
        getReminderService.putExtras(bundle);

        // The request code is the reminder's id, so every reminder gets its own PendingIntent and
        // the earlier reminders stay scheduled, even when two are set within the same millisecond.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(ctx, id, getReminderService, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);

        alarmManager.set(AlarmManager.RTC_WAKEUP, when, pendingIntent);
    }

}
