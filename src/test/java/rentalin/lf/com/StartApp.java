/*
 * Starts StubServer on the sample data folder and launches MainActivity through Robolectric. For
 * each ViewPager tab it switches to the tab, lets three seconds of real time pass with the main
 * looper running, and lays the whole window out at 1080 by 1920. It then prints the tab's title
 * followed by every visible non-empty text. collect walks the view tree depth first, so texts come
 * out in view-tree order. Nothing is asserted: the output goes to standard out.
 */
package rentalin.lf.com;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import rentalin.lf.com.ui.activity.MainActivity;

/**
 * The start: the stand-in server with its sample data (stubs/data), MainActivity launched under Robolectric as a
 * device would, each tab given time to load, and what the screen shows printed. Not a test (no *Test name):
 * run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        TestSupport.serve("stubs/data");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        androidx.viewpager.widget.ViewPager pager = activity.findViewById(R.id.viewpager);
        for (int tab = 0; tab < pager.getAdapter().getCount(); tab++) {
            pager.setCurrentItem(tab, false);
            TestSupport.idleFor(3000);
            View root = activity.getWindow().getDecorView();
            // The explicit measure and layout give every view real bounds, which collect's
            // getGlobalVisibleRect check depends on.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            List<String> texts = new ArrayList<>();
            collect(root, texts);
            System.out.println("=== " + pager.getAdapter().getPageTitle(tab) + " ===");
            for (String text : texts) {
                System.out.println(text);
            }
        }
    }

    private static void collect(View view, List<String> texts) {
        // A hidden view, or one lying wholly outside the 1080 by 1920 window, is skipped together
        // with all its children, so pager pages beside the current one print nothing.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
