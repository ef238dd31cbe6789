/*
 * Shows a season statistics comparison between the two teams of an NFL match. It reads the Match
 * from saved state or from the arguments, requests both teams' season stats through Retrofit, and
 * fills six comparison rows: total, passing and rushing yards for offense and defense. Data arrive
 * asynchronously, while visibility arrives through setMenuVisibility, so both paths end in
 * setValues, which draws only once the list is loaded and the page is visible. The swipe-refresh
 * spinner is switched on before the first request and switched off after every response or
 * failure, and onPause cancels the pending call.
 */
package rentalin.lf.com.ui.fragment.livescore.detail.teamcomparision;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import rentalin.lf.com.R;
import rentalin.lf.com.databinding.FragmentDetailNflHistoricBinding;
import rentalin.lf.com.model.livescore.FootballSeasonTeamStats;
import rentalin.lf.com.model.livescore.Match;
import rentalin.lf.com.model.livescore.NFLConstantsTeam;
import rentalin.lf.com.utils.RetrofitClient;
import rentalin.lf.com.utils.Utils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Assigns mMatch and visible without declaring them, so both fields come from HistoricFragment.
 */
public class NFLHistoricFragment extends HistoricFragment {

    //view
    private FragmentDetailNflHistoricBinding mBinding;

    //web
    private Call<List<FootballSeasonTeamStats>> footballSeasonTeamStatsResponse;

    //lists
    private List<FootballSeasonTeamStats> listFootballSeasonTeamStats;


    public NFLHistoricFragment() {
        // Required empty public constructor
    }


