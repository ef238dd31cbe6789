/*
 * Exposes the 29 views of the fragment_detail_mlb_game_info layout as typed final fields, and
 * offers static factories that inflate that layout or wrap a view already inflated from it. The
 * inflate and bind overloads all reach DataBindingUtil or ViewDataBinding.bind with this layout's
 * id. The library then picks the concrete binding, which maps the views and passes them to the
 * protected constructor. Overloads without a DataBindingComponent use the default one. Fields are
 * assigned once and never change, so fragment code reads and fills the result table, pitcher,
 * question, news and video views straight from the binding.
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
import rentalin.lf.com.ui.custom.CustomPlayer;
import rentalin.lf.com.ui.custom.CustomQuestions;

/**
 * Holds no variables, only view references; all population of these views happens in code that
 * uses the binding.
 */
public abstract class FragmentDetailMlbGameInfoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final LinearLayout contentColumnResults;

  @NonNull
  public final AppCompatTextView emptyTitle;

  @NonNull
  public final RelativeLayout firstSeparator;

  @NonNull
  public final LinearLayout infoExtra;

  @NonNull
  public final AppCompatTextView location;

  /**
   * losingPitcher and winningPitcher share the CustomPlayer type but are separate instances, taken
   * from different slots of the mapped array.
   */
  @NonNull
  public final CustomPlayer losingPitcher;

  /**
   * The only scrolling container among the fields; it sits in slot 1, directly after the root.
   */
  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final RelativeLayout news;

  @NonNull
  public final RelativeLayout players;

  @NonNull
  public final CustomQuestions questions;

  /**
   * Nothing in this binding configures recyclerviewNews or recyclerviewVideos; both arrive exactly
   * as inflated from the layout.
   */
  @NonNull
  public final RecyclerView recyclerviewNews;

  @NonNull
  public final RecyclerView recyclerviewVideos;

  /**
   * The away and home result groups each come with an icon view and a name view, held as separate
   * fields rather than read from the group.
   */
  @NonNull
  public final RelativeLayout resultAway;

  @NonNull
  public final AppCompatImageView resultAwayIcon;

  @NonNull
  public final AppCompatTextView resultAwayName;

  @NonNull
  public final RelativeLayout resultHome;

  @NonNull
  public final AppCompatImageView resultHomeIcon;

  @NonNull
  public final AppCompatTextView resultHomeName;

  @NonNull
  public final RelativeLayout secondSeparator;

  /**
   * The root view of the layout, filled from slot 0 of the mapped array.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final LinearLayout tableResults;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final AppCompatTextView titleNews;

  @NonNull
  public final AppCompatTextView titleVideos;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView venueInfo;

  @NonNull
  public final RelativeLayout videos;

  @NonNull
  public final CustomPlayer winningPitcher;

  /**
   * Takes the views in alphabetical parameter order and only stores them. _localFieldCount goes to
   * ViewDataBinding, and the Impl for this layout passes 0.
   */
  protected FragmentDetailMlbGameInfoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout content, LinearLayout contentColumnResults,
      AppCompatTextView emptyTitle, RelativeLayout firstSeparator, LinearLayout infoExtra,
      AppCompatTextView location, CustomPlayer losingPitcher, NestedScrollView nestedScrollview,
      RelativeLayout news, RelativeLayout players, CustomQuestions questions,
      RecyclerView recyclerviewNews, RecyclerView recyclerviewVideos, RelativeLayout resultAway,
      AppCompatImageView resultAwayIcon, AppCompatTextView resultAwayName,
      RelativeLayout resultHome, AppCompatImageView resultHomeIcon,
      AppCompatTextView resultHomeName, RelativeLayout secondSeparator,
      SwipeRefreshLayout swipeRefreshLayout, LinearLayout tableResults, RelativeLayout title,
      AppCompatTextView titleNews, AppCompatTextView titleVideos, AppCompatTextView tvInfo,
      AppCompatTextView venueInfo, RelativeLayout videos, CustomPlayer winningPitcher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.contentColumnResults = contentColumnResults;
    this.emptyTitle = emptyTitle;
    this.firstSeparator = firstSeparator;
    this.infoExtra = infoExtra;
    this.location = location;
    this.losingPitcher = losingPitcher;
    this.nestedScrollview = nestedScrollview;
    this.news = news;
    this.players = players;
    this.questions = questions;
    this.recyclerviewNews = recyclerviewNews;
    this.recyclerviewVideos = recyclerviewVideos;
    this.resultAway = resultAway;
    this.resultAwayIcon = resultAwayIcon;
    this.resultAwayName = resultAwayName;
    this.resultHome = resultHome;
    this.resultHomeIcon = resultHomeIcon;
    this.resultHomeName = resultHomeName;
    this.secondSeparator = secondSeparator;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tableResults = tableResults;
    this.title = title;
    this.titleNews = titleNews;
    this.titleVideos = titleVideos;
    this.tvInfo = tvInfo;
    this.venueInfo = venueInfo;
    this.videos = videos;
    this.winningPitcher = winningPitcher;
  }

  /**
   * Inflates with the default component. With attachToRoot true the hierarchy joins root; with
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentDetailMlbGameInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDetailMlbGameInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast is needed because DataBindingUtil.inflate is generic. The layout id selects the
    // binding class that is built.
    return (FragmentDetailMlbGameInfoBinding)DataBindingUtil.<FragmentDetailMlbGameInfoBinding>inflate(inflater, R.layout.fragment_detail_mlb_game_info, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, passing null and false, so the caller must attach the returned root
   * and it carries no container layout parameters.
   */
  @NonNull
  public static FragmentDetailMlbGameInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDetailMlbGameInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentDetailMlbGameInfoBinding)DataBindingUtil.<FragmentDetailMlbGameInfoBinding>inflate(inflater, R.layout.fragment_detail_mlb_game_info, null, false, bindingComponent);
  }

  /**
   * Wraps an existing view from this layout using the default component; no new views are
   * inflated.
   */
  public static FragmentDetailMlbGameInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDetailMlbGameInfoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Delegates to the protected static ViewDataBinding.bind with this layout's id, so the library
    // creates the binding that matches the view.
    return (FragmentDetailMlbGameInfoBinding)bind(bindingComponent, view, R.layout.fragment_detail_mlb_game_info);
  }
}
