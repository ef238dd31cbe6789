/*
 * Tests the article screen. Tapping a row in the news list starts WebViewActivity with the entry's
 * id; that screen loads the stored link and toggles a favourite flag in the database. An Item
 * passed whole with shouldSave false loads its link with the favourite animation hidden. Each test
 * resets the process-wide singletons before initialising the libraries.
 */
package rentalin.lf.com.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rentalin.lf.com.R;
import rentalin.lf.com.TestSupport;
import rentalin.lf.com.database.DBWrapper;
import rentalin.lf.com.model.Item;
import rentalin.lf.com.ui.activity.WebViewActivity;
import rentalin.lf.com.ui.custom.CustomLottieToolbar;
import rentalin.lf.com.ui.fragment.NewsFragment;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Before
    public void setUp() throws Exception {
        NewsHost.resetSingletons();
        TestSupport.initLibraries();
    }

    @Test
    public void tappedRowOpensTheArticleWhichCanBeMarkedFavourite() {
        // One hour back, so the saved entry is older than the refresh time written on the next
        // line.
        long idTime = System.currentTimeMillis() - 3600_000L;
        NewsHost.saveEntry(idTime, "Stored");
        NewsHost.setLastRefresh(System.currentTimeMillis());
        NewsFragment fragment = NewsHost.start();

        // The click goes to the row's foreground view, not to the row itself.
        NewsHost.row(fragment, 0).findViewById(R.id.foreground).performClick();
        Intent intent = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        // The extra carries the entry's idTime, the same value the database keys it by. The
        // default 0 would expose a missing extra.
        assertEquals(idTime, intent.getLongExtra("item_id", 0));

        // setup() runs create, start and resume, so the page has been requested before its URL is
        // read.
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.webView);
        assertEquals("https://news.example.org/" + idTime, shadowOf(webView).getLastLoadedUrl());

        CustomLottieToolbar toolbar = activity.findViewById(R.id.lottieToolbar);
        toolbar.getLottieAnimation().performClick();
        // getEntrada takes the id as a String, so idTime is converted. Each click on the animation
        // flips the stored flag, first on and then off.
        assertTrue(DBWrapper.getEntrada(activity, String.valueOf(idTime)).isFavourite());
        toolbar.getLottieAnimation().performClick();
        assertFalse(DBWrapper.getEntrada(activity, String.valueOf(idTime)).isFavourite());
        // unmarking plays the mark backwards
        assertTrue(toolbar.getLottieAnimation().getSpeed() < 0);
    }

    @Test
    public void matchNewsOpensWholeWithoutAFavouriteMark() {
        // This Item is never saved to the database; it reaches the activity only through the
        // "item" extra.
        Item item = new Item();
        item.setId_time(1L);
        item.setTitle("Match news");
        item.setLink("https://news.example.org/match");
        item.setShouldSave(false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("item", item);

        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();

        assertEquals("https://news.example.org/match", shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());
        // With shouldSave false the favourite animation is GONE, so there is nothing to tap.
        assertEquals(View.GONE, ((CustomLottieToolbar) activity.findViewById(R.id.lottieToolbar)).getLottieAnimationVisibility());
    }
}
