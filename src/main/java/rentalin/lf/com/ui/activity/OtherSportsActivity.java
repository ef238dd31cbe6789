/*
 * Lists the teams of the leagues other than this build's. onCreate adds one tab per league in
 * LEAGUES except the build's own, keeping a parallel list so a tab's position finds its league.
 * Each tab selection calls loadTeams, which cancels the previous request, attaches a new empty
 * adapter and fills it when the server's team list arrives. Only one request is live at a time,
 * held in callTeams, which onDestroy also cancels.
 */
package rentalin.lf.com.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import rentalin.lf.com.BuildConfig;
import rentalin.lf.com.R;
import rentalin.lf.com.adapter.OtherSportsAdapter;
import rentalin.lf.com.databinding.ActivityOtherSportsBinding;
import rentalin.lf.com.model.livescore.EnumLunoSoftwareLeagueId;
import rentalin.lf.com.model.livescore.Team;
import rentalin.lf.com.utils.RetrofitClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The sister apps: a tab for each other league OtherSportsAdapter knows, listing its teams; a tap goes to the
 * team's app in the store.
 */
public class OtherSportsActivity extends AppCompatActivity {

    /**
     * LaLiga is absent, so it never gets a tab; a LaLiga build shows all four leagues, any other
     * build three.
     */
    private static final EnumLunoSoftwareLeagueId[] LEAGUES = {EnumLunoSoftwareLeagueId.NBA, EnumLunoSoftwareLeagueId.NFL,
            EnumLunoSoftwareLeagueId.NHL, EnumLunoSoftwareLeagueId.MLB};

    private ActivityOtherSportsBinding mBinding;
    /**
     * Kept in the same order as the tabs, so tab position i maps to leagues.get(i).
     */
    private final List<EnumLunoSoftwareLeagueId> leagues = new ArrayList<>();
    private Call<List<Team>> callTeams;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_other_sports);
        setSupportActionBar(mBinding.customToolbar.getToolbar());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
        mBinding.customToolbar.setText(getString(R.string.otherSports));
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));

        TabLayout tabs = mBinding.customToolbar.getTabLayout();
        for (EnumLunoSoftwareLeagueId league : LEAGUES) {
            if (league.getId() != BuildConfig.LUNOSOFTWARE_LEAGUE_ID) {
                leagues.add(league);
                tabs.addTab(tabs.newTab().setText(league.name()));
            }
        }
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                loadTeams(leagues.get(tab.getPosition()));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // TabLayout selects the first tab as it is added, before the listener exists, so that
        // tab's teams are loaded directly; the list always holds at least three leagues here.
        loadTeams(leagues.get(0));
    }

    private void loadTeams(final EnumLunoSoftwareLeagueId league) {
        // Without this, a response for the previous league could still arrive after the switch.
        // The new adapter is attached at once, so the old list disappears even before the data
        // comes.
        if (callTeams != null) {
            callTeams.cancel();
        }
        final OtherSportsAdapter adapter = new OtherSportsAdapter(this, league);
        mBinding.recyclerview.setAdapter(adapter);
        callTeams = RetrofitClient.getApiClientLivescore().getTeams(league.getId());
        callTeams.enqueue(new Callback<List<Team>>() {
            @Override
            public void onResponse(@NonNull Call<List<Team>> call, @NonNull Response<List<Team>> response) {
                // Each callback holds its own adapter, so even a late response only fills an
                // adapter that is no longer shown; the isCanceled test adds a second guard.
                if (!call.isCanceled() && response.body() != null) {
                    adapter.agregarTeams(response.body());
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<Team>> call, @NonNull Throwable t) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Stops any pending response from reaching the adapter after the screen is gone.
        if (callTeams != null) {
            callTeams.cancel();
        }
        super.onDestroy();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
