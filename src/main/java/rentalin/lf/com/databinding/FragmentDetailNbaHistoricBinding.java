/*
 * Typed holder for the NBA historic-stats screen: sixteen public final view fields, set once in
 * the protected constructor from views that a concrete subclass finds in
 * fragment_detail_nba_historic. Ten fields are CustomCompareLine rows. The others are two
 * RelativeLayouts, an image, two texts and a SwipeRefreshLayout. Static inflate and bind methods
 * resolve that layout through DataBindingUtil and cast the result, using the default
 * DataBindingComponent when none is given.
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

public abstract class FragmentDetailNbaHistoricBinding extends ViewDataBinding {

    //views
    @NonNull
    public final CustomCompareLine assistsPerGameLine;

    @NonNull
    public final CustomCompareLine blocksPerGame;

    @NonNull
    public final RelativeLayout content;

    @NonNull
    public final RelativeLayout contentNoData;

    @NonNull
    public final CustomCompareLine fieldGoal;

    @NonNull
    public final AppCompatTextView firstText;

    @NonNull
    public final CustomCompareLine freeThrow;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final CustomCompareLine pointsAllowedPerGame;

    @NonNull
    public final CustomCompareLine pointsPerGame;

    @NonNull
    public final CustomCompareLine reboundsPerGame;

    @NonNull
    public final AppCompatTextView secondText;

    @NonNull
    public final CustomCompareLine stealsPerGame;

    /**
     * The concrete subclass fills this field from slot 0, which is the layout root.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final CustomCompareLine threePointer;

    @NonNull
    public final CustomCompareLine turnoversPerGame;

    /**
     * Parameters come in alphabetical field order, not the order of views in the layout. Ten
     * parameters share the CustomCompareLine type, so two swapped arguments would still compile
     * but would wire the wrong rows.
     */
    protected FragmentDetailNbaHistoricBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , CustomCompareLine assistsPerGameLine
        , CustomCompareLine blocksPerGame
        , RelativeLayout content
        , RelativeLayout contentNoData
        , CustomCompareLine fieldGoal
        , AppCompatTextView firstText
        , CustomCompareLine freeThrow
        , AppCompatImageView icon
        , CustomCompareLine pointsAllowedPerGame
        , CustomCompareLine pointsPerGame
        , CustomCompareLine reboundsPerGame
        , AppCompatTextView secondText
        , CustomCompareLine stealsPerGame
        , SwipeRefreshLayout swipeRefreshLayout
        , CustomCompareLine threePointer
        , CustomCompareLine turnoversPerGame
    ) {
        // The base class is built first, and _localFieldCount sets the size of its table of
        // observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.assistsPerGameLine = assistsPerGameLine;
        this.blocksPerGame = blocksPerGame;
        this.content = content;
        this.contentNoData = contentNoData;
        this.fieldGoal = fieldGoal;
        this.firstText = firstText;
        this.freeThrow = freeThrow;
        this.icon = icon;
        this.pointsAllowedPerGame = pointsAllowedPerGame;
        this.pointsPerGame = pointsPerGame;
        this.reboundsPerGame = reboundsPerGame;
        this.secondText = secondText;
        this.stealsPerGame = stealsPerGame;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.threePointer = threePointer;
        this.turnoversPerGame = turnoversPerGame;
    }



    /**
     * Delegates with the default DataBindingComponent. With attachToRoot false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static FragmentDetailNbaHistoricBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil chooses the concrete class from the layout id. The cast is valid only while
     * that layout maps to a subclass of this type.
     */
    @NonNull
    public static FragmentDetailNbaHistoricBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentDetailNbaHistoricBinding) androidx.databinding.DataBindingUtil
            .inflate(inflater, R.layout.fragment_detail_nba_historic, root, attachToRoot, bindingComponent);
    }


    @NonNull
    public static FragmentDetailNbaHistoricBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and never attaches, so the caller must place the returned root view.
     */
    @NonNull
    public static FragmentDetailNbaHistoricBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentDetailNbaHistoricBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_detail_nba_historic, null, false, bindingComponent);
    }

    /**
     * Uses the default DataBindingComponent for a view tree that already exists.
     */
    public static FragmentDetailNbaHistoricBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Builds a binding over a view already inflated from fragment_detail_nba_historic, with no
     * second inflation.
     */
    public static FragmentDetailNbaHistoricBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentDetailNbaHistoricBinding)bind(bindingComponent, view, R.layout.fragment_detail_nba_historic);
    }
}
