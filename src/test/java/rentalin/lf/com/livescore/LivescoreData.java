/*
 * Builds the JSON feeds that the livescore tests read, writes them under DIR and serves that
 * folder over HTTP, so every game time is computed from the current clock instead of being fixed
 * in a file. A test first writes its games with game and writeGames, then calls serve, then swaps
 * Picasso's global instance with useStandInLogos and puts it back afterwards with restorePicasso.
 * host, rows, pull and text then drive the fragment under Robolectric: host attaches it to a
 * themed activity, rows forces a layout pass so the bound rows exist, and pull fires the refresh
 * listener the way a gesture would.
 */
package rentalin.lf.com.livescore;

import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.squareup.picasso.Picasso;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import rentalin.lf.com.R;
import rentalin.lf.com.TestSupport;
import stubs.StubServer;

/**
 * The livescore tests' data, written at test time so that game days are relative to today, served from
 * target/test-data/livescore; the fragment hosted as MainActivity's tab hosts it; logos redirected to the
 * stand-in.
 */
final class LivescoreData {

    /**
     * This path is relative to the test run's working directory, and write and serve both resolve
     * against it, so the files a test writes are the ones that get served.
     */
    static final Path DIR = Paths.get("target/test-data/livescore");

    private LivescoreData() {
    }

    static StubServer serve() throws Exception {
        // The logo is copied on every call with REPLACE_EXISTING, so calling serve again after a
        // stop, as the retry test does, does not fail on the existing file.
        Files.createDirectories(DIR.resolve("img"));
        Files.copy(Paths.get("src/main/res/drawable/ic_without_logo14.png"), DIR.resolve("img/logo.png"),
                StandardCopyOption.REPLACE_EXISTING);
        // Returns the server so that a test can stop it and later call serve again.
        return TestSupport.serve("../../../../" + DIR);
    }

    /** A game of the feed; the favourite "SAC" carries a name that every league's table keeps. */
    static JsonObject game(int id, ZonedDateTime start, int status, String period,
                           String away, int awayScore, String home, int homeScore) {
        JsonObject g = new JsonObject();
        g.addProperty("GameID", id);
        // Encodes the start as "/Date(" plus the epoch milliseconds plus the zone offset in
        // pattern xx plus ")/". For example, a start at epoch 1000 ms in a zone at -05:00 gives
        // "/Date(1000-0500)/".
        g.addProperty("StartTime", "/Date(" + start.toInstant().toEpochMilli()
                + DateTimeFormatter.ofPattern("xx").format(start) + ")/");
        g.addProperty("Status", status);
        g.addProperty("Period", period);
        g.addProperty("GameTime", 0);
        // Team ids are derived from the game id, so no two games in one feed share a team id: game
        // 2 gets 21 for away and 22 for home.
        g.addProperty("AwayTeamID", id * 10 + 1);
        g.addProperty("AwayTeamAbbrev", away);
        g.addProperty("AwayTeamName", name(away));
        g.addProperty("AwayScore", awayScore);
        g.addProperty("HomeTeamID", id * 10 + 2);
        g.addProperty("HomeTeamAbbrev", home);
        g.addProperty("HomeTeamName", name(home));
        g.addProperty("HomeScore", homeScore);
        return g;
    }

    /**
     * Only "SAC" maps to a real name; any other abbreviation becomes "Team " plus itself, so "EEE"
     * gives "Team EEE", which is what the row assertions compare.
     */
    static String name(String abbrev) {
        return abbrev.equals("SAC") ? "Sacramento Kings" : "Team " + abbrev;
    }

    /**
     * Stamps every game with the league, changing the passed JsonObjects in place, and overwrites
     * the league's whole file. A second call for the same league therefore replaces the games
     * rather than adding to them.
     */
    static void writeGames(int league, JsonObject... games) throws IOException {
        JsonArray array = new JsonArray();
        for (JsonObject g : games) {
            g.addProperty("League", league);
            array.add(g);
        }
        write("livescore/games/" + league + ".json", array.toString());
    }

    /**
     * Creates any missing parent folders and replaces an existing file with the UTF-8 bytes of
     * json.
     */
    static void write(String path, String json) throws IOException {
        Path file = DIR.resolve(path);
        Files.createDirectories(file.getParent());
        Files.write(file, json.getBytes("UTF-8"));
    }

    /** Every image Picasso loads comes from the stand-in; returns the instance to put back. */
    static Picasso useStandInLogos() throws ReflectiveOperationException {
        // Whatever URL the app asks for, every request is rewritten to the one served logo on
        // TestSupport's port, so loading logos needs no outside network.
        Picasso logos = new Picasso.Builder(RuntimeEnvironment.getApplication())
                .requestTransformer(request -> request.buildUpon()
                        .setUri(Uri.parse("http://127.0.0.1:" + TestSupport.port() + "/img/logo.png")).build())
                .build();
        // The new instance goes straight into Picasso's static field, so Picasso.get() returns it
        // from here on. The previous value, which is null if no singleton was made yet, is handed
        // back.
        return setPicasso(logos);
    }

    /** Puts back the instance useStandInLogos replaced and stops the stand-in one. */
    static void restorePicasso(Picasso previous) throws ReflectiveOperationException {
        // setPicasso returns the instance it removes, which is the one useStandInLogos built, and
        // that instance is shut down.
        setPicasso(previous).shutdown();
    }

    private static Picasso setPicasso(Picasso picasso) throws ReflectiveOperationException {
        // Reads and writes the private static field by reflection; the caller must keep the
        // returned value in order to undo the swap.
        Field singleton = Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        Picasso previous = (Picasso) singleton.get(null);
        singleton.set(null, picasso);
        return previous;
    }

    /** A plain AppCompatActivity with the app's theme holding the fragment, as MainActivity's tab does. */
    static ActivityController<AppCompatActivity> host(Fragment fragment) {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup so that it is in place when setup runs onCreate and the
        // content views are inflated.
        controller.get().setTheme(R.style.styleDefault);
        controller.setup();
        // commitNow runs the transaction synchronously, so the fragment's view exists by the time
        // host returns.
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        return controller;
    }

    /** The bound rows, laid out at phone size. */
    static List<View> rows(Fragment fragment) {
        RecyclerView list = fragment.requireView().findViewById(R.id.recyclerview);
        // Without an explicit measure and layout the RecyclerView creates no child views here.
        // 1080 by 4000 pixels is tall enough for every row the tests write, and only rows that fit
        // in that height are returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<View> rows = new ArrayList<>();
        // Children come back in layout order, so index 0 is the top row.
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** What the pull gesture ends in: the layout's refresh listener. */
    static void pull(SwipeRefreshLayout swipe) throws ReflectiveOperationException {
        // The listener is held in a private field with no getter, so it is read by reflection.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // The spinner is turned on first, as the gesture would do, so that a following waitLoaded
        // has a refresh whose end it can wait for.
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }

    /**
     * Throws ClassCastException if id is not a TextView, and NullPointerException if id is absent
     * from view.
     */
    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
