/*
 * Loads the league's soccer standings with one request and shows them in two tab fragments.
 * obtenerDatos resets both tables and enqueues the call. On a 200 reply with a body, it fills the
 * tables through processData and builds the pager, both inside the parent's lock. processData
 * turns each standing into two rows, sorts each list on its own, and puts a header row in front of
 * each. The create methods then hand those lists to new fragments as arguments. The call is kept
 * in a field so onPause can cancel it.
 */
package rentalin.lf.com.ui.activity.standings;

import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import rentalin.lf.com.BuildConfig;
import rentalin.lf.com.R;
import rentalin.lf.com.adapter.livescore.standings.AbstractTablePosition;
import rentalin.lf.com.adapter.livescore.standings.LaLigaTeamTablePosition;
import rentalin.lf.com.adapter.livescore.standings.RowTablePosition;
import rentalin.lf.com.model.livescore.LaLigaConstantsTeam;
import rentalin.lf.com.model.livescore.standings.SoccerStandings;
import rentalin.lf.com.ui.fragment.standings.LaLigaTablePositionFragment;
import rentalin.lf.com.utils.RetrofitClient;
import rentalin.lf.com.utils.Share;
import rentalin.lf.com.utils.Constants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The league table in two tabs (overall record and goals). One table, so there is no regrouping;
 * the menu only shares.
 */
public class LaLigaTablePositionActivity extends TablePositionActivity {

    /**
     * Kept so that onPause can cancel it and the callback can check whether it was cancelled.
     */
    private Call<List<SoccerStandings>> responseResults;
    private ArrayList<AbstractTablePosition> tableFirst;
    private ArrayList<AbstractTablePosition> tableSecond;

    @Override
    public void onPause() {
        super.onPause();
        if (responseResults != null) {
            // A cancelled Retrofit call reports through onFailure, which here only stops the
            // refresh spinner.
            responseResults.cancel();
        }
    }

