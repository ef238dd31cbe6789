/*
 * Fetches the play-by-play for one match from the livescore API and shows it in a RecyclerView
 * that a two-sided toggle switches between all plays and scoring plays only. onCreateView takes
 * the Match from the saved-state bundle or the arguments, finishing the activity if there is none,
 * then wires the toggle and pull-to-refresh and starts the request. The response callback rebuilds
 * both item lists from the drives, using hasTimes to emit one scoring header per period, and then
 * shows the all-plays list. onPause cancels the pending call, and the callback checks for
 * cancellation before it touches the lists or views.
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
import rentalin.lf.com.adapter.livescore.detail.gamedrives.DescriptionGameDrivesItem;
import rentalin.lf.com.adapter.livescore.detail.gamedrives.DescriptionGameDrivesScoringItem;
import rentalin.lf.com.adapter.livescore.detail.gamedrives.GameDrivesScoringAdapter;
import rentalin.lf.com.adapter.livescore.detail.gamedrives.HeaderGameDrivesItem;
import rentalin.lf.com.adapter.livescore.detail.gamedrives.HeaderGameDrivesScoringItem;
import rentalin.lf.com.adapter.livescore.detail.gamedrives.MLBGameDrivesAllPlaysAdapter;
import rentalin.lf.com.adapter.livescore.detail.gamedrives.SubheaderGameDrivesItem;
import rentalin.lf.com.databinding.FragmentDetailNflDrivesBinding;
import rentalin.lf.com.model.livescore.EnumHomeAway;
import rentalin.lf.com.model.livescore.GameDrive;
import rentalin.lf.com.model.livescore.Match;
import rentalin.lf.com.model.livescore.PlayTime;
import rentalin.lf.com.utils.RetrofitClient;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MLBGamePlaysFragment extends GamePlaysFragment {
    /**
     * Situation line built from down, yards to go, the abbreviation of the team whose field holds
     * the ball, and the yard line: down 2, 7 to go, ball on the home side at 30 gives "2 & 7 HOM
     * 30".
     */
    private static final String PLACEHOLDER_TEXT = "%1$s & %2$d %3$s %4$d";
    /**
     * Score line in home-then-away order: home 3, away 1 gives "HOM 3 - 1 AWY".
     */
    private static final String PLACEHOLDER_RESULT = "%1$s %2$d - %3$d %4$s";

    private List<GameDrive> listGameDrive;
    private List<BaseGameDrivesItem> listAllPlays;
    private List<BaseGameDrivesItem> listScoringPlays;
    /**
     * Periods that already have a scoring header in listScoringPlays; cleared on each successful
     * load so a refresh emits the headers again.
     */
    private Map<String, Boolean> hasTimes;
    private FragmentDetailNflDrivesBinding mBinding;

    /**
     * Latest request; each refresh replaces it, and onPause and the callback both read it.
     */
    private Call<List<GameDrive>> gameDrivesResponse;

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle bundle) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_detail_nfl_drives, container, false);
        final View myView = mBinding.getRoot();
        // The saved-state bundle is checked before the fragment arguments.
        if (bundle != null && bundle.containsKey("MATCH")) {
            mMatch = (Match) bundle.getSerializable("MATCH");
        } else if (getArguments() != null && getArguments().containsKey("MATCH")) {
            mMatch = (Match) getArguments().getSerializable("MATCH");
        } else {
            shouldKillFragment();
            return myView;
        }
        // Must exist before obtenerDatos, because the response callback clears it.
        hasTimes = new HashMap<>();
        // A "MATCH" entry that held null finishes the activity here, and nothing is loaded.
        shouldKillFragment();
        if (mMatch == null) {
            return myView;
        }
        setViews();
        // The spinner is shown before the request; both callbacks stop it through
        // finishRefreshing.
        setRefreshing(true);
        obtenerDatos();
        initSwipeRefreshLayout();
        return myView;
    }

    private void shouldKillFragment() {
        // Does nothing when the fragment is detached, since there is no activity to finish.
        if (mMatch == null && getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Once cancelled, the callback skips the list rebuild but still stops the spinner.
        if (gameDrivesResponse != null) {
            gameDrivesResponse.cancel();
        }
    }

    private void initSwipeRefreshLayout() {
        // Each pull reruns the whole request and rebuilds both lists from scratch.
        mBinding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                obtenerDatos();
            }
        });
    }

    private void setViews() {
        // Each toggle click rebuilds the adapter from whichever list was built last.
        mBinding.toggle.setLeftText(getString(R.string.nflAllPlays));
        mBinding.toggle.setRightText(getString(R.string.nflScoring));
        mBinding.toggle.setOnLeftClickListener(new Runnable() {
            @Override
            public void run() {
                setDrives(TYPE.ALL_PLAYS);
            }
        });
        mBinding.toggle.setOnRightClickListener(new Runnable() {
            @Override
            public void run() {
                setDrives(TYPE.SCORING);
            }
        });
    }

    //region OBTENER DATOS
    public void obtenerDatos() {
        obtenerGameDrives();
    }

    private void obtenerGameDrives() {
        // The request is keyed by the match's game ID.
        gameDrivesResponse = RetrofitClient.getApiClientLivescore().getGamePeriodPlays(mMatch.getGameID());
        gameDrivesResponse.enqueue(new Callback<List<GameDrive>>() {
            @Override
            public void onResponse(Call<List<GameDrive>> call, Response<List<GameDrive>> response) {
                // Results are used only for HTTP 200 while attached and not cancelled; any other
                // outcome keeps the previous lists and views and just stops the spinner.
                if (response.code() == HttpURLConnection.HTTP_OK && getActivity() != null
                        && gameDrivesResponse != null && !gameDrivesResponse.isCanceled()) {
                    if (response.body() != null) {
                        listGameDrive = response.body();
                        // New lists make a refresh replace the rows rather than append to them.
                        listAllPlays = new ArrayList<>();
                        listScoringPlays = new ArrayList<>();
                        hasTimes.clear();
                        // Reverses the response list in place, so drives appear in the opposite
                        // order to the server's.
                        Collections.reverse(listGameDrive);
                        for (GameDrive gameDrive : listGameDrive) {
                            // Each drive yields a header naming the team for its side, with the
                            // period as its name, then a play-count subheader, then one
                            // description row per play.
                            HeaderGameDrivesItem headerTime = new HeaderGameDrivesItem();
                            headerTime.setTeamAbbrev(gameDrive.getAwayHome() == EnumHomeAway.HOME ? mMatch.getHomeTeamAbbrev() : mMatch.getAwayTeamAbbrev());
                            headerTime.setTeamName(gameDrive.getPeriod());
                            listAllPlays.add(headerTime);
                            SubheaderGameDrivesItem gameDrivesItem = new SubheaderGameDrivesItem();
                            // The count is taken before the plays are reversed; reversing does not
                            // change the size.
                            gameDrivesItem.setTitle(getString(R.string.nflCountPlays, gameDrive.getPlays().size()));
                            listAllPlays.add(gameDrivesItem);
                            Collections.reverse(gameDrive.getPlays());
                            for (PlayTime time : gameDrive.getPlays()) {
                                DescriptionGameDrivesItem description = new DescriptionGameDrivesItem();
                                description.setDescription(time.getPlayDetails());
                                // The situation text is set only when the ball is on the HOME or
                                // AWAY side; NONE leaves it unset.
                                if (time.getBallSpotField() != EnumHomeAway.NONE) {
                                    String field = time.getBallSpotField() == EnumHomeAway.HOME ? mMatch.getHomeTeamAbbrev() : mMatch.getAwayTeamAbbrev();
                                    description.setText(String.format(PLACEHOLDER_TEXT, time.getDown(), time.getYardsToGo(), field, time.getBallSpotYard()));
                                }
                                description.setScoringPlay(time.isScoringPlay());
                                if (time.isScoringPlay()) {
                                    description.setScoreText(String.format(PLACEHOLDER_RESULT, mMatch.getHomeTeamAbbrev(), time.getHomeScore(), time.getAwayScore(), mMatch.getAwayTeamAbbrev()));
                                    // One scoring header per period
                                    if (!hasTimes.containsKey(time.getPeriod())) {
                                        // The header is keyed by the play's period, whereas the
                                        // scoring item below takes the drive's period. For
                                        // example, two scoring plays in period 3 give one header
                                        // followed by two items.
                                        listScoringPlays.add(new HeaderGameDrivesScoringItem(time.getPeriod(), mMatch.getHomeTeamAbbrev(), mMatch.getAwayTeamAbbrev()));
                                        hasTimes.put(time.getPeriod(), true);
                                    }
                                    DescriptionGameDrivesScoringItem scoring = new DescriptionGameDrivesScoringItem(gameDrive.getPeriod());
                                    // Points are credited to the drive's side, not to a side read
                                    // from the play.
                                    scoring.setTeamNameWinPoint(gameDrive.getAwayHome() == EnumHomeAway.HOME ? mMatch.getHomeTeamAbbrev() : mMatch.getAwayTeamAbbrev());
                                    scoring.setHomeAwayWinPoint(gameDrive.getAwayHome());
                                    scoring.setDescription(time.getPlayDetails());
                                    scoring.setHomeScore(String.valueOf(time.getHomeScore()));
                                    scoring.setAwayScore(String.valueOf(time.getAwayScore()));
                                    listScoringPlays.add(scoring);
                                }
                                // Every play goes into the all-plays list, after its scoring item
                                // if it has one.
                                listAllPlays.add(description);
                            }
                        }
                        // After a load the view always returns to all plays, and the toggle is
                        // selected to match; the list and toggle are made visible here.
                        setDrives(TYPE.ALL_PLAYS);
                        mBinding.toggle.leftToggleSelected();
                        mBinding.recyclerview.setVisibility(View.VISIBLE);
                        mBinding.toggle.setVisibility(View.VISIBLE);
                    }
                }
                // Runs for every response, including non-200 and empty bodies, so the spinner
                // always stops.
                finishRefreshing();
            }

            @Override
            public void onFailure(Call<List<GameDrive>> call, Throwable t) {
                finishRefreshing();
            }
        });
    }

    private void setDrives(TYPE type) {
        // A new layout manager and adapter are created on every switch, so the list starts again
        // from the top.
        mBinding.recyclerview.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());

        mBinding.recyclerview.setLayoutManager(mLayoutManager);
        if (type == TYPE.ALL_PLAYS) {
            MLBGameDrivesAllPlaysAdapter drivesAdapter = new MLBGameDrivesAllPlaysAdapter(getActivity());
            mBinding.recyclerview.setAdapter(drivesAdapter);
            drivesAdapter.agregarItems(listAllPlays);
        } else {
            GameDrivesScoringAdapter scoringAdapter = new GameDrivesScoringAdapter(getActivity());
            mBinding.recyclerview.setAdapter(scoringAdapter);
            scoringAdapter.agregarItems(listScoringPlays);
        }
    }

    /**
     * Selects which of the two lists setDrives shows.
     */
    enum TYPE {
        ALL_PLAYS,
        SCORING
    }

    private void finishRefreshing() {
        // Guards against a late callback arriving after the view or activity is gone.
        if (mBinding != null && mBinding.swipeRefreshLayout != null && getActivity() != null) {
            setRefreshing(false);
        }
    }

    //endregion
    @Override
    public void setRefreshing(boolean refresh) {
        // Used by onCreateView to start the spinner and by finishRefreshing to stop it; does
        // nothing before the binding exists.
        if (mBinding != null && mBinding.swipeRefreshLayout != null) {
            mBinding.swipeRefreshLayout.setRefreshing(refresh);
        }
    }

    @Override
    public int getTitle() {
        // Resource ID of the title string for this play-by-play view.
        return R.string.mlbGamePlays;
    }
}
