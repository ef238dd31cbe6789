package rentalin.lf.com.videos;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

import rentalin.lf.com.R;
import rentalin.lf.com.database.DBHandler;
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
        Field db = DBHandler.class.getDeclaredField("mInstance");
        db.setAccessible(true);
        DBHandler previous = (DBHandler) db.get(null);
        if (previous != null) {
            previous.close();
        }
        db.set(null, null);
    }

    static AppCompatActivity start() {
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
        activity.getSupportFragmentManager().beginTransaction().add(page.getId(), new VideosFragment()).commitNow();
        controller.start().resume().visible();
        return activity;
    }

    /**
     * Nothing draws under Robolectric: lays the list out so its rows exist.
     */
    static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list;
    }
}
