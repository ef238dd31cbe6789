/*
 * Gives typed access to the views of the fragment_detail_nhl_game_info layout. These include text
 * views paired by Home and Away suffixes, two icon and name pairs, two RecyclerViews, a
 * CustomQuestions view and several containers and info text views. The static inflate overloads
 * pass that layout id to DataBindingUtil, and bind wraps a view that is already inflated. The
 * protected constructor stores each found view once in a final field. The class holds references
 * only: filling the texts, icons and lists is left to the code that holds the binding.
 */
package rentalin.lf.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import rentalin.lf.com.R;
import rentalin.lf.com.ui.custom.CustomQuestions;

public abstract class FragmentDetailNhlGameInfoBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout content;

    /**
     * The Away and Home text views come in six pairs that share a prefix: first, second, third,
     * ot, so and total. Only ot and so also have a Header view.
     */
    @NonNull
    public final AppCompatTextView firstPointAway;

    @NonNull
    public final AppCompatTextView firstPointHome;

    @NonNull
    public final RelativeLayout firstSeparator;

    @NonNull
    public final LinearLayout infoExtra;

    @NonNull
    public final NestedScrollView nestedScrollview;

    @NonNull
    public final RelativeLayout news;

    @NonNull
    public final AppCompatTextView otPointAway;

    @NonNull
    public final AppCompatTextView otPointHeader;

    @NonNull
    public final AppCompatTextView otPointHome;

    @NonNull
    public final CustomQuestions questions;

    /**
     * Neither RecyclerView gets an adapter or layout manager from this class; code using the
     * binding must attach both before any item is shown.
     */
    @NonNull
    public final RecyclerView recyclerviewNews;

    @NonNull
    public final RecyclerView recyclerviewVideos;

    /**
     * Icons are image views while the names next to them are text views, so a side's picture and
     * its name are set through different views and calls.
     */
    @NonNull
    public final AppCompatImageView resultAwayIcon;

    @NonNull
    public final AppCompatTextView resultAwayName;

    @NonNull
    public final AppCompatImageView resultHomeIcon;

    @NonNull
    public final AppCompatTextView resultHomeName;

    @NonNull
    public final AppCompatTextView secondPointAway;

    @NonNull
    public final AppCompatTextView secondPointHome;

    @NonNull
    public final RelativeLayout secondSeparator;

    @NonNull
    public final AppCompatTextView soPointAway;

    @NonNull
    public final AppCompatTextView soPointHeader;

    @NonNull
    public final AppCompatTextView soPointHome;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final LinearLayout tableResults;

    @NonNull
    public final AppCompatTextView thirdPointAway;

    @NonNull
    public final AppCompatTextView thirdPointHome;

    @NonNull
    public final AppCompatTextView titleNews;

    @NonNull
    public final AppCompatTextView titleVideos;

    @NonNull
    public final AppCompatTextView totalPointAway;

    @NonNull
    public final AppCompatTextView totalPointHome;

    @NonNull
    public final AppCompatTextView tvInfo;

    @NonNull
    public final AppCompatTextView venueInfo;

    @NonNull
    public final RelativeLayout videos;

    /**
     * Passes the component, root view and observed local field count to ViewDataBinding, then
     * copies each of the 34 views into its field. The parameters follow the alphabetical order of
     * the fields, and most neighbours share AppCompatTextView, so swapping firstPointAway and
     * firstPointHome would still compile yet put each side's text in the other's view.
     */
    protected FragmentDetailNhlGameInfoBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, RelativeLayout content, AppCompatTextView firstPointAway,
            AppCompatTextView firstPointHome, RelativeLayout firstSeparator, LinearLayout infoExtra,
            NestedScrollView nestedScrollview, RelativeLayout news, AppCompatTextView otPointAway,
            AppCompatTextView otPointHeader, AppCompatTextView otPointHome,
            CustomQuestions questions, RecyclerView recyclerviewNews,
            RecyclerView recyclerviewVideos, AppCompatImageView resultAwayIcon,
            AppCompatTextView resultAwayName, AppCompatImageView resultHomeIcon,
            AppCompatTextView resultHomeName, AppCompatTextView secondPointAway,
            AppCompatTextView secondPointHome, RelativeLayout secondSeparator,
            AppCompatTextView soPointAway, AppCompatTextView soPointHeader,
            AppCompatTextView soPointHome, SwipeRefreshLayout swipeRefreshLayout,
            LinearLayout tableResults, AppCompatTextView thirdPointAway,
            AppCompatTextView thirdPointHome, AppCompatTextView titleNews,
            AppCompatTextView titleVideos, AppCompatTextView totalPointAway,
            AppCompatTextView totalPointHome, AppCompatTextView tvInfo,
            AppCompatTextView venueInfo, RelativeLayout videos) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.firstPointAway = firstPointAway;
        this.firstPointHome = firstPointHome;
        this.firstSeparator = firstSeparator;
        this.infoExtra = infoExtra;
        this.nestedScrollview = nestedScrollview;
        this.news = news;
        this.otPointAway = otPointAway;
        this.otPointHeader = otPointHeader;
        this.otPointHome = otPointHome;
        this.questions = questions;
        this.recyclerviewNews = recyclerviewNews;
        this.recyclerviewVideos = recyclerviewVideos;
        this.resultAwayIcon = resultAwayIcon;
        this.resultAwayName = resultAwayName;
        this.resultHomeIcon = resultHomeIcon;
        this.resultHomeName = resultHomeName;
        this.secondPointAway = secondPointAway;
        this.secondPointHome = secondPointHome;
        this.secondSeparator = secondSeparator;
        this.soPointAway = soPointAway;
        this.soPointHeader = soPointHeader;
        this.soPointHome = soPointHome;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tableResults = tableResults;
        this.thirdPointAway = thirdPointAway;
        this.thirdPointHome = thirdPointHome;
        this.titleNews = titleNews;
        this.titleVideos = titleVideos;
        this.totalPointAway = totalPointAway;
        this.totalPointHome = totalPointHome;
        this.tvInfo = tvInfo;
        this.venueInfo = venueInfo;
        this.videos = videos;
    }

    /**
     * Uses the default component; root only lends layout parameters unless attachToRoot is true,
     * in which case the inflated view is also added to root.
     */
    @NonNull
    public static FragmentDetailNhlGameInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The explicit generic argument types the result that DataBindingUtil returns for
     * fragment_detail_nhl_game_info; the other inflate and bind overloads route here, to the
     * two-argument inflate or to bind with a component.
     */
    @NonNull
    public static FragmentDetailNhlGameInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        return DataBindingUtil.<FragmentDetailNhlGameInfoBinding>inflate(inflater, R.layout.fragment_detail_nhl_game_info, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the returned root is detached and takes no layout parameters from a
     * container.
     */
    @NonNull
    public static FragmentDetailNhlGameInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDetailNhlGameInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Passing null as the parent with attachToRoot false is what keeps the root detached for
        // the overload above.
        return DataBindingUtil.<FragmentDetailNhlGameInfoBinding>inflate(inflater, R.layout.fragment_detail_nhl_game_info, null, false, component);
    }

    /**
     * Wraps an already inflated view instead of inflating a new one, using the default component.
     */
    public static FragmentDetailNhlGameInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDetailNhlGameInfoBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // The result of ViewDataBinding.bind is cast to this type, so the view has to come from
        // fragment_detail_nhl_game_info for the cast to hold.
        return (FragmentDetailNhlGameInfoBinding)bind(component, view, R.layout.fragment_detail_nhl_game_info);
    }
}
