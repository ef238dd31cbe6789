/*
 * Shows a season statistics comparison between the two teams of a hockey match. The Match comes
 * from saved state or fragment arguments under the key "MATCH"; if it is absent, the host activity
 * is finished. Otherwise a Retrofit request fetches both teams' season stats. Its callback stores
 * the list and calls setValues, which draws only while the fragment is marked visible and at least
 * two entries exist; setMenuVisibility redraws when the fragment becomes visible. setData orders
 * the two entries as away and home, and each setValues… method fills one comparison widget.
 */
package rentalin.lf.com.ui.fragment.livescore.detail.teamcomparision;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import rentalin.lf.com.R;
import rentalin.lf.com.databinding.FragmentDetailNhlHistoricBinding;
import rentalin.lf.com.model.livescore.HockeySeasonTeamStats;
import rentalin.lf.com.model.livescore.Match;
import rentalin.lf.com.model.livescore.NHLConstantsTeam;
import rentalin.lf.com.utils.RetrofitClient;
import rentalin.lf.com.utils.Utils;

import java.net.HttpURLConnection;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NHLHistoricFragment extends HistoricFragment {
    private FragmentDetailNhlHistoricBinding mBinding;
    /**
     * The request started last; each fetch overwrites it, so onPause and the callback's isCanceled
     * check refer only to the latest request.
     */
    private Call<List<HockeySeasonTeamStats>> hockeySeasonTeamStatsResponse;
    /**
     * Stays null until the first HTTP 200 response with a body, and setValues treats null as
     * nothing to draw.
     */
    private List<HockeySeasonTeamStats> listHockeySeasonTeamStats;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_detail_nhl_historic, container, false);
        View view = mBinding.getRoot();
        // Saved state takes priority over the arguments, so a recreated fragment reuses the match
        // it already had.
        if (savedInstanceState != null && savedInstanceState.containsKey("MATCH")) {
            this.mMatch = (Match) savedInstanceState.getSerializable("MATCH");
        } else {
            // With no match key, the activity is finished if the inherited match is null, and the
            // bare view is returned without starting a request.
            if (getArguments() == null || !getArguments().containsKey("MATCH")) {
                shouldKillFragment();
                return view;
            }
            this.mMatch = (Match) getArguments().getSerializable("MATCH");
        }

        // Covers the case where the key exists but maps to null; the null check below then stops
        // before the request, which would dereference mMatch.
        shouldKillFragment();
        if (mMatch == null) {
            return view;
        }
        // The spinner is shown before the request, and finishRefreshing clears it on both success
        // and failure.
        setRefreshing(true);
        obtenerDatos();
        // The listener is attached only after the match check passes, so a pull-to-refresh never
        // fetches with a null match.
        initSwipeRefreshLayout();

        return view;
    }

    /**
     * Finishing the activity does not end the caller's method, so callers return on their own
     * after this.
     */
    private void shouldKillFragment() {
        if (mMatch == null && getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancelling leaves the call marked as cancelled, and onResponse checks that mark, so a
        // late response from this call is not drawn on a paused fragment.
        if (hockeySeasonTeamStatsResponse != null) {
            hockeySeasonTeamStatsResponse.cancel();
        }
    }

    private void initSwipeRefreshLayout() {
        mBinding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                obtenerDatos();
            }
        });
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        this.visible = menuVisible;
        if (visible && mMatch != null) {
            setValues();
        }
    }

    @Override
    public void obtenerDatos() {
        obtenerBasketballSeasonTeamStats();
    }

    private void obtenerBasketballSeasonTeamStats() {
        // Uses the match's home and away team IDs; mMatch is non-null here because both callers
        // run only after onCreateView's null check.
        hockeySeasonTeamStatsResponse = RetrofitClient
                .getApiClientLivescore()
                .getHockeySeasonTeamStats(mMatch.getHomeTeamID(), mMatch.getAwayTeamID());

        hockeySeasonTeamStatsResponse.enqueue(new Callback<List<HockeySeasonTeamStats>>() {
            @Override
            public void onResponse(Call<List<HockeySeasonTeamStats>> call, Response<List<HockeySeasonTeamStats>> response) {
                // Only HTTP 200 updates the list; any other code keeps the previous data on screen
                // but still reaches finishRefreshing.
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    // Skips drawing when the fragment is detached or this request was cancelled,
                    // because setValues touches views and string resources.
                    if (getActivity() != null && hockeySeasonTeamStatsResponse != null && !hockeySeasonTeamStatsResponse.isCanceled()) {
                        if (response.body() != null) {
                            listHockeySeasonTeamStats = response.body();
                            setValues();
                        }
                    }
                }
                // Runs for every response code, so the spinner always stops.
                finishRefreshing();
            }

            @Override
            public void onFailure(Call<List<HockeySeasonTeamStats>> call, Throwable t) {
                finishRefreshing();
            }
        });
    }

    private void setValues() {
        // The server's order is not assumed. If entry 0 has the home ID, it is home and entry 1 is
        // away; otherwise entry 0 is treated as away. Example: home 10, away 20, list [20, 10]:
        // entry 0's ID is 20, not 10, so entry 0 (team 20) goes in the away slot and entry 1 (team
        // 10) in the home slot.
        if (visible && listHockeySeasonTeamStats != null && listHockeySeasonTeamStats.size() > 1 && mMatch != null) {
            if (mMatch.getHomeTeamID() == listHockeySeasonTeamStats.get(0).getTeamID()) {
                setData(listHockeySeasonTeamStats.get(1), listHockeySeasonTeamStats.get(0));
            } else {
                setData(listHockeySeasonTeamStats.get(0), listHockeySeasonTeamStats.get(1));
            }
        } else if (listHockeySeasonTeamStats != null && listHockeySeasonTeamStats.size() == 0) {
            mBinding.includeNoContentData.contentNoData.setVisibility(View.VISIBLE);
            mBinding.content.setVisibility(View.GONE);
        }
    }

    /**
     * The arguments come away first. The method undoes the no-data state set in setValues, so a
     * later non-empty refresh shows the content again.
     */
    private void setData(HockeySeasonTeamStats awayTeamStats, HockeySeasonTeamStats homeTeamStats) {
        mBinding.includeNoContentData.contentNoData.setVisibility(View.GONE);
        mBinding.content.setVisibility(View.VISIBLE);

        // Colors are looked up by team abbreviation, with an empty string passed as the second
        // argument.
        String colorHome = NHLConstantsTeam.getColor(mMatch.getHomeTeamAbbrev(), "");
        String colorAway = NHLConstantsTeam.getColor(mMatch.getAwayTeamAbbrev(), "");

        setValuesFaceoffPct(colorHome, colorAway, awayTeamStats, homeTeamStats);
        setValuesGoalsAllowedPerGame(colorHome, colorAway, awayTeamStats, homeTeamStats);
        setValuesGoalsPerGame(colorHome, colorAway, awayTeamStats, homeTeamStats);
        setValuesPenaltyKillPct(colorHome, colorAway, awayTeamStats, homeTeamStats);
        setValuesPowerPlayPct(colorHome, colorAway, awayTeamStats, homeTeamStats);
        setValuesShortHandedGoals(colorHome, colorAway, awayTeamStats, homeTeamStats);
        setValuesShotsAllowedPerGame(colorHome, colorAway, awayTeamStats, homeTeamStats);
        setValuesShotsPerGame(colorHome, colorAway, awayTeamStats, homeTeamStats);
    }

    /**
     * The eight metric methods share one pattern. Colors go in away-then-home order, the raw value
     * pair goes to setValue, and a text label is built for each side.
     */
    private void setValuesFaceoffPct(String colorHome, String colorAway,
                                     HockeySeasonTeamStats awayTeamStats, HockeySeasonTeamStats homeTeamStats) {
        mBinding.faceoffPct.setVisibility(View.VISIBLE);
        mBinding.faceoffPct.setTitle(getString(R.string.nhlFaceOffPercentage));
        mBinding.faceoffPct.setBackgroundColors(colorAway, colorHome);
        // setValue receives the untruncated values, while the labels below show the int-cast
        // values, so the two can differ by a fraction.
        mBinding.faceoffPct.setValue(awayTeamStats.getFaceoffPct(), homeTeamStats.getFaceoffPct());

        // The (int) cast truncates rather than rounds. The home format swaps the positional
        // indexes so it reads rank then value, mirroring the away label. Example: 52.7 with rank 3
        // gives "52 (…)" for away and "(…) 52" for home, where … is the suffixed rank.
        String awayTeamText = String.format("%1$s (%2$s)",
                (int) awayTeamStats.getFaceoffPct(), Utils.getNumberWithSufijo(awayTeamStats.getFaceoffPctRank()));
        String homeTeamT = String.format("(%2$s) %1$s",
                (int) homeTeamStats.getFaceoffPct(), Utils.getNumberWithSufijo(homeTeamStats.getFaceoffPctRank()));

        mBinding.faceoffPct.setText(awayTeamText, homeTeamT);
    }

    private void setValuesGoalsAllowedPerGame(String colorHome, String colorAway,
                                              HockeySeasonTeamStats awayTeamStats, HockeySeasonTeamStats homeTeamStats) {
        mBinding.goalsAllowedPerGame.setVisibility(View.VISIBLE);
        mBinding.goalsAllowedPerGame.setTitle(getString(R.string.nhlGoalsAllowedPerGame));
        mBinding.goalsAllowedPerGame.setBackgroundColors(colorAway, colorHome);
        mBinding.goalsAllowedPerGame.setValue(awayTeamStats.getGoalsAllowedPerGame(), homeTeamStats.getGoalsAllowedPerGame());

        // Same truncation as above: 2.9 goals allowed per game displays as 2.
        String awayTeamText = String.format("%1$s (%2$s)",
                (int) awayTeamStats.getGoalsAllowedPerGame(), Utils.getNumberWithSufijo(awayTeamStats.getGoalsAllowedPerGameRank()));
        String homeTeamT = String.format("(%2$s) %1$s",
                (int) homeTeamStats.getGoalsAllowedPerGame(), Utils.getNumberWithSufijo(homeTeamStats.getGoalsAllowedPerGameRank()));

        mBinding.goalsAllowedPerGame.setText(awayTeamText, homeTeamT);
    }

    private void setValuesGoalsPerGame(String colorHome, String colorAway,
                                       HockeySeasonTeamStats awayTeamStats, HockeySeasonTeamStats homeTeamStats) {
        mBinding.goalsPerGame.setVisibility(View.VISIBLE);
        mBinding.goalsPerGame.setTitle(getString(R.string.nhlGoalsPerGame));
        mBinding.goalsPerGame.setBackgroundColors(colorAway, colorHome);
        mBinding.goalsPerGame.setValue(awayTeamStats.getGoalsPerGame(), homeTeamStats.getGoalsPerGame());

        String awayTeamText = String.format("%1$s (%2$s)",
                (int) awayTeamStats.getGoalsPerGame(), Utils.getNumberWithSufijo(awayTeamStats.getGoalsPerGameRank()));
        String homeTeamT = String.format("(%2$s) %1$s",
                (int) homeTeamStats.getGoalsPerGame(), Utils.getNumberWithSufijo(homeTeamStats.getGoalsPerGameRank()));

        mBinding.goalsPerGame.setText(awayTeamText, homeTeamT);
    }

    private void setValuesPenaltyKillPct(String colorHome, String colorAway,
                                         HockeySeasonTeamStats awayTeamStats, HockeySeasonTeamStats homeTeamStats) {
        mBinding.penaltyKillPct.setVisibility(View.VISIBLE);
        mBinding.penaltyKillPct.setTitle(getString(R.string.nhlPenaltyKillPercentage));
        mBinding.penaltyKillPct.setBackgroundColors(colorAway, colorHome);
        // A percentage such as 81.4 displays as 81, while setValue keeps 81.4.
        mBinding.penaltyKillPct.setValue(awayTeamStats.getPenaltyKillPct(), homeTeamStats.getPenaltyKillPct());

        String awayTeamText = String.format("%1$s (%2$s)",
                (int) awayTeamStats.getPenaltyKillPct(), Utils.getNumberWithSufijo(awayTeamStats.getPenaltyKillPctRank()));
        String homeTeamT = String.format("(%2$s) %1$s",
                (int) homeTeamStats.getPenaltyKillPct(), Utils.getNumberWithSufijo(homeTeamStats.getPenaltyKillPctRank()));

        mBinding.penaltyKillPct.setText(awayTeamText, homeTeamT);
    }

    private void setValuesPowerPlayPct(String colorHome, String colorAway,
                                       HockeySeasonTeamStats awayTeamStats, HockeySeasonTeamStats homeTeamStats) {
        mBinding.powerPlayPct.setVisibility(View.VISIBLE);
        mBinding.powerPlayPct.setTitle(getString(R.string.nhlPowerPlayPercentage));
        mBinding.powerPlayPct.setBackgroundColors(colorAway, colorHome);
        mBinding.powerPlayPct.setValue(awayTeamStats.getPowerPlayPct(), homeTeamStats.getPowerPlayPct());

        String awayTeamText = String.format("%1$s (%2$s)",
                (int) awayTeamStats.getPowerPlayPct(), Utils.getNumberWithSufijo(awayTeamStats.getPowerPlayPctRank()));
        String homeTeamT = String.format("(%2$s) %1$s",
                (int) homeTeamStats.getPowerPlayPct(), Utils.getNumberWithSufijo(homeTeamStats.getPowerPlayPctRank()));

        mBinding.powerPlayPct.setText(awayTeamText, homeTeamT);
    }

    private void setValuesShortHandedGoals(String colorHome, String colorAway,
                                           HockeySeasonTeamStats awayTeamStats, HockeySeasonTeamStats homeTeamStats) {
        mBinding.shortHandedGoals.setVisibility(View.VISIBLE);
        mBinding.shortHandedGoals.setTitle(getString(R.string.nhlShortHandedGoals));
        mBinding.shortHandedGoals.setBackgroundColors(colorAway, colorHome);
        mBinding.shortHandedGoals.setValue(awayTeamStats.getShortHandedGoals(), homeTeamStats.getShortHandedGoals());

        // Unlike the other metrics, this value is passed without the int cast, so %s prints it
        // exactly as the getter returns it.
        String awayTeamText = String.format("%1$s (%2$s)",
                awayTeamStats.getShortHandedGoals(), Utils.getNumberWithSufijo(awayTeamStats.getShortHandedGoalsRank()));
        String homeTeamT = String.format("(%2$s) %1$s",
                homeTeamStats.getShortHandedGoals(), Utils.getNumberWithSufijo(homeTeamStats.getShortHandedGoalsRank()));

        mBinding.shortHandedGoals.setText(awayTeamText, homeTeamT);
    }

    private void setValuesShotsAllowedPerGame(String colorHome, String colorAway,
                                              HockeySeasonTeamStats awayTeamStats, HockeySeasonTeamStats homeTeamStats) {
        mBinding.shotsAllowedPerGame.setVisibility(View.VISIBLE);
        mBinding.shotsAllowedPerGame.setTitle(getString(R.string.nhlShotsAllowedPerGame));
        mBinding.shotsAllowedPerGame.setBackgroundColors(colorAway, colorHome);
        // Same value, color and label pattern as the other per-game metrics, with away first
        // throughout.
        mBinding.shotsAllowedPerGame.setValue(awayTeamStats.getShotsAllowedPerGame(), homeTeamStats.getShotsAllowedPerGame());

        String awayTeamText = String.format("%1$s (%2$s)",
                (int) awayTeamStats.getShotsAllowedPerGame(), Utils.getNumberWithSufijo(awayTeamStats.getShotsAllowedPerGameRank()));
        String homeTeamT = String.format("(%2$s) %1$s",
                (int) homeTeamStats.getShotsAllowedPerGame(), Utils.getNumberWithSufijo(homeTeamStats.getShotsAllowedPerGameRank()));

        mBinding.shotsAllowedPerGame.setText(awayTeamText, homeTeamT);
    }

    private void setValuesShotsPerGame(String colorHome, String colorAway,
                                       HockeySeasonTeamStats awayTeamStats, HockeySeasonTeamStats homeTeamStats) {
        mBinding.shotsPerGame.setVisibility(View.VISIBLE);
        mBinding.shotsPerGame.setTitle(getString(R.string.nhlShotsPerGame));
        mBinding.shotsPerGame.setBackgroundColors(colorAway, colorHome);
        // The last metric filled; setData calls all eight in a fixed order, but none depends on
        // another.
        mBinding.shotsPerGame.setValue(awayTeamStats.getShotsPerGame(), homeTeamStats.getShotsPerGame());

        String awayTeamText = String.format("%1$s (%2$s)",
                (int) awayTeamStats.getShotsPerGame(), Utils.getNumberWithSufijo(awayTeamStats.getShotsPerGameRank()));
        String homeTeamT = String.format("(%2$s) %1$s",
                (int) homeTeamStats.getShotsPerGame(), Utils.getNumberWithSufijo(homeTeamStats.getShotsPerGameRank()));

        mBinding.shotsPerGame.setText(awayTeamText, homeTeamT);
    }

    /**
     * Guards against the callback arriving after the view or activity is gone, so the spinner is
     * not touched on a torn-down screen.
     */
    private void finishRefreshing() {
        if (mBinding != null && mBinding.swipeRefreshLayout != null && getActivity() != null) {
            setRefreshing(false);
        }
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // Only checks that the binding exists, so callers before onCreateView or after teardown do
        // nothing instead of failing.
        if (mBinding != null && mBinding.swipeRefreshLayout != null) {
            mBinding.swipeRefreshLayout.setRefreshing(refreshing);
        }
    }

    @Override
    public int getTitle() {
        // Returns a string resource ID, not the resolved text.
        return R.string.nflHistoric;
    }
}
