/*
 * Base screen for daily live results: a recycler of matches for one chosen day, with a date
 * picker, back/forward day buttons, pull-to-refresh and a retry button. Subclasses set the
 * starting date and implement getResults, which stores a Retrofit call in responseResults and
 * hands it to processResults. A successful reply is sorted, fills the adapter and shows the date
 * bar. After onResume the results load at once and are polled every minute while any match is
 * still in progress. onPause cancels the pending call and the timer.
 */
package rentalin.lf.com.ui.fragment.livescore;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import rentalin.lf.com.BuildConfig;
import rentalin.lf.com.R;
import rentalin.lf.com.adapter.livescore.LaLigaLivescoreAdapter;
import rentalin.lf.com.adapter.livescore.LivescoreAdapter;
import rentalin.lf.com.adapter.livescore.MLBLivescoreAdapter;
import rentalin.lf.com.adapter.livescore.NBALivescoreAdapter;
import rentalin.lf.com.adapter.livescore.NFLLivescoreAdapter;
import rentalin.lf.com.adapter.livescore.NHLLivescoreAdapter;
import rentalin.lf.com.databinding.FragmentLivescoreBinding;
import rentalin.lf.com.model.livescore.ConstantsStatusMatch;
import rentalin.lf.com.model.livescore.EnumLunoSoftwareLeagueId;
import rentalin.lf.com.model.livescore.Match;
import rentalin.lf.com.utils.DateUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class LivescoreFragment extends Fragment implements DatePickerDialog.OnDateSetListener {

    /**
     * With a single "%1$s" the formatted date is inserted unchanged.
     */
    private static final String FORMAT_DATE = "%1$s";
    protected static final String KEY_DATE = "DATE";

    protected FragmentLivescoreBinding mBinding;
    protected LivescoreAdapter adapter;
    /**
     * This is set by subclass constructors. When it is false, tapping the date text does not open
     * the picker.
     */
    protected boolean isChangeDatesAvailable;
    private DatePickerDialog datePickerDialog;
    /**
     * The day whose results are shown. Subclasses set it in onCreateView before calling super, and
     * it is saved in onSaveInstanceState.
     */
    protected Date date;
    /**
     * This stays null until a reply succeeds. While it is null, the per-minute check always
     * refetches.
     */
    private List<Match> listMatchs;
    private Timer timer;
    private TimerTask timerTask;

    protected SimpleDateFormat dateFormatter;
    /**
     * This holds only the most recent call. processResults drops any reply whose call is not this
     * one.
     */
    protected Call<List<Match>> responseResults;
    protected Animation agumentationAnimation;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_livescore, container, false);
        View view = mBinding.getRoot();

        agumentationAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.augmentation);
        // The date text uses a pattern from resources in the device locale. It is separate from
        // the subclasses' fixed API format.
        dateFormatter = new SimpleDateFormat(getString(R.string.patternCompleteDateFormatter), Locale.getDefault());

        setChangeDatesMethods();

        initRecyclerView();

        // A view made again starts from the date its subclass has just set, so the list of the day
        // shown before is dropped and onResume loads that date into the new view.
        listMatchs = null;

        mBinding.dates.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity() != null && isChangeDatesAvailable) {
                    // The tag matches the lookup in createDatePickerDialog, so a dialog kept by
                    // the fragment manager after recreation is found and reused.
                    getDatePickerDialog().show(getActivity().getFragmentManager(), "Datepickerdialog");
                }
            }
        });

        mBinding.retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                obtenerDatos();
            }
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Results load at once on resume. The timer then repeats the check each minute, with its
        // first run one minute later.
        updateWhenIsInProgress();

        timerTask = new TimerTask() {
            @Override
            public void run() {
                // Timer tasks run on the timer's own thread. updateWhenIsInProgress posts its work
                // to the UI thread before touching views or starting calls.
                updateWhenIsInProgress();
            }
        };

        timer = new Timer();
        // A cancelled Timer cannot be scheduled again, so every onResume builds a new Timer and
        // TimerTask.
        timer.scheduleAtFixedRate(timerTask, android.text.format.DateUtils.MINUTE_IN_MILLIS,
                android.text.format.DateUtils.MINUTE_IN_MILLIS);
    }

    @Override
    public void onPause() {
        super.onPause();

        if (responseResults != null) {
            // Cancelling the pending request means no reply of it can fill the list after the
            // screen has paused.
            responseResults.cancel();
        }

        if (timer != null) {
            timer.cancel();
            timer.purge();
        }

        if (timerTask != null) {
            timerTask.cancel();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Subclasses read this key in onCreateView to restore the chosen day.
        outState.putSerializable(KEY_DATE, date);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.set keeps the current time of day. monthOfYear is zero-based, the same as
        // Calendar.MONTH.
        calendar.set(year, monthOfYear, dayOfMonth);

        date = calendar.getTime() != null ? calendar.getTime() : new Date();

        // This keeps the picker's own selection on the day just chosen, for the next time it
        // opens.
        getDatePickerDialog().onDayOfMonthSelected(year, monthOfYear, dayOfMonth);

        // The request starts at once for the new day. Unlike clickChangesDate, this path does not
        // turn the spinner on first.
        getResults();
    }

    private void updateWhenIsInProgress() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Example: with three matches and one IN_PROGRESS, every tick refetches. With
                    // all finished, nothing is requested. With no list loaded yet, every tick
                    // fetches.
                    if (listMatchs != null) {
                        boolean hasInProgress = false;

                        for (Match match : listMatchs) {
                            if (match.getStatus() == ConstantsStatusMatch.IN_PROGRESS) {
                                hasInProgress = true;
                            }
                        }
                        if (hasInProgress) {
                            obtenerDatos();
                        }
                    } else {
                        obtenerDatos();
                    }
                }
            });
        }
    }

    /**
     * A reused dialog is moved to the current date before it is shown, because the date may have
     * changed since the dialog was created.
     */
    private DatePickerDialog getDatePickerDialog() {
        if (datePickerDialog != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            datePickerDialog.onDayOfMonthSelected(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            return datePickerDialog;
        } else {
            return createDatePickerDialog();
        }
    }

    private DatePickerDialog createDatePickerDialog() {
        if (getActivity() != null) {
            // After recreation, an open dialog lives on in the activity's fragment manager under
            // the show tag, so it is looked up there before a new one is made.
            datePickerDialog = (DatePickerDialog) getActivity().getFragmentManager().findFragmentByTag("Datepickerdialog");
        }
        if (datePickerDialog == null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);

            // The picker is seeded with the current date and reports back to this fragment through
            // onDateSet.
            datePickerDialog = DatePickerDialog.newInstance(LivescoreFragment.this,
                    calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

            datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_2);
        }
        return datePickerDialog;
    }

    private void initRecyclerView() {
        initSwipeRefreshLayout();
        mBinding.recyclerview.setHasFixedSize(true);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mBinding.recyclerview.setLayoutManager(mLayoutManager);

        adapter = getAdapter();
        mBinding.recyclerview.setAdapter(adapter);
    }

    private void initSwipeRefreshLayout() {
        mBinding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                obtenerDatos();
            }
        });
    }

    /**
     * The row adapter is chosen by comparing the build's league id with each
     * EnumLunoSoftwareLeagueId. If no id matches, the result is null.
     */
    private LivescoreAdapter getAdapter() {
        LivescoreAdapter adapter = null;
        if (BuildConfig.LUNOSOFTWARE_LEAGUE_ID == EnumLunoSoftwareLeagueId.MLB.getId()) {
            adapter = new MLBLivescoreAdapter(getActivity());
        } else if (BuildConfig.LUNOSOFTWARE_LEAGUE_ID == EnumLunoSoftwareLeagueId.NFL.getId()) {
            adapter = new NFLLivescoreAdapter(getActivity());
        } else if (BuildConfig.LUNOSOFTWARE_LEAGUE_ID == EnumLunoSoftwareLeagueId.NBA.getId()) {
            adapter = new NBALivescoreAdapter(getActivity());
        } else if (BuildConfig.LUNOSOFTWARE_LEAGUE_ID == EnumLunoSoftwareLeagueId.NHL.getId()) {
            adapter = new NHLLivescoreAdapter(getActivity());
        } else if (BuildConfig.LUNOSOFTWARE_LEAGUE_ID == EnumLunoSoftwareLeagueId.LALIGA.getId()) {
            adapter = new LaLigaLivescoreAdapter(getActivity());
        }

        return adapter;
    }

    /**
     * The base only shows the spinner. The subclasses shown override this to call getResults after
     * it.
     */
    public void obtenerDatos() {
        setRefreshing(true);
    }

    /**
     * Only the spinner is stopped here. The list and the date bar keep what they last showed.
     */
    protected void error() {
        if (mBinding != null && mBinding.swipeRefreshLayout != null && getActivity() != null) {
            setRefreshing(false);
        }
    }

    public void setRefreshing(boolean refreshing) {
        if (mBinding != null && mBinding.swipeRefreshLayout != null) {
            mBinding.swipeRefreshLayout.setRefreshing(refreshing);
        }
    }

    private void setChangeDatesMethods() {
        mBinding.backDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBinding.backDate.startAnimation(agumentationAnimation);
                clickChangesDate(-1);
            }
        });

        mBinding.addDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBinding.addDate.startAnimation(agumentationAnimation);
                clickChangesDate(1);
            }
        });
    }

    protected void processResults() {
        responseResults.enqueue(new Callback<List<Match>>() {
            @Override
            public void onResponse(Call<List<Match>> call, Response<List<Match>> response) {
                // Replies of an earlier call (late or cancelled), non-200 replies and a finishing
                // activity all go to error(), so a stale reply never replaces the list.
                if (response.code() == 200 && getActivity() != null && !getActivity().isFinishing() &&
                        call == responseResults && !call.isCanceled()) {
                    listMatchs = response.body();

                    // A 200 reply with an empty body is treated as a day with no games, not as an
                    // error.
                    if (listMatchs == null) {
                        listMatchs = new ArrayList<>();
                    }

                    // Sorting relies on Match's own natural order.
                    Collections.sort(listMatchs);
                    setDatesFromList(listMatchs);

                    // The adapter is given the sorted list on every success. The polling timer
                    // also reads the same list.
                    adapter.addMatches(listMatchs);

                    setRefreshing(false);
                } else {
                    error();
                }
            }

            @Override
            public void onFailure(Call<List<Match>> call, Throwable t) {
                // The no-internet view is chosen from the date bar's visibility before error()
                // runs.
                shouldShowNoInternet();

                error();
            }
        });
    }

    protected void shouldShowNoInternet() {
        // The date bar becomes visible only after a successful load. The no-internet panel
        // therefore appears only when nothing has loaded yet; otherwise the last results stay on
        // screen.
        if (mBinding.selectDate.getVisibility() == View.GONE) {
            mBinding.contentNoInternet.setVisibility(View.VISIBLE);
        } else {
            mBinding.contentNoInternet.setVisibility(View.GONE);
        }
    }

    protected void clickChangesDate(int addValue) {
        setRefreshing(true);

        // addValue is -1 or 1 from the arrow buttons, which move the date one day back or forward
        // before the request.
        date = DateUtils.addDays(date, addValue);

        getResults();
    }

    protected void setDatesFromList(List<Match> listMatchs) {
        mBinding.selectDate.setVisibility(View.VISIBLE);
        mBinding.contentNoInternet.setVisibility(View.GONE);
        // The date text always shows the day held in date, which is the day the request was made
        // for, since the fields are not changed in between.
        mBinding.dates.setText(String.format(FORMAT_DATE, dateFormatter.format(date)));

        // An empty day hides the recycler and shows the no-games panel instead.
        if (listMatchs.size() > 0) {
            mBinding.contentNoGames.setVisibility(View.GONE);
            mBinding.recyclerview.setVisibility(View.VISIBLE);
        } else {
            mBinding.contentNoGames.setVisibility(View.VISIBLE);
            mBinding.recyclerview.setVisibility(View.GONE);
        }
    }

    /**
     * Implementations must assign responseResults before calling processResults, because the
     * callback checks replies against that field.
     */
    abstract void getResults();
}
