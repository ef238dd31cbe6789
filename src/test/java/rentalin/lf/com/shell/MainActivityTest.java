/*
 * Tests what MainActivity does on start: its tab titles, the splash that hides within two seconds
 * of looper time, the pruning of stored entries and the rate-app dialog driven by a launch counter
 * in preferences. Database rows and preferences go through the application context and outlive
 * each built activity within a test, which the launch-counter tests rely on when they build
 * several activities in a row.
 */
package rentalin.lf.com.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.tabs.TabLayout;
import com.hsalf.smilerating.SmileRating;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import rentalin.lf.com.R;
import rentalin.lf.com.TestSupport;
import rentalin.lf.com.database.DBWrapper;
import rentalin.lf.com.model.Item;
import rentalin.lf.com.ui.activity.MainActivity;
import rentalin.lf.com.utils.Constants;
import rentalin.lf.com.utils.Utils;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The application context the activity reads too, so entries and preferences written here are
     * what it finds on start.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        TestSupport.serve("shell");
    }

    @Test
    public void startsWithItsTabsUnderTheSplashThatLeaves() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tabs);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        assertEquals("[News, Videos, Scores, Teams]", titles.toString());
        View splash = activity.findViewById(R.id.splash);
        assertEquals(View.VISIBLE, splash.getVisibility());
        // Visible right after setup and gone after two seconds of looper time, so the hiding is
        // posted with a delay of at most two seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, splash.getVisibility());
    }

    @Test
    public void startDropsOldAndFutureEntriesButKeepsFavourites() {
        long now = System.currentTimeMillis();
        // One day in milliseconds, 86,400,000; the L suffix keeps the product a long.
        long day = 24 * 3600_000L;
        // Entries 40 and 41 days old, the second with last argument 1, and one a day old; after
        // start only the day-old entry and the flagged 41-day-old one remain, listed in that
        // order.
        DBWrapper.saveEntrada(context, now - 40 * day, "Old", "https://n.example/old", null, 0);
        DBWrapper.saveEntrada(context, now - 41 * day, "Old favourite", "https://n.example/fav", null, 1);
        DBWrapper.saveEntrada(context, now - day, "Recent", "https://n.example/recent", null, 0);
        Robolectric.buildActivity(MainActivity.class).setup();
        List<String> titles = new ArrayList<>();
        for (Item item : DBWrapper.getEntradas(context)) {
            titles.add(item.getTitle());
        }
        assertEquals("[Recent, Old favourite]", titles.toString());
    }

    @Test
    public void rateDialogComesOnTheFifthLaunchAndAGoodRatingGoesToTheStore() {
        // Counter at 3: this launch shows no dialog and the next one does, so each launch counts
        // up and the dialog comes when the counter reaches 5.
        Utils.guardarPreferenciaInteger(context, Constants.TAG_CANT_LAUNCHER, 3);
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(null, ShadowDialog.getLatestDialog());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((SmileRating) dialog.findViewById(R.id.smileRating)).setSelectedSmile(4);
        // Index 4 counts as a good rating; index 0 in the low-rating test yields "1 stars", so the
        // stars reported are the index plus one.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=rentalin.lf.com.kingsnews", store.getDataString());
        assertTrue(Utils.obtenerPreferenciaBoolean(context, Constants.TAG_SHOWED_RATE_APP, false));

        // Once the rating is stored, a later launch makes no new dialog: the latest one is still
        // the old instance.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void aLowRatingLeadsToTheFeedbackMail() {
        // Counter at 4, so this first launch is already the fifth.
        Utils.guardarPreferenciaInteger(context, Constants.TAG_CANT_LAUNCHER, 4);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog rate = (AlertDialog) ShadowDialog.getLatestDialog();
        ((SmileRating) rate.findViewById(R.id.smileRating)).setSelectedSmile(0);
        rate.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog mail = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(mail != rate && mail.isShowing());
        mail.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The started intent is a chooser; the mail intent itself sits in its EXTRA_INTENT extra.
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(email.getStringExtra(Intent.EXTRA_SUBJECT).contains("1 stars"));
    }

}
