/*
 * Shared helpers for the video tests: a database reset, the Videos fragment hosted as a tab, and a
 * forced layout so list rows exist.
 */
package rentalin.lf.com.videos;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;

import rentalin.lf.com.TestSupport;
import rentalin.lf.com.ui.fragment.VideosFragment;

/**
 * The Videos tab as MainActivity shows it: the fragment in a page under the view with id coordinator.
 */
final class VideosHost {

    private VideosHost() {
    }

    /**
     * The database helper is process-wide and would keep the previous test's database.
     */
    static void resetDatabase() throws Exception {
        TestSupport.resetSingletons();
    }

    static AppCompatActivity start() {
        return TestSupport.hostAsTab(new VideosFragment());
    }

    /**
     * Nothing draws under Robolectric: lays the list out so its rows exist.
     */
    static RecyclerView laidOut(RecyclerView list) {
        // Exactly 480 by 800 pixels. Only rows that fit in that height are created, so the tests
        // read positions near the top.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list;
    }
}
