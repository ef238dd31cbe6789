/*
 * Shows one hockey game's scoring plays and penalties in a list that a two-sided toggle switches
 * between. The match comes from saved state or arguments, and without one the host activity is
 * finished. A single network call fetches scoring, penalty and shootout plays together. Each
 * successful response rebuilds two item lists, with per-period headers, and shows the scoring list
 * first. Swipe-to-refresh repeats the request, and onPause cancels any call still pending.
 */
package rentalin.lf.com.ui.fragment.livescore.detail.gameplays;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import rentalin.lf.com.R;
import rentalin.lf.com.adapter.livescore.detail.gamedrives.BaseGameDrivesItem;
import rentalin.lf.com.adapter.livescore.detail.gamedrives.DescriptionGameDrivesScoringItem;
import rentalin.lf.com.adapter.livescore.detail.gamedrives.GameDrivesScoringAdapter;
import rentalin.lf.com.adapter.livescore.detail.gamedrives.HeaderGameDrivesScoringItem;
import rentalin.lf.com.adapter.livescore.detail.gamedrives.ShootoutGameDrivesScoringItem;
import rentalin.lf.com.adapter.livescore.detail.gamedrives.ShootoutHeaderGameDrivesScoringItem;
import rentalin.lf.com.databinding.FragmentDetailNhlGameplaysBinding;
import rentalin.lf.com.model.livescore.EnumHomeAway;
import rentalin.lf.com.model.livescore.HockeyPenalties;
import rentalin.lf.com.model.livescore.HockeyScoringPenaltyShootoutPlays;
import rentalin.lf.com.model.livescore.HockeyScoringPlays;
import rentalin.lf.com.model.livescore.HockeyShootoutPlays;
import rentalin.lf.com.model.livescore.Match;
import rentalin.lf.com.utils.RetrofitClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NHLGamePlaysFragment extends GamePlaysFragment {

    /**
     * Selects which of the two prebuilt item lists setGamePlays hands to the adapter.
     */
    enum TYPE {
        SCORING,
        PENALTIES
    }

    private FragmentDetailNhlGameplaysBinding mBinding;
    /**
     * Held so onPause can cancel it and the callback can see whether it was cancelled; each
     * refresh replaces it.
     */
    private Call<HockeyScoringPenaltyShootoutPlays> hockeyScoringPenaltyShootoutPlaysResponse;

    private HockeyScoringPenaltyShootoutPlays hockeyScoringPenaltyShootoutPlays;
    /**
     * Per-period flags that make a period header appear once in the scoring list; they are cleared
     * at the start of every successful response, so refreshes start fresh.
     */
    private boolean hasOTTimeScoringPlays, hasThirdTimeScoringPlays, hasSecondTimeScoringPlays, hasFirstTimeScoringPlays;
    /**
     * Same role as the scoring flags, but for headers in the penalties list.
     */
    private boolean hasOTTimePenalties, hasThirdTimePenalties, hasSecondTimePenalties, hasFirstTimePenalties;
    /**
     * Stay null until the first successful response; each response swaps in new lists rather than
     * appending to the old ones.
     */
    private List<BaseGameDrivesItem> listScoringPlays, listPenalties;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_detail_nhl_gameplays, container, false);
        final View view = mBinding.getRoot();

        // Saved state is checked before the arguments, so a restored match takes precedence over
        // the one the fragment was created with.
        if (savedInstanceState != null && savedInstanceState.containsKey("MATCH")) {
            this.mMatch = (Match) savedInstanceState.getSerializable("MATCH");
        } else if (getArguments() != null && getArguments().containsKey("MATCH")) {
            this.mMatch = (Match) getArguments().getSerializable("MATCH");
        } else {
            // With no "MATCH" key anywhere, mMatch is still null here, so this finishes the
            // activity and no request is made.
            shouldKillFragment();
            return view;
        }

        // This catches a "MATCH" entry that is present but deserializes to null. The finish is
        // asked for first, and setup below is skipped.
        shouldKillFragment();
        if (this.mMatch == null) {
            return view;
        }
        setViews();
        // The spinner is turned on before the first request; only finishRefreshing turns it off,
        // once the call succeeds or fails.
        setRefreshing(true);
        obtenerDatos();
        initSwipeRefreshLayout();

        return view;
    }

    private void shouldKillFragment() {
        // The activity check avoids a null dereference when the fragment is no longer attached.
        if (this.mMatch == null && getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancelling stops a late response from touching views; a cancelled Retrofit call reports
        // through onFailure, which still clears the spinner.
        if (hockeyScoringPenaltyShootoutPlaysResponse != null) {
            hockeyScoringPenaltyShootoutPlaysResponse.cancel();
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

    private void setViews() {
        mBinding.toggle.setLeftText(getString(R.string.nhlScoring));
        mBinding.toggle.setRightText(getString(R.string.nhlPenalties));
        mBinding.toggle.setOnLeftClickListener(new Runnable() {
            @Override
            public void run() {
                setGamePlays(TYPE.SCORING);
            }
        });
        mBinding.toggle.setOnRightClickListener(new Runnable() {
            @Override
            public void run() {
                setGamePlays(TYPE.PENALTIES);
            }
        });
    }

    @Override
    public void obtenerDatos() {
        // The public entry point shared by the first load and swipe-to-refresh; both run the same
        // single request.
        obtenerGamePlays();
    }

    private void obtenerGamePlays() {
        hockeyScoringPenaltyShootoutPlaysResponse = RetrofitClient.getApiClientLivescore().getHockeyScoringPenaltyShootoutPlays(mMatch.getGameID());
        hockeyScoringPenaltyShootoutPlaysResponse.enqueue(new Callback<HockeyScoringPenaltyShootoutPlays>() {
            @Override
            public void onResponse(Call<HockeyScoringPenaltyShootoutPlays> call, Response<HockeyScoringPenaltyShootoutPlays> response) {
                // Only an exact 200 with a body is used, and only while attached and not
                // cancelled; anything else leaves the current list on screen and just stops the
                // spinner.
                if (response.code() == 200
                        && getActivity() != null
                        && hockeyScoringPenaltyShootoutPlaysResponse != null
                        && !hockeyScoringPenaltyShootoutPlaysResponse.isCanceled()
                        && response.body() != null) {
                    listScoringPlays = new ArrayList<>();
                    listPenalties = new ArrayList<>();
                    hasOTTimeScoringPlays = false;
                    hasThirdTimeScoringPlays = false;
                    hasSecondTimeScoringPlays = false;
                    hasFirstTimeScoringPlays = false;
                    hasOTTimePenalties = false;
                    hasThirdTimePenalties = false;
                    hasSecondTimePenalties = false;
                    hasFirstTimePenalties = false;

                    hockeyScoringPenaltyShootoutPlays = response.body();
                    // Missing sections become empty lists, so the reversals and loops below can
                    // run without null checks.
                    if (hockeyScoringPenaltyShootoutPlays.getHockeyPenalties() == null) {
                        hockeyScoringPenaltyShootoutPlays.setHockeyPenalties(new ArrayList<>());
                    }
                    if (hockeyScoringPenaltyShootoutPlays.getHockeyScoringPlays() == null) {
                        hockeyScoringPenaltyShootoutPlays.setHockeyScoringPlays(new ArrayList<>());
                    }
                    if (hockeyScoringPenaltyShootoutPlays.getHockeyShootoutPlays() == null) {
                        hockeyScoringPenaltyShootoutPlays.setHockeyShootoutPlays(new ArrayList<>());
                    }
                    // Each section is shown in the reverse of the order the server sent, and the
                    // reversal changes the response lists themselves.
                    Collections.reverse(hockeyScoringPenaltyShootoutPlays.getHockeyPenalties());
                    Collections.reverse(hockeyScoringPenaltyShootoutPlays.getHockeyScoringPlays());
                    Collections.reverse(hockeyScoringPenaltyShootoutPlays.getHockeyShootoutPlays());

                    // Order matters: shootout rows are added to listScoringPlays before the
                    // per-period scoring rows, so the shootout block sits at the top of the
                    // scoring view.
                    setShootoutPlays();
                    setScoringPlays();
                    setPenalties();
                    // Rebuilds the list in scoring mode after every successful load, even if
                    // penalties was on screen before a refresh.
                    setGamePlays(TYPE.SCORING);

                    // Keeps the toggle's highlighted side in step with the scoring list just
                    // shown.
                    mBinding.toggle.leftToggleSelected();
                    mBinding.recyclerview.setVisibility(View.VISIBLE);
                    mBinding.toggle.setVisibility(View.VISIBLE);
                }
                finishRefreshing();
            }

            @Override
            public void onFailure(Call<HockeyScoringPenaltyShootoutPlays> call, Throwable t) {
                finishRefreshing();
            }
        });
    }

    private void setShootoutPlays() {
        // The shootout header is added only when there is at least one shootout attempt; with
        // none, nothing from this method appears.
        if (hockeyScoringPenaltyShootoutPlays.getHockeyShootoutPlays().size() > 0) {
            listScoringPlays.add(new ShootoutHeaderGameDrivesScoringItem(getString(R.string.nhlShootout)));
        }
        for (HockeyShootoutPlays hockeyShootoutPlays : hockeyScoringPenaltyShootoutPlays.getHockeyShootoutPlays()) {
            // Each attempt is labeled with the home abbreviation when it is marked HOME and with
            // the away abbreviation in every other case.
            final ShootoutGameDrivesScoringItem shootoutGameDrivesScoringItem = new ShootoutGameDrivesScoringItem(hockeyShootoutPlays.getAwayHome() == EnumHomeAway.HOME ? mMatch.getHomeTeamAbbrev() : mMatch.getAwayTeamAbbrev(), hockeyShootoutPlays.getPlayDetails(), hockeyShootoutPlays.isScoringPlay());
            listScoringPlays.add(shootoutGameDrivesScoringItem);
        }
    }

    private void setScoringPlays() {

        for (HockeyScoringPlays hockeyScoringPlays : hockeyScoringPenaltyShootoutPlays.getHockeyScoringPlays()) {
            // A header is added the first time a period value is seen, just before that play's
            // row. For example, periods 1st, 1st, 2nd reversed become 2nd, 1st, 1st and give:
            // header 2nd, row, header 1st, row, row. A period seen again later gets no second
            // header, and any value other than these four gets no header but still gets a row.
            switch (hockeyScoringPlays.getPeriod()) {
                case "OT":
                    if (!hasOTTimeScoringPlays) {
                        hasOTTimeScoringPlays = true;
                        listScoringPlays.add(new HeaderGameDrivesScoringItem("OT", mMatch.getHomeTeamAbbrev(), mMatch.getAwayTeamAbbrev()));
                    }
                    break;
                case "3rd":
                    if (!hasThirdTimeScoringPlays) {
                        hasThirdTimeScoringPlays = true;
                        listScoringPlays.add(new HeaderGameDrivesScoringItem("3rd", mMatch.getHomeTeamAbbrev(), mMatch.getAwayTeamAbbrev()));
                    }
                    break;
                case "2nd":
                    if (!hasSecondTimeScoringPlays) {
                        hasSecondTimeScoringPlays = true;
                        listScoringPlays.add(new HeaderGameDrivesScoringItem("2nd", mMatch.getHomeTeamAbbrev(), mMatch.getAwayTeamAbbrev()));
                    }
                    break;
                case "1st":
                    if (!hasFirstTimeScoringPlays) {
                        hasFirstTimeScoringPlays = true;
                        listScoringPlays.add(new HeaderGameDrivesScoringItem("1st", mMatch.getHomeTeamAbbrev(), mMatch.getAwayTeamAbbrev()));
                    }
                    break;
            }

            // Every scoring play becomes one row carrying its play time, scoring team, description
            // and both running scores, which are turned into strings for display.
            final DescriptionGameDrivesScoringItem descriptionGameDrivesScoringItem = new DescriptionGameDrivesScoringItem(hockeyScoringPlays.getNHLPlayTime());
            descriptionGameDrivesScoringItem.setTeamNameWinPoint(hockeyScoringPlays.getAwayHome() == EnumHomeAway.HOME ? mMatch.getHomeTeamAbbrev() : mMatch.getAwayTeamAbbrev());
            descriptionGameDrivesScoringItem.setHomeAwayWinPoint(hockeyScoringPlays.getAwayHome());
            descriptionGameDrivesScoringItem.setDescription(hockeyScoringPlays.getPlayDetails());
            descriptionGameDrivesScoringItem.setHomeScore(String.valueOf(hockeyScoringPlays.getHomeScore()));
            descriptionGameDrivesScoringItem.setAwayScore(String.valueOf(hockeyScoringPlays.getAwayScore()));
            listScoringPlays.add(descriptionGameDrivesScoringItem);
        }

    }

    private void setPenalties() {

        for (HockeyPenalties hockeyPenalties : hockeyScoringPenaltyShootoutPlays.getHockeyPenalties()) {
            // Uses the same first-seen header rule as scoring plays, but with the one-argument
            // header that carries no team abbreviations.
            switch (hockeyPenalties.getPeriod()) {
                case "OT":
                    if (!hasOTTimePenalties) {
                        hasOTTimePenalties = true;
                        listPenalties.add(new HeaderGameDrivesScoringItem("OT"));
                    }
                    break;
                case "3rd":
                    if (!hasThirdTimePenalties) {
                        hasThirdTimePenalties = true;
                        listPenalties.add(new HeaderGameDrivesScoringItem("3rd"));
                    }
                    break;
                case "2nd":
                    if (!hasSecondTimePenalties) {
                        hasSecondTimePenalties = true;
                        listPenalties.add(new HeaderGameDrivesScoringItem("2nd"));
                    }
                    break;
                case "1st":
                    if (!hasFirstTimePenalties) {
                        hasFirstTimePenalties = true;
                        listPenalties.add(new HeaderGameDrivesScoringItem("1st"));
                    }
                    break;
            }

            // Penalty rows carry the team, side and description but no scores, unlike scoring
            // rows.
            final DescriptionGameDrivesScoringItem descriptionGameDrivesScoringItem = new DescriptionGameDrivesScoringItem(hockeyPenalties.getNHLPlayTime());
            descriptionGameDrivesScoringItem.setTeamNameWinPoint(hockeyPenalties.getAwayHome() == EnumHomeAway.HOME ? mMatch.getHomeTeamAbbrev() : mMatch.getAwayTeamAbbrev());
            descriptionGameDrivesScoringItem.setHomeAwayWinPoint(hockeyPenalties.getAwayHome());
            descriptionGameDrivesScoringItem.setDescription(hockeyPenalties.getPlayDetails());
            listPenalties.add(descriptionGameDrivesScoringItem);
        }

    }

    private void setGamePlays(TYPE type) {
        // A new layout manager and adapter are made on every switch, so the list fills from a
        // clean adapter each time instead of adding to earlier items.
        mBinding.recyclerview.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mBinding.recyclerview.setLayoutManager(linearLayoutManager);
        GameDrivesScoringAdapter adapter = new GameDrivesScoringAdapter(getActivity());
        mBinding.recyclerview.setAdapter(adapter);
        // The chosen list is handed over as it is; both lists are rebuilt only by the response
        // callback.
        adapter.agregarItems(type == TYPE.SCORING ? listScoringPlays : listPenalties);
    }

    private void finishRefreshing() {
        // The callback can run after the fragment is detached, so the spinner is only touched
        // while the binding and activity still exist.
        if (mBinding != null
                && mBinding.swipeRefreshLayout != null
                && getActivity() != null) {
            setRefreshing(false);
        }
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // Null checks let this be called safely before the view is inflated or after it is gone.
        if (mBinding != null
                && mBinding.swipeRefreshLayout != null) {
            mBinding.swipeRefreshLayout.setRefreshing(refreshing);
        }
    }

    @Override
    public int getTitle() {
        // A string resource id, not text, so the host resolves the title itself.
        return R.string.nhlGamePlays;
    }
}
