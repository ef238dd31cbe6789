/*
 * Fetches the latest plays of one match and shows every play in a single RecyclerView, in the
 * order the response gives them, using the scoring-style adapter. A period header is inserted the
 * first time each period appears. onCreateView reads the Match from saved state or arguments,
 * shows the spinner and sends the request, and pull-to-refresh repeats it. Each successful
 * response rebuilds the list from scratch, six period flags stop duplicate headers, and onPause
 * cancels the pending call.
 */
package rentalin.lf.com.ui.fragment.livescore.detail.gameplays;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import rentalin.lf.com.R;
import rentalin.lf.com.adapter.livescore.detail.gamedrives.BaseGameDrivesItem;
import rentalin.lf.com.adapter.livescore.detail.gamedrives.DescriptionGameDrivesScoringItem;
import rentalin.lf.com.adapter.livescore.detail.gamedrives.GameDrivesScoringAdapter;
import rentalin.lf.com.adapter.livescore.detail.gamedrives.HeaderGameDrivesScoringItem;
import rentalin.lf.com.databinding.FragmentDetailNbaGameplaysBinding;
import rentalin.lf.com.model.livescore.EnumHomeAway;
import rentalin.lf.com.model.livescore.Match;
import rentalin.lf.com.model.livescore.PlayTime;
import rentalin.lf.com.utils.RetrofitClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LatestGamePlaysFragment extends GamePlaysFragment {

    /**
     * Created in onCreateView; null before it, which the refresh helpers check.
     */
    private FragmentDetailNbaGameplaysBinding mBinding;
    /**
     * Period headers and one item per play; replaced on each successful response.
     */
    private List<BaseGameDrivesItem> listScoringPlays;

    /**
     * Each flag turns true once its period header is in the current list; all are reset before
     * each rebuild.
     */
    private boolean hasFirstTime;
    private boolean hasSecondTime;
    private boolean hasThirdTime;
    private boolean hasFourthTime;
    private boolean hasOTTime;
    private boolean has2OTTime;

    /**
     * Kept so onPause can cancel it and the callback can ignore a cancelled result.
     */
    private Call<List<PlayTime>> latestGamePlaysResponse;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_detail_nba_gameplays, container, false);
        View view = mBinding.getRoot();

        // Saved state takes precedence over the arguments when both hold a "MATCH" entry.
        if (savedInstanceState != null && savedInstanceState.containsKey("MATCH"))
            mMatch = (Match) savedInstanceState.getSerializable("MATCH");
        else if (getArguments() != null && getArguments().containsKey("MATCH"))
            mMatch = (Match) getArguments().getSerializable("MATCH");
        else {
            // No Match in either bundle: finish the host activity and return the view without
            // loading.
            shouldKillFragment();
            return view;
        }

        // When mMatch deserialized as null, this finishes the activity and the request below
        // is skipped.
        shouldKillFragment();
        if (mMatch == null)
            return view;

        // Cleared by finishRefreshing after either response or failure.
        setRefreshing(true);

        obtenerDatos();

        initSwipeRefreshLayout();

        return view;
    }

    /**
     * Only acts when mMatch is null and an activity is attached; callers still return on their
     * own.
     */
    private void shouldKillFragment() {
        if (mMatch == null) {
            if (getActivity() != null)
                getActivity().finish();
        }
    }

    /**
     * Cancelling an enqueued Retrofit call delivers onFailure, which stops the spinner.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (latestGamePlaysResponse != null)
            latestGamePlaysResponse.cancel();
    }

    /**
     * Single loading entry point, shared by onCreateView and pull-to-refresh.
     */
    @Override
    public void obtenerDatos() {
        obtenerGamePlays();
    }

    private void obtenerGamePlays() {
        // mMatch is non-null here because of the early return in onCreateView.
        latestGamePlaysResponse = RetrofitClient.getApiClientLivescore().getLatestGamePlays(mMatch.getGameID());
        latestGamePlaysResponse.enqueue(new Callback<List<PlayTime>>() {
            @Override
            public void onResponse(Call<List<PlayTime>> call, Response<List<PlayTime>> response) {
                // Only a 200 response on an attached fragment with an uncancelled call rebuilds
                // the list. Other outcomes keep the previous list on screen.
                if (response.code() == 200 && getActivity() != null && latestGamePlaysResponse != null && !latestGamePlaysResponse.isCanceled()) {
                    if (response.body() != null) {
                        List<PlayTime> listPlays = response.body();
                        // A new list each time, so refreshing does not duplicate items.
                        listScoringPlays = new ArrayList<>();

                        // Cleared so the new list gets its period headers again.
                        has2OTTime = false;
                        hasOTTime = false;
                        hasFourthTime = false;
                        hasThirdTime = false;
                        hasSecondTime = false;
                        hasFirstTime = false;

                        // Every play is added, not only scoring ones, and headers go in order of
                        // first appearance. A period outside the six cases gets no header, and a
                        // null period throws NullPointerException in the switch. Plays in 1st,
                        // 2nd, 2nd give header 1st, play, header 2nd, play, play.
                        for (PlayTime playTime : listPlays) {
                            //Marco los encabezados
                            switch (playTime.getPeriod()) {
                                case "1st":
                                    if (!hasFirstTime) {
                                        hasFirstTime = true;

                                        listScoringPlays.add(new HeaderGameDrivesScoringItem("1st", mMatch.getHomeTeamAbbrev(), mMatch.getAwayTeamAbbrev()));
                                    }
                                    break;
                                case "2nd":
                                    if (!hasSecondTime) {
                                        hasSecondTime = true;

                                        listScoringPlays.add(new HeaderGameDrivesScoringItem("2nd", mMatch.getHomeTeamAbbrev(), mMatch.getAwayTeamAbbrev()));
                                    }
                                    break;
                                case "3rd":
                                    if (!hasThirdTime) {
                                        hasThirdTime = true;

                                        listScoringPlays.add(new HeaderGameDrivesScoringItem("3rd", mMatch.getHomeTeamAbbrev(), mMatch.getAwayTeamAbbrev()));
                                    }
                                    break;
                                case "4th":
                                    if (!hasFourthTime) {
                                        hasFourthTime = true;

                                        listScoringPlays.add(new HeaderGameDrivesScoringItem("4th", mMatch.getHomeTeamAbbrev(), mMatch.getAwayTeamAbbrev()));
                                    }
                                    break;
                                case "OT":
                                    if (!hasOTTime) {
                                        hasOTTime = true;

                                        listScoringPlays.add(new HeaderGameDrivesScoringItem("OT", mMatch.getHomeTeamAbbrev(), mMatch.getAwayTeamAbbrev()));
                                    }
                                    break;
                                case "2OT":
                                    if (!has2OTTime) {
                                        has2OTTime = true;

                                        listScoringPlays.add(new HeaderGameDrivesScoringItem("2OT", mMatch.getHomeTeamAbbrev(), mMatch.getAwayTeamAbbrev()));
                                    }
                                    break;
                            }

                            //Cargo la jugada
                            DescriptionGameDrivesScoringItem descriptionGameDrivesScoringItem = new DescriptionGameDrivesScoringItem(playTime.getNBAPlayTime());
                            // HOME gives the home abbreviation, and any other side falls back to
                            // the away team.
                            descriptionGameDrivesScoringItem.setTeamNameWinPoint(playTime.getAwayHome() == EnumHomeAway.HOME ? mMatch.getHomeTeamAbbrev() : mMatch.getAwayTeamAbbrev());
                            // A non-scoring play gets NONE as its winning side, so the adapter can
                            // tell it from a score.
                            descriptionGameDrivesScoringItem.setHomeAwayWinPoint(playTime.isScoringPlay() ? playTime.getAwayHome() : EnumHomeAway.NONE);
                            descriptionGameDrivesScoringItem.setDescription(playTime.getPlayDetails());
                            descriptionGameDrivesScoringItem.setHomeScore(String.valueOf(playTime.getHomeScore()));
                            descriptionGameDrivesScoringItem.setAwayScore(String.valueOf(playTime.getAwayScore()));
                            listScoringPlays.add(descriptionGameDrivesScoringItem);
                        }

                        // Installs a new adapter, so the list scrolls back to the top on each
                        // refresh.
                        setGamePlays();

                        // Made visible only after a successful build.
                        mBinding.recyclerview.setVisibility(View.VISIBLE);
                    }
                }
                // Runs for every response, including non-200 and cancelled ones.
                finishRefreshing();
            }

            @Override
            public void onFailure(Call<List<PlayTime>> call, Throwable t) {
                finishRefreshing();
            }
        });
    }

    /**
     * Makes a new layout manager and adapter and hands over listScoringPlays as it is.
     */
    private void setGamePlays() {
        mBinding.recyclerview.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mBinding.recyclerview.setLayoutManager(manager);

        GameDrivesScoringAdapter adapter = new GameDrivesScoringAdapter(getActivity());
        mBinding.recyclerview.setAdapter(adapter);
        adapter.agregarItems(listScoringPlays);
    }

    /**
     * Skips the spinner update when the fragment is detached.
     */
    private void finishRefreshing() {
        if (mBinding != null && mBinding.swipeRefreshLayout != null && getActivity() != null)
            setRefreshing(false);
    }

    /**
     * Does nothing until the binding and its layout exist.
     */
    @Override
    public void setRefreshing(boolean value) {
        if (mBinding != null && mBinding.swipeRefreshLayout != null)
            mBinding.swipeRefreshLayout.setRefreshing(value);
    }

    /**
     * Each pull sends a new request, and latestGamePlaysResponse then refers to that newest call.
     */
    private void initSwipeRefreshLayout() {
        mBinding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                obtenerDatos();
            }
        });
    }


    /**
     * Returns a string resource id, not text.
     */
    @Override
    public int getTitle() {
        return R.string.nbaGamePlays;
    }


}
