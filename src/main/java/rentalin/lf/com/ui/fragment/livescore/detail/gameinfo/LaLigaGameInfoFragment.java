/*
 * Detail tab for a soccer match. It reads the match from saved state or arguments and finishes the
 * activity if there is none. It then requests the head-to-head record, the combined plays and
 * substitutions, and the questions when shouldObtenerQuestions allows them. The record is drawn
 * only once both its data has arrived and the tab is visible, so whichever of those happens second
 * draws it. Plays and substitutions are merged, sorted and listed, and the end of that request
 * stops the refresh spinner. Pull-to-refresh repeats the record and plays requests, but not the
 * questions.
 */
package rentalin.lf.com.ui.fragment.livescore.detail.gameinfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import rentalin.lf.com.BuildConfig;
import rentalin.lf.com.R;
import rentalin.lf.com.adapter.livescore.detail.gameinfo.GameInfoAdapter;
import rentalin.lf.com.adapter.livescore.question.QuestionAdapter;
import rentalin.lf.com.databinding.FragmentDetailLaligaGameInfoBinding;
import rentalin.lf.com.model.livescore.GameDetails;
import rentalin.lf.com.model.livescore.LaLigaConstantsTeam;
import rentalin.lf.com.model.livescore.Match;
import rentalin.lf.com.model.livescore.SoccerGamePlaysSubstitutions;
import rentalin.lf.com.model.livescore.SoccerGamePlaysSubstitutionsResult;
import rentalin.lf.com.model.question.PostRequest;
import rentalin.lf.com.model.question.Question;
import rentalin.lf.com.ui.custom.HorizontalScrollView;
import rentalin.lf.com.utils.RetrofitClient;
import rentalin.lf.com.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LaLigaGameInfoFragment extends GameInfoFragment {
    /**
     * Set in onCreateView. setRefreshing and finishRefreshing check it for null because they may
     * run before the view exists.
     */
    private FragmentDetailLaligaGameInfoBinding mBinding;

    /**
     * Null until the first successful details reply; until then setGameDetailsValues draws
     * nothing.
     */
    private GameDetails gameDetails;

    /**
     * Set by setMenuVisibility; together with gameDetails it gates the drawing of the record rows.
     */
    private boolean visible = false;

    private Call<GameDetails> gameDetailsResponse;

    /**
     * Rebuilt from scratch on each successful reply, so a refresh replaces the list rather than
     * adding to it.
     */
    private List<SoccerGamePlaysSubstitutions> listSoccerGamePlaysSubstitutions;
    private Call<SoccerGamePlaysSubstitutionsResult> soccerGamePlaysSubstitutionsResponse;
    private Call<List<Question>> questionResponse;

    public LaLigaGameInfoFragment() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_detail_laliga_game_info, container, false);
        View view = mBinding.getRoot();

        // Saved state comes before arguments, so the match restored after recreation wins.
        if(savedInstanceState != null && savedInstanceState.containsKey(KEY_MATCH)){
            mMatch = (Match) savedInstanceState.getSerializable(KEY_MATCH);
        } else if(getArguments() != null && getArguments().containsKey(KEY_MATCH)){
            mMatch = (Match) getArguments().getSerializable(KEY_MATCH);
        }
        // Without a match no request can be built, so the activity is finished and the empty view
        // is returned.
        if (mMatch == null) {
            if(getActivity() != null) {
                getActivity().finish();
            }
            return view;
        }

        // Turned on before the requests; only the plays and substitutions callback turns it off,
        // on both success and failure.
        setRefreshing(true);

        obtenerDatos();
        shouldObtenerQuestions();
        initSwipeRefreshLayout();

        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the plays request is cancelled here; details and question replies can still arrive
        // and are checked against getActivity().
        if(soccerGamePlaysSubstitutionsResponse != null){
            soccerGamePlaysSubstitutionsResponse.cancel();
        }
    }

    private void initSwipeRefreshLayout(){

        // A refresh repeats the details and plays requests; questions are not fetched again.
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

        visible = menuVisible;

        setGameDetailsValues();
    }

    /**
     * Both requests run in parallel; neither waits for the other.
     */
    public void obtenerDatos() {
        obtenerGameDetails();
        obtenerSoccerGamePlaysSubstitutions();
    }

    private void obtenerGameDetails(){
        gameDetailsResponse = RetrofitClient.getApiClientLivescore().
                getGameDetails(BuildConfig.LUNOSOFTWARE_LEAGUE_ID, mMatch.getGameID(), "1");
        gameDetailsResponse.enqueue(new Callback<GameDetails>() {
            @Override
            public void onResponse(Call<GameDetails> call, Response<GameDetails> response) {
                // Failures and bad replies are ignored here and leave the rows hidden; the spinner
                // is not touched by this request.
                if(response.code() == 200 && getActivity() != null &&
                        gameDetailsResponse != null && !gameDetailsResponse.isCanceled() && response.body() != null) {
                    gameDetails = response.body();

                    mBinding.keyMatchs.setVisibility(View.VISIBLE);
                    mBinding.contentMatchs.setVisibility(View.VISIBLE);

                    setGameDetailsValues();
                }
            }

            @Override
            public void onFailure(Call<GameDetails> call, Throwable t) {
            }
        });
    }

    @Override
    protected void obtenerQuestions() {
        // The home team is sent as the left team and the away team as the right team.
        questionResponse = RetrofitClient.getApiClientServer().
                postQuestions(new PostRequest().
                        setLeague(BuildConfig.LUNOSOFTWARE_LEAGUE_ID).
                        setMatchID(mMatch.getGameID()).
                        setLeftTeamAbbrev(mMatch.getHomeTeamAbbrev()).
                        setRightTeamAbbrev(mMatch.getAwayTeamAbbrev()));
        questionResponse.enqueue(new Callback<List<Question>>() {
            @Override
            public void onResponse(Call<List<Question>> call, Response<List<Question>> response) {

                if(response.code() == 200 && getActivity() != null && questionResponse != null && !questionResponse.isCanceled()) {

                    if(response.body() != null) {

                        // The layout manager comes from the base class, which replaces it in
                        // onDestroyView so a recreated list gets a fresh one.
                        mBinding.questions.setHasFixedSize(true);
                        mBinding.questions.setLayoutManager(questionLinearManager);

                        QuestionAdapter questionAdapter = new QuestionAdapter(getActivity(),
                                LaLigaGameInfoFragment.this, mMatch.getStatus(), mMatch.getLongStartTime());
                        mBinding.questions.setAdapter(questionAdapter);

                        mBinding.questions.setNestedScrollingEnabled(false);

                        RecyclerView.OnScrollListener scrollListener = new HorizontalScrollView(questionLinearManager);
                        mBinding.questions.addOnScrollListener(scrollListener);

                        List<Question> questions = response.body();
                        // Sorted by Question's own ordering before being handed to the adapter.
                        Collections.sort(questions);
                        questionAdapter.agregarQuestions(questions);

                        // An empty list leaves the view at its layout visibility.
                        if(questions.size() > 0){
                            mBinding.questions.setVisibility(View.VISIBLE);
                        }

                        Utils.trackEvent("POST_QUESTION", null);
                    }

                } else if (response.code() != 200){
                    Map<String, String> map = new HashMap<>();
                    map.put("CODE", String.valueOf(response.code()));

                    Utils.trackEvent("NOT_POST_QUESTION", map);
                }
            }

            @Override
            public void onFailure(Call<List<Question>> call, Throwable t) {
                Map<String, String> map = new HashMap<>();
                map.put("CODE", "FAILURE");

                Utils.trackEvent("NOT_POST_QUESTION", map);
            }
        });
    }

    private void setGameDetailsValues(){
        if(visible && mMatch != null && gameDetails != null) {
            // The empty string is the fallback passed to LaLigaConstantsTeam.getColor for a team
            // abbreviation it does not know.
            String colorIn = LaLigaConstantsTeam.getColor(mMatch.getHomeTeamAbbrev(), "");
            String colorOut = LaLigaConstantsTeam.getColor(mMatch.getAwayTeamAbbrev(), "");

            // Each of the three rows is made visible and given a title, the two team colors, the
            // home and away numbers, and their text.
            setValuesWinsLine(colorIn, colorOut);
            setValuesTiesLine(colorIn, colorOut);
            setValuesLosesLine(colorIn, colorOut);
        }
    }

    private void setValuesWinsLine(String colorIn, String colorOut){
        mBinding.wins.setVisibility(View.VISIBLE);
        mBinding.wins.setTitle("Wins");
        mBinding.wins.setBackgroundColors(colorIn, colorOut);
        mBinding.wins.setValue(gameDetails.getHomeTeamWins(), gameDetails.getAwayTeamWins());
        mBinding.wins.setText(String.valueOf(gameDetails.getHomeTeamWins())  ,
                String.valueOf(gameDetails.getAwayTeamWins()));
    }

    private void setValuesTiesLine(String colorIn, String colorOut){
        mBinding.ties.setVisibility(View.VISIBLE);
        mBinding.ties.setTitle("Ties");
        mBinding.ties.setBackgroundColors(colorIn, colorOut);
        mBinding.ties.setValue(gameDetails.getHomeTeamTies(), gameDetails.getAwayTeamTies());
        mBinding.ties.setText(String.valueOf(gameDetails.getHomeTeamTies()),
                String.valueOf(gameDetails.getAwayTeamTies()));
    }

    private void setValuesLosesLine(String colorIn, String colorOut){
        mBinding.loses.setVisibility(View.VISIBLE);
        mBinding.loses.setTitle("Loses");
        mBinding.loses.setBackgroundColors(colorIn, colorOut);
        mBinding.loses.setValue(gameDetails.getHomeTeamLosses(), gameDetails.getAwayTeamLosses());
        mBinding.loses.setText(String.valueOf(gameDetails.getHomeTeamLosses())  ,
                String.valueOf(gameDetails.getAwayTeamLosses()));
    }

    private void obtenerSoccerGamePlaysSubstitutions(){
        // Requested by game ID only, with no league ID.
        soccerGamePlaysSubstitutionsResponse = RetrofitClient.getApiClientLivescore().
                getSoccerGamePlaysSubstitutions(mMatch.getGameID());
        soccerGamePlaysSubstitutionsResponse.enqueue(new Callback<SoccerGamePlaysSubstitutionsResult>() {
            @Override
            public void onResponse(Call<SoccerGamePlaysSubstitutionsResult> call,
                                   Response<SoccerGamePlaysSubstitutionsResult> response) {
                if(response.code() == 200 && getActivity() != null &&
                        soccerGamePlaysSubstitutionsResponse != null && !soccerGamePlaysSubstitutionsResponse.isCanceled() && response.body() != null) {

                    SoccerGamePlaysSubstitutionsResult result = response.body();

                    // Plays are added first and then substitutions, either of which may be absent.
                    // The sort then orders them together by their own ordering.
                    listSoccerGamePlaysSubstitutions = new ArrayList<>();

                    if(result.getPlays() != null){
                        listSoccerGamePlaysSubstitutions.addAll(result.getPlays());
                    }

                    if(result.getSubstitutions() != null) {
                        listSoccerGamePlaysSubstitutions.addAll(result.getSubstitutions());
                    }

                    Collections.sort(listSoccerGamePlaysSubstitutions);

                    setSoccerGamePlaysSubstitutionsValues();
                }

                // Runs on any reply, good or bad, so the spinner always stops.
                finishRefreshing();
            }

            @Override
            public void onFailure(Call<SoccerGamePlaysSubstitutionsResult> call, Throwable t) {
                finishRefreshing();
            }
        });
    }

    private void setSoccerGamePlaysSubstitutionsValues(){

        // A new layout manager and adapter on each reply means a refresh shows only the latest
        // list.
        mBinding.recyclerview.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mBinding.recyclerview.setLayoutManager(layoutManager);

        GameInfoAdapter gameInfoAdapter = new GameInfoAdapter(getActivity());
        mBinding.recyclerview.setAdapter(gameInfoAdapter);

        gameInfoAdapter.agregarItems(listSoccerGamePlaysSubstitutions);
        mBinding.recyclerview.setVisibility(View.VISIBLE);
    }

    private void finishRefreshing(){
        // Guards against a reply that comes after the view or the activity is gone.
        if(mBinding != null && mBinding.swipeRefreshLayout != null && getActivity() != null){
            setRefreshing(false);
        }
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        if(mBinding != null && mBinding.swipeRefreshLayout != null) {
            mBinding.swipeRefreshLayout.setRefreshing(refreshing);
        }
    }

    @Override
    public int getTitle() {
        return R.string.laligaGameInfo;
    }
}
