/*
 * Exposes the views of the fragment_detail_laliga_team_stats layout as typed final fields, and
 * offers static factories that either inflate that layout or wrap a view already inflated from it.
 * Every inflate and bind overload ends in the data binding library, which looks up the binding
 * class for the layout id and passes the located views to the protected constructor. Overloads
 * without a DataBindingComponent fill in DataBindingUtil.getDefaultComponent(). The fields are set
 * once in the constructor and never reassigned, so callers keep direct view references and need no
 * findViewById lookups.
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

public abstract class FragmentDetailLaligaTeamStatsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final RelativeLayout contentStats;

  @NonNull
  public final CustomCompareLine cornerKicksLine;

  @NonNull
  public final CustomCompareLine foulsLine;

  @NonNull
  public final CustomCompareLine offsidesLine;

  @NonNull
  public final CustomCompareLine onTargetLine;

  @NonNull
  public final CustomCompareBar possessionBar;

  @NonNull
  public final AppCompatTextView possessionTitle;

  @NonNull
  public final CustomCompareLine redCardsLine;

  @NonNull
  public final CustomCompareLine shotsLine;

  /**
   * The root of the layout: the subclass fills it from slot 0 of the mapped view array, which
   * mapBindings reserves for the root.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final CustomCompareLine yellowCardsLine;

  /**
   * Stores each view a subclass passes in, in the parent's alphabetical parameter order.
   * _localFieldCount tells ViewDataBinding how many observable fields to track, and the Impl for
   * this layout passes 0.
   */
  protected FragmentDetailLaligaTeamStatsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout content, RelativeLayout contentStats,
      CustomCompareLine cornerKicksLine, CustomCompareLine foulsLine,
      CustomCompareLine offsidesLine, CustomCompareLine onTargetLine,
      CustomCompareBar possessionBar, AppCompatTextView possessionTitle,
      CustomCompareLine redCardsLine, CustomCompareLine shotsLine,
      SwipeRefreshLayout swipeRefreshLayout, CustomCompareLine yellowCardsLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.contentStats = contentStats;
    this.cornerKicksLine = cornerKicksLine;
    this.foulsLine = foulsLine;
    this.offsidesLine = offsidesLine;
    this.onTargetLine = onTargetLine;
    this.possessionBar = possessionBar;
    this.possessionTitle = possessionTitle;
    this.redCardsLine = redCardsLine;
    this.shotsLine = shotsLine;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.yellowCardsLine = yellowCardsLine;
  }

  /**
   * Uses the default component. With attachToRoot true the new hierarchy is added to root; with
   * false, root only supplies layout parameters, which is the usual choice inside
   * Fragment.onCreateView.
   */
  @NonNull
  public static FragmentDetailLaligaTeamStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDetailLaligaTeamStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast is needed because DataBindingUtil.inflate is generic over ViewDataBinding; the
    // layout id decides which binding class is built.
    return (FragmentDetailLaligaTeamStatsBinding)DataBindingUtil.<FragmentDetailLaligaTeamStatsBinding>inflate(inflater, R.layout.fragment_detail_laliga_team_stats, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent by passing null and false, so the returned root carries no container
   * layout parameters and the caller must attach it.
   */
  @NonNull
  public static FragmentDetailLaligaTeamStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDetailLaligaTeamStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentDetailLaligaTeamStatsBinding)DataBindingUtil.<FragmentDetailLaligaTeamStatsBinding>inflate(inflater, R.layout.fragment_detail_laliga_team_stats, null, false, bindingComponent);
  }

  /**
   * Wraps an existing view from this layout using the default component, without inflating
   * anything new.
   */
  public static FragmentDetailLaligaTeamStatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDetailLaligaTeamStatsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Calls the protected static ViewDataBinding.bind with this layout's id, so the library
    // creates the binding that matches the view's layout.
    return (FragmentDetailLaligaTeamStatsBinding)bind(bindingComponent, view, R.layout.fragment_detail_laliga_team_stats);
  }
}