    //                                      LIFECYCLE

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_detail_nfl_historic, container, false);
        View rootView = mBinding.getRoot();

        //hereda de mMatch
        //-------------------------------------------------------
        if((savedInstanceState != null) && savedInstanceState.containsKey("MATCH")){
            mMatch = (Match) savedInstanceState.getSerializable("MATCH");
        }else if((getArguments() != null) && getArguments().containsKey("MATCH")){
            mMatch = (Match) getArguments().getSerializable("MATCH");
        }else{
            // With no match key anywhere, the host activity is finished and the bare layout is
            // returned without starting a request.
            shouldKillFragment();
            return rootView;
        }

        // The key can be present yet hold null; this second check finishes the activity in that
        // case, and the return below keeps obtenerDatos from dereferencing a null match.
        shouldKillFragment();
        if (mMatch == null) {
            return rootView;
        }
        //------------------------------------------------------------

        //data
        //--------------------------------------------------
        setRefreshing(true);
        // The spinner is switched on just before this so the first load shows progress;
        // finishRefreshing turns it off whether the call succeeds or fails.
        obtenerDatos();

        // Pulling down re-runs the same request, which replaces the stored call.
        initSwipeRefreshLayout();

        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The null check covers a pause before any request was made, for example after
        // onCreateView returned early.
        if(footballSeasonTeamStatsResponse != null){
            footballSeasonTeamStatsResponse.cancel();
        }
    }


    //                                              DATA

    /**
     * cancelamos el fragment si el match no se inicializo
     */
    private void shouldKillFragment() {
        if(mMatch == null && getActivity() != null){
            getActivity().finish();
        }
    }

    /**
     * swipe refresh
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
     * trigged por el ViewPager cuando el fragment se hace visible
     * @param isVisibleToUser
     */
    @Override
    public void setMenuVisibility(final boolean isVisibleToUser) {
        super.setMenuVisibility(isVisibleToUser);
        // Visibility is stored before drawing because setValues refuses to draw while not visible;
        // if data are already loaded they are shown now, otherwise the response draws them later.
        visible = isVisibleToUser;
        if(isVisibleToUser && mMatch != null){
            setValues();
        }
    }



    //                                              REST

    /**
     * iniciamos todas las llamadas
     */
    @Override
    public void obtenerDatos(){
        obtenerFootballSeasonTeamStats();
    }

    /**
     * web service
     */
    private void obtenerFootballSeasonTeamStats() {
        // Sends the home ID and then the away ID; setValues does not rely on the order of the
        // returned list and matches entries by team ID instead.
        footballSeasonTeamStatsResponse = RetrofitClient.getApiClientLivescore().getFootballSeasonTeamStats(mMatch.getHomeTeamID(), mMatch.getAwayTeamID());
        footballSeasonTeamStatsResponse.enqueue(new Callback<List<FootballSeasonTeamStats>>() {
            @Override
            public void onResponse(Call<List<FootballSeasonTeamStats>> call, Response<List<FootballSeasonTeamStats>> response) {

                // The data are applied only for a 200 with a body while an activity is attached,
                // and only if the stored call is not canceled; any other outcome keeps the
                // previous list.
                if(response.code() == 200 && getActivity() != null && footballSeasonTeamStatsResponse != null && !footballSeasonTeamStatsResponse.isCanceled() && response.body() != null){
                    listFootballSeasonTeamStats = response.body();
                    setValues();
                }

                // Runs after every response, applied or not, so the spinner never stays on.
                finishRefreshing();
            }

            @Override
            public void onFailure(Call<List<FootballSeasonTeamStats>> call, Throwable t) {
                finishRefreshing();
            }
        });
    }


    //                                          DATA UI SET

    /**
     * seteamos los valores
     */
    private void setValues(){
        // Needs at least two entries and reads only the first two. Example: home ID 12 and list
        // [team 12, team 7] give setData(team 7, team 12); with [team 7, team 12] the list order
        // is kept. In both cases the home entry ends up as second.
        if(visible && listFootballSeasonTeamStats != null && listFootballSeasonTeamStats.size() > 1 && mMatch != null){
            if(mMatch.getHomeTeamID() == listFootballSeasonTeamStats.get(0).getTeamId()){
                setData(listFootballSeasonTeamStats.get(1), listFootballSeasonTeamStats.get(0));
            } else {
                setData(listFootballSeasonTeamStats.get(0), listFootballSeasonTeamStats.get(1));
            }
        } else if (listFootballSeasonTeamStats != null && listFootballSeasonTeamStats.size() == 0){
            mBinding.contentNoData.setVisibility(View.VISIBLE);
            mBinding.content.setVisibility(View.GONE);
        }
    }

    /**
     * seteamos los datos a la vista
     * @param first
     * @param second
     */
    private void setData(FootballSeasonTeamStats first, FootballSeasonTeamStats second) {
        //hide no data
        mBinding.contentNoData.setVisibility(View.GONE);
        // Resetting both panels here lets a later non-empty refresh replace an earlier no-data
        // view.
        mBinding.content.setVisibility(View.VISIBLE);

        // The variable named backgroundAwayTeamColor gets the color for the home abbreviation, and
        // backgroundHomeTeamColor gets the away one. Each row passes backgroundHomeTeamColor in
        // the same position as first and backgroundAwayTeamColor with second.
        String backgroundAwayTeamColor = NFLConstantsTeam.getColor(mMatch.getHomeTeamAbbrev(), "");
        String backgroundHomeTeamColor = NFLConstantsTeam.getColor(mMatch.getAwayTeamAbbrev(), "");

        // The six rows write to separate views, so the order of these calls does not change the
        // result.
        setValuesTotalYardsOffense(backgroundAwayTeamColor, backgroundHomeTeamColor, first, second);
        setValuesPassingYardsOffense(backgroundAwayTeamColor, backgroundHomeTeamColor, first, second);
        setValuesRushingYardsOffense(backgroundAwayTeamColor, backgroundHomeTeamColor, first, second);
        setValuesTotalYardsDefense(backgroundAwayTeamColor, backgroundHomeTeamColor, first, second);
        setValuesPassingYardsDefense(backgroundAwayTeamColor, backgroundHomeTeamColor, first, second);
        setValuesRushingYardsDefense(backgroundAwayTeamColor, backgroundHomeTeamColor, first, second);
    }


    /**
     * Offense yards
     * @param backgroundAwayTeamColor
     * @param backgroundHomeTeamColor
     * @param first
     * @param second
     */
    private void setValuesTotalYardsOffense(String backgroundAwayTeamColor, String backgroundHomeTeamColor, FootballSeasonTeamStats first, FootballSeasonTeamStats second) {
        // Every row method follows the same steps: show the row, set its title and colors, pass
        // the raw value pair to setValue, then set the two captions.
        mBinding.totalYardsOffenseLine.setVisibility(View.VISIBLE);
        mBinding.totalYardsOffenseLine.setTitle(getString(R.string.nflTotalYards));
        mBinding.totalYardsOffenseLine.setBackgroundColors(backgroundHomeTeamColor, backgroundAwayTeamColor);
        // setValue receives the uncast values, while the captions below use the int-cast ones.
        mBinding.totalYardsOffenseLine.setValue(first.getOffenseTotalYards(), second.getOffenseTotalYards());

        // The captions mirror each other through swapped format indexes. With 5432 yards, the left
        // reads "5432 (rank)" and the right reads "(rank) 5432", where the rank text comes from
        // Utils.getNumberWithSufijo.
        String left = String.format("%1$s (%2$s)", (int)first.getOffenseTotalYards(), Utils.getNumberWithSufijo(first.getOffenseTotalYardsRank()));
        String right = String.format("(%2$s) %1$s", (int)second.getOffenseTotalYards(), Utils.getNumberWithSufijo(second.getOffenseTotalYardsRank()));
        mBinding.totalYardsOffenseLine.setText(left, right);
    }

    /**
     * Defense yards
     * @param backgroundAwayTeamColor
     * @param backgroundHomeTeamColor
     * @param first
     * @param second
     */
    private void setValuesTotalYardsDefense(String backgroundAwayTeamColor, String backgroundHomeTeamColor, FootballSeasonTeamStats first, FootballSeasonTeamStats second) {
        mBinding.totalYardsDefenseLine.setVisibility(View.VISIBLE);
        // Uses the same title string as the offense total-yards row.
        mBinding.totalYardsDefenseLine.setTitle(getString(R.string.nflTotalYards));
        mBinding.totalYardsDefenseLine.setBackgroundColors(backgroundHomeTeamColor, backgroundAwayTeamColor);
        // Same pairing as the offense row: first's value comes before second's in both setValue
        // and setText.
        mBinding.totalYardsDefenseLine.setValue(first.getDefenseTotalYards(), second.getDefenseTotalYards());

        String left = String.format("%1$s (%2$s)", (int)first.getDefenseTotalYards(), Utils.getNumberWithSufijo(first.getDefenseTotalYardsRank()));
        String right = String.format("(%2$s) %1$s", (int)second.getDefenseTotalYards(), Utils.getNumberWithSufijo(second.getDefenseTotalYardsRank()));
        mBinding.totalYardsDefenseLine.setText(left, right);
    }

    //-----------------------------------------------------------------------------

    /**
     * Offense passing yards
     * @param backgroundAwayTeamColor
     * @param backgroundHomeTeamColor
     * @param first
     * @param second
     */
    private void setValuesPassingYardsOffense(String backgroundAwayTeamColor, String backgroundHomeTeamColor, FootballSeasonTeamStats first, FootballSeasonTeamStats second) {
        mBinding.passingYardsOffenseLine.setVisibility(View.VISIBLE);
        mBinding.passingYardsOffenseLine.setTitle(getString(R.string.nflPassingYards));
        mBinding.passingYardsOffenseLine.setBackgroundColors(backgroundHomeTeamColor, backgroundAwayTeamColor);
        mBinding.passingYardsOffenseLine.setValue(first.getOffensePassingYards(), second.getOffensePassingYards());

        // Same mirrored caption layout as the total-yards row, filled with passing values and
        // their ranks.
        String left = String.format("%1$s (%2$s)", (int)first.getOffensePassingYards(), Utils.getNumberWithSufijo(first.getOffensePassingYardsRank()));
        String right = String.format("(%2$s) %1$s", (int)second.getOffensePassingYards(), Utils.getNumberWithSufijo(second.getOffensePassingYardsRank()));
        mBinding.passingYardsOffenseLine.setText(left, right);
    }

    /**
     * defense passing yards
     * @param backgroundAwayTeamColor
     * @param backgroundHomeTeamColor
     * @param first
     * @param second
     */
    private void setValuesPassingYardsDefense(String backgroundAwayTeamColor, String backgroundHomeTeamColor, FootballSeasonTeamStats first, FootballSeasonTeamStats second) {
        mBinding.passingYardsDefenseLine.setVisibility(View.VISIBLE);
        // Shares the passing-yards title with the offense row; only the getters differ.
        mBinding.passingYardsDefenseLine.setTitle(getString(R.string.nflPassingYards));
        mBinding.passingYardsDefenseLine.setBackgroundColors(backgroundHomeTeamColor, backgroundAwayTeamColor);
        mBinding.passingYardsDefenseLine.setValue(first.getDefensePassingYards(), second.getDefensePassingYards());

        String left = String.format("%1$s (%2$s)", (int)first.getDefensePassingYards(), Utils.getNumberWithSufijo(first.getDefensePassingYardsRank()));
        String right = String.format("(%2$s) %1$s", (int)second.getDefensePassingYards(), Utils.getNumberWithSufijo(second.getDefensePassingYardsRank()));
        mBinding.passingYardsDefenseLine.setText(left, right);
    }

    //-----------------------------------------------------------------------------

    /**
     * offense rushing yards
     * @param backgroundAwayTeamColor
     * @param backgroundHomeTeamColor
     * @param first
     * @param second
     */
    private void setValuesRushingYardsOffense(String backgroundAwayTeamColor, String backgroundHomeTeamColor, FootballSeasonTeamStats first, FootballSeasonTeamStats second) {
        mBinding.rushingYardsOffenseLine.setVisibility(View.VISIBLE);
        // Uses the rushing-yards title; the steps match the other rows.
        mBinding.rushingYardsOffenseLine.setTitle(getString(R.string.nflRushingYards));
        mBinding.rushingYardsOffenseLine.setBackgroundColors(backgroundHomeTeamColor, backgroundAwayTeamColor);
        mBinding.rushingYardsOffenseLine.setValue(first.getOffenseRushingYards(), second.getOffenseRushingYards());

        String left = String.format("%1$s (%2$s)", (int)first.getOffenseRushingYards(), Utils.getNumberWithSufijo(first.getOffenseRushingYardsRank()));
        String right = String.format("(%2$s) %1$s", (int)second.getOffenseRushingYards(), Utils.getNumberWithSufijo(second.getOffenseRushingYardsRank()));
        mBinding.rushingYardsOffenseLine.setText(left, right);
    }

    /**
     * defense rushing yards
     * @param backgroundAwayTeamColor
     * @param backgroundHomeTeamColor
     * @param first
     * @param second
     */
    private void setValuesRushingYardsDefense(String backgroundAwayTeamColor, String backgroundHomeTeamColor, FootballSeasonTeamStats first, FootballSeasonTeamStats second) {
        mBinding.rushingYardsDefenseLine.setVisibility(View.VISIBLE);
        // Last of the six rows, and the same pattern as the offense rushing row, using the defense
        // getters.
        mBinding.rushingYardsDefenseLine.setTitle(getString(R.string.nflRushingYards));
        mBinding.rushingYardsDefenseLine.setBackgroundColors(backgroundHomeTeamColor, backgroundAwayTeamColor);
        mBinding.rushingYardsDefenseLine.setValue(first.getDefenseRushingYards(), second.getDefenseRushingYards());

        // The cast to int keeps the caption a whole number, with the rank text in parentheses next
        // to it.
        String left = String.format("%1$s (%2$s)", (int)first.getDefenseRushingYards(), Utils.getNumberWithSufijo(first.getDefenseRushingYardsRank()));
        String right = String.format("(%2$s) %1$s", (int)second.getDefenseRushingYards(), Utils.getNumberWithSufijo(second.getDefenseRushingYardsRank()));
        mBinding.rushingYardsDefenseLine.setText(left, right);
    }

    //-----------------------------------------------------------------------------


    //DATA UI REFRESHING//

    /**
     * detenemos la animacion de refresco
     */
    private void finishRefreshing() {
        // Also requires an attached activity, so a callback that arrives after the fragment is
        // detached leaves the spinner untouched.
        if(mBinding != null && mBinding.swipeRefreshLayout != null && getActivity() != null){
            setRefreshing(false);
        }
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        // Guarded so a call made before onCreateView has created the binding does nothing.
        if(mBinding != null && mBinding.swipeRefreshLayout != null){
            mBinding.swipeRefreshLayout.setRefreshing(isRefreshing);
        }
    }

    @Override
    public int getTitle() {
        // Returns the string resource ID, not the resolved text.
        return R.string.nflHistoric;
    }
}
