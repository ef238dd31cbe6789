/*
 * Holds typed references to the views of the fragment_detail_nfl_team_stats layout, so callers
 * reach each view through a field instead of looking it up by id. The static inflate and bind
 * methods all pass that one layout id to DataBindingUtil or ViewDataBinding, which builds the
 * binding. The protected constructor receives every view already found and stores each once in a
 * final field. The fields are section containers, title text views and two kinds of comparison
 * view, CustomCompareBar and CustomCompareLine, and this class sets no value on any of them.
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

public abstract class FragmentDetailNflTeamStatsBinding extends ViewDataBinding {
    @NonNull
    public final CustomCompareLine avgPunts;

    @NonNull
    public final RelativeLayout content;

    @NonNull
    public final RelativeLayout contentDowns;

    @NonNull
    public final RelativeLayout contentPassing;

    @NonNull
    public final RelativeLayout contentPossession;

    @NonNull
    public final RelativeLayout contentPunts;

    @NonNull
    public final AppCompatTextView downsTitle;

    @NonNull
    public final CustomCompareBar firstDownsBar;

    @NonNull
    public final AppCompatTextView firstDownsTitle;

    @NonNull
    public final CustomCompareLine fourthDowns;

    @NonNull
    public final CustomCompareLine fumblesLost;

    @NonNull
    public final CustomCompareLine interceptionsThrownLine;

    @NonNull
    public final AppCompatTextView keyStatsTitle;

    @NonNull
    public final AppCompatTextView passingTitle;

    @NonNull
    public final CustomCompareBar passingYardsBar;

    @NonNull
    public final AppCompatTextView passingYardsTitle;

    @NonNull
    public final CustomCompareLine penalties;

    @NonNull
    public final CustomCompareBar possessionBar;

    @NonNull
    public final AppCompatTextView possessionTitle;

    @NonNull
    public final CustomCompareBar puntsBar;

    @NonNull
    public final AppCompatTextView puntsBarTitle;

    @NonNull
    public final AppCompatTextView puntsTitle;

    @NonNull
    public final CustomCompareBar rushingYardsBar;

    @NonNull
    public final AppCompatTextView rushingYardsTitle;

    @NonNull
    public final CustomCompareLine sacksYardsLost;

    /**
     * The implementing class fills this field from slot 0 of the mapped views, the slot that holds
     * the layout's root.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final CustomCompareLine thirdDowns;

    @NonNull
    public final CustomCompareLine totalPlaysLine;

    @NonNull
    public final CustomCompareLine totalYardsLine;

    /**
     * Passes the component, root view and count of observed local fields to ViewDataBinding, then
     * copies each view into the field of the same name. Parameters follow the alphabetical order
     * of the fields, and many neighbours share a type, so a swapped pair such as firstDownsBar and
     * passingYardsBar would still compile and wire the wrong view.
     */
    protected FragmentDetailNflTeamStatsBinding(DataBindingComponent _bindingComponent,
            View _root, int _localFieldCount, CustomCompareLine avgPunts, RelativeLayout content,
            RelativeLayout contentDowns, RelativeLayout contentPassing,
            RelativeLayout contentPossession, RelativeLayout contentPunts,
            AppCompatTextView downsTitle, CustomCompareBar firstDownsBar,
            AppCompatTextView firstDownsTitle, CustomCompareLine fourthDowns,
            CustomCompareLine fumblesLost, CustomCompareLine interceptionsThrownLine,
            AppCompatTextView keyStatsTitle, AppCompatTextView passingTitle,
            CustomCompareBar passingYardsBar, AppCompatTextView passingYardsTitle,
            CustomCompareLine penalties, CustomCompareBar possessionBar,
            AppCompatTextView possessionTitle, CustomCompareBar puntsBar,
            AppCompatTextView puntsBarTitle, AppCompatTextView puntsTitle,
            CustomCompareBar rushingYardsBar, AppCompatTextView rushingYardsTitle,
            CustomCompareLine sacksYardsLost, SwipeRefreshLayout swipeRefreshLayout,
            CustomCompareLine thirdDowns, CustomCompareLine totalPlaysLine,
            CustomCompareLine totalYardsLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avgPunts = avgPunts;
        this.content = content;
        this.contentDowns = contentDowns;
        this.contentPassing = contentPassing;
        this.contentPossession = contentPossession;
        this.contentPunts = contentPunts;
        this.downsTitle = downsTitle;
        this.firstDownsBar = firstDownsBar;
        this.firstDownsTitle = firstDownsTitle;
        this.fourthDowns = fourthDowns;
        this.fumblesLost = fumblesLost;
        this.interceptionsThrownLine = interceptionsThrownLine;
        this.keyStatsTitle = keyStatsTitle;
        this.passingTitle = passingTitle;
        this.passingYardsBar = passingYardsBar;
        this.passingYardsTitle = passingYardsTitle;
        this.penalties = penalties;
        this.possessionBar = possessionBar;
        this.possessionTitle = possessionTitle;
        this.puntsBar = puntsBar;
        this.puntsBarTitle = puntsBarTitle;
        this.puntsTitle = puntsTitle;
        this.rushingYardsBar = rushingYardsBar;
        this.rushingYardsTitle = rushingYardsTitle;
        this.sacksYardsLost = sacksYardsLost;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.thirdDowns = thirdDowns;
        this.totalPlaysLine = totalPlaysLine;
        this.totalYardsLine = totalYardsLine;
    }

    /**
     * Uses the default component; root only lends layout parameters unless attachToRoot is true,
     * in which case the inflated view is also added to root.
     */
    @NonNull
    public static FragmentDetailNflTeamStatsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The explicit generic argument types the result that DataBindingUtil returns for this layout
     * id; the layout id appears only here, in the two-argument inflate and in bind.
     */
    @NonNull
    public static FragmentDetailNflTeamStatsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        return DataBindingUtil.<FragmentDetailNflTeamStatsBinding>inflate(inflater, R.layout.fragment_detail_nfl_team_stats, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the returned root is detached and gets no layout parameters from a
     * container.
     */
    @NonNull
    public static FragmentDetailNflTeamStatsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDetailNflTeamStatsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Passing null with attachToRoot false is what leaves the root detached for the overload
        // above.
        return DataBindingUtil.<FragmentDetailNflTeamStatsBinding>inflate(inflater, R.layout.fragment_detail_nfl_team_stats, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout rather than inflating a new one, using the
     * default component.
     */
    public static FragmentDetailNflTeamStatsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDetailNflTeamStatsBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // The result of ViewDataBinding.bind is cast to this type, so the view must come from
        // fragment_detail_nfl_team_stats for the cast to hold.
        return (FragmentDetailNflTeamStatsBinding)bind(component, view, R.layout.fragment_detail_nfl_team_stats);
    }
}
