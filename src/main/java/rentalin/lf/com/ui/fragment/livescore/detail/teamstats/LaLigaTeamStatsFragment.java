/*
 * Shows one soccer match's team statistics as home-versus-away comparison rows, fetched over
 * Retrofit for the Match passed in the arguments or restored from saved state. onCreateView
 * resolves the match, turns on the refresh spinner and starts the fetch, and pull-to-refresh
 * repeats the same fetch. The callback stores the response body in soccerGameTeamStats and calls
 * setValues. Drawing needs two pieces of shared state, the visible flag set by setMenuVisibility
 * and a stored response, so whichever of the two arrives last triggers it. onPause cancels the
 * latest request, and the Match is written back into the saved-state bundle.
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
import rentalin.lf.com.databinding.FragmentDetailLaligaTeamStatsBinding;
import rentalin.lf.com.model.livescore.LaLigaConstantsTeam;
import rentalin.lf.com.model.livescore.Match;
import rentalin.lf.com.model.livescore.SoccerGameTeamStats;
import rentalin.lf.com.utils.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LaLigaTeamStatsFragment extends TeamStatsFragment {

  // Constants
  public static final String KEY_MATCH = "MATCH";

  // Static Fields
  private static final String PLACEHOLDER_POSSESSION = "%1$d%%";

  // Private Fields
  private FragmentDetailLaligaTeamStatsBinding mBinding;
  /**
   * Mirrors the last value passed to setMenuVisibility; setValues draws nothing while it is false.
   */
  private boolean visible = false;
  /**
   * Game being shown: it supplies the game ID for the request and the team abbreviations for the
   * colors, so it must be non-null before any fetch or render.
   */
  private Match mMatch;

  // Service Fields
  private SoccerGameTeamStats soccerGameTeamStats;

  // Retrofit Fields
  private Call<SoccerGameTeamStats> soccerGameTeamStatsResponse;

  //region Lifecycle
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    mBinding = DataBindingUtil
        .inflate(inflater, R.layout.fragment_detail_laliga_team_stats, container, false);

    View rootView = mBinding.getRoot();

    // Saved state is checked before the arguments, so a recreated fragment keeps the match it
    // showed before; onSaveInstanceState writes it under the same key.
    if (savedInstanceState != null && savedInstanceState.containsKey(KEY_MATCH)) {
      mMatch = (Match) savedInstanceState.getSerializable(KEY_MATCH);
    } else if (getArguments() != null && getArguments().containsKey(KEY_MATCH)) {
      mMatch = (Match) getArguments().getSerializable(KEY_MATCH);
    }
    if (mMatch == null) {
      // No match was passed in the arguments, or the entry held null.
      if (getActivity() != null) {
        getActivity().finish();
      }
      return rootView;
    }

    // Shows the spinner for the first load; finishRefreshing clears it once either callback runs,
    // whether the request succeeded or failed.
    setRefreshing(true);

    obtenerDatos();

    // A pull on the layout just reruns obtenerDatos, the same path as the first load.
    initSwipeRefreshLayout();

    return rootView;
  }

  @Override public void setMenuVisibility(boolean visible) {
    super.setMenuVisibility(visible);
    // The flag is stored before rendering because setValues checks it again; when the response
    // came in while the page was hidden, this call is the one that finally draws it.
    this.visible = visible;
    if (visible && soccerGameTeamStats != null) {
      setValues();
    }
  }
  //endregion

  //region Logic Methods
  private void setValues() {
    // Both conditions are repeated here because onResponse calls this directly, possibly while the
    // page is still hidden.
    if (visible && soccerGameTeamStats != null) {
      mBinding.content.setVisibility(View.VISIBLE);

      // Colors are looked up from the Match's team abbreviations, and every row below receives
      // them in home-then-away order.
      String colorHomeTeam =
          LaLigaConstantsTeam.getColor(mMatch.getHomeTeamAbbrev(), "");        // HOME TEAM COLOR
      String colorAwayTeam =
          LaLigaConstantsTeam.getColor(mMatch.getAwayTeamAbbrev(), "");        // AWAY TEAM COLOR

      setValuesPossession(colorHomeTeam, colorAwayTeam);
      setValuesShots(colorHomeTeam, colorAwayTeam);
      setValuesOnTarget(colorHomeTeam, colorAwayTeam);
      setValuesFouls(colorHomeTeam, colorAwayTeam);
      setValuesCornerKicksLine(colorHomeTeam, colorAwayTeam);
      setValuesOffsidesLine(colorHomeTeam, colorAwayTeam);
      setValuesYellowCardsLine(colorHomeTeam, colorAwayTeam);
      setValuesRedCardsLine(colorHomeTeam, colorAwayTeam);
    }
  }

  private void setValuesPossession(String colorHomeTeam, String colorAwayTeam) {
    // Possession uses a bar with a separate title view rather than a line widget that takes its
    // own title.
    mBinding.possessionTitle.setText(getString(R.string.laligaPossession));
    mBinding.possessionBar.setBackgroundColors(colorHomeTeam, colorAwayTeam);
    mBinding.possessionBar
        .setValue(soccerGameTeamStats.getHomePossessionPct(), soccerGameTeamStats.getAwayPossessionPct());
    // PLACEHOLDER_POSSESSION prints the integer followed by a literal percent sign, so 58 and 42
    // become "58%" and "42%". Because %d accepts only integral types, the possession getters must
    // return an integer type, or String.format throws.
    String homePossessionPercent =
        String.format(PLACEHOLDER_POSSESSION, soccerGameTeamStats.getHomePossessionPct());
    String awayPossessionPercent =
        String.format(PLACEHOLDER_POSSESSION, soccerGameTeamStats.getAwayPossessionPct());
    mBinding.possessionBar.setText(homePossessionPercent, awayPossessionPercent);
  }

  private void setValuesShots(String colorHomeTeam, String colorAwayTeam) {
    // Each stat row below repeats four steps: show the row, set its title, set the home and away
    // colors, then pass the raw counts and the same counts as text.
    mBinding.shotsLine.setVisibility(View.VISIBLE);
    mBinding.shotsLine.setTitle(getString(R.string.laligaShots));
    mBinding.shotsLine.setBackgroundColors(colorHomeTeam, colorAwayTeam);
    mBinding.shotsLine.setValue(soccerGameTeamStats.getHomeShots(), soccerGameTeamStats.getAwayShots());
    mBinding.shotsLine.setText(String.valueOf(soccerGameTeamStats.getHomeShots()),
        String.valueOf(soccerGameTeamStats.getAwayShots()));
  }

  private void setValuesOnTarget(String colorHomeTeam, String colorAwayTeam) {
    mBinding.onTargetLine.setVisibility(View.VISIBLE);
    mBinding.onTargetLine.setTitle(getString(R.string.laligaShotsOnTarget));
    mBinding.onTargetLine.setBackgroundColors(colorHomeTeam, colorAwayTeam);
    mBinding.onTargetLine.setValue(soccerGameTeamStats.getHomeShotsOnGoal(), soccerGameTeamStats.getAwayShotsOnGoal());
    mBinding.onTargetLine.setText(String.valueOf(soccerGameTeamStats.getHomeShotsOnGoal()),
        String.valueOf(soccerGameTeamStats.getAwayShotsOnGoal()));
  }

  private void setValuesFouls(String colorHomeTeam, String colorAwayTeam) {
    mBinding.foulsLine.setVisibility(View.VISIBLE);
    mBinding.foulsLine.setTitle(getString(R.string.laligaFouls));
    mBinding.foulsLine.setBackgroundColors(colorHomeTeam, colorAwayTeam);
    mBinding.foulsLine.setValue(soccerGameTeamStats.getHomeFouls(), soccerGameTeamStats.getAwayFouls());
    mBinding.foulsLine.setText(String.valueOf(soccerGameTeamStats.getHomeFouls()),
        String.valueOf(soccerGameTeamStats.getAwayFouls()));
  }

  private void setValuesCornerKicksLine(String colorHomeTeam, String colorAwayTeam) {
    mBinding.cornerKicksLine.setVisibility(View.VISIBLE);
    mBinding.cornerKicksLine.setTitle(getString(R.string.laligaCornerKicks));
    mBinding.cornerKicksLine.setBackgroundColors(colorHomeTeam, colorAwayTeam);
    mBinding.cornerKicksLine.setValue(soccerGameTeamStats.getHomeCornerKicks(), soccerGameTeamStats.getAwayCornerKicks());
    mBinding.cornerKicksLine.setText(String.valueOf(soccerGameTeamStats.getHomeCornerKicks()),
        String.valueOf(soccerGameTeamStats.getAwayCornerKicks()));
  }

  private void setValuesOffsidesLine(String colorHomeTeam, String colorAwayTeam) {
    mBinding.offsidesLine.setVisibility(View.VISIBLE);
    mBinding.offsidesLine.setTitle(getString(R.string.laligaOffsides));
    mBinding.offsidesLine.setBackgroundColors(colorHomeTeam, colorAwayTeam);
    mBinding.offsidesLine.setValue(soccerGameTeamStats.getHomeOffsides(), soccerGameTeamStats.getAwayOffsides());
    mBinding.offsidesLine.setText(String.valueOf(soccerGameTeamStats.getHomeOffsides()),
        String.valueOf(soccerGameTeamStats.getAwayOffsides()));
  }

  private void setValuesYellowCardsLine(String colorHomeTeam, String colorAwayTeam) {
    mBinding.yellowCardsLine.setVisibility(View.VISIBLE);
    mBinding.yellowCardsLine.setTitle(getString(R.string.laligaYellowCards));
    mBinding.yellowCardsLine.setBackgroundColors(colorHomeTeam, colorAwayTeam);
    mBinding.yellowCardsLine.setValue(soccerGameTeamStats.getHomeYellowCards(), soccerGameTeamStats.getAwayYellowCards());
    mBinding.yellowCardsLine.setText(String.valueOf(soccerGameTeamStats.getHomeYellowCards()),
        String.valueOf(soccerGameTeamStats.getAwayYellowCards()));
  }

  private void setValuesRedCardsLine(String colorHomeTeam, String colorAwayTeam) {
    mBinding.redCardsLine.setVisibility(View.VISIBLE);
    mBinding.redCardsLine.setTitle(getString(R.string.laligaRedCards));
    mBinding.redCardsLine.setBackgroundColors(colorHomeTeam, colorAwayTeam);
    mBinding.redCardsLine.setValue(soccerGameTeamStats.getHomeRedCards(), soccerGameTeamStats.getAwayRedCards());
    mBinding.redCardsLine.setText(String.valueOf(soccerGameTeamStats.getHomeRedCards()),
        String.valueOf(soccerGameTeamStats.getAwayRedCards()));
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
    if (soccerGameTeamStatsResponse != null) {
      // If a response still comes back after this, the isCanceled check in onResponse keeps it
      // from being stored.
      soccerGameTeamStatsResponse.cancel();
    }
  }

  @Override public int getTitle() {
    return R.string.laligaTeamStats;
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
    obtenerFootballGameTeamStats();
  }
  // endregion

  // region Retrofit Methods
  public void obtenerFootballGameTeamStats() {
    // mMatch is non-null here because onCreateView returns before the first fetch when no match
    // was found. The field is overwritten on each fetch, so it always holds the latest call.
    soccerGameTeamStatsResponse = RetrofitClient.getApiClientLivescore().getSoccerGameTeamStats(mMatch.getGameID());
    soccerGameTeamStatsResponse.enqueue(new Callback<SoccerGameTeamStats>() {
      @Override
      public void onResponse(Call<SoccerGameTeamStats> call, Response<SoccerGameTeamStats> response) {
        // Data is accepted only on exactly HTTP 200 with a body, while an activity is attached and
        // the latest call is not cancelled. Any other outcome leaves soccerGameTeamStats as it
        // was.
        if (response.code() == 200
            && getActivity() != null
            && soccerGameTeamStatsResponse != null
            && !soccerGameTeamStatsResponse.isCanceled()
            && response.body() != null) {

          // Kept across later refreshes; a failed or rejected refresh does not clear it.
          soccerGameTeamStats = response.body();
          setValues();
        }
        // Runs whether or not the guard passed, so the spinner always stops after a response.
        finishRefreshing();
      }

      @Override
      public void onFailure(Call<SoccerGameTeamStats> call, Throwable t) {
        // Network errors only stop the spinner; no message is shown and earlier stats stay in
        // place.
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
