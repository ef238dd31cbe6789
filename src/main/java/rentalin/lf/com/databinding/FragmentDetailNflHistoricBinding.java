/*
 * Declares typed references to sixteen views and the static inflate and bind methods that build
 * them through DataBindingUtil with the fragment_detail_nfl_historic layout. Six of the views are
 * CustomCompareLine rows, an offense and a defense version each of total, passing and rushing
 * yards. The rest are RelativeLayout containers, text views, an icon and a SwipeRefreshLayout. A
 * subclass passes the views into the protected constructor, whose parameters follow the fields'
 * alphabetical order.
 */
package rentalin.lf.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import rentalin.lf.com.R;
import rentalin.lf.com.ui.custom.CustomCompareLine;

public abstract class FragmentDetailNflHistoricBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout content;
    @NonNull
    public final RelativeLayout contentDefensePerGame;
    /**
     * Held apart from the per-game containers, together with icon, firstText and secondText.
     */
    @NonNull
    public final RelativeLayout contentNoData;
    @NonNull
    public final RelativeLayout contentOffensePerGame;
    @NonNull
    public final AppCompatTextView defensePerGame;
    @NonNull
    public final AppCompatTextView firstText;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView offensePerGame;
    /**
     * The yard rows come in offense and defense pairs of the same type, so mixing up two of them
     * still compiles.
     */
    @NonNull
    public final CustomCompareLine passingYardsDefenseLine;
    @NonNull
    public final CustomCompareLine passingYardsOffenseLine;
    @NonNull
    public final CustomCompareLine rushingYardsDefenseLine;
    @NonNull
    public final CustomCompareLine rushingYardsOffenseLine;
    @NonNull
    public final AppCompatTextView secondText;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final CustomCompareLine totalYardsDefenseLine;
    @NonNull
    public final CustomCompareLine totalYardsOffenseLine;

    /**
     * Parameter order matches field order. Several parameters share a type, such as the six
     * CustomCompareLine rows, so a caller must keep the order by hand; the compiler catches no
     * swap among them.
     */
    protected FragmentDetailNflHistoricBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout content, RelativeLayout contentDefensePerGame, RelativeLayout contentNoData
        , RelativeLayout contentOffensePerGame, AppCompatTextView defensePerGame, AppCompatTextView firstText
        , AppCompatImageView icon, AppCompatTextView offensePerGame, CustomCompareLine passingYardsDefenseLine
        , CustomCompareLine passingYardsOffenseLine, CustomCompareLine rushingYardsDefenseLine, CustomCompareLine rushingYardsOffenseLine
        , AppCompatTextView secondText, SwipeRefreshLayout swipeRefreshLayout, CustomCompareLine totalYardsDefenseLine
        , CustomCompareLine totalYardsOffenseLine
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields to listen to.
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.contentDefensePerGame = contentDefensePerGame;
        this.contentNoData = contentNoData;
        this.contentOffensePerGame = contentOffensePerGame;
        this.defensePerGame = defensePerGame;
        this.firstText = firstText;
        this.icon = icon;
        this.offensePerGame = offensePerGame;
        this.passingYardsDefenseLine = passingYardsDefenseLine;
        this.passingYardsOffenseLine = passingYardsOffenseLine;
        this.rushingYardsDefenseLine = rushingYardsDefenseLine;
        this.rushingYardsOffenseLine = rushingYardsOffenseLine;
        this.secondText = secondText;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.totalYardsDefenseLine = totalYardsDefenseLine;
        this.totalYardsOffenseLine = totalYardsOffenseLine;
    }
    @NonNull
    public static FragmentDetailNflHistoricBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with DataBindingUtil's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDetailNflHistoricBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root. When it is false, root
        // only supplies layout parameters.
        return DataBindingUtil.<FragmentDetailNflHistoricBinding>inflate(inflater, R.layout.fragment_detail_nfl_historic, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDetailNflHistoricBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDetailNflHistoricBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the layout's root element gets no layout parameters from a
        // container.
        return DataBindingUtil.<FragmentDetailNflHistoricBinding>inflate(inflater, R.layout.fragment_detail_nfl_historic, null, false, bindingComponent);
    }
    public static FragmentDetailNflHistoricBinding bind(@NonNull View view) {
        // Delegates with the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDetailNflHistoricBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view that was already inflated; the cast assumes the view came from
        // fragment_detail_nfl_historic.
        return (FragmentDetailNflHistoricBinding)bind(bindingComponent, view, R.layout.fragment_detail_nfl_historic);
    }
}
