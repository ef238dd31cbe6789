/*
 * Turns Android layout resource ids and the tags found on inflated root views into concrete
 * data-binding objects for this app's 36 binding layouts. A layout resource id is first mapped to
 * a small internal number through INTERNAL_LAYOUT_ID_LOOKUP, and that number picks a switch
 * branch. The branch then compares the root view's tag with the tag string expected for that
 * layout and builds the matching binding class. InnerLayoutIdLookup serves the reverse question,
 * turning a tag string back into a layout resource id. InnerBrLookup turns binding-variable ids
 * into names, and collectDependencies adds the AndroidX base-adapters mapper next to this one.
 */
package rentalin.lf.com;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import rentalin.lf.com.databinding.ActivityCropImageBindingImpl;
import rentalin.lf.com.databinding.ActivityFavoritosBindingImpl;
import rentalin.lf.com.databinding.ActivityInfoTeamBindingImpl;
import rentalin.lf.com.databinding.ActivityLivescoreDetailBindingImpl;
import rentalin.lf.com.databinding.ActivityMainBindingImpl;
import rentalin.lf.com.databinding.ActivityOtherSportsBindingImpl;
import rentalin.lf.com.databinding.ActivityOutdatedAppBindingImpl;
import rentalin.lf.com.databinding.ActivitySettingsBindingImpl;
import rentalin.lf.com.databinding.ActivityTablePositionBindingImpl;
import rentalin.lf.com.databinding.ActivityTeamsNotificationsBindingImpl;
import rentalin.lf.com.databinding.ActivityTimeConfigurationBindingImpl;
import rentalin.lf.com.databinding.ActivityVideoBindingImpl;
import rentalin.lf.com.databinding.ActivityVideoBindingLandImpl;
import rentalin.lf.com.databinding.ActivityWebViewBindingImpl;
import rentalin.lf.com.databinding.FragmentDetailLaligaGameInfoBindingImpl;
import rentalin.lf.com.databinding.FragmentDetailLaligaTeamStatsBindingImpl;
import rentalin.lf.com.databinding.FragmentDetailMlbGameInfoBindingImpl;
import rentalin.lf.com.databinding.FragmentDetailMlbHistoricBindingImpl;
import rentalin.lf.com.databinding.FragmentDetailNbaGameplaysBindingImpl;
import rentalin.lf.com.databinding.FragmentDetailNbaHistoricBindingImpl;
import rentalin.lf.com.databinding.FragmentDetailNbaTeamStatsBindingImpl;
import rentalin.lf.com.databinding.FragmentDetailNflDrivesBindingImpl;
import rentalin.lf.com.databinding.FragmentDetailNflHistoricBindingImpl;
import rentalin.lf.com.databinding.FragmentDetailNflTeamStatsBindingImpl;
import rentalin.lf.com.databinding.FragmentDetailNhlGameInfoBindingImpl;
import rentalin.lf.com.databinding.FragmentDetailNhlGameplaysBindingImpl;
import rentalin.lf.com.databinding.FragmentDetailNhlHistoricBindingImpl;
import rentalin.lf.com.databinding.FragmentDetailNxxGameInfoBindingImpl;
import rentalin.lf.com.databinding.FragmentDetailPlayerStatsBindingImpl;
import rentalin.lf.com.databinding.FragmentInfoTeamBindingImpl;
import rentalin.lf.com.databinding.FragmentLivescoreBindingImpl;
import rentalin.lf.com.databinding.FragmentNewsBindingImpl;
import rentalin.lf.com.databinding.FragmentScheduleBindingImpl;
import rentalin.lf.com.databinding.FragmentTablePositionBindingImpl;
import rentalin.lf.com.databinding.FragmentTeamRosterBindingImpl;
import rentalin.lf.com.databinding.NavigationHeaderBindingImpl;
import rentalin.lf.com.databinding.NoContentDataBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup table here is static and filled in static initializers, so one instance holds no
 * state of its own and all instances answer alike. Instances are read-only after class loading.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The internal numbers run from 1 to 36 without gaps and are used only inside this class. Zero
   * is never assigned because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * treats 0 as "layout not handled here". A new layout needs a new unused positive number, an
   * entry in the static block below, a switch case, and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYCROPIMAGE = 1;

  private static final int LAYOUT_ACTIVITYFAVORITOS = 2;

  private static final int LAYOUT_ACTIVITYINFOTEAM = 3;

  private static final int LAYOUT_ACTIVITYLIVESCOREDETAIL = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYOTHERSPORTS = 6;

  private static final int LAYOUT_ACTIVITYOUTDATEDAPP = 7;

  private static final int LAYOUT_ACTIVITYSETTINGS = 8;

  private static final int LAYOUT_ACTIVITYTABLEPOSITION = 9;

  private static final int LAYOUT_ACTIVITYTEAMSNOTIFICATIONS = 10;

  private static final int LAYOUT_ACTIVITYTIMECONFIGURATION = 11;

  /**
   * One number covers both the default and the landscape variant of activity_video. Both variants
   * share one layout resource id, and the switch case tells them apart by the view tag.
   */
  private static final int LAYOUT_ACTIVITYVIDEO = 12;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 13;

  private static final int LAYOUT_FRAGMENTDETAILLALIGAGAMEINFO = 14;

  private static final int LAYOUT_FRAGMENTDETAILLALIGATEAMSTATS = 15;

  private static final int LAYOUT_FRAGMENTDETAILMLBGAMEINFO = 16;

  private static final int LAYOUT_FRAGMENTDETAILMLBHISTORIC = 17;

  private static final int LAYOUT_FRAGMENTDETAILNBAGAMEPLAYS = 18;

  private static final int LAYOUT_FRAGMENTDETAILNBAHISTORIC = 19;

  private static final int LAYOUT_FRAGMENTDETAILNBATEAMSTATS = 20;

  private static final int LAYOUT_FRAGMENTDETAILNFLDRIVES = 21;

  private static final int LAYOUT_FRAGMENTDETAILNFLHISTORIC = 22;

  private static final int LAYOUT_FRAGMENTDETAILNFLTEAMSTATS = 23;

  private static final int LAYOUT_FRAGMENTDETAILNHLGAMEINFO = 24;

  private static final int LAYOUT_FRAGMENTDETAILNHLGAMEPLAYS = 25;

  private static final int LAYOUT_FRAGMENTDETAILNHLHISTORIC = 26;

  private static final int LAYOUT_FRAGMENTDETAILNXXGAMEINFO = 27;

  private static final int LAYOUT_FRAGMENTDETAILPLAYERSTATS = 28;

  private static final int LAYOUT_FRAGMENTINFOTEAM = 29;

  private static final int LAYOUT_FRAGMENTLIVESCORE = 30;

  private static final int LAYOUT_FRAGMENTNEWS = 31;

  private static final int LAYOUT_FRAGMENTSCHEDULE = 32;

  private static final int LAYOUT_FRAGMENTTABLEPOSITION = 33;

  private static final int LAYOUT_FRAGMENTTEAMROSTER = 34;

  private static final int LAYOUT_NAVIGATIONHEADER = 35;

  private static final int LAYOUT_NOCONTENTDATA = 36;

  /**
   * Keys are R.layout resource ids and values are the internal numbers above. The initial capacity
   * of 36 equals the number of put calls below, so the array does not need to grow while it is
   * filled. It is written only in the static block and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(36);

  static {
    // The order of these put calls has no effect, because each resource id is a distinct key. If
    // two ids ever collided, the later put would silently replace the earlier mapping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(rentalin.lf.com.R.layout.activity_crop_image, LAYOUT_ACTIVITYCROPIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(rentalin.lf.com.R.layout.activity_favoritos, LAYOUT_ACTIVITYFAVORITOS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(rentalin.lf.com.R.layout.activity_info_team, LAYOUT_ACTIVITYINFOTEAM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(rentalin.lf.com.R.layout.activity_livescore_detail, LAYOUT_ACTIVITYLIVESCOREDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(rentalin.lf.com.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(rentalin.lf.com.R.layout.activity_other_sports, LAYOUT_ACTIVITYOTHERSPORTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(rentalin.lf.com.R.layout.activity_outdated_app, LAYOUT_ACTIVITYOUTDATEDAPP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(rentalin.lf.com.R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(rentalin.lf.com.R.layout.activity_table_position, LAYOUT_ACTIVITYTABLEPOSITION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(rentalin.lf.com.R.layout.activity_teams_notifications, LAYOUT_ACTIVITYTEAMSNOTIFICATIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(rentalin.lf.com.R.layout.activity_time_configuration, LAYOUT_ACTIVITYTIMECONFIGURATION);
        // activity_video has a single entry even though it has two variants, because a resource id
        // names the layout and not its configuration folder.
        INTERNAL_LAYOUT_ID_LOOKUP.put(rentalin.lf.com.R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(rentalin.lf.com.R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(rentalin.lf.com.R.layout.fragment_detail_laliga_game_info, LAYOUT_FRAGMENTDETAILLALIGAGAMEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(rentalin.lf.com.R.layout.fragment_detail_laliga_team_stats, LAYOUT_FRAGMENTDETAILLALIGATEAMSTATS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(rentalin.lf.com.R.layout.fragment_detail_mlb_game_info, LAYOUT_FRAGMENTDETAILMLBGAMEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(rentalin.lf.com.R.layout.fragment_detail_mlb_historic, LAYOUT_FRAGMENTDETAILMLBHISTORIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(rentalin.lf.com.R.layout.fragment_detail_nba_gameplays, LAYOUT_FRAGMENTDETAILNBAGAMEPLAYS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(rentalin.lf.com.R.layout.fragment_detail_nba_historic, LAYOUT_FRAGMENTDETAILNBAHISTORIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(rentalin.lf.com.R.layout.fragment_detail_nba_team_stats, LAYOUT_FRAGMENTDETAILNBATEAMSTATS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(rentalin.lf.com.R.layout.fragment_detail_nfl_drives, LAYOUT_FRAGMENTDETAILNFLDRIVES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(rentalin.lf.com.R.layout.fragment_detail_nfl_historic, LAYOUT_FRAGMENTDETAILNFLHISTORIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(rentalin.lf.com.R.layout.fragment_detail_nfl_team_stats, LAYOUT_FRAGMENTDETAILNFLTEAMSTATS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(rentalin.lf.com.R.layout.fragment_detail_nhl_game_info, LAYOUT_FRAGMENTDETAILNHLGAMEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(rentalin.lf.com.R.layout.fragment_detail_nhl_gameplays, LAYOUT_FRAGMENTDETAILNHLGAMEPLAYS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(rentalin.lf.com.R.layout.fragment_detail_nhl_historic, LAYOUT_FRAGMENTDETAILNHLHISTORIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(rentalin.lf.com.R.layout.fragment_detail_nxx_game_info, LAYOUT_FRAGMENTDETAILNXXGAMEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(rentalin.lf.com.R.layout.fragment_detail_player_stats, LAYOUT_FRAGMENTDETAILPLAYERSTATS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(rentalin.lf.com.R.layout.fragment_info_team, LAYOUT_FRAGMENTINFOTEAM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(rentalin.lf.com.R.layout.fragment_livescore, LAYOUT_FRAGMENTLIVESCORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(rentalin.lf.com.R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(rentalin.lf.com.R.layout.fragment_schedule, LAYOUT_FRAGMENTSCHEDULE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(rentalin.lf.com.R.layout.fragment_table_position, LAYOUT_FRAGMENTTABLEPOSITION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(rentalin.lf.com.R.layout.fragment_team_roster, LAYOUT_FRAGMENTTEAMROSTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(rentalin.lf.com.R.layout.navigation_header, LAYOUT_NAVIGATIONHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(rentalin.lf.com.R.layout.no_content_data, LAYOUT_NOCONTENTDATA);
  }

  /**
   * Builds the binding for a layout with a single root view. It returns null when layoutId is not
   * one of this app's binding layouts, and throws when the layout is known but the view's tag is
   * missing or wrong. With activity_main, for example, the lookup gives 5, the tag must equal
   * "layout/activity_main_0", and an ActivityMainBindingImpl is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that was never put into the lookup yields 0 here rather than an exception. Such ids
    // include layouts without data binding and layouts owned by other mappers.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // This positive check is what lets unknown ids fall through to the null return at the end.
    // Every value stored in the lookup is between 1 and 36.
    if(localizedLayoutId > 0) {
      // The tag is the only proof of which layout file, and which configuration variant of it,
      // produced this view. It is read only after the layout is known to belong to this mapper, so
      // views of foreign layouts are never checked.
      final Object tag = view.getTag();
      // A null tag on a known layout means the view was not inflated from that binding layout. The
      // method fails loudly here instead of building a binding over the wrong view tree.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own exact tag string, compared with equals on a String literal
      // so that a tag of another type never matches. A tag from a different layout that happens to
      // share a resource id is rejected by the throw in that case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCROPIMAGE: {
          if ("layout/activity_crop_image_0".equals(tag)) {
            return new ActivityCropImageBindingImpl(component, view);
          }
          // The exception message includes the received tag. This lets a caller see which layout
          // file the view actually came from when a mismatch occurs.
          throw new IllegalArgumentException("The tag for activity_crop_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAVORITOS: {
          if ("layout/activity_favoritos_0".equals(tag)) {
            return new ActivityFavoritosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_favoritos is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFOTEAM: {
          if ("layout/activity_info_team_0".equals(tag)) {
            return new ActivityInfoTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_info_team is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVESCOREDETAIL: {
          if ("layout/activity_livescore_detail_0".equals(tag)) {
            return new ActivityLivescoreDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_livescore_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTHERSPORTS: {
          if ("layout/activity_other_sports_0".equals(tag)) {
            return new ActivityOtherSportsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_other_sports is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOUTDATEDAPP: {
          if ("layout/activity_outdated_app_0".equals(tag)) {
            return new ActivityOutdatedAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_outdated_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTABLEPOSITION: {
          if ("layout/activity_table_position_0".equals(tag)) {
            return new ActivityTablePositionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_table_position is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEAMSNOTIFICATIONS: {
          if ("layout/activity_teams_notifications_0".equals(tag)) {
            return new ActivityTeamsNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_teams_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIMECONFIGURATION: {
          if ("layout/activity_time_configuration_0".equals(tag)) {
            return new ActivityTimeConfigurationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_time_configuration is invalid. Received: " + tag);
        }
        // activity_video is the only layout here with two accepted tags. The landscape tag is
        // tested first and yields ActivityVideoBindingLandImpl, the default tag yields
        // ActivityVideoBindingImpl, and any other tag throws. The order of the two ifs does not
        // change the result, since one tag cannot equal both strings.
        case  LAYOUT_ACTIVITYVIDEO: {
          if ("layout-land/activity_video_0".equals(tag)) {
            return new ActivityVideoBindingLandImpl(component, view);
          }
          if ("layout/activity_video_0".equals(tag)) {
            return new ActivityVideoBindingImpl(component, view);
          }
          // This throw is reached only if the tag matches neither the default nor the landscape
          // string for activity_video.
          throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILLALIGAGAMEINFO: {
          if ("layout/fragment_detail_laliga_game_info_0".equals(tag)) {
            return new FragmentDetailLaligaGameInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_laliga_game_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILLALIGATEAMSTATS: {
          if ("layout/fragment_detail_laliga_team_stats_0".equals(tag)) {
            return new FragmentDetailLaligaTeamStatsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_laliga_team_stats is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILMLBGAMEINFO: {
          if ("layout/fragment_detail_mlb_game_info_0".equals(tag)) {
            return new FragmentDetailMlbGameInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_mlb_game_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILMLBHISTORIC: {
          if ("layout/fragment_detail_mlb_historic_0".equals(tag)) {
            return new FragmentDetailMlbHistoricBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_mlb_historic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILNBAGAMEPLAYS: {
          if ("layout/fragment_detail_nba_gameplays_0".equals(tag)) {
            return new FragmentDetailNbaGameplaysBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_nba_gameplays is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILNBAHISTORIC: {
          if ("layout/fragment_detail_nba_historic_0".equals(tag)) {
            return new FragmentDetailNbaHistoricBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_nba_historic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILNBATEAMSTATS: {
          if ("layout/fragment_detail_nba_team_stats_0".equals(tag)) {
            return new FragmentDetailNbaTeamStatsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_nba_team_stats is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILNFLDRIVES: {
          if ("layout/fragment_detail_nfl_drives_0".equals(tag)) {
            return new FragmentDetailNflDrivesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_nfl_drives is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILNFLHISTORIC: {
          if ("layout/fragment_detail_nfl_historic_0".equals(tag)) {
            return new FragmentDetailNflHistoricBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_nfl_historic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILNFLTEAMSTATS: {
          if ("layout/fragment_detail_nfl_team_stats_0".equals(tag)) {
            return new FragmentDetailNflTeamStatsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_nfl_team_stats is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILNHLGAMEINFO: {
          if ("layout/fragment_detail_nhl_game_info_0".equals(tag)) {
            return new FragmentDetailNhlGameInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_nhl_game_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILNHLGAMEPLAYS: {
          if ("layout/fragment_detail_nhl_gameplays_0".equals(tag)) {
            return new FragmentDetailNhlGameplaysBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_nhl_gameplays is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILNHLHISTORIC: {
          if ("layout/fragment_detail_nhl_historic_0".equals(tag)) {
            return new FragmentDetailNhlHistoricBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_nhl_historic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILNXXGAMEINFO: {
          if ("layout/fragment_detail_nxx_game_info_0".equals(tag)) {
            return new FragmentDetailNxxGameInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_nxx_game_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILPLAYERSTATS: {
          if ("layout/fragment_detail_player_stats_0".equals(tag)) {
            return new FragmentDetailPlayerStatsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_player_stats is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFOTEAM: {
          if ("layout/fragment_info_team_0".equals(tag)) {
            return new FragmentInfoTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_info_team is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVESCORE: {
          if ("layout/fragment_livescore_0".equals(tag)) {
            return new FragmentLivescoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_livescore is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWS: {
          if ("layout/fragment_news_0".equals(tag)) {
            return new FragmentNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHEDULE: {
          if ("layout/fragment_schedule_0".equals(tag)) {
            return new FragmentScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABLEPOSITION: {
          if ("layout/fragment_table_position_0".equals(tag)) {
            return new FragmentTablePositionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_table_position is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEAMROSTER: {
          if ("layout/fragment_team_roster_0".equals(tag)) {
            return new FragmentTeamRosterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_team_roster is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVIGATIONHEADER: {
          if ("layout/navigation_header_0".equals(tag)) {
            return new NavigationHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for navigation_header is invalid. Received: " + tag);
        }
        case  LAYOUT_NOCONTENTDATA: {
          if ("layout/no_content_data_0".equals(tag)) {
            return new NoContentDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for no_content_data is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id is unknown to this mapper. Every known id either returns a binding
    // or throws inside its case, so null here always means "not my layout".
    return null;
  }

  /**
   * Variant for layouts whose root is more than one view, with the tag read from the first view
   * only. A null or empty array returns null before any lookup is made.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guarding here keeps views[0] below from failing on an empty array. A null array gets the
    // same null result as an unknown layout.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same id-to-internal-number step as in the single-view method, with the same 0
    // result for unknown ids.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is examined. A known layout whose first view has no tag
      // still throws, even though no case follows.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout in this mapper has a case for multiple root views. For a known id with a tagged
      // first view, control leaves the switch and returns null.
      switch(localizedLayoutId) {
      }
    }
    // Null is returned for unknown ids and, as the code stands, for every known id that reaches
    // this point.
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout resource id. It returns 0 both for a null tag and
   * for a tag that is not in the table, so callers cannot tell those two cases apart by the
   * result.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes before the map lookup. HashMap would accept a null key, but the table
    // has no null entry, so the result would still be 0; the early return simply skips the lookup.
    if (tag == null) {
      return 0;
    }
    // The value is kept as an Integer so that a missing key, which HashMap.get reports as null,
    // can be told apart before unboxing. Unboxing null directly would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing tag is mapped to 0, the same value SparseIntArray uses for absence. A hit unboxes
    // to the R.layout id, and both activity_video tags give the same id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name using InnerBrLookup. Only id 0 has an entry, so every
   * other id returns null, since SparseArray.get returns null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers that should be asked about layouts this one does not handle. The
   * list is built anew on each call and holds one AndroidX base-adapters mapper. Its capacity of 1
   * matches the single add.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A fresh instance is created on every call rather than cached.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The id-to-name table lives in a nested class so that it is filled on first use, when
   * InnerBrLookup is first touched by convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 2 is only an initial size. The table holds one entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is named "_all", the data binding convention for a change notification that covers
      // every bindable property rather than one field.
      sKeys.put(0, "_all");
    }
  }

  /**
   * The tag-to-layout-id table sits in its own nested class, so it is built only when getLayoutId
   * first runs. It is never written after that.
   */
  private static class InnerLayoutIdLookup {
    /**
     * There are 37 entries for 36 layouts because activity_video contributes both its landscape
     * and its default tag. A HashMap with capacity 37 and the default load factor still resizes
     * once the entry count passes its threshold, which only affects speed and never the lookups.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(37);

    static {
      // Each key is the same tag literal that the matching getDataBinder case compares against.
      // Changing a tag in one place without the other would make getLayoutId and getDataBinder
      // disagree about that layout.
      sKeys.put("layout/activity_crop_image_0", rentalin.lf.com.R.layout.activity_crop_image);
      sKeys.put("layout/activity_favoritos_0", rentalin.lf.com.R.layout.activity_favoritos);
      sKeys.put("layout/activity_info_team_0", rentalin.lf.com.R.layout.activity_info_team);
      sKeys.put("layout/activity_livescore_detail_0", rentalin.lf.com.R.layout.activity_livescore_detail);
      sKeys.put("layout/activity_main_0", rentalin.lf.com.R.layout.activity_main);
      sKeys.put("layout/activity_other_sports_0", rentalin.lf.com.R.layout.activity_other_sports);
      sKeys.put("layout/activity_outdated_app_0", rentalin.lf.com.R.layout.activity_outdated_app);
      sKeys.put("layout/activity_settings_0", rentalin.lf.com.R.layout.activity_settings);
      sKeys.put("layout/activity_table_position_0", rentalin.lf.com.R.layout.activity_table_position);
      sKeys.put("layout/activity_teams_notifications_0", rentalin.lf.com.R.layout.activity_teams_notifications);
      sKeys.put("layout/activity_time_configuration_0", rentalin.lf.com.R.layout.activity_time_configuration);
      // Both activity_video tags map to the same resource id, so getLayoutId cannot reveal which
      // variant a view came from. Only getDataBinder tells the two apart.
      sKeys.put("layout-land/activity_video_0", rentalin.lf.com.R.layout.activity_video);
      sKeys.put("layout/activity_video_0", rentalin.lf.com.R.layout.activity_video);
      sKeys.put("layout/activity_web_view_0", rentalin.lf.com.R.layout.activity_web_view);
      sKeys.put("layout/fragment_detail_laliga_game_info_0", rentalin.lf.com.R.layout.fragment_detail_laliga_game_info);
      sKeys.put("layout/fragment_detail_laliga_team_stats_0", rentalin.lf.com.R.layout.fragment_detail_laliga_team_stats);
      sKeys.put("layout/fragment_detail_mlb_game_info_0", rentalin.lf.com.R.layout.fragment_detail_mlb_game_info);
      sKeys.put("layout/fragment_detail_mlb_historic_0", rentalin.lf.com.R.layout.fragment_detail_mlb_historic);
      sKeys.put("layout/fragment_detail_nba_gameplays_0", rentalin.lf.com.R.layout.fragment_detail_nba_gameplays);
      sKeys.put("layout/fragment_detail_nba_historic_0", rentalin.lf.com.R.layout.fragment_detail_nba_historic);
      sKeys.put("layout/fragment_detail_nba_team_stats_0", rentalin.lf.com.R.layout.fragment_detail_nba_team_stats);
      sKeys.put("layout/fragment_detail_nfl_drives_0", rentalin.lf.com.R.layout.fragment_detail_nfl_drives);
      sKeys.put("layout/fragment_detail_nfl_historic_0", rentalin.lf.com.R.layout.fragment_detail_nfl_historic);
      sKeys.put("layout/fragment_detail_nfl_team_stats_0", rentalin.lf.com.R.layout.fragment_detail_nfl_team_stats);
      sKeys.put("layout/fragment_detail_nhl_game_info_0", rentalin.lf.com.R.layout.fragment_detail_nhl_game_info);
      sKeys.put("layout/fragment_detail_nhl_gameplays_0", rentalin.lf.com.R.layout.fragment_detail_nhl_gameplays);
      sKeys.put("layout/fragment_detail_nhl_historic_0", rentalin.lf.com.R.layout.fragment_detail_nhl_historic);
      sKeys.put("layout/fragment_detail_nxx_game_info_0", rentalin.lf.com.R.layout.fragment_detail_nxx_game_info);
      sKeys.put("layout/fragment_detail_player_stats_0", rentalin.lf.com.R.layout.fragment_detail_player_stats);
      sKeys.put("layout/fragment_info_team_0", rentalin.lf.com.R.layout.fragment_info_team);
      sKeys.put("layout/fragment_livescore_0", rentalin.lf.com.R.layout.fragment_livescore);
      sKeys.put("layout/fragment_news_0", rentalin.lf.com.R.layout.fragment_news);
      sKeys.put("layout/fragment_schedule_0", rentalin.lf.com.R.layout.fragment_schedule);
      sKeys.put("layout/fragment_table_position_0", rentalin.lf.com.R.layout.fragment_table_position);
      sKeys.put("layout/fragment_team_roster_0", rentalin.lf.com.R.layout.fragment_team_roster);
      sKeys.put("layout/navigation_header_0", rentalin.lf.com.R.layout.navigation_header);
      // This is the last entry. Each layout listed in INTERNAL_LAYOUT_ID_LOOKUP has at least one
      // tag here, which keeps the forward and reverse lookups consistent.
      sKeys.put("layout/no_content_data_0", rentalin.lf.com.R.layout.no_content_data);
    }
  }
}