    @Override
    protected void setToolbar(boolean showBackButton) {
        super.setToolbar(showBackButton);
        mBinding.toolbarTitle.setText(getString(R.string.laligaStandings));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_laliga_table_position, menu);
        final Drawable share = menu.findItem(R.id.menuShare).getIcon();
        if (share != null) {
            // mutate() gives this menu its own drawable state, so the colour filter does not tint
            // other users of the same icon resource.
            share.mutate();
            share.setColorFilter(getResources().getColor(R.color.thirdColor), PorterDuff.Mode.SRC_ATOP);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menuShare) {
            // Shares at once; the permission result below repeats the same call.
            new Share().share(this, mBinding.customBanner.getHeight());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the storage-permission request code is handled. If it was granted, the same share
        // call runs; otherwise a long toast asks for the permission.
        if (requestCode == Constants.WRITE_EXTERNAL_STORAGE_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                new Share().share(this, mBinding.customBanner.getHeight());
            } else {
                Toast.makeText(this, getString(R.string.shouldGiveExternalPermissionToShare), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void obtenerDatos() {
        // New lists on every load, so a refresh does not append rows to those of the previous
        // load.
        tableFirst = new ArrayList<>();
        tableSecond = new ArrayList<>();
        responseResults = RetrofitClient.getApiClientLivescore().getSoccerStandings(BuildConfig.LUNOSOFTWARE_LEAGUE_ID);
        responseResults.enqueue(new Callback<List<SoccerStandings>>() {
            @Override
            public void onResponse(@NonNull Call<List<SoccerStandings>> call, @NonNull Response<List<SoccerStandings>> response) {
                // The body is used only when the status is 200, the call was not cancelled and the
                // body is non-null. Every other case just stops the refresh spinner.
                if (response.code() == 200 && responseResults != null && !responseResults.isCanceled()
                        && response.body() != null) {
                    synchronized (locker) {
                        processData(response.body());
                        setupViewPager();
                    }
                } else {
                    mBinding.swipeRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<SoccerStandings>> call, @NonNull Throwable t) {
                mBinding.swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Both tabs rank the teams the same way (points, goal difference, name), numbered from 1.
     */
    private void processData(@NonNull List<SoccerStandings> list) {
        List<LaLigaTeamTablePosition> first = new ArrayList<>();
        List<LaLigaTeamTablePosition> second = new ArrayList<>();
        for (SoccerStandings item : list) {
            // Values are added in the order of the first header: played, wins, draws (taken from
            // ties), losses, points.
            first.add(getRow(item)
                    .addValue(String.valueOf(item.getPlayed()))
                    .addValue(String.valueOf(item.getWins()))
                    .addValue(String.valueOf(item.getTies()))
                    .addValue(String.valueOf(item.getLosses()))
                    .addValue(String.valueOf(item.getPoints())));
            // Goals for, goals against and goal difference, matching the GF, GA and GD header.
            second.add(getRow(item)
                    .addValue(String.valueOf(item.getGoalsFor()))
                    .addValue(String.valueOf(item.getGoalsAgainst()))
                    .addValue(String.valueOf(item.getGoalsDifference())));
        }
        // Each list is sorted on its own, so a team's position is written into two separate row
        // objects.
        sort(first);
        sort(second);
        // The header row goes first in each table, ahead of the numbered teams.
        tableFirst.add(buildHeader("Pl", "W", "D", "L", "Pts"));
        tableFirst.addAll(first);
        tableSecond.add(buildHeader("GF", "GA", "GD"));
        tableSecond.addAll(second);
    }

    @NonNull
    private LaLigaTeamTablePosition getRow(@NonNull SoccerStandings item) {
        // Points and goal difference are stored as fields on the row, apart from its text values.
        LaLigaTeamTablePosition row = new LaLigaTeamTablePosition()
                .setPoints(item.getPoints())
                .setGoalsDifference(item.getGoalsDifference())
                .setNickname(item.getNickname())
                .setTeamName(item.getTeamName());
        // The display title comes from LaLigaConstantsTeam by nickname, with the API team name
        // passed alongside.
        row.setTitle(LaLigaConstantsTeam.getName(item.getNickname(), item.getTeamName()));
        return row;
    }

    private void sort(@NonNull List<LaLigaTeamTablePosition> teams) {
        Collections.sort(teams);
        // Positions start at 1, so three sorted teams become 1, 2 and 3. An empty list numbers
        // nothing.
        int position = 1;
        for (LaLigaTeamTablePosition team : teams) {
            team.setPosition(position++);
        }
    }

    /**
     * The column names must follow the order of the values added in processData.
     */
    private RowTablePosition buildHeader(String... columns) {
        RowTablePosition header = new RowTablePosition(
                ContextCompat.getColor(this, R.color.headerBackground),
                ContextCompat.getColor(this, R.color.headerFootballGameStatsText));
        for (String column : columns) {
            header.addValue(column);
        }
        header.setTitle(getString(R.string.standings));
        return header;
    }

    @Override
    public void setupViewPager() {
        // The parent step runs first. The fragment lists are then rebuilt, and a new adapter
        // replaces any earlier one.
        super.setupViewPager();
        setListItems();
        mBinding.viewpager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), listItems, listTitle));
    }

    @Override
    public void setListItems() {
        listTitle = new ArrayList<>();
        listItems = new ArrayList<>();
        createFirstFragment();
        // createFirstFragment leaves the field non-null, so both tabs are always added, overall
        // first and goals second.
        if (firstTablePositionFragment != null) {
            listItems.add(firstTablePositionFragment);
            listTitle.add(getString(R.string.laligaOverall).toUpperCase());
        }
        createSecondFragment();
        if (secondTablePositionFragment != null) {
            listItems.add(secondTablePositionFragment);
            listTitle.add(getString(R.string.laligaGoals).toUpperCase());
        }
    }

    @Override
    public void createFirstFragment() {
        // An existing fragment is reused with the arguments it was built with.
        if (firstTablePositionFragment == null) {
            Bundle arguments = new Bundle();
            arguments.putParcelableArrayList(SHOW_DATA, tableFirst);
            firstTablePositionFragment = new LaLigaTablePositionFragment();
            firstTablePositionFragment.setArguments(arguments);
        }
    }

    @Override
    public void createSecondFragment() {
        if (secondTablePositionFragment == null) {
            Bundle arguments = new Bundle();
            arguments.putParcelableArrayList(SHOW_DATA, tableSecond);
            secondTablePositionFragment = new LaLigaTablePositionFragment();
            secondTablePositionFragment.setArguments(arguments);
        }
    }
}
