/*
 * Fetches the drives of one match and turns them into two RecyclerView lists: every play grouped
 * under drive headers, and only the scoring plays grouped under period headers. A two-sided toggle
 * chooses which list is shown. onCreateView reads the Match from saved state or arguments, shows
 * the refresh spinner and starts the request; pull-to-refresh sends it again. Each successful
 * response rebuilds both lists from scratch, and six period flags stop a period header from being
 * added twice. onPause cancels the pending call, and the callback checks isCanceled so a late
 * response is dropped.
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
import rentalin.lf.com.adapter.livescore.detail.gamedrives.GameDrivesAllPlaysAdapter;
import rentalin.lf.com.adapter.livescore.detail.gamedrives.GameDrivesScoringAdapter;
import rentalin.lf.com.adapter.livescore.detail.gamedrives.HeaderGameDrivesItem;
import rentalin.lf.com.adapter.livescore.detail.gamedrives.HeaderGameDrivesScoringItem;
import rentalin.lf.com.adapter.livescore.detail.gamedrives.SubheaderGameDrivesItem;
import rentalin.lf.com.databinding.FragmentDetailNflDrivesBinding;
import rentalin.lf.com.model.livescore.EnumHomeAway;
import rentalin.lf.com.model.livescore.GameDrive;
import rentalin.lf.com.model.livescore.Match;
import rentalin.lf.com.model.livescore.PlayTime;
import rentalin.lf.com.utils.RetrofitClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DrivesFragment extends GamePlaysFragment {

    /**
     * Down-and-distance line, filled with down, yards to go, the abbreviation of the side the ball
     * is on, and the yard line; e.g. "2nd", 7, "AAA", 35 gives "2nd & 7 AAA 35".
     */
    private static final String PLACEHOLDER_TEXT = "%1$s & %2$d %3$s %4$d";
    /**
     * Score line with the home team always first; e.g. "AAA", 14, 7, "BBB" gives "AAA 14 - 7 BBB".
     * Both %d slots need integral scores, or String.format throws
     * IllegalFormatConversionException.
     */
    private static final String PLACEHOLDER_RESULT = "%1$s %2$d - %3$d %4$s";

    /**
     * Created in onCreateView and null before it, which is why setRefreshing and finishRefreshing
     * check it.
     */
    private FragmentDetailNflDrivesBinding mBinding;
    /**
     * The response body; each drive's play list inside it is reversed in place while the lists are
     * built.
     */
    private List<GameDrive> listGameDrive;
    /**
     * Drive header, drive subheader and play items in display order; replaced by a new list on
     * each successful response.
     */
    private List<BaseGameDrivesItem> listAllPlays;
    /**
     * Period headers and scoring-play items for the Scoring side of the toggle; rebuilt alongside
     * listAllPlays.
     */
    private List<BaseGameDrivesItem> listScoringPlays;
    /**
     * Kept so onPause can cancel it and the callback can tell whether it was cancelled.
     */
    private Call<List<GameDrive>> gameDrivesResponse;

    /**
     * Each flag turns true once its period header is in listScoringPlays for the current build;
     * all six are reset before each rebuild.
     */
    private boolean hasFirstTime;
    private boolean hasSecondTime;
    private boolean hasThirdTime;
    private boolean hasFourthTime;
    private boolean hasOTTime;
    private boolean has2OTTime;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container attaches the returned view
        // itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_detail_nfl_drives, container, false);
        View view = mBinding.getRoot();

        // Saved state takes precedence over the arguments when both hold a "MATCH" entry.
        if (savedInstanceState != null && savedInstanceState.containsKey("MATCH"))
            mMatch = (Match) savedInstanceState.getSerializable("MATCH");
        else if (getArguments() != null && getArguments().containsKey("MATCH"))
            mMatch = (Match) getArguments().getSerializable("MATCH");
        else {
            // Neither bundle has a Match: finish the host activity and return the bare view, with
            // no request and no refresh listener.
            shouldKillFragment();
            return view;
        }

        // When mMatch came from a bundle but deserialized as null, this finishes the activity.
        // The view is then returned without loading, so mMatch is never null in the lines below.
        shouldKillFragment();
        if (mMatch == null)
            return view;

        setViews();

        // The spinner is turned off in finishRefreshing, which runs on both response and failure.
        setRefreshing(true);

        obtenerDatos();

        initSwipeRefreshLayout();

        return view;
    }

    /**
     * Does nothing while mMatch is set or the fragment is detached. Finishing the activity does
     * not stop onCreateView, so callers must return on their own.
     */
    private void shouldKillFragment() {
        if (mMatch == null) {
            if (getActivity() != null)
                getActivity().finish();
        }
    }

    /**
     * With Retrofit, cancelling an enqueued call delivers onFailure, so the spinner is still
     * cleared.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (gameDrivesResponse != null)
            gameDrivesResponse.cancel();
    }

    /**
     * Each pull starts a new request through obtenerDatos, and gameDrivesResponse then refers to
     * that newest call.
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
     * The left side shows all plays and the right side shows scoring plays. Each click builds a
     * new adapter from the current lists.
     */
    private void setViews() {
        mBinding.toggle.setLeftText(getString(R.string.nflAllPlays));
        mBinding.toggle.setRightText(getString(R.string.nflScoring));

        //Toggle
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

    /**
     * The one entry point for loading, used by onCreateView and by pull-to-refresh.
     */
    @Override
    public void obtenerDatos() {
        obtenerGameDrives();
    }

    private void obtenerGameDrives() {
        // mMatch is non-null here because onCreateView returns early when it is null.
        gameDrivesResponse = RetrofitClient.getApiClientLivescore().getGameDrives(mMatch.getGameID());
        gameDrivesResponse.enqueue(new Callback<List<GameDrive>>() {
            @Override
            public void onResponse(Call<List<GameDrive>> call, Response<List<GameDrive>> response) {
                // Only a 200 response, received while the fragment is attached and the call was
                // not cancelled, rebuilds the lists. Any other outcome just stops the spinner and
                // leaves the previous lists and adapter shown.
                if (response.code() == 200 && getActivity() != null && gameDrivesResponse != null && !gameDrivesResponse.isCanceled()) {
                    if (response.body() != null) {
                        // Fresh lists, so a refresh does not append duplicates to the previous
                        // result.
                        listGameDrive = response.body();
                        listAllPlays = new ArrayList<>();
                        listScoringPlays = new ArrayList<>();

                        // Cleared so that every period header is inserted again in the new scoring
                        // list.
                        has2OTTime = false;
                        hasOTTime = false;
                        hasFourthTime = false;
                        hasThirdTime = false;
                        hasSecondTime = false;
                        hasFirstTime = false;

                        // Reverses the response list in place; drives [A, B, C] are processed and
                        // shown as C, B, A.
                        Collections.reverse(listGameDrive);
                        for (GameDrive gameDrive : listGameDrive) {

                            //Header
                            HeaderGameDrivesItem headerItem = new HeaderGameDrivesItem();
                            // HOME selects the home team, and any other value (away or NONE)
                            // selects the away team.
                            headerItem.setTeamAbbrev(gameDrive.getAwayHome() == EnumHomeAway.HOME ? mMatch.getHomeTeamAbbrev() : mMatch.getAwayTeamAbbrev());
                            headerItem.setTeamName(gameDrive.getAwayHome() == EnumHomeAway.HOME ? mMatch.getHomeTeamName() : mMatch.getAwayTeamName());
                            listAllPlays.add(headerItem);

                            //Subheader
                            SubheaderGameDrivesItem subHeaderItem = new SubheaderGameDrivesItem();
                            // The count is the drive's play total, which the later reversal does
                            // not change.
                            subHeaderItem.setTitle(getString(R.string.nflCountPlays, gameDrive.getPlays().size()));
                            // Joins start period and clock with a space; e.g. "2nd" and "8:42"
                            // give "2nd 8:42".
                            subHeaderItem.setQuarterTime(gameDrive.getStartPeriod() + " " + gameDrive.getTime());
                            listAllPlays.add(subHeaderItem);

                            // Reverses this drive's plays in place, so they appear in the opposite
                            // order from the response.
                            Collections.reverse(gameDrive.getPlays());
                            //Plays
                            for (PlayTime playTime : gameDrive.getPlays()) {
                                DescriptionGameDrivesItem descriptionItem = new DescriptionGameDrivesItem();
                                descriptionItem.setDescription(playTime.getPlayDetails());
                                descriptionItem.setTime(playTime.getNFLPlayTime());

                                // A play with no ball spot gets no down-and-distance text.
                                if (playTime.getBallSpotField() != EnumHomeAway.NONE) {
                                    String awayHomeAbbrev = playTime.getBallSpotField() == EnumHomeAway.HOME ?
                                            mMatch.getHomeTeamAbbrev() : mMatch.getAwayTeamAbbrev();

                                    descriptionItem.setText(String.format(PLACEHOLDER_TEXT, playTime.getDown(), playTime.getYardsToGo(), awayHomeAbbrev, playTime.getBallSpotYard()));
                                }

                                // Every play carries the flag; only scoring plays also get a score
                                // line and a copy in listScoringPlays.
                                descriptionItem.setScoringPlay(playTime.isScoringPlay());

                                if (playTime.isScoringPlay()) {
                                    descriptionItem.setScoreText(String.format(PLACEHOLDER_RESULT, mMatch.getHomeTeamAbbrev(), playTime.getHomeScore(), playTime.getAwayScore(), mMatch.getAwayTeamAbbrev()));

                                    // getPeriod must not be null, because switching on a null
                                    // String throws NullPointerException. A period not listed here
                                    // gets no header, but its scoring item is still added. For
                                    // scoring plays in periods 1st, 1st, 3rd the list becomes
                                    // header 1st, item, item, header 3rd, item.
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

                                    //scoring
                                    DescriptionGameDrivesScoringItem descriptionGameDrivesScoringItem = new DescriptionGameDrivesScoringItem(playTime.getNFLPlayTime());
                                    // The side that scored gets its abbreviation; a side other
                                    // than HOME falls back to the away team.
                                    descriptionGameDrivesScoringItem.setTeamNameWinPoint(playTime.getAwayHome() == EnumHomeAway.HOME ? mMatch.getHomeTeamAbbrev() : mMatch.getAwayTeamAbbrev());
                                    descriptionGameDrivesScoringItem.setHomeAwayWinPoint(playTime.getAwayHome());
                                    descriptionGameDrivesScoringItem.setDescription(playTime.getPlayDetails());
                                    descriptionGameDrivesScoringItem.setHomeScore(String.valueOf(playTime.getHomeScore()));
                                    descriptionGameDrivesScoringItem.setAwayScore(String.valueOf(playTime.getAwayScore()));
                                    listScoringPlays.add(descriptionGameDrivesScoringItem);
                                }

                                // Added after the scoring check, so a scoring play appears in both
                                // lists.
                                listAllPlays.add(descriptionItem);
                            }
                        }

                        //Default la vista es All Plays
                        setDrives(TYPE.ALL_PLAYS);

                        //Marco como seleccionado All Plays del Toggle
                        mBinding.toggle.leftToggleSelected();

                        // Shown only after a successful build, so an empty or failed first load
                        // leaves the list and toggle unchanged.
                        mBinding.recyclerview.setVisibility(View.VISIBLE);

                        mBinding.toggle.setVisibility(View.VISIBLE);
                    }
                }
                // Runs for every response, including non-200 and cancelled ones.
                finishRefreshing();
            }

            @Override
            public void onFailure(Call<List<GameDrive>> call, Throwable t) {
                finishRefreshing();
            }
        });
    }

    /**
     * Makes a new layout manager and adapter on every call, so switching sides starts the list
     * from the top. The list is handed over as it is, without a copy.
     */
    private void setDrives(DrivesFragment.TYPE type) {
        mBinding.recyclerview.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mBinding.recyclerview.setLayoutManager(manager);

        if (type == TYPE.ALL_PLAYS) {
            GameDrivesAllPlaysAdapter adapter = new GameDrivesAllPlaysAdapter(getActivity());
            mBinding.recyclerview.setAdapter(adapter);
            adapter.agregarItems(listAllPlays);
        } else {
            GameDrivesScoringAdapter adapter = new GameDrivesScoringAdapter(getActivity());
            mBinding.recyclerview.setAdapter(adapter);
            adapter.agregarItems(listScoringPlays);
        }
    }

    /**
     * Skips the spinner update when the fragment is no longer attached to an activity.
     */
    private void finishRefreshing() {
        if (mBinding != null && mBinding.swipeRefreshLayout != null && getActivity() != null)
            setRefreshing(false);
    }

    /**
     * Safe to call before onCreateView; it does nothing while the binding or layout is missing.
     */
    @Override
    public void setRefreshing(boolean value) {
        if (mBinding != null && mBinding.swipeRefreshLayout != null)
            mBinding.swipeRefreshLayout.setRefreshing(value);
    }

    /**
     * Returns a string resource id, not text.
     */
    @Override
    public int getTitle() {
        return R.string.nflDrives;
    }

    /**
     * Chooses which of the two item lists setDrives shows.
     */
    enum TYPE {
        ALL_PLAYS,
        SCORING
    }
}
