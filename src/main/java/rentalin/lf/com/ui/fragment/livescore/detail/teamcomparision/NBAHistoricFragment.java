/*
 * Shows a season-statistics comparison of the two teams in a basketball match, one row per
 * statistic. onCreateView reads the Match from saved state or arguments, or finishes the activity
 * when there is none. Otherwise it shows the refresh spinner and starts a Retrofit request for
 * both teams' season stats. A successful response is cached in listBasketballSeasonTeamStats and
 * drawn by setValues, but only while the inherited visible flag is set, so setMenuVisibility(true)
 * redraws data that arrived while the page was hidden. Pull-to-refresh repeats the request, and
 * onPause cancels the call in flight.
 */
package rentalin.lf.com.ui.fragment.livescore.detail.teamcomparision;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import rentalin.lf.com.R;
import rentalin.lf.com.databinding.FragmentDetailNbaHistoricBinding;
import rentalin.lf.com.model.livescore.BasketballSeasonTeamStats;
import rentalin.lf.com.model.livescore.Match;
import rentalin.lf.com.model.livescore.NBAConstantsTeam;
import rentalin.lf.com.utils.RetrofitClient;
import rentalin.lf.com.utils.Utils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NBAHistoricFragment extends HistoricFragment {


    /**
     * Null until onCreateView runs, which is why setRefreshing and finishRefreshing check it
     * before touching the spinner.
     */
    private FragmentDetailNbaHistoricBinding mBinding;

    /**
     * The most recent request. It is overwritten on every fetch, so onPause and the isCanceled
     * check in onResponse always refer to the latest call.
     */
    private Call<List<BasketballSeasonTeamStats>> basketballSeasonTeamStatsResponse;
    /**
     * Last successful response body. It is null until the first response and is kept when a later
     * request fails, so setValues can redraw it on any visibility change.
     */
    private List<BasketballSeasonTeamStats> listBasketballSeasonTeamStats;

    public NBAHistoricFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment machinery adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_detail_nba_historic, container, false);
        View view = mBinding.getRoot();
        // Saved state is checked before the arguments, so a restored Match under "MATCH" wins over
        // the one the fragment was created with.
        if (savedInstanceState != null && savedInstanceState.containsKey("MATCH")) {
            mMatch = (Match) savedInstanceState.getSerializable("MATCH");
        } else if (getArguments() != null && getArguments().containsKey("MATCH")) {
            mMatch = (Match) getArguments().getSerializable("MATCH");
        } else {
            // With no "MATCH" entry at all, the activity is finished if attached, and the bare
            // view is returned without a request or swipe listener.
            shouldKillFragment();
            return view;
        }
        // This repeats the null check for the case where the stored "MATCH" entry was itself null.
        // In that case the activity is finished and the request below is not started.
        shouldKillFragment();
        if (mMatch == null) {
            return view;
        }
        // The spinner is switched on by hand for the first load; finishRefreshing in both
        // callbacks switches it off again.
        setRefreshing(true);
        obtenerDatos();
        // The listener is only installed on the path with a valid match, so a pull gesture can
        // never call obtenerDatos with a null mMatch.
        initSwipeRefreshLayout();
        return view;
    }

    /**
     * getActivity() is null when the fragment is detached; in that case nothing is finished.
     */
    private void shouldKillFragment() {
        if (mMatch == null && getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancelling stops a late response from writing into views after the fragment pauses.
        // Nothing here restarts the request on resume.
        if (basketballSeasonTeamStatsResponse != null)
            basketballSeasonTeamStatsResponse.cancel();
    }

    private void initSwipeRefreshLayout() {
        mBinding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // SwipeRefreshLayout shows its own spinner on a pull, and the request callbacks
                // hide it through finishRefreshing.
                obtenerDatos();
            }
        });
    }


    /**
     * Records the page's visibility in the inherited flag and redraws cached data when the page
     * becomes visible. This covers a response that arrived while setValues skipped drawing because
     * visible was false.
     */
    @Override
    public void setMenuVisibility(boolean visible) {
        super.setMenuVisibility(visible);
        this.visible = visible;
        if (visible && mMatch != null) {
            setValues();
        }
    }

    /**
     * Implements the parent's data hook. The swipe listener goes through this method, so any added
     * request should be started here.
     */
    @Override
    public void obtenerDatos() {
        obtenerBasketballSeasonTeamStats();
    }

    private void obtenerBasketballSeasonTeamStats() {
        // The home team ID is passed first and the away team ID second. A new Call is built each
        // time because a Retrofit Call can only be enqueued once.
        basketballSeasonTeamStatsResponse = RetrofitClient.getApiClientLivescore().getBasketballSeasonTeamStats(mMatch.getHomeTeamID(), mMatch.getAwayTeamID());
        basketballSeasonTeamStatsResponse.enqueue(new Callback<List<BasketballSeasonTeamStats>>() {
            @Override
            public void onResponse(Call<List<BasketballSeasonTeamStats>> call, Response<List<BasketballSeasonTeamStats>> response) {
                // The data is stored only if the status is exactly 200, the fragment is still
                // attached, the latest call was not cancelled, and the body is non-null. In every
                // other case the earlier list and views stay as they were.
                if (response.code() == 200 && getActivity() != null && basketballSeasonTeamStatsResponse != null && !basketballSeasonTeamStatsResponse.isCanceled() && response.body()!= null) {
                    listBasketballSeasonTeamStats = response.body();
                    setValues();
                }
                // Runs for every response, including non-200 ones, so the spinner never stays on
                // after the server answers.
                finishRefreshing();
            }

            @Override
            public void onFailure(Call<List<BasketballSeasonTeamStats>> call, Throwable t) {
                // Network errors and cancellations end here. No message is shown; only the spinner
                // is stopped.
                finishRefreshing();
            }
        });
    }


    private void setValues() {
        // Drawing needs the page visible, at least two entries, and a match. Only the first two
        // entries are read, and any further entries are ignored.
        if (visible && listBasketballSeasonTeamStats != null && listBasketballSeasonTeamStats.size() > 1 && mMatch != null) {
            if (mMatch.getHomeTeamID() == listBasketballSeasonTeamStats.get(0).getTeamId()) {
                setData(listBasketballSeasonTeamStats.get(1), listBasketballSeasonTeamStats.get(0));
            } else {
                setData(listBasketballSeasonTeamStats.get(0), listBasketballSeasonTeamStats.get(1));
            }
        } else {
            // Only an empty list switches to the no-data panel. A null list (no response yet), a
            // list of exactly one entry, or a hidden page leaves the current views unchanged.
            if(listBasketballSeasonTeamStats != null && listBasketballSeasonTeamStats.size() == 0){
                mBinding.contentNoData.setVisibility(View.VISIBLE);
                mBinding.content.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Showing content and hiding the no-data panel here undoes an earlier empty result after a
     * refresh that returns data. Both colors come from the match's team abbreviations, not from
     * the stats objects.
     */
    private void setData(BasketballSeasonTeamStats statsLocal, BasketballSeasonTeamStats statsVisitante) {
        mBinding.contentNoData.setVisibility(View.GONE);
        mBinding.content.setVisibility(View.VISIBLE);
        String colorLocal = NBAConstantsTeam.getColor(mMatch.getHomeTeamAbbrev(), "");
        String colorVisitante = NBAConstantsTeam.getColor(mMatch.getAwayTeamAbbrev(), "");
        setValuesAssistsPerGame(colorLocal, colorVisitante, statsLocal, statsVisitante);
        setValuesBlocksPerGame(colorLocal, colorVisitante, statsLocal, statsVisitante);
        setValuesFieldGoal(colorLocal, colorVisitante, statsLocal, statsVisitante);
        setValuesFreeThrow(colorLocal, colorVisitante, statsLocal, statsVisitante);
        setValuesPointsPerGame(colorLocal, colorVisitante, statsLocal, statsVisitante);
        setValuesPointsAllowedPerGame(colorLocal, colorVisitante, statsLocal, statsVisitante);
        setValuesReboundsPerGame(colorLocal, colorVisitante, statsLocal, statsVisitante);
        setValuesStealsPerGame(colorLocal, colorVisitante, statsLocal, statsVisitante);
        setValuesThreePointer(colorLocal, colorVisitante, statsLocal, statsVisitante);
        setValuesTurnoverPerGame(colorLocal, colorVisitante, statsLocal, statsVisitante);
    }

    /**
     * Each row follows the same pattern. setBackgroundColors takes the visitor color first, while
     * setValue and setText take the local side first; keep that order when adding rows. setValue
     * gets the raw numbers, but the text truncates them with (int), so 24.8 assists with rank 3
     * reads "24 (r)" on the local side and "(r) 24" on the visitor side, where r is
     * Utils.getNumberWithSufijo(3).
     */
    private void setValuesAssistsPerGame(String colorLocal, String colorVisitante, BasketballSeasonTeamStats statsLocal, BasketballSeasonTeamStats statsVisitante) {
        mBinding.assistsPerGameLine.setVisibility(View.VISIBLE);
        mBinding.assistsPerGameLine.setTitle(getString(R.string.nbaAssistsPerGame));
        mBinding.assistsPerGameLine.setBackgroundColors(colorVisitante, colorLocal);
        mBinding.assistsPerGameLine.setValue(statsLocal.getAssistsPerGame(), statsVisitante.getAssistsPerGame());
        String valueLocal = String.format("%1$s (%2$s)", (int) statsLocal.getAssistsPerGame(), Utils.getNumberWithSufijo(statsLocal.getAssistsPerGameRank()));
        String valueVisitante = String.format("(%2$s) %1$s", (int) statsVisitante.getAssistsPerGame(), Utils.getNumberWithSufijo(statsVisitante.getAssistsPerGameRank()));
        mBinding.assistsPerGameLine.setText(valueLocal, valueVisitante);
    }

    /**
     * Same pattern as the assists row, on the blocksPerGame binding field.
     */
    private void setValuesBlocksPerGame(String colorLocal, String colorVisitante, BasketballSeasonTeamStats statsLocal, BasketballSeasonTeamStats statsVisitante) {
        mBinding.blocksPerGame.setVisibility(View.VISIBLE);
        mBinding.blocksPerGame.setTitle(getString(R.string.nbaBlocksPerGame));
        mBinding.blocksPerGame.setBackgroundColors(colorVisitante, colorLocal);
        mBinding.blocksPerGame.setValue(statsLocal.getBlocksPerGame(), statsVisitante.getBlocksPerGame());
        String valueLocal = String.format("%1$s (%2$s)", (int) statsLocal.getBlocksPerGame(), Utils.getNumberWithSufijo(statsLocal.getBlocksPerGameRank()));
        String valueVisitante = String.format("(%2$s) %1$s", (int) statsVisitante.getBlocksPerGame(), Utils.getNumberWithSufijo(statsVisitante.getBlocksPerGameRank()));
        mBinding.blocksPerGame.setText(valueLocal, valueVisitante);
    }

    /**
     * The percentage is truncated by the (int) cast as well, so a value of 46.9 shows as 46 while
     * setValue still gets 46.9.
     */
    private void setValuesFieldGoal(String colorLocal, String colorVisitante, BasketballSeasonTeamStats statsLocal, BasketballSeasonTeamStats statsVisitante) {
        mBinding.fieldGoal.setVisibility(View.VISIBLE);
        mBinding.fieldGoal.setTitle(getString(R.string.nbaFieldGoalPercent));
        mBinding.fieldGoal.setBackgroundColors(colorVisitante, colorLocal);
        mBinding.fieldGoal.setValue(statsLocal.getFieldGoalPct(), statsVisitante.getFieldGoalPct());
        String valueLocal = String.format("%1$s (%2$s)", (int) statsLocal.getFieldGoalPct(), Utils.getNumberWithSufijo(statsLocal.getFieldGoalPctRank()));
        String valueVisitante = String.format("(%2$s) %1$s", (int) statsVisitante.getFieldGoalPct(), Utils.getNumberWithSufijo(statsVisitante.getFieldGoalPctRank()));
        mBinding.fieldGoal.setText(valueLocal, valueVisitante);
    }

    /**
     * Same truncation as the field-goal row, applied to the free-throw percentage and its rank.
     */
    private void setValuesFreeThrow(String colorLocal, String colorVisitante, BasketballSeasonTeamStats statsLocal, BasketballSeasonTeamStats statsVisitante) {
        mBinding.freeThrow.setVisibility(View.VISIBLE);
        mBinding.freeThrow.setTitle(getString(R.string.nbaFreeThrowsPercent));
        mBinding.freeThrow.setBackgroundColors(colorVisitante, colorLocal);
        mBinding.freeThrow.setValue(statsLocal.getFreeThrowPct(), statsVisitante.getFreeThrowPct());
        String valueLocal = String.format("%1$s (%2$s)", (int) statsLocal.getFreeThrowPct(), Utils.getNumberWithSufijo(statsLocal.getFreeThrowPctRank()));
        String valueVisitante = String.format("(%2$s) %1$s", (int) statsVisitante.getFreeThrowPct(), Utils.getNumberWithSufijo(statsVisitante.getFreeThrowPctRank()));
        mBinding.freeThrow.setText(valueLocal, valueVisitante);
    }

    /**
     * Same pattern for points scored per game.
     */
    private void setValuesPointsPerGame(String colorLocal, String colorVisitante, BasketballSeasonTeamStats statsLocal, BasketballSeasonTeamStats statsVisitante) {
        mBinding.pointsPerGame.setVisibility(View.VISIBLE);
        mBinding.pointsPerGame.setTitle(getString(R.string.nbaPointsPerGame));
        mBinding.pointsPerGame.setBackgroundColors(colorVisitante, colorLocal);
        mBinding.pointsPerGame.setValue(statsLocal.getPointsPerGame(), statsVisitante.getPointsPerGame());
        String valueLocal = String.format("%1$s (%2$s)", (int) statsLocal.getPointsPerGame(), Utils.getNumberWithSufijo(statsLocal.getPointsPerGameRank()));
        String valueVisitante = String.format("(%2$s) %1$s", (int) statsVisitante.getPointsPerGame(), Utils.getNumberWithSufijo(statsVisitante.getPointsPerGameRank()));
        mBinding.pointsPerGame.setText(valueLocal, valueVisitante);
    }

    /**
     * Uses the points-allowed getters and their rank; the layout and color order match the other
     * rows.
     */
    private void setValuesPointsAllowedPerGame(String colorLocal, String colorVisitante, BasketballSeasonTeamStats statsLocal, BasketballSeasonTeamStats statsVisitante) {
        mBinding.pointsAllowedPerGame.setVisibility(View.VISIBLE);
        mBinding.pointsAllowedPerGame.setTitle(getString(R.string.nbaPointsAllowedPerGame));
        mBinding.pointsAllowedPerGame.setBackgroundColors(colorVisitante, colorLocal);
        mBinding.pointsAllowedPerGame.setValue(statsLocal.getPointsAllowedPerGame(), statsVisitante.getPointsAllowedPerGame());
        String valueLocal = String.format("%1$s (%2$s)", (int) statsLocal.getPointsAllowedPerGame(), Utils.getNumberWithSufijo(statsLocal.getPointsAllowedPerGameRank()));
        String valueVisitante = String.format("(%2$s) %1$s", (int) statsVisitante.getPointsAllowedPerGame(), Utils.getNumberWithSufijo(statsVisitante.getPointsAllowedPerGameRank()));
        mBinding.pointsAllowedPerGame.setText(valueLocal, valueVisitante);
    }

    /**
     * Same pattern for rebounds per game.
     */
    private void setValuesReboundsPerGame(String colorLocal, String colorVisitante, BasketballSeasonTeamStats statsLocal, BasketballSeasonTeamStats statsVisitante) {
        mBinding.reboundsPerGame.setVisibility(View.VISIBLE);
        mBinding.reboundsPerGame.setTitle(getString(R.string.nbaReboundsPerGame));
        mBinding.reboundsPerGame.setBackgroundColors(colorVisitante, colorLocal);
        mBinding.reboundsPerGame.setValue(statsLocal.getReboundsPerGame(), statsVisitante.getReboundsPerGame());
        String valueLocal = String.format("%1$s (%2$s)", (int) statsLocal.getReboundsPerGame(), Utils.getNumberWithSufijo(statsLocal.getReboundsPerGameRank()));
        String valueVisitante = String.format("(%2$s) %1$s", (int) statsVisitante.getReboundsPerGame(), Utils.getNumberWithSufijo(statsVisitante.getReboundsPerGameRank()));
        mBinding.reboundsPerGame.setText(valueLocal, valueVisitante);
    }

    /**
     * Same pattern for steals per game.
     */
    private void setValuesStealsPerGame(String colorLocal, String colorVisitante, BasketballSeasonTeamStats statsLocal, BasketballSeasonTeamStats statsVisitante) {
        mBinding.stealsPerGame.setVisibility(View.VISIBLE);
        mBinding.stealsPerGame.setTitle(getString(R.string.nbaStealsPerGame));
        mBinding.stealsPerGame.setBackgroundColors(colorVisitante, colorLocal);
        mBinding.stealsPerGame.setValue(statsLocal.getStealsPerGame(), statsVisitante.getStealsPerGame());
        String valueLocal = String.format("%1$s (%2$s)", (int) statsLocal.getStealsPerGame(), Utils.getNumberWithSufijo(statsLocal.getStealsPerGameRank()));
        String valueVisitante = String.format("(%2$s) %1$s", (int) statsVisitante.getStealsPerGame(), Utils.getNumberWithSufijo(statsVisitante.getStealsPerGameRank()));
        mBinding.stealsPerGame.setText(valueLocal, valueVisitante);
    }

    /**
     * Three-point percentage, truncated to a whole number in the text like the other percentages.
     */
    private void setValuesThreePointer(String colorLocal, String colorVisitante, BasketballSeasonTeamStats statsLocal, BasketballSeasonTeamStats statsVisitante) {
        mBinding.threePointer.setVisibility(View.VISIBLE);
        mBinding.threePointer.setTitle(getString(R.string.nbaThreePointerPercent));
        mBinding.threePointer.setBackgroundColors(colorVisitante, colorLocal);
        mBinding.threePointer.setValue(statsLocal.getThreePointerPct(), statsVisitante.getThreePointerPct());
        String valueLocal = String.format("%1$s (%2$s)", (int) statsLocal.getThreePointerPct(), Utils.getNumberWithSufijo(statsLocal.getThreePointerPctRank()));
        String valueVisitante = String.format("(%2$s) %1$s", (int) statsVisitante.getThreePointerPct(), Utils.getNumberWithSufijo(statsVisitante.getThreePointerPctRank()));
        mBinding.threePointer.setText(valueLocal, valueVisitante);
    }

    /**
     * Fills the turnoversPerGame binding field, the last of the ten rows set by setData.
     */
    private void setValuesTurnoverPerGame(String colorLocal, String colorVisitante, BasketballSeasonTeamStats statsLocal, BasketballSeasonTeamStats statsVisitante) {
        mBinding.turnoversPerGame.setVisibility(View.VISIBLE);
        mBinding.turnoversPerGame.setTitle(getString(R.string.nbaTurnoversPerGame));
        mBinding.turnoversPerGame.setBackgroundColors(colorVisitante, colorLocal);
        mBinding.turnoversPerGame.setValue(statsLocal.getTurnoversPerGame(), statsVisitante.getTurnoversPerGame());
        String valueLocal = String.format("%1$s (%2$s)", (int) statsLocal.getTurnoversPerGame(), Utils.getNumberWithSufijo(statsLocal.getTurnoversPerGameRank()));
        String valueVisitante = String.format("(%2$s) %1$s", (int) statsVisitante.getTurnoversPerGame(), Utils.getNumberWithSufijo(statsVisitante.getTurnoversPerGameRank()));
        mBinding.turnoversPerGame.setText(valueLocal, valueVisitante);
    }

    /**
     * Callbacks can arrive after the view or activity is gone, so the spinner is only touched
     * while both the binding and an attached activity exist.
     */
    private void finishRefreshing() {
        if (mBinding != null) {
            if (mBinding.swipeRefreshLayout != null && getActivity() != null) {
                setRefreshing(false);
            }
        }
    }

    /**
     * Also used by the parent class. Before onCreateView the binding is null and the call does
     * nothing.
     */
    @Override
    public void setRefreshing(boolean value) {
        if (mBinding != null) {
            if (mBinding.swipeRefreshLayout != null) {
                mBinding.swipeRefreshLayout.setRefreshing(value);
            }
        }
    }

    @Override
    public int getTitle() {
        return R.string.nflHistoric;
    }
}
