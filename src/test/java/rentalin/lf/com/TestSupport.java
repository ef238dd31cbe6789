/*
 * Shared setup for the Robolectric tests. serve stops any previous StubServer, clears the
 * DBHandler, VolleyS and Picasso singletons through reflection, starts a new server on port() over
 * the chosen data folder and grants the notification permission. The static server field is the
 * only state carried between calls, so serve must run before test code touches the network, and
 * each call replaces the previous folder. Because the main looper is paused, callbacks that
 * network threads post to it run only inside idleUntil or idleFor, which tests call after every
 * action that waits on an answer. hostAsTab mounts a single fragment under a coordinator with the
 * id R.id.coordinator.
 */
package rentalin.lf.com;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import rentalin.lf.com.database.DBHandler;
import rentalin.lf.com.volley.VolleyS;
import stubs.StubServer;

/**
 * What the host plays under Robolectric: the stand-in server on the stubs port with a test's own data, the
 * library init that a device's manifest merge would run (Picasso), and waiting for network answers on the
 * paused main looper.
 */
public final class TestSupport {

    /**
     * Holds the server from the latest serve call, or null before the first call, and is stopped
     * at the start of the next call.
     */
    private static StubServer server;

    private TestSupport() {
    }

    /**
     * Shows the fragment as MainActivity shows a tab: a page under the coordinator that snackbars use.
     */
    public static AppCompatActivity hostAsTab(Fragment fragment) {
        // The theme is set before create and setContentView, so the AppCompat views the fragment
        // inflates find their attributes. The page gets a generated id because the fragment
        // transaction needs a container id.
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        AppCompatActivity activity = controller.get();
        activity.setTheme(R.style.styleDefault);
        controller.create();
        CoordinatorLayout coordinator = new CoordinatorLayout(activity);
        coordinator.setId(R.id.coordinator);
        FrameLayout page = new FrameLayout(activity);
        page.setId(View.generateViewId());
        coordinator.addView(page, new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        activity.setContentView(coordinator);
        // commitNow attaches the fragment synchronously, so its view exists before the lifecycle
        // is moved on to resumed and visible.
        activity.getSupportFragmentManager().beginTransaction().add(page.getId(), fragment).commitNow();
        controller.start().resume().visible();
        return activity;
    }

    public static int port() {
        // The port comes from the stubs.port system property and defaults to 8089; a non-numeric
        // value makes parseInt throw NumberFormatException.
        return Integer.parseInt(System.getProperty("stubs.port", "8089"));
    }

    /**
     * Serves the folder src/test/resources/data/{name} (or the sample data, "stubs/data") until the next call.
     */
    public static StubServer serve(String name) throws IOException {
        if (server != null) {
            server.stop();
        }
        // A name starting with stubs/ is taken relative to the working directory, as "stubs/data"
        // is; any other name, such as "detail", resolves to src/test/resources/data/detail.
        Path dir = name.startsWith("stubs/") ? Paths.get(name) : Paths.get("src/test/resources/data", name);
        try {
            // Singletons are cleared before the new server starts, so nothing reuses a queue or
            // database handle from the previous test's application.
            resetSingletons();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        server = StubServer.start(port(), dir);
        initLibraries();
        // the user has allowed notifications, as MainActivity asks at start
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        return server;
    }

    /**
     * Each test gets a new application, as a new process would: the database and request queue singletons of
     * the previous one are closed and dropped.
     */
    public static void resetSingletons() throws ReflectiveOperationException {
        // Both mInstance fields are private, so they are read and cleared reflectively. If either
        // field is renamed, getDeclaredField throws, and serve rethrows that as
        // IllegalStateException.
        Field db = DBHandler.class.getDeclaredField("mInstance");
        db.setAccessible(true);
        if (db.get(null) != null) {
            ((DBHandler) db.get(null)).close();
            db.set(null, null);
        }
        Field volley = VolleyS.class.getDeclaredField("mInstance");
        volley.setAccessible(true);
        VolleyS queue = (VolleyS) volley.get(null);
        if (queue != null) {
            // Stopping the queue ends its dispatcher threads before the reference is dropped, so
            // the next getInstance builds a fresh queue.
            queue.getRequestQueue().stop();
            volley.set(null, null);
        }
    }

    /**
     * A new Picasso for each test: Robolectric ends the previous test's handler threads that it uses.
     */
    public static void initLibraries() {
        try {
            // Picasso.setSingletonInstance refuses to run while a singleton already exists, so the
            // private field is cleared first.
            Field singleton = Picasso.class.getDeclaredField("singleton");
            singleton.setAccessible(true);
            singleton.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Picasso.setSingletonInstance(new Picasso.Builder(RuntimeEnvironment.getApplication())
                .downloader(new OkHttp3Downloader(new OkHttpClient.Builder().addInterceptor(TestSupport::loopbackOnly).build()))
                .build());
    }

    /**
     * Images come only from this machine: a logo URL of an outside host answers 404 without leaving it.
     */
    private static Response loopbackOnly(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        if (request.url().host().equals("127.0.0.1")) {
            return chain.proceed(request);
        }
        return new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(404).message("outside host")
                .body(ResponseBody.create(null, new byte[0])).build();
    }

    /**
     * Runs the main looper until the condition holds; fails after ten seconds.
     */
    public static void idleUntil(BooleanSupplier condition) {
        // The deadline is wall-clock time, not the looper's clock, because the answers come from
        // the server's and the queue's real threads.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting on the main looper");
            }
            // Each pass runs every message already due on the main looper, then sleeps 20 ms so
            // network threads have time to post their results.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // On interrupt the flag is restored and the wait ends without checking the
                // condition again or failing.
                Thread.currentThread().interrupt();
                return;
            }
        }
        // One last idle runs whatever was posted together with the change that satisfied the
        // condition.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lets the given real time pass with the main looper running, its clock moving along (delayed posts run).
     */
    public static void idleFor(long millis) {
        // Unlike idleUntil, each pass also moves the looper clock on by 20 ms, so postDelayed work
        // falling inside the span runs. For example, idleFor(1000) makes at most about 50 passes
        // and advances roughly one second of looper time.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
