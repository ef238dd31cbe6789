/*
 * Fetches a basketball game's box score and shows one team at a time as a table split into
 * starters and bench. obtenerGameStats stores the Call so onPause can cancel it. On a usable
 * response the callback keeps the body in basketballGameStats, builds a new adapter, and calls
 * setPlayerInfo for the away side. setPlayerInfo reads both fields, so it needs a prior successful
 * response. Unlike the baseball screen, any non-null body is shown, and nothing here switches to a
 * no-data panel.
 */
package rentalin.lf.com.ui.fragment.livescore.detail.playerstats;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import rentalin.lf.com.R;
import rentalin.lf.com.adapter.livescore.detail.gamestats.GameStatsAdapter;
import rentalin.lf.com.adapter.livescore.detail.gamestats.HeaderGameStats;
import rentalin.lf.com.adapter.livescore.detail.gamestats.RowGameStats;
import rentalin.lf.com.adapter.livescore.detail.gamestats.TableGameStats;
import rentalin.lf.com.model.livescore.BasketballGameStats;
import rentalin.lf.com.model.livescore.BasketballPlayer;
import rentalin.lf.com.model.livescore.EnumHomeAway;
import rentalin.lf.com.utils.RetrofitClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NBAPlayerStatsFragment extends PlayerStatsFragment {

    private GameStatsAdapter gameStatsAdapter;
    private Call<BasketballGameStats> basketballGameStatsResponse;
    private BasketballGameStats basketballGameStats;

    @Override
    public void onPause() {
        super.onPause();
        if (basketballGameStatsResponse != null) {
            // A response arriving after this cancel is ignored by the isCanceled check. Retrofit
            // routes the cancelled call to onFailure, which still ends the refresh.
            basketballGameStatsResponse.cancel();
        }
    }

    @Override
    protected void obtenerGameStats() {

        basketballGameStatsResponse = RetrofitClient.getApiClientLivescore().getBasketballGameStats(mMatch.getGameID());
        basketballGameStatsResponse.enqueue(new Callback<BasketballGameStats>() {
            @Override
            public void onResponse(Call<BasketballGameStats> call, Response<BasketballGameStats> response) {

                // Accepts only exactly HTTP 200, an attached activity and a call not cancelled by
                // onPause. Every other case falls through to finishRefreshing.
                if (response.code() == 200 && getActivity() != null && basketballGameStatsResponse != null && !basketballGameStatsResponse.isCanceled())
                {
                    // Only a null body is rejected. An empty box score still goes on to build
                    // headers with no rows beneath them.
                    if (response.body() != null)
                    {
                        basketballGameStats = response.body();

                        mBinding.recyclerview.setHasFixedSize(true);
                        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
                        mBinding.recyclerview.setLayoutManager(mLayoutManager);
                        gameStatsAdapter = new GameStatsAdapter(getActivity());
                        mBinding.recyclerview.setAdapter(gameStatsAdapter);
                        // The away side is built first, and the left toggle is marked selected to
                        // match.
                        setPlayerInfo(EnumHomeAway.AWAY);
                        mBinding.toggle.leftToggleSelected();

                        mBinding.recyclerview.setVisibility(View.VISIBLE);
                        mBinding.toggle.setVisibility(View.VISIBLE);
                    }
                }

                // Reached on every response, successful or not, so the refresh always ends.
                finishRefreshing();
            }

            @Override
            public void onFailure(Call<BasketballGameStats> call, Throwable t) {
                finishRefreshing();
            }
        });
    }

    /**
     * Builds a new list for one side: starters header, starter rows, bench header, bench rows.
     * Both headers are always added, so a side with no bench players still shows an empty "Bench"
     * section. Example: 5 starters and 7 bench players give 1 + 5 + 1 + 7 = 14 items.
     */
    @Override
    protected void setPlayerInfo(EnumHomeAway enumHomeAway) {

        List<TableGameStats> list = new ArrayList<TableGameStats>();
        switch (enumHomeAway)
        {
            case HOME:
                list.add(buildStartersHeader());
                list.addAll(buildStartersRow(basketballGameStats.getHomeStarters()));
                list.add(buildBenchHeader());
                list.addAll(buildBenchRow(basketballGameStats.getHomeBench()));
                gameStatsAdapter.agregarItems(list);
                break;
            case AWAY:
                list.add(buildStartersHeader());
                list.addAll(buildStartersRow(basketballGameStats.getAwayStarters()));
                list.add(buildBenchHeader());
                list.addAll(buildBenchRow(basketballGameStats.getAwayBench()));
                gameStatsAdapter.agregarItems(list);
                break;
        }
    }

    /**
     * Both headers share the same nine columns. buildStartersRow and buildBenchRow must add their
     * values in this order: minutes, points, rebounds, assists, blocks, steals, turnovers, fouls,
     * field goals.
     */
    private TableGameStats buildStartersHeader()
    {
         return new HeaderGameStats(mBinding.recyclerview.getContext())
                .setTitle("Starters")
                .addValue("Min")
                .addValue("Pts")
                .addValue("Reb")
                .addValue("Ast")
                .addValue("Blk")
                .addValue("Stl")
                .addValue("TO")
                .addValue("PF")
                .addValue("FG");
    }

    private TableGameStats buildBenchHeader()
    {
        return new HeaderGameStats(mBinding.recyclerview.getContext())
                .setTitle("Bench")
                .addValue("Min")
                .addValue("Pts")
                .addValue("Reb")
                .addValue("Ast")
                .addValue("Blk")
                .addValue("Stl")
                .addValue("TO")
                .addValue("PF")
                .addValue("FG");
    }

    /**
     * Produces one row per player in list order, titled by the abbreviated name, with every value
     * rendered through String.valueOf.
     */
    private List<TableGameStats> buildStartersRow(List<BasketballPlayer> basketballPlayers)
    {
        List<TableGameStats> itemList = new ArrayList<>();
        for (BasketballPlayer basketballPlayer : basketballPlayers)
        {
            TableGameStats row = new RowGameStats();

            row.setTitle(basketballPlayer.getCompleteNameAbbrev());
            row.addValue(String.valueOf(basketballPlayer.getMinutes()));
            row.addValue(String.valueOf(basketballPlayer.getPoints()));
            row.addValue(String.valueOf(basketballPlayer.getRebounds()));
            row.addValue(String.valueOf(basketballPlayer.getAssists()));
            row.addValue(String.valueOf(basketballPlayer.getBlocks()));
            row.addValue(String.valueOf(basketballPlayer.getSteals()));
            row.addValue(String.valueOf(basketballPlayer.getTurnovers()));
            row.addValue(String.valueOf(basketballPlayer.getPersonalFouls()));
            row.addValue(String.valueOf(basketballPlayer.getFieldGoals()));

            itemList.add(row);
        }
        return itemList;
    }

    /**
     * Identical to buildStartersRow. A column change has to be made in both builders and both
     * headers to keep values under the right heading.
     */
    private List<TableGameStats> buildBenchRow(List<BasketballPlayer> basketballPlayers)
    {
        List<TableGameStats> itemList = new ArrayList<>();
        for (BasketballPlayer basketballPlayer : basketballPlayers)
        {
            TableGameStats row = new RowGameStats();

            row.setTitle(basketballPlayer.getCompleteNameAbbrev());
            row.addValue(String.valueOf(basketballPlayer.getMinutes()));
            row.addValue(String.valueOf(basketballPlayer.getPoints()));
            row.addValue(String.valueOf(basketballPlayer.getRebounds()));
            row.addValue(String.valueOf(basketballPlayer.getAssists()));
            row.addValue(String.valueOf(basketballPlayer.getBlocks()));
            row.addValue(String.valueOf(basketballPlayer.getSteals()));
            row.addValue(String.valueOf(basketballPlayer.getTurnovers()));
            row.addValue(String.valueOf(basketballPlayer.getPersonalFouls()));
            row.addValue(String.valueOf(basketballPlayer.getFieldGoals()));

            itemList.add(row);
        }
        return itemList;
    }

    @Override
    public int getTitle() {
        return R.string.nflPlayerStats;
    }

}
