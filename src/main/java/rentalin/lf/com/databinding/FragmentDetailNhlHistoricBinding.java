/*
 * Exposes the historic-stats layout: a LinearLayout container, eight CustomCompareLine rows, a
 * SwipeRefreshLayout, and the binding of an included no-content layout. The factory methods funnel
 * into DataBindingUtil, using the default component when none is given, and bind adopts an
 * existing view tree. The constructor links the included binding to this one. That link is what
 * later lets the subclass pass invalidation, lifecycle and executeBindings down to it.
 */
package rentalin.lf.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import rentalin.lf.com.ui.custom.CustomCompareLine;

import rentalin.lf.com.R;

/**
 * Base binding for the fragment_detail_nhl_historic layout, exposing its views with ids as fields.
 */
public abstract class FragmentDetailNhlHistoricBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final CustomCompareLine faceoffPct;
    @NonNull
    public final CustomCompareLine goalsAllowedPerGame;
    @NonNull
    public final CustomCompareLine goalsPerGame;
    /**
     * This field holds a binding rather than a view; the included layout keeps its own binding
     * object, reached through here.
     */
    @NonNull
    public final NoContentDataBinding includeNoContentData;
    @NonNull
    public final CustomCompareLine penaltyKillPct;
    @NonNull
    public final CustomCompareLine powerPlayPct;
    @NonNull
    public final CustomCompareLine shortHandedGoals;
    @NonNull
    public final CustomCompareLine shotsAllowedPerGame;
    @NonNull
    public final CustomCompareLine shotsPerGame;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Arguments arrive in field order; the subclass decides which mapped slot feeds each one.
     */
    protected FragmentDetailNhlHistoricBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout content, CustomCompareLine faceoffPct, CustomCompareLine goalsAllowedPerGame, CustomCompareLine goalsPerGame, NoContentDataBinding includeNoContentData, CustomCompareLine penaltyKillPct, CustomCompareLine powerPlayPct, CustomCompareLine shortHandedGoals, CustomCompareLine shotsAllowedPerGame, CustomCompareLine shotsPerGame, SwipeRefreshLayout swipeRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.faceoffPct = faceoffPct;
        this.goalsAllowedPerGame = goalsAllowedPerGame;
        this.goalsPerGame = goalsPerGame;
        this.includeNoContentData = includeNoContentData;
        // Registers the included binding as a child, so its rebind requests are routed through
        // this binding. It must follow the assignment because it reads the field.
        setContainedBinding(this.includeNoContentData);
        this.penaltyKillPct = penaltyKillPct;
        this.powerPlayPct = powerPlayPct;
        this.shortHandedGoals = shortHandedGoals;
        this.shotsAllowedPerGame = shotsAllowedPerGame;
        this.shotsPerGame = shotsPerGame;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
    /**
     * attachToRoot true adds the inflated tree to root; false uses root only for layout
     * parameters.
     */
    @NonNull
    public static FragmentDetailNhlHistoricBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDetailNhlHistoricBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentDetailNhlHistoricBinding>inflate(inflater, R.layout.fragment_detail_nhl_historic, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must place getRoot() in the
     * hierarchy.
     */
    @NonNull
    public static FragmentDetailNhlHistoricBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDetailNhlHistoricBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentDetailNhlHistoricBinding>inflate(inflater, R.layout.fragment_detail_nhl_historic, null, false, bindingComponent);
    }
    public static FragmentDetailNhlHistoricBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The result is cast to this type, so the view must come from fragment_detail_nhl_historic.
     */
    public static FragmentDetailNhlHistoricBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentDetailNhlHistoricBinding)bind(bindingComponent, view, R.layout.fragment_detail_nhl_historic);
    }
}
