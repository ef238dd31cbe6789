/*
 * Shows one basketball match's team statistics as away-versus-home comparison rows, fetched over
 * Retrofit for the Match passed in the arguments or restored from saved state. onCreateView
 * resolves the match and finishes the host activity when there is none. Otherwise it shows the
 * spinner and starts the fetch, and pull-to-refresh reruns the same fetch. The callback stores the
 * body in basketballGameTeamStats and calls setValues. setValues draws only when the visible flag
 * from setMenuVisibility is also set, so a response that arrives while the page is hidden is drawn
 * on the next visibility change. onPause cancels the latest request.
 */
package rentalin.lf.com.ui.fragment.livescore.detail.teamstats;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import rentalin.lf.com.R;
import rentalin.lf.com.databinding.FragmentDetailNbaTeamStatsBinding;
import rentalin.lf.com.model.livescore.BasketballGameTeamStats;
import rentalin.lf.com.model.livescore.Match;
import rentalin.lf.com.model.livescore.NBAConstantsTeam;
import rentalin.lf.com.utils.RetrofitClient;
import rentalin.lf.com.utils.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NBATeamStatsFragment extends TeamStatsFragment {

  // Constants
  public static final String KEY_MATCH = "MATCH";

  // Private Fields
  private FragmentDetailNbaTeamStatsBinding mBinding;
  /**
   * Set from setMenuVisibility; together with a non-null response it gates setValues.
   */
  private boolean visible = false;
  /**
   * Game being shown: it supplies the game ID for the request and the team abbreviations for the
   * colors, so it must be non-null before any fetch or render.
   */
  private Match mMatch;

  // Data in Service Response
  private BasketballGameTeamStats basketballGameTeamStats;

  // Retrofit Fields
  private Call<BasketballGameTeamStats> basketballGameTeamStatsResponse;

  //region Lifecycle
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    mBinding = DataBindingUtil
        .inflate(inflater, R.layout.fragment_detail_nba_team_stats, container, false);

    View rootView = mBinding.getRoot();

    // 0. Bundle Validations.
    if (savedInstanceState != null && savedInstanceState.containsKey(KEY_MATCH)) {
      // Saved state is checked first so a recreated fragment keeps its match; onSaveInstanceState
      // writes it under the same key.
      mMatch = (Match) savedInstanceState.getSerializable(KEY_MATCH);
    } else if (getArguments() != null && getArguments().containsKey(KEY_MATCH)) {
      mMatch = (Match) getArguments().getSerializable(KEY_MATCH);
    } else {
      // When neither source holds the key, mMatch is still null here, so the host activity is
      // finished and the bare view is returned without a fetch.
      shouldKillFragment();
      return rootView;
    }

    // This catches a key that was present but held null. In that case the view is returned without
    // calling obtenerDatos, which reads mMatch.getGameID().
    shouldKillFragment();
    if (mMatch == null) {
      return rootView;
    }

    // Shows the spinner for the first load; finishRefreshing turns it off when either callback
    // runs.
    setRefreshing(true);

    obtenerDatos();

    initSwipeRefreshLayout();

    return rootView;
  }

  /**
   * Finishes the activity when there's no match.
   */
  private void shouldKillFragment() {
    // Does nothing when a match is set or no activity is attached, so the second call in
    // onCreateView has no effect once a match was found.
    if (mMatch == null && getActivity() != null) {
      getActivity().finish();
    }
  }

  @Override public void setMenuVisibility(boolean visible) {
    super.setMenuVisibility(visible);
    // The flag is stored before setValues because setValues checks it; this path draws data that
    // arrived while the page was hidden.
    this.visible = visible;
    if (visible && basketballGameTeamStats != null) {
      setValues();
    }
  }
  //endregion

  //region Logic Methods
  private void setValues() {
    // Checked again because onResponse calls this directly, possibly while the page is hidden.
    if (visible && basketballGameTeamStats != null) {
      mBinding.content.setVisibility(View.VISIBLE);

      // Colors are looked up from the Match's team abbreviations, one per team.
      String colorHomeTeam =
          NBAConstantsTeam.getColor(mMatch.getHomeTeamAbbrev(), "");          // HOME TEAM COLOR
      String colorAwayTeam =
          NBAConstantsTeam.getColor(mMatch.getAwayTeamAbbrev(), "");          // AWAY TEAM COLOR

      // The two percentage rows use bars with their own title views. The remaining rows use line
      // widgets that set their own title.
      setValuesFieldGoalPercent(colorHomeTeam, colorAwayTeam);
      setValuesThreePointerPercent(colorHomeTeam, colorAwayTeam);
      setValuesFieldGoals(colorHomeTeam, colorAwayTeam);
      setValuesThreePointers(colorHomeTeam, colorAwayTeam);
      setValuesFreeThrows(colorHomeTeam, colorAwayTeam);
      setValuesReboundsBar(colorHomeTeam, colorAwayTeam);
      setValuesReboundsLine(colorHomeTeam, colorAwayTeam);
      setValuesAssists(colorHomeTeam, colorAwayTeam);
      setValuesSteals(colorHomeTeam, colorAwayTeam);
      setValuesBlockedShots(colorHomeTeam, colorAwayTeam);
      setValuesTurnovers(colorHomeTeam, colorAwayTeam);
      setValuesPersonalFouls(colorHomeTeam, colorAwayTeam);
    }
  }

  private void setValuesFieldGoalPercent(String colorHomeTeam, String colorAwayTeam) {
    // Unlike the line rows, this title is upper-cased in code before it is shown.
    mBinding.fieldGoalTitle.setText(getString(R.string.nbaFieldGoalPercent).toUpperCase());
    // The away team comes first here and in every row below: colors, values and labels are all
    // passed away-then-home, the reverse of this method's parameter order.
    mBinding.fieldGoalBar.setBackgroundColors(colorAwayTeam, colorHomeTeam);
    mBinding.fieldGoalBar
        .setValue(basketballGameTeamStats.getAwayFieldGoalPercent(), basketballGameTeamStats.getHomeFieldGoalPercent());
    // Only the labels go through Utils.roundDecimalNumber; the bar gets the unrounded percentages.
    mBinding.fieldGoalBar.setText(Utils.roundDecimalNumber(basketballGameTeamStats.getAwayFieldGoalPercent()),
        Utils.roundDecimalNumber(basketballGameTeamStats.getHomeFieldGoalPercent()));
  }

  private void setValuesThreePointerPercent(String colorHomeTeam, String colorAwayTeam) {
    mBinding.threePointerTitle.setText(getString(R.string.nbaThreePointerPercent).toUpperCase());
    mBinding.threePointerBar.setBackgroundColors(colorAwayTeam, colorHomeTeam);
    mBinding.threePointerBar
        .setValue(basketballGameTeamStats.getAwayThreePointerPercent(), basketballGameTeamStats.getHomeThreePointerPercent());
    mBinding.threePointerBar
        .setText(Utils.roundDecimalNumber(basketballGameTeamStats.getAwayThreePointerPercent()),
            Utils.roundDecimalNumber(basketballGameTeamStats.getHomeThreePointerPercent()));
  }

  private void setValuesFieldGoals(String colorHomeTeam, String colorAwayTeam) {
    mBinding.fieldGoalsLine.setVisibility(View.VISIBLE);
    mBinding.fieldGoalsLine.setTitle(getString(R.string.nbaFieldGoals));
    mBinding.fieldGoalsLine.setBackgroundColors(colorAwayTeam, colorHomeTeam);
    // The line is sized by made shots only, but its labels show made and attempted, so 38 made of
    // 85 attempted reads "38-85".
    mBinding.fieldGoalsLine
        .setValue(basketballGameTeamStats.getAwayFieldGoalsMade(), basketballGameTeamStats.getHomeFieldGoalsMade());
    // Both labels are built home first, then passed to setText with the away label first.
    String homeProgress = basketballGameTeamStats.getHomeFieldGoalsMade() + "-" +
        basketballGameTeamStats.getHomeFieldGoalAttempts();
    String awayProgress = basketballGameTeamStats.getAwayFieldGoalsMade() + "-" +
        basketballGameTeamStats.getAwayFieldGoalAttempts();
    mBinding.fieldGoalsLine.setText(awayProgress, homeProgress);
  }

  private void setValuesThreePointers(String colorHomeTeam, String colorAwayTeam) {
    mBinding.threePointersLine.setVisibility(View.VISIBLE);
    mBinding.threePointersLine.setTitle(getString(R.string.nbaThreePointers));
    mBinding.threePointersLine.setBackgroundColors(colorAwayTeam, colorHomeTeam);
    mBinding.threePointersLine
        .setValue(basketballGameTeamStats.getAwayThreePointersMade(), basketballGameTeamStats.getHomeThreePointersMade());
    String homeProgress = basketballGameTeamStats.getHomeThreePointersMade() + "-" +
        basketballGameTeamStats.getHomeThreePointerAttempts();
    String awayProgress = basketballGameTeamStats.getAwayThreePointersMade() + "-" +
        basketballGameTeamStats.getAwayThreePointerAttempts();
    mBinding.threePointersLine.setText(awayProgress, homeProgress);
  }

  private void setValuesFreeThrows(String colorHomeTeam, String colorAwayTeam) {
    mBinding.freeThrowsLine.setVisibility(View.VISIBLE);
    mBinding.freeThrowsLine.setTitle(getString(R.string.nbaFreeThrows));
    mBinding.freeThrowsLine.setBackgroundColors(colorAwayTeam, colorHomeTeam);
    mBinding.freeThrowsLine
        .setValue(basketballGameTeamStats.getAwayFreeThrowsMade(), basketballGameTeamStats.getHomeFreeThrowsMade());
    String homeProgress = basketballGameTeamStats.getHomeFreeThrowsMade() + "-" +
        basketballGameTeamStats.getHomeFreeThrowAttempts();
    String awayProgress = basketballGameTeamStats.getAwayFreeThrowsMade() + "-" +
        basketballGameTeamStats.getAwayFreeThrowAttempts();
    mBinding.freeThrowsLine.setText(awayProgress, homeProgress);
  }

  /**
   * Total rebounds are shown as a bar; the line below repeats the totals beside the offensive
   * count.
   */
  private void setValuesReboundsBar(String colorHomeTeam, String colorAwayTeam) {
    mBinding.reboundsBar.setBackgroundColors(colorAwayTeam, colorHomeTeam);
    mBinding.reboundsBar.setValue(basketballGameTeamStats.getAwayRebounds(), basketballGameTeamStats.getHomeRebounds());
    mBinding.reboundsBar.setText(String.valueOf(basketballGameTeamStats.getAwayRebounds()),
        String.valueOf(basketballGameTeamStats.getHomeRebounds()));
  }

  private void setValuesReboundsLine(String colorHomeTeam, String colorAwayTeam) {
    mBinding.reboundsLine.setVisibility(View.VISIBLE);
    // The labels pair offensive rebounds with the total, so 10 of 45 reads "10-45", while the line
    // length uses the offensive counts only.
    mBinding.reboundsLine.setTitle(getString(R.string.nbaOffensiveTotal));
    mBinding.reboundsLine.setBackgroundColors(colorAwayTeam, colorHomeTeam);
    mBinding.reboundsLine
        .setValue(basketballGameTeamStats.getAwayOffensiveRebounds(), basketballGameTeamStats.getHomeOffensiveRebounds());
    String homeProgress = basketballGameTeamStats.getHomeOffensiveRebounds() + "-" +
        basketballGameTeamStats.getHomeRebounds();
    String awayProgress = basketballGameTeamStats.getAwayOffensiveRebounds() + "-" +
        basketballGameTeamStats.getAwayRebounds();
    mBinding.reboundsLine.setText(awayProgress, homeProgress);
  }

  private void setValuesAssists(String colorHomeTeam, String colorAwayTeam) {
    // Assists, steals, blocks, turnovers and personal fouls repeat one pattern: show the row, set
    // its title and away-then-home colors, pass the raw counts, then the same counts as text.
    mBinding.assists.setVisibility(View.VISIBLE);
    mBinding.assists.setTitle(getString(R.string.nbaAssists));
    mBinding.assists.setBackgroundColors(colorAwayTeam, colorHomeTeam);
    mBinding.assists.setValue(basketballGameTeamStats.getAwayAssists(), basketballGameTeamStats.getHomeAssists());
    mBinding.assists.setText(String.valueOf(basketballGameTeamStats.getAwayAssists()),
        String.valueOf(basketballGameTeamStats.getHomeAssists()));
  }

  private void setValuesSteals(String colorHomeTeam, String colorAwayTeam) {
    mBinding.steals.setVisibility(View.VISIBLE);
    mBinding.steals.setTitle(getString(R.string.nbaSteals));
    mBinding.steals.setBackgroundColors(colorAwayTeam, colorHomeTeam);
    mBinding.steals.setValue(basketballGameTeamStats.getAwaySteals(), basketballGameTeamStats.getHomeSteals());
    mBinding.steals.setText(String.valueOf(basketballGameTeamStats.getAwaySteals()),
        String.valueOf(basketballGameTeamStats.getHomeSteals()));
  }

  private void setValuesBlockedShots(String colorHomeTeam, String colorAwayTeam) {
    mBinding.blockedShots.setVisibility(View.VISIBLE);
    mBinding.blockedShots.setTitle(getString(R.string.nbaBlockedShots));
    mBinding.blockedShots.setBackgroundColors(colorAwayTeam, colorHomeTeam);
    mBinding.blockedShots.setValue(basketballGameTeamStats.getAwayBlocks(), basketballGameTeamStats.getHomeBlocks());
    mBinding.blockedShots.setText(String.valueOf(basketballGameTeamStats.getAwayBlocks()),
        String.valueOf(basketballGameTeamStats.getHomeBlocks()));
  }

  private void setValuesTurnovers(String colorHomeTeam, String colorAwayTeam) {
    mBinding.turnovers.setVisibility(View.VISIBLE);
    mBinding.turnovers.setTitle(getString(R.string.nbaTurnovers));
    mBinding.turnovers.setBackgroundColors(colorAwayTeam, colorHomeTeam);
    mBinding.turnovers.setValue(basketballGameTeamStats.getAwayTurnovers(), basketballGameTeamStats.getHomeTurnovers());
    mBinding.turnovers.setText(String.valueOf(basketballGameTeamStats.getAwayTurnovers()),
        String.valueOf(basketballGameTeamStats.getHomeTurnovers()));
  }

  private void setValuesPersonalFouls(String colorHomeTeam, String colorAwayTeam) {
    mBinding.personalFouls.setVisibility(View.VISIBLE);
    mBinding.personalFouls.setTitle(getString(R.string.nbaPersonalFouls));
    mBinding.personalFouls.setBackgroundColors(colorAwayTeam, colorHomeTeam);
    mBinding.personalFouls.setValue(basketballGameTeamStats.getAwayPersonalFouls(), basketballGameTeamStats.getHomePersonalFouls());
    mBinding.personalFouls.setText(String.valueOf(basketballGameTeamStats.getAwayPersonalFouls()),
        String.valueOf(basketballGameTeamStats.getHomePersonalFouls()));
  }
  //endregion

  //region Implemented Methods
  @Override public void onAttach(Context activity) {
    super.onAttach(activity);
  }

  @Override public void onSaveInstanceState(Bundle outState) {
    // Lets onCreateView restore the same match when the fragment is recreated.
    outState.putSerializable(KEY_MATCH, mMatch);
    super.onSaveInstanceState(outState);
  }

  @Override public void onPause() {
    super.onPause();
    // Cancel Response
    if (basketballGameTeamStatsResponse != null) {
      // If a response still comes back after this, the isCanceled check in onResponse keeps it
      // from being stored.
      basketballGameTeamStatsResponse.cancel();
    }
  }

  @Override public int getTitle() {
    return R.string.nflTeamStats;
  }
  //endregion

  // region Service Methods

  /**
   * Configures the behaviour of the SwipeRefreshLayout.
   */
  private void initSwipeRefreshLayout() {
    mBinding.swipeRefreshLayout
        .setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
          @Override
          public void onRefresh() {
            // The layout shows its own spinner when the user pulls, so only the fetch is started
            // here.
            obtenerDatos();
          }
        });

  }
  // endregion

  // region Implemented Methods
  @Override
  public void obtenerDatos() {
    obtenerBasketballGameTeamStats();
  }
  // endregion

  // region Retrofit Methods
  public void obtenerBasketballGameTeamStats() {
    // mMatch is non-null here because onCreateView returns before the first fetch when no match
    // was found. The field is overwritten on each fetch, so it always holds the latest call.
    basketballGameTeamStatsResponse = RetrofitClient.getApiClientLivescore()
        .getBasketballGameTeamStats(mMatch.getGameID());
    basketballGameTeamStatsResponse.enqueue(new Callback<BasketballGameTeamStats>() {
      @Override
      public void onResponse(Call<BasketballGameTeamStats> call, Response<BasketballGameTeamStats> response) {
        // Data is accepted only on exactly HTTP 200 with a body, while an activity is attached and
        // the latest call is not cancelled. Any other outcome leaves the stored stats as they
        // were.
        if (response.code() == 200
            && getActivity() != null
            && basketballGameTeamStatsResponse != null
            && !basketballGameTeamStatsResponse.isCanceled()
            && response.body() != null) {

          // Kept across later refreshes; a failed or rejected refresh does not clear it.
          basketballGameTeamStats = response.body();
          setValues();
        }
        // Runs on both branches of the guard, so the spinner always stops after a response.
        finishRefreshing();
      }

      @Override
      public void onFailure(Call<BasketballGameTeamStats> call, Throwable t) {
        // Failures only stop the spinner; the earlier stats stay in place and no message is shown.
        finishRefreshing();
      }
    });
  }
  // endregion

  // region Utils
  private void finishRefreshing() {
    // Skips the update once the fragment no longer has an activity.
    if (mBinding != null && mBinding.swipeRefreshLayout != null && getActivity() != null) {
      setRefreshing(false);
    }
  }

  @Override public void setRefreshing(boolean refreshing) {
    // The null checks cover calls made before onCreateView has set the binding.
    if (mBinding != null && mBinding.swipeRefreshLayout != null) {
      mBinding.swipeRefreshLayout.setRefreshing(refreshing);
    }
  }
  // endregion
}
