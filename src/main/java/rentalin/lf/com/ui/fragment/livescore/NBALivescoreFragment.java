/*
 * NBA variant of the livescore screen. The day comes from saved state or defaults to today, and it
 * is set before the shared view is built. A standings button opening the NBA table is then shown.
 * Results are requested for the build's league id with the day written as month/day/year.
 */
package rentalin.lf.com.ui.fragment.livescore;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import rentalin.lf.com.BuildConfig;
import rentalin.lf.com.ui.activity.standings.NBATablePositionActivity;
import rentalin.lf.com.utils.RetrofitClient;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class NBALivescoreFragment extends LivescoreFragment {

    private static final String FORMAT_LUNOSOFTWARE_API = "MM/dd/y";
    /**
     * Locale.US keeps the API date text the same on every device. For example, month 12 and day 9
     * give "12/09/" followed by the full year.
     */
    private SimpleDateFormat apiFormatter = new SimpleDateFormat(FORMAT_LUNOSOFTWARE_API, Locale.US);

    public NBALivescoreFragment() {
        // This enables the base class's date picker and its back/forward day buttons.
        this.isChangeDatesAvailable = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The date is restored or set before super.onCreateView, since the base view and the fetch
        // started in onResume use it.
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_DATE) && savedInstanceState.getSerializable(KEY_DATE) != null) {
            this.date = (Date) savedInstanceState.getSerializable(KEY_DATE);
        } else {
            this.date = new Date();
        }

        View view = super.onCreateView(inflater, container, savedInstanceState);

        // The standings button stays hidden in the shared layout unless made visible here.
        mBinding.showTablePosition.setVisibility(View.VISIBLE);
        mBinding.showTablePosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), NBATablePositionActivity.class));
            }
        });

        return view;
    }

    @Override
    public void obtenerDatos() {
        // The base method only shows the spinner, and getResults starts the request.
        super.obtenerDatos();
        getResults();
    }

    @Override
    protected void getResults() {
        // The call is kept in responseResults before processResults runs, so replies of older
        // calls are recognised and dropped.
        responseResults = RetrofitClient.getApiClientLivescore().getResults(BuildConfig.LUNOSOFTWARE_LEAGUE_ID, null, apiFormatter.format(date));
        processResults();
    }
}
