package rentalin.lf.com.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/**
 * Posts one notification through a single shared channel, opening the intent given at construction
 * when tapped.
 */
public class NotificationsUtils {

    private NotificationManager notificationManager;
    private NotificationCompat.Builder mBuilder;
    private Context context;
    private Intent intent;

    private static final String CHANNEL_ID = "channel-01";
    private static final String CHANNEL_NAME = "channel-name";

    public NotificationsUtils(Context context, Intent intent){
        this.context = context;
        this.intent = intent;
    }

    /**
     * The icon is used on Lollipop and newer, smallIcon on older versions; idNotification lets a
     * later call with the same id replace this notification.
     */
    public void showNotification(int idNotification, String title, String content, int icon, int smallIcon) {
        notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Create the notification channel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Recreating a channel that already exists keeps the user's settings for it, so
            // calling this on every notification is harmless.
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance);
            notificationManager.createNotificationChannel(channel);
        }

        mBuilder =
                new NotificationCompat.Builder(context, CHANNEL_ID)
                        .setContentTitle(title)
                        .setAutoCancel(true)
                        .setVibrate(new long[]{500, 1000, 1000})
                        .setLights(Color.RED, 1, 0)
                        .setContentText(content);

        //Obtenemos el recurso de imagen para la version correspondiente
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mBuilder.setSmallIcon(icon);// Recurso de imagen
        } else {
            mBuilder.setSmallIcon(smallIcon);
        }

        //Ademas del mensaje de notificacion anadimos mas informacion
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle(mBuilder);
        bigTextStyle.bigText(content);
        bigTextStyle.setBigContentTitle(title);

        sendNotification(idNotification);
    }

    private void sendNotification(int idNotification){
        // Notifications are on unless the user has turned off ENABLED_NOTIFICATIONS; when off, the
        // built notification is dropped.
        boolean enabledNotification = Utils.obtenerPreferenciaBoolean(context, "ENABLED_NOTIFICATIONS", true);
        if (enabledNotification){
            //Preparamos la notificacion para ser lanzada
            Intent i = intent;
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
            stackBuilder.addNextIntent(i);
            // El stackBuilder contiene el "stack" de navegacion de regreso de nuestro intent
            // One PendingIntent per notification id, so each notification keeps its own extras.
            PendingIntent pendingIntent = stackBuilder.getPendingIntent(idNotification, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            mBuilder.setContentIntent(pendingIntent);
            //Lanzamos la notificacion
            notificationManager.notify(idNotification, mBuilder.build());
        }
    }
}
