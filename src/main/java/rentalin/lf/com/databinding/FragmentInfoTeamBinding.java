/*
 * Typed access to the two id-bearing views of fragment_info_team, a RecyclerView and a
 * SwipeRefreshLayout. Every inflate and bind overload ends in DataBindingUtil, which builds the
 * concrete binding for the layout and passes the views to the protected constructor. The forms
 * without a component fall back to DataBindingUtil's default component.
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

public abstract class FragmentInfoTeamBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The two parameters have different types, so the concrete class's casts decide which view lands
   * in which field.
   */
  protected FragmentInfoTeamBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentInfoTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInfoTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false returns a detached root; the layout_ attributes of the
    // root element are not applied.
    return (FragmentInfoTeamBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_info_team, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentInfoTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInfoTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // From a fragment's onCreateView, pass the container with attachToRoot false: the fragment
    // manager adds the view itself, and attaching it here as well would give the view a second
    // parent.
    return (FragmentInfoTeamBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_info_team, root, attachToRoot, bindingComponent);
  }

  public static FragmentInfoTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated from fragment_info_team; the cast assumes the view is
   * the root of that layout.
   */
  public static FragmentInfoTeamBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (FragmentInfoTeamBinding)bind(bindingComponent, view, R.layout.fragment_info_team);
  }
}
