/*
 * Loads the league's teams from the livescore API into TeamsNotificationsAdapter, which holds the
 * per-team notification switches. obtenerDatos runs once on open and again on each swipe to
 * refresh. It turns the spinner on, and every callback turns it off unless the activity is
 * finishing. The adapter is created once, so each refresh hands the new list to the same instance.
 */
package rentalin.lf.com.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import rentalin.lf.com.BuildConfig;
import rentalin.lf.com.R;
import rentalin.lf.com.adapter.TeamsNotificationsAdapter;
import rentalin.lf.com.databinding.ActivityTeamsNotificationsBinding;
import rentalin.lf.com.model.livescore.Team;
import rentalin.lf.com.ui.decorator.DividerEndItemDecoration;
import rentalin.lf.com.ui.decorator.DividerItemDecoration;
import rentalin.lf.com.utils.RetrofitClient;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The league's teams, each with a switch that subscribes this device to the team's match notifications
 * (TeamsNotificationsAdapter sends it to the server and stores it).
 */
public class TeamsNotificationsActivity extends AppCompatActivity {

    private ActivityTeamsNotificationsBinding mBinding;
    /**
     * Created once in onCreate with this build's league id and fed by every load.
     */
    private TeamsNotificationsAdapter teamsNotificationsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_teams_notifications);

        setSupportActionBar(mBinding.customToolbar.getToolbar());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        mBinding.customToolbar.setText(getString(R.string.teamsNotifications));
        mBinding.customToolbar.getTabLayout().setVisibility(View.GONE);

        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        teamsNotificationsAdapter = new TeamsNotificationsAdapter(this, BuildConfig.LUNOSOFTWARE_LEAGUE_ID);
        mBinding.recyclerview.setAdapter(teamsNotificationsAdapter);
        mBinding.recyclerview.addItemDecoration(new DividerItemDecoration(
                ContextCompat.getDrawable(this, R.drawable.custom_dividerrecyclerview)));
        mBinding.recyclerview.addItemDecoration(new DividerEndItemDecoration(
                ContextCompat.getDrawable(this, R.drawable.custom_dividerrecyclerview)));

        // A swipe reruns the same load; the first call shows the spinner without any swipe.
        mBinding.swipeRefreshLayout.setOnRefreshListener(this::obtenerDatos);
        obtenerDatos();
    }

    private void obtenerDatos() {
        mBinding.swipeRefreshLayout.setRefreshing(true);
        RetrofitClient.getApiClientLivescore().getTeams(BuildConfig.LUNOSOFTWARE_LEAGUE_ID).enqueue(new Callback<List<Team>>() {
            @Override
            public void onResponse(@NonNull Call<List<Team>> call, @NonNull Response<List<Team>> response) {
                // A response that arrives after the user has left is dropped, so no view of a
                // closing screen is touched.
                if (isFinishing()) {
                    return;
                }
                // The adapter puts the build's team first and sorts the rest by name.
                if (response.code() == 200 && response.body() != null) {
                    teamsNotificationsAdapter.agregarTeams(response.body());
                }
                mBinding.swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(@NonNull Call<List<Team>> call, @NonNull Throwable t) {
                // On failure the list keeps what it had and only the spinner stops.
                if (!isFinishing()) {
                    mBinding.swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
