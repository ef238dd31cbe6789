/*
 * Shows one team's games for a single calendar month. The user changes month with back and forward
 * arrows or with a month picker limited to two years back and one year ahead. onCreateView reads
 * the team id and two colours, finishing the activity if any is missing, then wires the arrows,
 * the list and the picker before the first load. Every month change writes into the shared
 * calendar field and calls obtenerDatos. That method requests the month, drops matches from other
 * months and passes the rest to setDatesFromList; shouldShowNoInternet handles failed requests.
 */
package rentalin.lf.com.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.whiteelephant.monthpicker.MonthPickerDialog;

import rentalin.lf.com.BuildConfig;
import rentalin.lf.com.R;
import rentalin.lf.com.adapter.ScheduleAdapter;
import rentalin.lf.com.databinding.FragmentScheduleBinding;
import rentalin.lf.com.model.livescore.EnumLunoSoftwareLeagueId;
import rentalin.lf.com.model.livescore.MatchByTeam;
import rentalin.lf.com.ui.decorator.DividerEndItemDecoration;
import rentalin.lf.com.ui.decorator.DividerItemDecoration;
import rentalin.lf.com.utils.DateUtils;
import rentalin.lf.com.utils.RetrofitClient;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ScheduleFragment extends Fragment {

    /**
     * Positional format that inserts the formatted month string unchanged; obtenerDatos runs the
     * label text through it.
     */
    private static final String FORMAT_DATE = "%1$s";
    protected FragmentScheduleBinding mBinding;
    protected ScheduleAdapter adapter;
    /**
     * Loaded once in onCreateView and replayed on an arrow button each time that arrow is tapped.
     */
    protected Animation agumentationAnimation;
    /**
     * The month being shown. Its month and year drive the request, the label and the filter in
     * obtenerDatos, and both the arrows and the picker change it in place.
     */
    protected Calendar calendar;
    protected SimpleDateFormat dateFormatter;
    private MonthPickerDialog.Builder builder;
    /**
     * Last successful response after filtering; the same list is passed to setDatesFromList.
     */
    private List<MatchByTeam> listMatchs;
    /**
     * Boxed so that null means "not supplied". The colours are packed colour ints passed to
     * setBackgroundColor, setTextColor and setColorFilter.
     */
    private Integer teamId, primaryColor, thirdColor;
    /**
     * Inclusive year bounds fixed by initCalendar from the year at that moment; clickChangesDate
     * rejects months outside them, and the picker is limited to the same range.
     */
    private int minYear, maxYear;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_schedule, container, false);
        View rootView = mBinding.getRoot();

        // Saved state takes precedence over arguments. Each key is read only if present, so a
        // missing key leaves its field null.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("TEAM_ID"))
                teamId = savedInstanceState.getInt("TEAM_ID");
            if (savedInstanceState.containsKey("PRIMARY_COLOR_ID"))
                primaryColor = savedInstanceState.getInt("PRIMARY_COLOR_ID");
            if (savedInstanceState.containsKey("THIRD_COLOR_ID"))
                thirdColor = savedInstanceState.getInt("THIRD_COLOR_ID");
        } else {
            if (getArguments() != null) {
                if (getArguments().containsKey("TEAM_ID"))
                    teamId = getArguments().getInt("TEAM_ID");
                if (getArguments().containsKey("PRIMARY_COLOR_ID"))
                    primaryColor = getArguments().getInt("PRIMARY_COLOR_ID");
                if (getArguments().containsKey("THIRD_COLOR_ID"))
                    thirdColor = getArguments().getInt("THIRD_COLOR_ID");
            } else {
                // With neither arguments nor saved state, the host activity is finished and the
                // view is returned without listeners or loading.
                shouldKillFragment();
                return rootView;
            }
        }

        //finish the activity if the team id or a color is missing
        shouldKillFragment();
        // shouldKillFragment only finishes the activity, so the method must still stop here,
        // because everything below unboxes the colours and uses teamId.
        if (teamId == null || primaryColor == null || thirdColor == null)
            return rootView;

        mBinding.selectDate.setBackgroundColor(primaryColor);
        mBinding.dates.setTextColor(thirdColor);
        mBinding.backDate.setColorFilter(thirdColor);
        mBinding.addDate.setColorFilter(thirdColor);

        agumentationAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.augmentation);
        dateFormatter = new SimpleDateFormat(getString(R.string.patternMonthDateFormatter), Locale.getDefault());
        setChangeDatesMethods();
        initRecyclerView();
        initCalendar();

        // Runs only after initCalendar and the dateFormatter assignment, since it reads calendar
        // and formats its time.
        obtenerDatos();

        // The retry button on the no-internet panel repeats the request for the month currently in
        // calendar.
        mBinding.retry.setOnClickListener(view -> obtenerDatos());

        return rootView;
    }

    /**
     * Finishes the host activity when any of the three values is null. It does not return early or
     * detach anything itself, so callers must stop on their own.
     */
    private void shouldKillFragment() {
        if ((teamId == null || primaryColor == null || thirdColor == null) && getActivity() != null)
            getActivity().finish();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stored boxed with putSerializable; onCreateView reads the values back with getInt.
        outState.putSerializable("TEAM_ID", teamId);
        outState.putSerializable("PRIMARY_COLOR_ID", primaryColor);
        outState.putSerializable("THIRD_COLOR_ID", thirdColor);
        super.onSaveInstanceState(outState);
    }

    private void initCalendar() {
        calendar = Calendar.getInstance();
        //set the current time
        calendar.setTime(new Date());

        // The allowed range runs from two years before the current year to one year after, for
        // example Y-2 through Y+1 when the current year is Y.
        minYear = calendar.get(Calendar.YEAR) - 2;
        maxYear = calendar.get(Calendar.YEAR) + 1;
        // The picker callback moves calendar to day 1 of the chosen month and reloads. Using day 1
        // means a day such as 31 cannot roll the date into the following month.
        builder = new MonthPickerDialog.Builder(getActivity(), (selectedMonth, selectedYear) -> {
            calendar.set(selectedYear, selectedMonth, 1);
            obtenerDatos();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH))
                .setMinYear(minYear)
                .setMaxYear(maxYear);

        // Each tap re-seeds the shared builder with the month now shown, so the dialog opens on it
        // even after arrow navigation, and builds a fresh dialog.
        mBinding.dates.setOnClickListener(view -> {
            if (getActivity() != null) builder.setActivatedMonth(calendar.get(Calendar.MONTH))
                    .setActivatedYear(calendar.get(Calendar.YEAR))
                    .build().show();
        });

    }

    private void initRecyclerView() {
        initSwipeRefreshLayout();
        mBinding.recyclerview.setHasFixedSize(true);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mBinding.recyclerview.setLayoutManager(mLayoutManager);


        // The adapter takes teamId at construction, which is why the list is set up only after the
        // null checks above.
        adapter = new ScheduleAdapter(getActivity(), teamId);
        mBinding.recyclerview.setAdapter(adapter);
        mBinding.recyclerview.addItemDecoration(new DividerItemDecoration(
                ContextCompat.getDrawable(mBinding.recyclerview.getContext(), R.drawable.custom_dividerrecyclerview)));
        mBinding.recyclerview.addItemDecoration(new DividerEndItemDecoration(
                ContextCompat.getDrawable(mBinding.recyclerview.getContext(), R.drawable.custom_dividerrecyclerview)));

    }

    private void initSwipeRefreshLayout() {
        // Pull-to-refresh reloads the month currently held in calendar.
        mBinding.swipeRefreshLayout.setOnRefreshListener(this::obtenerDatos);
    }

    public void obtenerDatos() {
        // The request sends a season year from getYear together with a month from 1 to 12,
        // converted from Calendar's 0-based month.
        int year = getYear(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH));

        setRefreshing(true);
        mBinding.dates.setText(String.format(FORMAT_DATE, dateFormatter.format(calendar.getTime())));

        RetrofitClient.getApiClientLivescore().getGamesByTeam(teamId, year, calendar.get(Calendar.MONTH) + 1).enqueue(new Callback<List<MatchByTeam>>() {
            @Override
            public void onResponse(@NonNull Call<List<MatchByTeam>> call, @NonNull Response<List<MatchByTeam>> response) {
                // Responses are ignored unless the status is 200 and the host activity is still
                // alive; any other reply only stops the spinner and leaves the previous list
                // shown.
                if (response.code() == 200 && getActivity() != null && !getActivity().isFinishing()) {
                    listMatchs = response.body();
                    // A null body is treated as an empty month, so the no-games panel appears.
                    if (listMatchs == null)
                        listMatchs = new ArrayList<>();
                    // Sorted by MatchByTeam's natural ordering before filtering; the removals
                    // below preserve that order.
                    Collections.sort(listMatchs);

                    List<Integer> indexesToRemove = new ArrayList<>();

                    // Collects the indexes of matches whose start time, read in the device's
                    // default time zone, does not share calendar's month and year.
                    for (int i = 0; i < listMatchs.size(); i++) {
                        Calendar tempCalendar = Calendar.getInstance();
                        tempCalendar.setTime(new Date(listMatchs.get(i).getLongStartTime()));
                        if (!(calendar.get(Calendar.MONTH) == tempCalendar.get(Calendar.MONTH) && calendar.get(Calendar.YEAR) == tempCalendar.get(Calendar.YEAR))) {
                            indexesToRemove.add(i);
                        }
                    }

                    //remove matches outside the selected month, last index first
                    for (int j = indexesToRemove.size(); j > 0; j--) {
                        // Indexes were collected in ascending order, so removing from the end
                        // keeps the remaining indexes valid. With indexes 1 and 3, removing 1
                        // first would shift the item at 3 to position 2.
                        int indexToRemove = indexesToRemove.get(j - 1);
                        // indexToRemove is a primitive int, so this calls List.remove(int) by
                        // position; passing the Integer would call remove(Object) and search for
                        // an equal element instead.
                        listMatchs.remove(indexToRemove);
                    }

                    setDatesFromList(listMatchs);
                    setRefreshing(false);
                } else {
                    setRefreshing(false);
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<MatchByTeam>> call, @NonNull Throwable t) {
                // On network failure, the no-internet panel is shown only while selectDate is
                // still hidden; once setDatesFromList has run, existing results stay on screen.
                shouldShowNoInternet();
                setRefreshing(false);
            }
        });
    }

    /**
     * Maps the shown month to the league's season year for the build: a month before the league's
     * start month counts toward the previous year. For the NBA branch, March of year Y gives Y-1
     * and October gives Y. Calendar months are 0-based, so in the MLB branch only January moves
     * back a year.
     */
    private int getYear(int currentYear, int currentMonth) {
        if (BuildConfig.LUNOSOFTWARE_LEAGUE_ID == EnumLunoSoftwareLeagueId.MLB.getId()) {
            if (currentMonth < Calendar.FEBRUARY) {//baseball season starts in February
                return (currentYear - 1);
            } else {
                return currentYear;
            }
        } else if (BuildConfig.LUNOSOFTWARE_LEAGUE_ID == EnumLunoSoftwareLeagueId.NBA.getId()) {
            if (currentMonth < Calendar.SEPTEMBER) {//basketball season starts in September
                return (currentYear - 1);
            } else {
                return currentYear;
            }
        } else if (BuildConfig.LUNOSOFTWARE_LEAGUE_ID == EnumLunoSoftwareLeagueId.NHL.getId()) {
            if (currentMonth < Calendar.SEPTEMBER) {//hockey season starts in September
                return (currentYear - 1);
            } else {
                return currentYear;
            }
        } else if (BuildConfig.LUNOSOFTWARE_LEAGUE_ID == EnumLunoSoftwareLeagueId.NFL.getId()) {
            if (currentMonth < Calendar.AUGUST) {//NFL season starts in August
                return (currentYear - 1);
            } else {
                return currentYear;
            }
        } else if (BuildConfig.LUNOSOFTWARE_LEAGUE_ID == EnumLunoSoftwareLeagueId.LALIGA.getId()) {
            // La Liga uses the calendar year unchanged.
            return currentYear;
        } else {
            // Any other league id yields year 0.
            return 0;
        }
    }

    public void setRefreshing(boolean refresh) {
        if (mBinding != null && mBinding.swipeRefreshLayout != null) {
            mBinding.swipeRefreshLayout.setRefreshing(refresh);
        }
    }

    private void setChangeDatesMethods() {
        // Both arrows play the same animation and step one month; clickChangesDate may still
        // refuse the step.
        mBinding.backDate.setOnClickListener(view -> {
            mBinding.backDate.startAnimation(agumentationAnimation);
            clickChangesDate(-1);
        });
        mBinding.addDate.setOnClickListener(view -> {
            mBinding.addDate.startAnimation(agumentationAnimation);
            clickChangesDate(1);
        });
    }

    /**
     * position is a month offset, -1 or +1 from the arrows. The target is accepted only if its
     * year lies in minYear..maxYear. For example, going back from January of minYear lands in
     * December of minYear-1, which is ignored with no reload.
     */
    protected void clickChangesDate(int position) {
        Date futureDate = DateUtils.addMonths(calendar.getTime(), position);
        Calendar futureCalendar = Calendar.getInstance();
        futureCalendar.setTime(futureDate);
        if (!(futureCalendar.get(Calendar.YEAR) < minYear) && !(futureCalendar.get(Calendar.YEAR) > maxYear)) {
            calendar.setTime(futureDate);
            obtenerDatos();
        }
    }

    protected void setDatesFromList(List<MatchByTeam> matches) {
        // Every successful load shows the date selector and hides the no-internet panel; the
        // visible selector is what lets shouldShowNoInternet keep results on screen after a later
        // failure.
        adapter.agregarMatches(matches);

        mBinding.selectDate.setVisibility(View.VISIBLE);
        mBinding.contentNoInternet.setVisibility(View.GONE);

        // An empty month swaps the list for the no-games panel.
        if (matches.size() > 0) {
            mBinding.contentNoGames.setVisibility(View.GONE);
            mBinding.recyclerview.setVisibility(View.VISIBLE);
        } else {
            mBinding.contentNoGames.setVisibility(View.VISIBLE);
            mBinding.recyclerview.setVisibility(View.GONE);
        }
    }

    protected void shouldShowNoInternet() {
        if (mBinding.selectDate.getVisibility() == View.GONE) {
            mBinding.contentNoInternet.setVisibility(View.VISIBLE);
        } else {
            mBinding.contentNoInternet.setVisibility(View.GONE);
        }
    }
}
