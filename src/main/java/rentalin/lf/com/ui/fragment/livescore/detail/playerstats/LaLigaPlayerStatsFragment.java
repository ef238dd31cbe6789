/*
 * Fetches a soccer match's lineups over Retrofit and shows them as one list: a header row, paired
 * home/away starter rows, a second header, then paired substitute rows. obtenerGameStats starts
 * the request and keeps the Call in a field so onPause can cancel it. The callback stores the body
 * in soccerGameLineups, builds a fresh layout manager and adapter, and hands the adapter the list
 * from getItemsList, which reads that stored body. Every outcome of the request (success, non-200,
 * null body or failure) ends in finishRefreshing.
 */
package rentalin.lf.com.ui.fragment.livescore.detail.playerstats;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import rentalin.lf.com.BuildConfig;
import rentalin.lf.com.R;
import rentalin.lf.com.adapter.livescore.detail.LaLigaLineupAdapter;
import rentalin.lf.com.model.livescore.BaseSoccerPlayer;
import rentalin.lf.com.model.livescore.EnumHomeAway;
import rentalin.lf.com.model.livescore.SoccerGameLineups;
import rentalin.lf.com.model.livescore.SoccerPlayer;
import rentalin.lf.com.model.livescore.SoccerPlayerHeaders;
import rentalin.lf.com.model.livescore.SoccerPlayerRow;
import rentalin.lf.com.utils.RetrofitClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LaLigaPlayerStatsFragment extends PlayerStatsFragment {

    private LaLigaLineupAdapter laLigaLineupAdapter;
    /**
     * Holds the most recently started request, so onPause can cancel it and the callback can check
     * whether it was cancelled.
     */
    private Call<SoccerGameLineups> soccerGameLineupsResponse;
    private SoccerGameLineups soccerGameLineups;

    @Override
    public void onPause() {
        super.onPause();
        if (soccerGameLineupsResponse != null) {
            // After this cancel, a response that still arrives is dropped by the isCanceled check
            // in onResponse. Retrofit reports a cancelled call through onFailure, which still ends
            // the refresh.
            soccerGameLineupsResponse.cancel();
        }
    }

    /**
     * Does nothing here, because the whole lineup for both sides is built once in the response
     * callback.
     */
    @Override
    protected void setPlayerInfo(EnumHomeAway enumHomeAway) {

    }

    @Override
    protected void obtenerGameStats() {

        soccerGameLineupsResponse = RetrofitClient.getApiClientLivescore().getSoccerGameLineups(mMatch.getGameID(), BuildConfig.LUNOSOFTWARE_LEAGUE_ID);
        soccerGameLineupsResponse.enqueue(new Callback<SoccerGameLineups>() {
            @Override
            public void onResponse(Call<SoccerGameLineups> call, Response<SoccerGameLineups> response) {

                // Only exactly HTTP 200 is accepted, and only while the fragment still has an
                // activity and the call was not cancelled by onPause. Any other case skips the
                // views but still reaches finishRefreshing.
                if (response.code() == 200 && getActivity() != null && soccerGameLineupsResponse != null && !soccerGameLineupsResponse.isCanceled())
                {
                    if (response.body() != null)
                    {

                        // This must be assigned before getItemsList runs, because that method
                        // reads this field instead of taking the body as a parameter.
                        soccerGameLineups = response.body();

                        // A new layout manager and adapter are created on every successful
                        // response.
                        mBinding.recyclerview.setHasFixedSize(true);
                        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
                        mBinding.recyclerview.setLayoutManager(mLayoutManager);
                        laLigaLineupAdapter = new LaLigaLineupAdapter(getActivity());
                        mBinding.recyclerview.setAdapter(laLigaLineupAdapter);
                        laLigaLineupAdapter.agregarItems(getItemsList());

                        mBinding.recyclerview.setVisibility(View.VISIBLE);
                    }
                }

                finishRefreshing();
            }

            @Override
            public void onFailure(Call<SoccerGameLineups> call, Throwable t) {
                finishRefreshing();
            }

            private List<BaseSoccerPlayer> getItemsList()
            {
                List<BaseSoccerPlayer> itemsList = new ArrayList<>();
                itemsList.add(new SoccerPlayerHeaders(getString(R.string.laligaStarting)));

                // Shows at most eleven starter rows; a side with fewer starters leaves its half of
                // the remaining rows empty.
                for (int x=0; x<11 && (x < soccerGameLineups.getHomeStarting().size() || x < soccerGameLineups.getAwayStarting().size()); x++)
                {
                    // Example: 11 home and 9 away starters give eleven rows, and the rows at x = 9
                    // and 10 get a null away jersey and name. A twelfth starter on either side is
                    // never shown.
                    SoccerPlayer homePlayer = x < soccerGameLineups.getHomeStarting().size() ? soccerGameLineups.getHomeStarting().get(x) : null;
                    SoccerPlayer awayPlayer = x < soccerGameLineups.getAwayStarting().size() ? soccerGameLineups.getAwayStarting().get(x) : null;
                    itemsList.add(new SoccerPlayerRow(homePlayer != null ? homePlayer.getJerseyNumber() : null, homePlayer != null ? homePlayer.getPlayerName() : null,
                            awayPlayer != null ? awayPlayer.getJerseyNumber() : null, awayPlayer != null ? awayPlayer.getPlayerName() : null));
                }

                itemsList.add(new SoccerPlayerHeaders(getString(R.string.laligaSubstitute)));

                // Picks the shorter substitute list. On equal sizes the comparison is false, so
                // the away list is chosen, which gives the same count. Example: 7 home and 5 away
                // substitutes give 5 paired rows here, then the block below adds 2 home-only rows.
                List<SoccerPlayer> lessNumberList = soccerGameLineups.getHomeSubstitute().size() < soccerGameLineups.getAwaySubstitute().size() ? soccerGameLineups.getHomeSubstitute() : soccerGameLineups.getAwaySubstitute();
                int lessNumberOfSubstituteList = lessNumberList.size();
                for (int x=0; x < lessNumberOfSubstituteList; x++)
                {
                    SoccerPlayer homePlayer = soccerGameLineups.getHomeSubstitute().get(x);
                    SoccerPlayer awayPlayer = soccerGameLineups.getAwaySubstitute().get(x);
                    itemsList.add(new SoccerPlayerRow(homePlayer.getJerseyNumber(), homePlayer.getPlayerName(), awayPlayer.getJerseyNumber(), awayPlayer.getPlayerName()));
                }

                // Remaining substitutes of the longer list get rows with the other side empty
                if (soccerGameLineups.getHomeSubstitute().size() > lessNumberOfSubstituteList)
                {
                    int moreNumberOfSubstituteList = soccerGameLineups.getHomeSubstitute().size() - lessNumberOfSubstituteList;
                    for (int x=0; x<moreNumberOfSubstituteList; x++)
                    {
                        SoccerPlayer homePlayer = soccerGameLineups.getHomeSubstitute().get(lessNumberOfSubstituteList + x);
                        itemsList.add(new SoccerPlayerRow(homePlayer.getJerseyNumber(), homePlayer.getPlayerName(), null, null));
                    }
                } else if (soccerGameLineups.getAwaySubstitute().size() > lessNumberOfSubstituteList)
                {
                    // At most one of the two branches can run, since the shorter list's size
                    // equals lessNumberOfSubstituteList. With equal sizes neither runs.
                    int moreNumberOfSubstituteList = soccerGameLineups.getAwaySubstitute().size() - lessNumberOfSubstituteList;
                    for (int x=0; x<moreNumberOfSubstituteList; x++)
                    {
                        SoccerPlayer awayPlayer = soccerGameLineups.getAwaySubstitute().get(lessNumberOfSubstituteList + x);
                        itemsList.add(new SoccerPlayerRow(null, null, awayPlayer.getJerseyNumber(), awayPlayer.getPlayerName()));
                    }
                }
                return itemsList;
            }
        });
    }

    @Override
    public int getTitle() {
        return R.string.laligaLineup;
    }

}
