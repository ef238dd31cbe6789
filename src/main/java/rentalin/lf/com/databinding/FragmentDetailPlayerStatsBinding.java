/*
 * Typed access to the views of fragment_detail_player_stats: a RecyclerView, a SwipeRefreshLayout,
 * a CustomToggle and a nested binding for the included no_content_data layout. The inflate and
 * bind overloads go through DataBindingUtil, which builds FragmentDetailPlayerStatsBindingImpl;
 * that class maps the views and passes them to the protected constructor. The included binding is
 * registered as a child, so its rebind requests and pending state pass through this binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import rentalin.lf.com.R;
import rentalin.lf.com.ui.custom.CustomToggle;

public abstract class FragmentDetailPlayerStatsBinding extends ViewDataBinding {
  /**
   * A binding object rather than a View; the included layout's views are reached through it, for
   * example through includeNoContentData.getRoot().
   */
  @NonNull
  public final NoContentDataBinding includeNoContentData;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final CustomToggle toggle;

  protected FragmentDetailPlayerStatsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, NoContentDataBinding includeNoContentData,
      RecyclerView recyclerview, SwipeRefreshLayout swipeRefreshLayout, CustomToggle toggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeNoContentData = includeNoContentData;
    // Makes this binding the container of the included one, so a rebind the child requests runs in
    // this binding's pass. It has to follow the field assignment and come before the subclass
    // calls invalidateAll, which uses the field.
    setContainedBinding(this.includeNoContentData);
    this.recyclerview = recyclerview;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toggle = toggle;
  }

  @NonNull
  public static FragmentDetailPlayerStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDetailPlayerStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false returns a detached root whose root layout_ attributes
    // are not applied.
    return (FragmentDetailPlayerStatsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_detail_player_stats, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentDetailPlayerStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDetailPlayerStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Pass a fragment's container with attachToRoot false, because the fragment manager adds the
    // view itself.
    return (FragmentDetailPlayerStatsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_detail_player_stats, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view already inflated from fragment_detail_player_stats; the included binding is built
   * along with the parent binding.
   */
  public static FragmentDetailPlayerStatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDetailPlayerStatsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentDetailPlayerStatsBinding)bind(bindingComponent, view, R.layout.fragment_detail_player_stats);
  }
}
