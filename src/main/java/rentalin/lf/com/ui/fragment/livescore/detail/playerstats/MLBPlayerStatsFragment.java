/*
 * Fetches a baseball game's box score and shows one team at a time as a table of batting rows,
 * followed by pitching rows when that team has any. obtenerGameStats stores the Call so onPause
 * can cancel it. The callback keeps the body in baseballGameStats, creates the adapter, and calls
 * setPlayerInfo for the away side. setPlayerInfo depends on both of those fields, so it can only
 * work after a successful response. Each row builder emits values in the same order as its
 * matching header's columns, and setVisibilityViews switches between the table with its toggle and
 * the no-data panel.
 */
package rentalin.lf.com.ui.fragment.livescore.detail.playerstats;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import rentalin.lf.com.R;
import rentalin.lf.com.adapter.livescore.detail.gamestats.GameStatsAdapter;
import rentalin.lf.com.adapter.livescore.detail.gamestats.HeaderGameStats;
import rentalin.lf.com.adapter.livescore.detail.gamestats.RowGameStats;
import rentalin.lf.com.adapter.livescore.detail.gamestats.TableGameStats;
import rentalin.lf.com.model.livescore.BaseballGameStats;
import rentalin.lf.com.model.livescore.BaseballPlayer;
import rentalin.lf.com.model.livescore.EnumHomeAway;
import rentalin.lf.com.utils.RetrofitClient;
import rentalin.lf.com.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MLBPlayerStatsFragment extends PlayerStatsFragment {

    private GameStatsAdapter gameStatsAdapter;
    private Call<BaseballGameStats> baseballGameStatsResponse;
    private BaseballGameStats baseballGameStats;

    @Override
    public void onPause() {
        super.onPause();
        // Cancelling stops a late response from being applied, since onResponse checks isCanceled.
        // Retrofit delivers a cancelled call to onFailure, which still ends the refresh.
        if (baseballGameStatsResponse != null) {
            baseballGameStatsResponse.cancel();
        }
    }

    @Override
    protected void obtenerGameStats() {

        baseballGameStatsResponse = RetrofitClient.getApiClientLivescore().getBaseballGameStats(mMatch.getGameID());
        baseballGameStatsResponse.enqueue(new Callback<BaseballGameStats>() {
            @Override
            public void onResponse(Call<BaseballGameStats> call, Response<BaseballGameStats> response) {

                // Requires exactly HTTP 200, an attached activity and a call that onPause has not
                // cancelled. Otherwise the views are left as they are.
                if (response.code() == 200 && getActivity() != null && baseballGameStatsResponse != null && !baseballGameStatsResponse.isCanceled())
                {
                    // A body whose hasData reports false is treated like a missing body: the table
                    // and toggle are hidden and the no-data panel is shown.
                    if (response.body() != null && response.body().hasData())
                    {
                        setVisibilityViews(true);

                        baseballGameStats = response.body();

                        mBinding.recyclerview.setHasFixedSize(true);
                        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
                        mBinding.recyclerview.setLayoutManager(mLayoutManager);
                        gameStatsAdapter = new GameStatsAdapter(getActivity());
                        mBinding.recyclerview.setAdapter(gameStatsAdapter);
                        // The first side built is away, and the left toggle is marked selected
                        // alongside it.
                        setPlayerInfo(EnumHomeAway.AWAY);
                        mBinding.toggle.leftToggleSelected();

                        mBinding.recyclerview.setVisibility(View.VISIBLE);
                        mBinding.toggle.setVisibility(View.VISIBLE);
                    } else
                    {
                        setVisibilityViews(false);
                    }
                }

                // Runs for every response, including non-200 or cancelled ones, so the refresh
                // always ends.
                finishRefreshing();
            }

            @Override
            public void onFailure(Call<BaseballGameStats> call, Throwable t) {
                finishRefreshing();
            }
        });
    }

    /**
     * Builds a fresh list for the chosen side and passes it to the adapter. The batting header is
     * always added, even when that side's batting list is empty. The pitching header and rows
     * appear only when the pitching list has at least one player. Example: an away side with 9
     * batters and 3 pitchers gives 1 + 9 + 1 + 3 = 14 items.
     */
    @Override
    protected void setPlayerInfo(EnumHomeAway enumHomeAway) {

        List<TableGameStats> list = new ArrayList<TableGameStats>();
        switch (enumHomeAway)
        {
            case HOME:
                list.add(buildBattingHeader());
                list.addAll(buildBattingRow(baseballGameStats.getHomeBattingStats()));
                if (baseballGameStats.getHomePitchingStats().size() > 0)
                {
                    list.add(buildPitchingHeader());
                    list.addAll(buildPitchingRow(baseballGameStats.getHomePitchingStats()));
                }
                gameStatsAdapter.agregarItems(list);
                break;
            case AWAY:
                list.add(buildBattingHeader());
                list.addAll(buildBattingRow(baseballGameStats.getAwayBattingStats()));
                if (baseballGameStats.getAwayPitchingStats().size() > 0)
                {
                    list.add(buildPitchingHeader());
                    list.addAll(buildPitchingRow(baseballGameStats.getAwayPitchingStats()));
                }
                gameStatsAdapter.agregarItems(list);
                break;
        }
    }

    /**
     * Called only from the response callback. The toggle is hidden together with the table, so no
     * side can be picked while there is nothing to show.
     */
    private void setVisibilityViews(boolean hasData)
    {
        if (hasData)
        {
            mBinding.toggle.setVisibility(View.VISIBLE);
            mBinding.recyclerview.setVisibility(View.VISIBLE);
            mBinding.includeNoContentData.contentNoData.setVisibility(View.GONE);
        } else
        {
            mBinding.toggle.setVisibility(View.GONE);
            mBinding.recyclerview.setVisibility(View.GONE);
            mBinding.includeNoContentData.contentNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Eight columns. buildBattingRow must add its values in this same order, one per column, or
     * values land under the wrong heading.
     */
    private TableGameStats buildBattingHeader()
    {
        return new HeaderGameStats(mBinding.recyclerview.getContext())
                .setTitle(getString(R.string.mlbBatting))
                .addValue("AB")
                .addValue("R")
                .addValue("H")
                .addValue("BI")
                .addValue("HR")
                .addValue("BB")
                .addValue("K")
                .addValue("AVG");
    }

    /**
     * Nine columns, matched value for value and in the same order by buildPitchingRow.
     */
    private TableGameStats buildPitchingHeader()
    {
        return new HeaderGameStats(mBinding.recyclerview.getContext())
                .setTitle(getString(R.string.mlbPitching))
                .addValue("IP")
                .addValue("H")
                .addValue("R")
                .addValue("ER")
                .addValue("BB")
                .addValue("K")
                .addValue("HR")
                .addValue("PC")
                .addValue("ERA");
    }

    /**
     * Produces one row per player in list order, titled by the player's abbreviated name. Counts
     * are rendered with String.valueOf, while the batting average goes through
     * Utils.numberThreeCommaDigits.
     */
    private List<TableGameStats> buildBattingRow(List<BaseballPlayer> battingStats)
    {
        List<TableGameStats> itemList = new ArrayList<>();
        for (BaseballPlayer baseballPlayer : battingStats)
        {
            TableGameStats row = new RowGameStats();

            row.setTitle(baseballPlayer.getCompleteNameAbbrev());
            row.addValue(String.valueOf(baseballPlayer.getAtBats()));
            row.addValue(String.valueOf(baseballPlayer.getRuns()));
            row.addValue(String.valueOf(baseballPlayer.getHits()));
            row.addValue(String.valueOf(baseballPlayer.getRBIs()));
            row.addValue(String.valueOf(baseballPlayer.getHomeruns()));
            row.addValue(String.valueOf(baseballPlayer.getWalks()));
            row.addValue(String.valueOf(baseballPlayer.getStrikeouts()));
            row.addValue(Utils.numberThreeCommaDigits(baseballPlayer.getBattingAvg()));

            itemList.add(row);
        }
        return itemList;
    }

    /**
     * Follows the same pattern as buildBattingRow for nine pitching values. The last value, the
     * earned run average, is formatted by Utils.roundDecimalNumber instead of String.valueOf.
     */
    private List<TableGameStats> buildPitchingRow(List<BaseballPlayer> baseballPlayers)
    {
        List<TableGameStats> itemList = new ArrayList<>();
        for (BaseballPlayer baseballPlayer : baseballPlayers)
        {
            TableGameStats row = new RowGameStats();

            row.setTitle(baseballPlayer.getCompleteNameAbbrev());
            row.addValue(String.valueOf(baseballPlayer.getInningsPitched()));
            row.addValue(String.valueOf(baseballPlayer.getHits()));
            row.addValue(String.valueOf(baseballPlayer.getRuns()));
            row.addValue(String.valueOf(baseballPlayer.getEarnedRuns()));
            row.addValue(String.valueOf(baseballPlayer.getWalks()));
            row.addValue(String.valueOf(baseballPlayer.getStrikeouts()));
            row.addValue(String.valueOf(baseballPlayer.getHomeruns()));
            row.addValue(String.valueOf(baseballPlayer.getPitchCount()));
            row.addValue(Utils.roundDecimalNumber(baseballPlayer.getEarnedRunAvg()));

            itemList.add(row);
        }
        return itemList;
    }

    @Override
    public int getTitle() {
        return R.string.nflPlayerStats;
    }
}
