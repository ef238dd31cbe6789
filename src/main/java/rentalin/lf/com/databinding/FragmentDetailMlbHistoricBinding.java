/*
 * Exposes the views of the fragment_detail_mlb_historic layout as typed final fields: eight
 * CustomCompareLine rows, a content container, the swipe-refresh view and the binding of an
 * included layout. Static factories inflate the layout or wrap an existing view, in each case
 * through the data binding library with this layout's id. The constructor stores every view once.
 * It also registers the included binding as a child, so both bindings are linked from the moment
 * the parent exists.
 */
package rentalin.lf.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import rentalin.lf.com.R;
import rentalin.lf.com.ui.custom.CustomCompareLine;

public abstract class FragmentDetailMlbHistoricBinding extends ViewDataBinding {
  /**
   * Named WHIP as it stands; like the other CustomCompareLine fields it is a plain view reference
   * that this binding never fills.
   */
  @NonNull
  public final CustomCompareLine WHIP;

  @NonNull
  public final CustomCompareLine battingAvg;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final CustomCompareLine earnedRunAvg;

  @NonNull
  public final CustomCompareLine homeRuns;

  /**
   * A child binding rather than a view, so callers reach the included layout's own views through
   * its fields.
   */
  @NonNull
  public final NoContentDataBinding includeNoContentData;

  @NonNull
  public final CustomCompareLine onBasePCT;

  @NonNull
  public final CustomCompareLine runsPerGame;

  @NonNull
  public final CustomCompareLine sluggingPCT;

  @NonNull
  public final CustomCompareLine stolenBases;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Takes the views and the included binding in alphabetical parameter order and stores them.
   */
  protected FragmentDetailMlbHistoricBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomCompareLine WHIP, CustomCompareLine battingAvg,
      RelativeLayout content, CustomCompareLine earnedRunAvg, CustomCompareLine homeRuns,
      NoContentDataBinding includeNoContentData, CustomCompareLine onBasePCT,
      CustomCompareLine runsPerGame, CustomCompareLine sluggingPCT, CustomCompareLine stolenBases,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.WHIP = WHIP;
    this.battingAvg = battingAvg;
    this.content = content;
    this.earnedRunAvg = earnedRunAvg;
    this.homeRuns = homeRuns;
    this.includeNoContentData = includeNoContentData;
    // Must follow the field assignment, since it reads the field. It makes this binding the
    // containing binding of the included one, so the library routes that child's rebind requests
    // through this binding instead of scheduling them separately.
    setContainedBinding(this.includeNoContentData);
    this.onBasePCT = onBasePCT;
    this.runsPerGame = runsPerGame;
    this.sluggingPCT = sluggingPCT;
    this.stolenBases = stolenBases;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Inflates with the default component. With attachToRoot true the hierarchy joins root; with
   * false, root only provides layout parameters.
   */
  @NonNull
  public static FragmentDetailMlbHistoricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDetailMlbHistoricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (FragmentDetailMlbHistoricBinding)DataBindingUtil.<FragmentDetailMlbHistoricBinding>inflate(inflater, R.layout.fragment_detail_mlb_historic, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent by passing null and false, so the caller must attach the returned
   * root.
   */
  @NonNull
  public static FragmentDetailMlbHistoricBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDetailMlbHistoricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentDetailMlbHistoricBinding)DataBindingUtil.<FragmentDetailMlbHistoricBinding>inflate(inflater, R.layout.fragment_detail_mlb_historic, null, false, bindingComponent);
  }

  /**
   * Wraps an existing view from this layout using the default component.
   */
  public static FragmentDetailMlbHistoricBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDetailMlbHistoricBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Calls the protected static ViewDataBinding.bind with this layout's id, and the cast narrows
    // the generic result.
    return (FragmentDetailMlbHistoricBinding)bind(bindingComponent, view, R.layout.fragment_detail_mlb_historic);
  }
}
