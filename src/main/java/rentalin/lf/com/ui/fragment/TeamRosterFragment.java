/*
 * Loads the roster of one team from the livescore API and shows it as a list whose first row is a
 * column header. The team id comes from saved state or arguments, and the activity is finished if
 * it is absent. onCreateView then sets up the list and the refresh listener before the first
 * request. Each successful response gives the adapter the header followed by the players, and
 * shows the no-info panel when no players came back.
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
import rentalin.lf.com.adapter.TeamRosterAdapter;
import rentalin.lf.com.databinding.FragmentTeamRosterBinding;
import rentalin.lf.com.model.TeamRoster;
import rentalin.lf.com.model.TeamRosterInterface;
import rentalin.lf.com.model.TeamRosterTitle;
import rentalin.lf.com.ui.decorator.DividerEndItemDecoration;
import rentalin.lf.com.ui.decorator.DividerItemDecoration;
import rentalin.lf.com.utils.RetrofitClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TeamRosterFragment extends Fragment {

    protected FragmentTeamRosterBinding mBinding;
    protected TeamRosterAdapter adapter;
    /**
     * Rebuilt on each successful response; it holds the header row followed by the players.
     */
    private List<TeamRosterInterface> listTeamRoster;
    /**
     * Null until it is read from saved state or arguments.
     */
    private Integer teamId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_team_roster, container, false);
        View rootView = mBinding.getRoot();

        // Saved state takes precedence. Without it, the arguments must carry TEAM_ID, or the
        // activity is finished and the view is returned with no list setup or loading.
        if (savedInstanceState != null && savedInstanceState.containsKey("TEAM_ID")) {
            teamId = savedInstanceState.getInt("TEAM_ID");
        } else {
            if (getArguments() == null || !getArguments().containsKey("TEAM_ID")) {
                shouldKillFragment();
                return rootView;
            }
            teamId = getArguments().getInt("TEAM_ID");
        }

        shouldKillFragment();
        // Must run before obtenerDatos, because it creates the adapter that the response callback
        // fills.
        initRecyclerView();
        obtenerDatos();

        return rootView;
    }

    private void shouldKillFragment() {
        if (teamId == null && getActivity() != null)
            getActivity().finish();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stored boxed with putSerializable; onCreateView reads it back with getInt.
        outState.putSerializable("TEAM_ID", teamId);
        super.onSaveInstanceState(outState);
    }

    private void initRecyclerView() {
        initSwipeRefreshLayout();
        mBinding.recyclerview.setHasFixedSize(true);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());

        mBinding.recyclerview.setLayoutManager(mLayoutManager);


        adapter = new TeamRosterAdapter(getActivity());
        mBinding.recyclerview.setAdapter(adapter);
        mBinding.recyclerview.addItemDecoration(new DividerItemDecoration(
                ContextCompat.getDrawable(mBinding.recyclerview.getContext(), R.drawable.custom_dividerrecyclerview)));
        mBinding.recyclerview.addItemDecoration(new DividerEndItemDecoration(
                ContextCompat.getDrawable(mBinding.recyclerview.getContext(), R.drawable.custom_dividerrecyclerview)));
    }

    private void initSwipeRefreshLayout() {
        // Pull-to-refresh repeats the roster request for the same team.
        mBinding.swipeRefreshLayout.setOnRefreshListener(this::obtenerDatos);
    }

    public void obtenerDatos() {
        setRefreshing(true);

        // The roster is requested for the build's league and this fragment's team id.
        RetrofitClient.getApiClientLivescore().getTeamRoster(BuildConfig.LUNOSOFTWARE_LEAGUE_ID, teamId).enqueue(new Callback<List<TeamRoster>>() {
            @Override
            public void onResponse(@NonNull Call<List<TeamRoster>> call, @NonNull Response<List<TeamRoster>> response) {
                // A non-200 status, a null body or a finishing activity leaves the current list in
                // place and only stops the spinner.
                if (response.code() == 200 && getActivity() != null &&
                        !getActivity().isFinishing() && response.body() != null) {

                    // The body is copied into a new list typed to the interface, so the header, a
                    // different row type, can go at the front without changing the response's own
                    // list.
                    listTeamRoster = new ArrayList<>();
                    listTeamRoster.addAll(response.body());

                    // Visibility is decided on the player count before the header is inserted. An
                    // empty roster therefore shows the no-info panel even though the adapter still
                    // receives one header row.
                    if (listTeamRoster.size() > 0) {
                        mBinding.contentNoInfo.setVisibility(View.GONE);
                        mBinding.recyclerview.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.contentNoInfo.setVisibility(View.VISIBLE);
                        mBinding.recyclerview.setVisibility(View.GONE);
                    }

                    // Fixed column labels for the header row: number, name, position, height and
                    // weight.
                    TeamRosterTitle teamRosterTitle = new TeamRosterTitle()
                            .setNumberTitle("#")
                            .setName("Name")
                            .setPosition("Pos")
                            .setHeight("HT")
                            .setWeight("WT");

                    // Inserting at index 0 makes the header the first row.
                    listTeamRoster.add(0, teamRosterTitle);

                    adapter.agregarTeams(listTeamRoster);
                    setRefreshing(false);
                } else {
                    setRefreshing(false);
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<TeamRoster>> call, @NonNull Throwable t) {
                // A failure only stops the spinner; no panel is shown or hidden.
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
