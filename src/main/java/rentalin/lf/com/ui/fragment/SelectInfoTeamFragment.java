/*
 * Fetches every team of the build's league from the livescore API and shows them in a divided
 * list, and pull-to-refresh re-runs the same request. onCreateView builds the adapter and starts
 * the first request, then attaches the refresh listener. Each accepted response is sorted before
 * it goes to the adapter, and every reply or failure stops the spinner.
 */
package rentalin.lf.com.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import rentalin.lf.com.BuildConfig;
import rentalin.lf.com.R;
import rentalin.lf.com.adapter.SelectInfoTeamAdapter;
import rentalin.lf.com.databinding.FragmentInfoTeamBinding;
import rentalin.lf.com.model.livescore.Team;
import rentalin.lf.com.ui.decorator.DividerEndItemDecoration;
import rentalin.lf.com.ui.decorator.DividerItemDecoration;
import rentalin.lf.com.utils.RetrofitClient;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the teams of the configured league, sorted by name, with the build's team
 * first.
 */
public class SelectInfoTeamFragment extends Fragment {

    private FragmentInfoTeamBinding mBinding;
    private SelectInfoTeamAdapter selectInfoTeamAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_info_team, container, false);
        View rootView = mBinding.getRoot();

        initRecyclerView();
        initSwipeRefreshLayout();

        return rootView;
    }

    private void initRecyclerView() {
        // Without a host activity, neither the adapter nor the first request is set up. onResponse
        // therefore checks the adapter for null, because pull-to-refresh can still call
        // obtenerDatos later.
        if (getActivity() != null) {
            // The spinner starts before the first request, and every callback path turns it off.
            setRefreshing(true);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
            mBinding.recyclerview.setLayoutManager(mLayoutManager);

            selectInfoTeamAdapter = new SelectInfoTeamAdapter(
                    getActivity(),
                    BuildConfig.LUNOSOFTWARE_LEAGUE_ID
            );

            mBinding.recyclerview.setAdapter(selectInfoTeamAdapter);
            mBinding.recyclerview.addItemDecoration(new DividerItemDecoration(
                    ContextCompat.getDrawable(mBinding.recyclerview.getContext(), R.drawable.custom_dividerrecyclerview)));
            mBinding.recyclerview.addItemDecoration(new DividerEndItemDecoration(
                    ContextCompat.getDrawable(mBinding.recyclerview.getContext(), R.drawable.custom_dividerrecyclerview)));

            obtenerDatos();
        }
    }

    private void initSwipeRefreshLayout() {
        mBinding.swipeRefreshLayout.setOnRefreshListener(this::obtenerDatos);
    }

    private void obtenerDatos() {
        // The league comes from the build configuration, so this screen needs no arguments.
        RetrofitClient.getApiClientLivescore().getTeams(BuildConfig.LUNOSOFTWARE_LEAGUE_ID).enqueue(new Callback<List<Team>>() {
            @Override
            public void onResponse(@NonNull Call<List<Team>> call, @NonNull Response<List<Team>> response) {
                // Results are dropped unless the activity is alive, the status is 200, the body is
                // non-null and the adapter exists.
                if (getActivity() != null && !getActivity().isFinishing() && response.code() == 200 && response.body() != null && selectInfoTeamAdapter != null) {
                    List<Team> teams = response.body();

                    // A team whose abbreviation equals the build's abbreviation compares as
                    // smaller than the other team, so it sorts first. Other pairs use
                    // String.compareTo on names, which orders by character code and so puts
                    // uppercase letters before lowercase.
                    Collections.sort(teams, new Comparator<Team>() {
                        public int compare(Team a, Team b) {
                            if (a.getTeamAbbrev().equals(BuildConfig.LUNOSOFTWARE_ABBREV)) return -1;//hack in order to put the build's team first in list
                            if (b.getTeamAbbrev().equals(BuildConfig.LUNOSOFTWARE_ABBREV)) return 1;
                            return a.getTeamName().compareTo(b.getTeamName());
                        }
                    });

                    selectInfoTeamAdapter.agregarTeams(teams);
                }

                // Reached on every response, including rejected ones, so the spinner never stays
                // on after a reply.
                setRefreshing(false);
            }

            @Override
            public void onFailure(@NonNull Call<List<Team>> call, @NonNull Throwable t) {
                // A failure stops the spinner and leaves the current list untouched.
                setRefreshing(false);
            }
        });
    }

    public void setRefreshing(boolean refresh) {
        if (mBinding != null && mBinding.swipeRefreshLayout != null) {
            mBinding.swipeRefreshLayout.setRefreshing(refresh);
        }
    }
}
