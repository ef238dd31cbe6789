/*
 * Typed view holder for the NBA team-stats screen, covering twenty-two views of
 * fragment_detail_nba_team_stats: nine CustomCompareLine rows, three CustomCompareBar bars, five
 * AppCompatTextView titles, four RelativeLayout containers and a SwipeRefreshLayout. The protected
 * constructor stores each view in a public final field once the base class is set up, and a
 * concrete subclass supplies the views. Static inflate and bind methods look the layout up through
 * DataBindingUtil and cast the binding to this type, using the default DataBindingComponent when
 * the caller passes none.
 */
package rentalin.lf.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import rentalin.lf.com.R;
import rentalin.lf.com.ui.custom.CustomCompareBar;
import rentalin.lf.com.ui.custom.CustomCompareLine;

public abstract class FragmentDetailNbaTeamStatsBinding extends ViewDataBinding {

    //views
    @NonNull
    public final CustomCompareLine assists;

    @NonNull
    public final CustomCompareLine blockedShots;

    @NonNull
    public final RelativeLayout content;

    @NonNull
    public final RelativeLayout contentRebounds;

    @NonNull
    public final RelativeLayout contentScoring;

    @NonNull
    public final RelativeLayout contentTeamStats;

    /**
     * Bars pair with lines: fieldGoalBar with fieldGoalsLine, reboundsBar with reboundsLine, and
     * threePointerBar with threePointersLine. The bar names are singular where the line names are
     * plural.
     */
    @NonNull
    public final CustomCompareBar fieldGoalBar;

    @NonNull
    public final AppCompatTextView fieldGoalTitle;

    @NonNull
    public final CustomCompareLine fieldGoalsLine;

    @NonNull
    public final CustomCompareLine freeThrowsLine;

    @NonNull
    public final AppCompatTextView keyScoringTitle;

    @NonNull
    public final CustomCompareLine personalFouls;

    @NonNull
    public final CustomCompareBar reboundsBar;

    @NonNull
    public final CustomCompareLine reboundsLine;

    @NonNull
    public final AppCompatTextView reboundsTitle;

    @NonNull
    public final CustomCompareLine steals;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final AppCompatTextView teamStatsTitle;

    @NonNull
    public final CustomCompareBar threePointerBar;

    @NonNull
    public final AppCompatTextView threePointerTitle;

    @NonNull
    public final CustomCompareLine threePointersLine;

    @NonNull
    public final CustomCompareLine turnovers;

    /**
     * The twenty-two parameters come in alphabetical field order. Nine share CustomCompareLine and
     * five share AppCompatTextView, so two swapped arguments of the same type compile but wire the
     * wrong views.
     */
    protected FragmentDetailNbaTeamStatsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , CustomCompareLine assists
        , CustomCompareLine blockedShots
        , RelativeLayout content
        , RelativeLayout contentRebounds
        , RelativeLayout contentScoring
        , RelativeLayout contentTeamStats
        , CustomCompareBar fieldGoalBar
        , AppCompatTextView fieldGoalTitle
        , CustomCompareLine fieldGoalsLine
        , CustomCompareLine freeThrowsLine
        , AppCompatTextView keyScoringTitle
        , CustomCompareLine personalFouls
        , CustomCompareBar reboundsBar
        , CustomCompareLine reboundsLine
        , AppCompatTextView reboundsTitle
        , CustomCompareLine steals
        , SwipeRefreshLayout swipeRefreshLayout
        , AppCompatTextView teamStatsTitle
        , CustomCompareBar threePointerBar
        , AppCompatTextView threePointerTitle
        , CustomCompareLine threePointersLine
        , CustomCompareLine turnovers
    ) {
        // The base class is set up before any field is stored, and _localFieldCount sets the size
        // of its table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.assists = assists;
        this.blockedShots = blockedShots;
        this.content = content;
        this.contentRebounds = contentRebounds;
        this.contentScoring = contentScoring;
        this.contentTeamStats = contentTeamStats;
        this.fieldGoalBar = fieldGoalBar;
        this.fieldGoalTitle = fieldGoalTitle;
        this.fieldGoalsLine = fieldGoalsLine;
        this.freeThrowsLine = freeThrowsLine;
        this.keyScoringTitle = keyScoringTitle;
        this.personalFouls = personalFouls;
        this.reboundsBar = reboundsBar;
        this.reboundsLine = reboundsLine;
        this.reboundsTitle = reboundsTitle;
        this.steals = steals;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.teamStatsTitle = teamStatsTitle;
        this.threePointerBar = threePointerBar;
        this.threePointerTitle = threePointerTitle;
        this.threePointersLine = threePointersLine;
        this.turnovers = turnovers;
    }



    /**
     * Delegates with the default DataBindingComponent. With attachToRoot false, root only lends
     * layout parameters, and the caller adds the view.
     */
    @NonNull
    public static FragmentDetailNbaTeamStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The concrete class comes from the layout id. The cast succeeds only while
     * fragment_detail_nba_team_stats maps to a subclass of this type.
     */
    @NonNull
    public static FragmentDetailNbaTeamStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentDetailNbaTeamStatsBinding) androidx.databinding.DataBindingUtil
            .inflate(inflater, R.layout.fragment_detail_nba_team_stats, root, attachToRoot, bindingComponent);
    }


    /**
     * Uses the default component and no parent.
     */
    @NonNull
    public static FragmentDetailNbaTeamStatsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached with a null parent, so the layout's root parameters are not resolved
     * against any container.
     */
    @NonNull
    public static FragmentDetailNbaTeamStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentDetailNbaTeamStatsBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_detail_nba_team_stats, null, false, bindingComponent);
    }

    /**
     * Uses the default component for a view tree that already exists.
     */
    public static FragmentDetailNbaTeamStatsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Builds the binding over a view already inflated from fragment_detail_nba_team_stats, without
     * inflating again. A view from another layout makes the cast fail.
     */
    public static FragmentDetailNbaTeamStatsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentDetailNbaTeamStatsBinding)bind(bindingComponent, view, R.layout.fragment_detail_nba_team_stats);
    }
}
