/*
 * Helpers for the news tests. They seed the app's database and preferences, host a NewsFragment as
 * a tab, and read back its list, its refresh state and its rows. Callers reset the singletons
 * first. They save entries and set the last-refresh time before calling start, so the data is in
 * place when the fragment is hosted.
 */
package rentalin.lf.com.news;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import rentalin.lf.com.R;
import rentalin.lf.com.TestSupport;
import rentalin.lf.com.database.DBWrapper;
import rentalin.lf.com.model.Item;
import rentalin.lf.com.ui.fragment.NewsFragment;
import rentalin.lf.com.utils.Utils;

/**
 * The news tab as MainActivity shows it: the fragment in a page inside the view with id coordinator.
 */
final class NewsHost {

    /**
     * Holds only static helpers and is never instantiated.
     */
    private NewsHost() {
    }

    /**
     * The database helper and the request queue are process-wide and would outlive this test's application.
     */
    static void resetSingletons() throws Exception {
        TestSupport.resetSingletons();
    }

    static NewsFragment start() {
        NewsFragment fragment = new NewsFragment();
        TestSupport.hostAsTab(fragment);
        return fragment;
    }

    static RecyclerView list(NewsFragment fragment) {
        return fragment.requireView().findViewById(R.id.recyclerview);
    }

    static boolean refreshing(NewsFragment fragment) {
        return ((SwipeRefreshLayout) fragment.requireView().findViewById(R.id.swipeRefreshLayout)).isRefreshing();
    }

    static View row(NewsFragment fragment, int position) {
        RecyclerView list = list(fragment);
        // A RecyclerView creates view holders only during a measure and layout pass, so the list
        // is given an exact 480 by 800 pixel frame first. If the position is not laid out,
        // findViewForAdapterPosition returns null and reading itemView throws a
        // NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static void saveEntry(long idTime, String title) {
        DBWrapper.saveEntrada(RuntimeEnvironment.getApplication(), idTime, title, "https://news.example.org/" + idTime, "", 0);
    }

    static void setLastRefresh(long time) {
        // The key is a literal here, so it must match the key the app reads for the last news
        // refresh.
        Utils.guardarPreferenciaLong(RuntimeEnvironment.getApplication(), "TAG_LAST_OBTENER_NEWS", time);
    }

    static List<String> storedTitles() {
        List<String> titles = new ArrayList<>();
        // Titles come back in the order DBWrapper.getEntradas returns them, and any caller
        // comparing lists depends on that order.
        for (Item item : DBWrapper.getEntradas(RuntimeEnvironment.getApplication())) {
            titles.add(item.getTitle());
        }
        return titles;
    }
}
