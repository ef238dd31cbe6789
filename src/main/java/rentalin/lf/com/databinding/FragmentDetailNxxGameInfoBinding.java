/*
 * Exposes the views of the fragment_detail_nxx_game_info layout as typed, final fields, and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. Every
 * factory ends in DataBindingUtil, which builds the concrete FragmentDetailNxxGameInfoBindingImpl
 * below. That subclass finds the root and 35 id-bearing views in one walk of the tree, casts them
 * and passes them to the protected constructor here. No expressions are bound to these views, so
 * calling code fills them, such as the away and home text views or the two RecyclerViews, directly
 * through the fields after inflation.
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

/**
 * Kept abstract so that code holding this type only sees the fields, while DataBindingUtil
 * supplies the concrete subclass that locates the views.
 */
public abstract class FragmentDetailNxxGameInfoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final AppCompatTextView firstPointAway;

  @NonNull
  public final AppCompatTextView firstPointHome;

  @NonNull
  public final RelativeLayout firstSeparator;

  @NonNull
  public final AppCompatTextView fourthPointAway;

  @NonNull
  public final AppCompatTextView fourthPointHome;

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

  /**
   * CustomQuestions comes from the app's ui.custom package; this binding only holds the reference,
   * and its behaviour is defined there.
   */
  @NonNull
  public final CustomQuestions questions;

  @NonNull
  public final RecyclerView recyclerviewNews;

  @NonNull
  public final RecyclerView recyclerviewVideos;

  @NonNull
  public final AppCompatImageView resultAwayIcon;

  @NonNull
  public final AppCompatTextView resultAwayName;

  @NonNull
  public final AppCompatImageView resultHomeIcon;

  @NonNull
  public final AppCompatTextView resultHomeName;

  @NonNull
  public final AppCompatTextView secOtPointAway;

  @NonNull
  public final AppCompatTextView secOtPointHeader;

  @NonNull
  public final AppCompatTextView secOtPointHome;

  @NonNull
  public final AppCompatTextView secondPointAway;

  @NonNull
  public final AppCompatTextView secondPointHome;

  @NonNull
  public final RelativeLayout secondSeparator;

  /**
   * The root of the layout: the concrete class reads it from slot 0 of the mapped array, where the
   * root always lands, instead of finding it through the id table.
   */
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
   * The parameter order is fixed and must match the argument order in
   * FragmentDetailNxxGameInfoBindingImpl; many neighbouring parameters share the type
   * AppCompatTextView, so swapping two of them still compiles but wires the wrong view to a field.
   */
  protected FragmentDetailNxxGameInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout content, AppCompatTextView firstPointAway, AppCompatTextView firstPointHome,
      RelativeLayout firstSeparator, AppCompatTextView fourthPointAway,
      AppCompatTextView fourthPointHome, LinearLayout infoExtra, NestedScrollView nestedScrollview,
      RelativeLayout news, AppCompatTextView otPointAway, AppCompatTextView otPointHeader,
      AppCompatTextView otPointHome, CustomQuestions questions, RecyclerView recyclerviewNews,
      RecyclerView recyclerviewVideos, AppCompatImageView resultAwayIcon,
      AppCompatTextView resultAwayName, AppCompatImageView resultHomeIcon,
      AppCompatTextView resultHomeName, AppCompatTextView secOtPointAway,
      AppCompatTextView secOtPointHeader, AppCompatTextView secOtPointHome,
      AppCompatTextView secondPointAway, AppCompatTextView secondPointHome,
      RelativeLayout secondSeparator, SwipeRefreshLayout swipeRefreshLayout,
      LinearLayout tableResults, AppCompatTextView thirdPointAway,
      AppCompatTextView thirdPointHome, AppCompatTextView titleNews,
      AppCompatTextView titleVideos, AppCompatTextView totalPointAway,
      AppCompatTextView totalPointHome, AppCompatTextView tvInfo, AppCompatTextView venueInfo,
      RelativeLayout videos) {
    // Runs first so ViewDataBinding stores the component and root and sizes its table of observed
    // fields from _localFieldCount, which the subclass passes as 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.firstPointAway = firstPointAway;
    this.firstPointHome = firstPointHome;
    this.firstSeparator = firstSeparator;
    this.fourthPointAway = fourthPointAway;
    this.fourthPointHome = fourthPointHome;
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
    this.secOtPointAway = secOtPointAway;
    this.secOtPointHeader = secOtPointHeader;
    this.secOtPointHome = secOtPointHome;
    this.secondPointAway = secondPointAway;
    this.secondPointHome = secondPointHome;
    this.secondSeparator = secondSeparator;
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
   * The shortest form uses DataBindingUtil's default component, which is whatever
   * setDefaultComponent last stored and may be null.
   */
  @NonNull
  public static FragmentDetailNxxGameInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDetailNxxGameInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false returns a detached root, and the layout_ attributes of
    // the root element are not turned into LayoutParams; use the ViewGroup overload when those
    // matter.
    return (FragmentDetailNxxGameInfoBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_detail_nxx_game_info, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentDetailNxxGameInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent lets LayoutInflater build proper LayoutParams, and attachToRoot true also adds the
   * root to it; a fragment's onCreateView passes its container with false, because the fragment
   * manager adds the view itself.
   */
  @NonNull
  public static FragmentDetailNxxGameInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (FragmentDetailNxxGameInfoBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_detail_nxx_game_info, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view that was already inflated from fragment_detail_nxx_game_info, using the default
   * component.
   */
  public static FragmentDetailNxxGameInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDetailNxxGameInfoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Builds a binding through DataBindingUtil for this layout id; the cast assumes the view
    // really is the root of fragment_detail_nxx_game_info.
    return (FragmentDetailNxxGameInfoBinding)bind(bindingComponent, view, R.layout.fragment_detail_nxx_game_info);
  }
}
