/*
 * Shows NHL live scores one day at a time. The day is restored from saved state under "DATE", or
 * set to now, before the base view is built. Each results request formats that day for the API
 * with no week and hands the call to the base class's processResults. A button opens the NHL
 * standings screen.
 */
package rentalin.lf.com.ui.fragment.livescore;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import rentalin.lf.com.BuildConfig;
import rentalin.lf.com.ui.activity.standings.NHLTablePositionActivity;
import rentalin.lf.com.utils.RetrofitClient;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class NHLLivescoreFragment extends LivescoreFragment{
    /**
     * Two-digit month and day, and an unpadded year.
     */
    private static final String FORMAT_LUNOSOFTWARE_API = "MM/dd/y";

    private SimpleDateFormat apiFormatter;

    public NHLLivescoreFragment() {
        super();
        // Locale.US keeps the request date in ASCII digits whatever the device locale is.
        apiFormatter = new SimpleDateFormat(FORMAT_LUNOSOFTWARE_API,Locale.US);
        // Unlike the NFL screen, this one sets the flag to true, so dates can be changed here.
        isChangeDatesAvailable = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Restoring the date here, before super.onCreateView, means the day shown before
        // recreation is kept; otherwise the current day is used.
        if(savedInstanceState != null && savedInstanceState.containsKey("DATE") && savedInstanceState.getSerializable("DATE") != null){
            date = (Date) savedInstanceState.getSerializable("DATE");
        } else{
            date = new Date();
        }

        View vista = super.onCreateView(inflater, container, savedInstanceState);

        mBinding.showTablePosition.setVisibility(View.VISIBLE);
        mBinding.showTablePosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), NHLTablePositionActivity.class));
            }
        });

        return vista;
    }

    @Override
    public void obtenerDatos() {
        // The base class's load runs first, then the request for the current day.
        super.obtenerDatos();

        getResults();
    }

    @Override
    protected void getResults() {

        // NHL results are asked for by date, with the week argument left null.
        responseResults = RetrofitClient.getApiClientLivescore().
                getResults(BuildConfig.LUNOSOFTWARE_LEAGUE_ID, null, apiFormatter.format(date));
        super.processResults();
    }
}
