/*
 * Shows a side-by-side comparison of season stats for the two teams of a Match. onCreateView takes
 * the match from saved state or arguments and finishes the host activity when there is none.
 * Otherwise it starts a Retrofit request and keeps the call in a field so onPause can cancel it. A
 * successful response is stored and passed to setValues, which draws only while the page is
 * visible; setMenuVisibility draws the stored list again when the page is shown. setData puts the
 * home team on the right and fills eight stat rows through helpers that share one pattern, and
 * both callback paths stop the refresh spinner.
 */
package rentalin.lf.com.ui.fragment.livescore.detail.teamcomparision;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import rentalin.lf.com.R;
import rentalin.lf.com.databinding.FragmentDetailMlbHistoricBinding;
import rentalin.lf.com.model.livescore.BaseballSeasonTeamStats;
import rentalin.lf.com.model.livescore.MLBConstantsTeam;
import rentalin.lf.com.model.livescore.Match;
import rentalin.lf.com.utils.RetrofitClient;
import rentalin.lf.com.utils.Utils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MLBHistoricFragment extends HistoricFragment {
    /**
     * The current request. Each load replaces it, onPause cancels it, and onResponse checks it for
     * cancellation before using a reply.
     */
    private Call<List<BaseballSeasonTeamStats>> baseballSeasonTeamStatsResponse;
    private FragmentDetailMlbHistoricBinding mBinding;
    /**
     * The last accepted response body. It stays null until the first 200 reply with a body, and a
     * later failed refresh does not clear it.
     */
    private List<BaseballSeasonTeamStats> listBaseballSeasonTeamStats;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_detail_mlb_historic, container, false);
        View view = mBinding.getRoot();
        // Saved state wins over arguments, so a recreated fragment uses the match written by the
        // base class's onSaveInstanceState.
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_MATCH)) {
            mMatch = (Match) savedInstanceState.getSerializable(KEY_MATCH);
        } else if (getArguments() != null && getArguments().containsKey(KEY_MATCH)) {
            mMatch = (Match) getArguments().getSerializable(KEY_MATCH);
        } else {
            // With no match anywhere, mMatch is still null here, so the host activity is finished
            // and no request is made.
            shouldKillFragment();
            return view;
        }

        // The key can be present but hold null. In that case this finishes the activity, and the
        // next line returns before anything reads mMatch.
        shouldKillFragment();
        if (mMatch == null) return view;
        // The spinner turns on before the first load, and finishRefreshing turns it off from
        // either callback.
        setRefreshing(true);
        obtenerDatos();
        initSwipeRefreshLayout();
        return view;
    }

    /**
     * Finishes the host activity only when no match is set and the fragment is attached to an
     * activity.
     */
    private void shouldKillFragment() {
        if (mMatch == null && getActivity() != null) getActivity().finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops a pending request when the page pauses. The isCanceled check in onResponse also
        // ignores any reply for this call.
        if (baseballSeasonTeamStatsResponse != null) baseballSeasonTeamStatsResponse.cancel();
    }

    private void initSwipeRefreshLayout() {
        // Pull-to-refresh sends a new request for the same match; the stored list stays on screen
        // until a new one is accepted.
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
        // The visible flag gates setValues. A response that arrived while the page was hidden is
        // stored and drawn here once the page is shown.
        this.visible = menuVisible;
        if (visible && mMatch != null) setValues();
    }

    @Override
    public void obtenerDatos() {
        obtenerBasketballSeasonTeamStats();
    }

    private void obtenerBasketballSeasonTeamStats() {
        // The home and away team IDs come from the match. The call is stored before enqueueing so
        // onPause and the callback can reach it.
        baseballSeasonTeamStatsResponse = RetrofitClient.getApiClientLivescore().getBaseballSeasonTeamStats(mMatch.getHomeTeamID(), mMatch.getAwayTeamID());
        baseballSeasonTeamStatsResponse.enqueue(new Callback<List<BaseballSeasonTeamStats>>() {
            @Override
            public void onResponse(Call<List<BaseballSeasonTeamStats>> call, Response<List<BaseballSeasonTeamStats>> response) {
                // Data is kept only for HTTP 200 with a body, while attached, and when the stored
                // call is not cancelled. Any other outcome just stops the spinner.
                if (response.code() == 200 && getActivity() != null && baseballSeasonTeamStatsResponse != null && !baseballSeasonTeamStatsResponse.isCanceled() && response.body() != null) {
                    listBaseballSeasonTeamStats = response.body();
                    setValues();
                }
                finishRefreshing();
            }

            @Override
            public void onFailure(Call<List<BaseballSeasonTeamStats>> call, Throwable t) {
                finishRefreshing();
            }
        });
    }

    private void setValues() {
        // Only indexes 0 and 1 are read, so at least two entries are needed. An empty list shows
        // the no-data panel even while hidden, and a list with exactly one entry changes nothing.
        if (visible && listBaseballSeasonTeamStats != null && listBaseballSeasonTeamStats.size() > 1 && mMatch != null) {
            // The home team's stats always go second (right side)
            if (mMatch.getHomeTeamID() == listBaseballSeasonTeamStats.get(0).getTeamID()) {
                // Example: if the match's home ID is 10 and entry 0 has team ID 10, entry 1 goes
                // on the left and entry 0 on the right.
                setData(listBaseballSeasonTeamStats.get(1), listBaseballSeasonTeamStats.get(0));
            } else {
                setData(listBaseballSeasonTeamStats.get(0), listBaseballSeasonTeamStats.get(1));
            }
        } else if (listBaseballSeasonTeamStats != null && listBaseballSeasonTeamStats.size() == 0) {
            // An empty body swaps the content for the no-data panel; setData swaps them back on a
            // later non-empty response.
            mBinding.includeNoContentData.contentNoData.setVisibility(View.VISIBLE);
            mBinding.content.setVisibility(View.GONE);
        }
    }

    /**
     * stats is the non-home entry drawn on the left, and homeTeamStats is drawn on the right. The
     * panels are toggled first so the rows become visible.
     */
    private void setData(BaseballSeasonTeamStats stats, BaseballSeasonTeamStats homeTeamStats) {
        mBinding.includeNoContentData.contentNoData.setVisibility(View.GONE);
        mBinding.content.setVisibility(View.VISIBLE);
        // Colors are looked up by the match's team abbreviations, not by the stats entries.
        String homeColor = MLBConstantsTeam.getColor(mMatch.getHomeTeamAbbrev(), "");
        String awayColor = MLBConstantsTeam.getColor(mMatch.getAwayTeamAbbrev(), "");
        setValuesRunsPerGame(homeColor, awayColor, stats, homeTeamStats);
        setValuesHomeRuns(homeColor, awayColor, stats, homeTeamStats);
        setValuesBattingAvg(homeColor, awayColor, stats, homeTeamStats);
        setValuesOnBasePct(homeColor, awayColor, stats, homeTeamStats);
        setValuesSluggingPct(homeColor, awayColor, stats, homeTeamStats);
        setValuesStolenBases(homeColor, awayColor, stats, homeTeamStats);
        setValuesEarnedRunAvg(homeColor, awayColor, stats, homeTeamStats);
        setValuesWHIP(homeColor, awayColor, stats, homeTeamStats);

    }

    /**
     * Every row helper runs the same steps: show the row, set its title, set colors (away left,
     * home right), pass the raw values for the bar, then set the left and right labels.
     */
    private void setValuesRunsPerGame(String homeColor, String awayColor, BaseballSeasonTeamStats stats, BaseballSeasonTeamStats homeTeamStats) {
        mBinding.runsPerGame.setVisibility(View.VISIBLE);
        mBinding.runsPerGame.setTitle(getString(R.string.mlbRunsPerGame));
        mBinding.runsPerGame.setBackgroundColors(awayColor, homeColor);
        mBinding.runsPerGame.setValue(stats.getRunsPerGame(), homeTeamStats.getRunsPerGame());
        // PLACEHOLDER_LEFT puts the value first and PLACEHOLDER_RIGHT puts the rank first. If the
        // value formats as 4.52 and the rank as 3rd, the labels are "4.52 (3rd)" and "(3rd) 4.52",
        // mirrored around the bar.
        String textLeft = String.format(PLACEHOLDER_LEFT, Utils.roundDecimalNumber(stats.getRunsPerGame()), Utils.getNumberWithSufijo(stats.getRunsPerGameRank()));
        String textRight = String.format(PLACEHOLDER_RIGHT, Utils.roundDecimalNumber(homeTeamStats.getRunsPerGame()), Utils.getNumberWithSufijo(homeTeamStats.getRunsPerGameRank()));
        mBinding.runsPerGame.setText(textLeft, textRight);
    }

    private void setValuesHomeRuns(String homeColor, String awayColor, BaseballSeasonTeamStats stats, BaseballSeasonTeamStats homeTeamStats) {
        mBinding.homeRuns.setVisibility(View.VISIBLE);
        mBinding.homeRuns.setTitle(getString(R.string.mlbHomeRuns));
        mBinding.homeRuns.setBackgroundColors(awayColor, homeColor);
        mBinding.homeRuns.setValue(stats.getHomeruns(), homeTeamStats.getHomeruns());
        // Home runs go into the label without roundDecimalNumber, unlike the average and
        // percentage rows.
        String textLeft = String.format(PLACEHOLDER_LEFT, stats.getHomeruns(), Utils.getNumberWithSufijo(stats.getHomerunsRank()));
        String textRight = String.format(PLACEHOLDER_RIGHT, homeTeamStats.getHomeruns(), Utils.getNumberWithSufijo(homeTeamStats.getHomerunsRank()));
        mBinding.homeRuns.setText(textLeft, textRight);
    }

    private void setValuesBattingAvg(String homeColor, String awayColor, BaseballSeasonTeamStats stats, BaseballSeasonTeamStats homeTeamStats) {
        mBinding.battingAvg.setVisibility(View.VISIBLE);
        mBinding.battingAvg.setTitle(getString(R.string.mlbBattingAvg));
        mBinding.battingAvg.setBackgroundColors(awayColor, homeColor);
        mBinding.battingAvg.setValue(stats.getBattingAvg(), homeTeamStats.getBattingAvg());
        String textLeft = String.format(PLACEHOLDER_LEFT, Utils.roundDecimalNumber(stats.getBattingAvg()), Utils.getNumberWithSufijo(stats.getBattingAvgRank()));
        String textRight = String.format(PLACEHOLDER_RIGHT, Utils.roundDecimalNumber(homeTeamStats.getBattingAvg()), Utils.getNumberWithSufijo(homeTeamStats.getBattingAvgRank()));
        mBinding.battingAvg.setText(textLeft, textRight);
    }

    private void setValuesOnBasePct(String homeColor, String awayColor, BaseballSeasonTeamStats stats, BaseballSeasonTeamStats homeTeamStats) {
        mBinding.onBasePCT.setVisibility(View.VISIBLE);
        mBinding.onBasePCT.setTitle(getString(R.string.mlbOnBasePCT));
        mBinding.onBasePCT.setBackgroundColors(awayColor, homeColor);
        mBinding.onBasePCT.setValue(stats.getOnBasePct(), homeTeamStats.getOnBasePct());
        String textLeft = String.format(PLACEHOLDER_LEFT, Utils.roundDecimalNumber(stats.getOnBasePct()), Utils.getNumberWithSufijo(stats.getOnBasePctRank()));
        String textRight = String.format(PLACEHOLDER_RIGHT, Utils.roundDecimalNumber(homeTeamStats.getOnBasePct()), Utils.getNumberWithSufijo(homeTeamStats.getOnBasePctRank()));
        mBinding.onBasePCT.setText(textLeft, textRight);
    }

    private void setValuesSluggingPct(String homeColor, String awayColor, BaseballSeasonTeamStats stats, BaseballSeasonTeamStats homeTeamStats) {
        mBinding.sluggingPCT.setVisibility(View.VISIBLE);
        mBinding.sluggingPCT.setTitle(getString(R.string.mlbSluggingPCT));
        mBinding.sluggingPCT.setBackgroundColors(awayColor, homeColor);
        mBinding.sluggingPCT.setValue(stats.getSluggingPct(), homeTeamStats.getSluggingPct());
        String textLeft = String.format(PLACEHOLDER_LEFT, Utils.roundDecimalNumber(stats.getSluggingPct()), Utils.getNumberWithSufijo(stats.getSluggingPctRank()));
        String textRight = String.format(PLACEHOLDER_RIGHT, Utils.roundDecimalNumber(homeTeamStats.getSluggingPct()), Utils.getNumberWithSufijo(homeTeamStats.getSluggingPctRank()));
        mBinding.sluggingPCT.setText(textLeft, textRight);
    }

    private void setValuesStolenBases(String homeColor, String awayColor, BaseballSeasonTeamStats stats, BaseballSeasonTeamStats homeTeamStats) {
        mBinding.stolenBases.setVisibility(View.VISIBLE);
        mBinding.stolenBases.setTitle(getString(R.string.mlbStolenBases));
        mBinding.stolenBases.setBackgroundColors(awayColor, homeColor);
        mBinding.stolenBases.setValue(stats.getStolenBases(), homeTeamStats.getStolenBases());
        // Stolen bases, like home runs, are passed to the format without rounding.
        String textLeft = String.format(PLACEHOLDER_LEFT, stats.getStolenBases(), Utils.getNumberWithSufijo(stats.getStolenBasesRank()));
        String textRight = String.format(PLACEHOLDER_RIGHT, homeTeamStats.getStolenBases(), Utils.getNumberWithSufijo(homeTeamStats.getStolenBasesRank()));
        mBinding.stolenBases.setText(textLeft, textRight);
    }

    private void setValuesEarnedRunAvg(String homeColor, String awayColor, BaseballSeasonTeamStats stats, BaseballSeasonTeamStats homeTeamStats) {
        mBinding.earnedRunAvg.setVisibility(View.VISIBLE);
        mBinding.earnedRunAvg.setTitle(getString(R.string.mlbEarnedRunAvg));
        mBinding.earnedRunAvg.setBackgroundColors(awayColor, homeColor);
        mBinding.earnedRunAvg.setValue(stats.getEarnedRunAvg(), homeTeamStats.getEarnedRunAvg());
        String textLeft = String.format(PLACEHOLDER_LEFT, Utils.roundDecimalNumber(stats.getEarnedRunAvg()), Utils.getNumberWithSufijo(stats.getEarnedRunAvgRank()));
        String textRight = String.format(PLACEHOLDER_RIGHT, Utils.roundDecimalNumber(homeTeamStats.getEarnedRunAvg()), Utils.getNumberWithSufijo(homeTeamStats.getEarnedRunAvgRank()));
        mBinding.earnedRunAvg.setText(textLeft, textRight);
    }

    private void setValuesWHIP(String homeColor, String awayColor, BaseballSeasonTeamStats stats, BaseballSeasonTeamStats homeTeamStats) {
        // The WHIP row uses the same color order and label layout as every other row.
        mBinding.WHIP.setVisibility(View.VISIBLE);
        mBinding.WHIP.setTitle(getString(R.string.mlbWHIP));
        mBinding.WHIP.setBackgroundColors(awayColor, homeColor);
        mBinding.WHIP.setValue(stats.getWHIP(), homeTeamStats.getWHIP());
        String textLeft = String.format(PLACEHOLDER_LEFT, Utils.roundDecimalNumber(stats.getWHIP()), Utils.getNumberWithSufijo(stats.getWHIPRank()));
        String textRight = String.format(PLACEHOLDER_RIGHT, Utils.roundDecimalNumber(homeTeamStats.getWHIP()), Utils.getNumberWithSufijo(homeTeamStats.getWHIPRank()));
        mBinding.WHIP.setText(textLeft, textRight);
    }

    private void finishRefreshing() {
        // The callback can arrive after the view or activity is gone, so the spinner is changed
        // only while both still exist.
        if (mBinding != null && mBinding.swipeRefreshLayout != null && getActivity() != null) {
            setRefreshing(false);
        }
    }

    @Override
    public void setRefreshing(boolean refresh) {
        // The null checks let callers toggle the spinner without checking the binding themselves.
        if (mBinding != null && mBinding.swipeRefreshLayout != null) {
            mBinding.swipeRefreshLayout.setRefreshing(refresh);
        }
    }

    @Override
    public int getTitle() {
        // Returns a fixed string resource ID that does not depend on the match.
        return R.string.nflHistoric;
    }
}
