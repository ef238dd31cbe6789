/*
 * Shows NFL live scores one week at a time instead of one day at a time. A load first asks for the
 * league's initial data to learn the default week and the last week. It then finds that week's
 * index in NFLConstantsTeam.weeks and requests that week's results, handing the call to the base
 * class's processResults. Paging moves the index within that table and requests results again. The
 * date label only shows text: the span of start times among the returned matches, or a no-data
 * message. A button opens the NFL standings screen.
 */
package rentalin.lf.com.ui.fragment.livescore;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import rentalin.lf.com.BuildConfig;
import rentalin.lf.com.R;
import rentalin.lf.com.model.livescore.InitialData;
import rentalin.lf.com.model.livescore.Match;
import rentalin.lf.com.model.livescore.NFLConstantsTeam;
import rentalin.lf.com.ui.activity.standings.NFLTablePositionActivity;
import rentalin.lf.com.utils.RetrofitClient;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NFLLivescoreFragment extends LivescoreFragment{
    /**
     * Used when every returned match has the same start time: the one formatted date alone.
     */
    private final static String SIMPLE_FORMAT_DATE = "%1$s";

    /**
     * Used when start times differ: earliest and latest formatted dates joined as "first - last".
     */
    private final static String FORMAT_DATE = "%1$s - %2$s";

    /**
     * Built in onCreateView from a string-resource pattern and the device locale, so
     * setDatesFromList needs the view to have been created first.
     */
    private SimpleDateFormat dateNFLFormatter;
    /**
     * Null until initial data arrives, or when its body is null. While null, clickChangesDate
     * ignores paging and getResults requests a null week.
     */
    private Integer actualWeek = null;
    /**
     * Null means no upper limit beyond the end of the weeks table.
     */
    private Integer endWeek = null;
    /**
     * Index into NFLConstantsTeam.weeks that paging moves. It starts at 0 and keeps its old value
     * when the current week is not in the table.
     */
    private int actualWeekPosition;

    /**
     * Kept so onPause can cancel it and the response handler can check whether it was cancelled.
     */
    private Call<InitialData> initialDataResponse;

    public NFLLivescoreFragment() {
        super();
        isChangeDatesAvailable = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View vista = super.onCreateView(inflater, container, savedInstanceState);
        dateNFLFormatter = new SimpleDateFormat(getString(R.string.patternCompleteDateFormatterShortYear),Locale.getDefault());

        // Taps on the date label do nothing here; the label only shows the range of the loaded
        // week.
        mBinding.dates.setClickable(false);
        mBinding.dates.setFocusable(false);

        mBinding.showTablePosition.setVisibility(View.VISIBLE);
        mBinding.showTablePosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), NFLTablePositionActivity.class));
            }
        });

        return vista;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the initial-data request is cancelled here; the isCanceled check in onResponse
        // stops a late reply from starting a results load.
        if(initialDataResponse != null){
            initialDataResponse.cancel();
        }
    }

    @Override
    public void obtenerDatos() {
        // The base class's load runs first, then the week lookup that results depend on.
        super.obtenerDatos();

        initialDataResponse = RetrofitClient.getApiClientLivescore().initialData(BuildConfig.LUNOSOFTWARE_LEAGUE_ID);
        initialDataResponse.enqueue(new Callback<InitialData>() {
            @Override
            public void onResponse(Call<InitialData> call, Response<InitialData> response) {
                // Any reply other than HTTP 200 while attached and not cancelled goes to error(),
                // and no results are requested.
                if(response.code() == 200 && NFLLivescoreFragment.this.getActivity() != null &&
                        initialDataResponse != null && !initialDataResponse.isCanceled()) {
                    InitialData initialData = response.body();
                    // A null body leaves both weeks null, so the results request that follows
                    // carries no week.
                    actualWeek = initialData != null ? initialData.getDefaultWeek() : null;
                    endWeek = initialData != null ? initialData.getEndWeek() : null;
                    // The index must be found before results are requested, so that later paging
                    // steps from the week actually shown.
                    setActualWeekPosition();
                    getResults();
                } else {
                    error();
                }
            }

            @Override
            public void onFailure(Call<InitialData> call, Throwable t) {
                shouldShowNoInternet();
                error();
            }
        });
    }

    @Override
    protected void getResults() {
        // NFL results are asked for by week number, with the date argument left null.
        responseResults = RetrofitClient.getApiClientLivescore().
                getResults(BuildConfig.LUNOSOFTWARE_LEAGUE_ID, actualWeek, null);
        super.processResults();
    }

    @Override
    protected void clickChangesDate(final int sum) {
        if(actualWeek != null) {
            int anteriorPosicion = actualWeekPosition;
            actualWeekPosition += sum;

            // A move below index 0, past the last entry of the table or past endWeek is rolled
            // back; with no endWeek only the table bounds apply.
            if(actualWeekPosition < 0 || actualWeekPosition >= NFLConstantsTeam.weeks.length ||
                    NFLConstantsTeam.weeks[actualWeekPosition] > (endWeek != null ? endWeek : Integer.MAX_VALUE)){
                actualWeekPosition = anteriorPosicion;
                return;
            }

            // The spinner starts before the new week's request is made.
            mBinding.swipeRefreshLayout.setRefreshing(true);

            actualWeek = NFLConstantsTeam.weeks[actualWeekPosition];

            getResults();
        }
    }

    /**
     * Linear search for the first table entry equal to actualWeek. If there is no match, the
     * previous index stays.
     */
    private void setActualWeekPosition(){
        if(actualWeek == null){
            return;
        }

        for(int i = 0; i < NFLConstantsTeam.weeks.length; i++){
            if(NFLConstantsTeam.weeks[i] == actualWeek){
                actualWeekPosition = i;
                break;
            }
        }
    }

    @Override
    protected void setDatesFromList(List<Match> matchList) {
        mBinding.selectDate.setVisibility(View.VISIBLE);
        mBinding.contentNoInternet.setVisibility(View.GONE);

        if(matchList.size() > 0) {

            // The list is sorted live and own team first, so the range runs over every game.
            long min = matchList.get(0).getLongStartTime();
            // Start times are compared as exact milliseconds, not calendar days. Two games on one
            // day at different hours therefore take the range form.
            long max = min;

            for(Match match : matchList){
                min = Math.min(min, match.getLongStartTime());
                max = Math.max(max, match.getLongStartTime());
            }

            Date minDate = new Date(min);
            Date maxDate = new Date(max);

            if(!minDate.equals(maxDate)) {
                mBinding.dates.setText(String.format(FORMAT_DATE, dateNFLFormatter.format(minDate),
                        dateNFLFormatter.format(maxDate)));
            } else{
                mBinding.dates.setText(String.format(SIMPLE_FORMAT_DATE, dateNFLFormatter.format(minDate)));
            }

            mBinding.contentNoGames.setVisibility(View.GONE);
            mBinding.recyclerview.setVisibility(View.VISIBLE);
        } else{
            mBinding.dates.setText(getString(R.string.noData));

            mBinding.contentNoGames.setVisibility(View.VISIBLE);
            mBinding.recyclerview.setVisibility(View.GONE);
        }
    }
}
