/*
 * Loads baseball standings in three chained requests, one after another: American League, National
 * League, then wild card. It shows them in three tab fragments. Each reply becomes row lists for
 * three groupings: per-division blocks, one block per league, and one table for all of MLB. These
 * lists are held in fields that every callback appends to. The pager is built only after the
 * wild-card reply. The menu choice, kept in sectionSelected, decides which list each new fragment
 * starts with and which lists changeData pushes into live fragments. onPause cancels any of the
 * three calls still pending.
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
import rentalin.lf.com.adapter.livescore.standings.NXXTeamTablePosition;
import rentalin.lf.com.adapter.livescore.standings.RowTablePosition;
import rentalin.lf.com.adapter.livescore.standings.TablePosition;
import rentalin.lf.com.model.livescore.MLBConstantsTeam;
import rentalin.lf.com.model.livescore.standings.MLBStandings;
import rentalin.lf.com.model.livescore.standings.MLBWildCardStandings;
import rentalin.lf.com.ui.fragment.standings.MLBTablePositionFragment;
import rentalin.lf.com.ui.fragment.standings.TablePositionFragment;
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
 * Standings screen for baseball. Three tabs (overall, last games, wild card) that can each be
 * switched between division, league (American / National) and whole-MLB groupings.
 */
public class MLBTablePositionActivity extends TablePositionActivity {

    /**
     * Bundle key for the third fragment, which this class saves and restores on its own.
     */
    private static final String KEY_THIRD_TABLE_POSITION = "THIRD_TABLE_POSITION";
    /**
     * Division names are compared with the upper-cased getDivisionName(). A team whose division is
     * none of these three lands only in the league and MLB-wide tables.
     */
    private static final String EAST = "EAST";
    private static final String CENTRAL = "CENTRAL";
    private static final String WEST = "WEST";
    /**
     * League ids, sent to the standings endpoint and matched against getConferenceID() in the
     * wild-card response.
     */
    private static final int AMERICAN = 1;
    private static final int NATIONAL = 2;
    /**
     * MLB-wide rows gathered across both league replies (first and second tabs) and across the
     * wild-card reply (third tab). They are sorted and numbered only once every contributing reply
     * is in.
     */
    private List<NXXTeamTablePosition> listFirstTotals;
    private List<NXXTeamTablePosition> listSecondTotals;
    private List<NXXTeamTablePosition> listThirdTotals;
    protected TablePositionFragment thirdTablePositionFragment;
    private Call<List<MLBStandings>> firstResponseResults;
    private Call<List<MLBStandings>> secondResponseResults;
    private Call<List<MLBWildCardStandings>> thirdResponseResults;
    /**
     * Lists handed to the fragments: divisions* hold per-division blocks, conferences* one block
     * per league, and league* one table for all of MLB. Each is recreated empty by obtenerDatos.
     */
    private ArrayList<AbstractTablePosition> divisionsFirst;
    private ArrayList<AbstractTablePosition> divisionsSecond;
    private ArrayList<AbstractTablePosition> conferencesFirst;
    private ArrayList<AbstractTablePosition> conferencesSecond;
    private ArrayList<AbstractTablePosition> conferencesThird;
    private ArrayList<AbstractTablePosition> leagueFirst;
    private ArrayList<AbstractTablePosition> leagueSecond;
    private ArrayList<AbstractTablePosition> leagueThird;
    /**
     * The grouping in force, set to Division in onCreate and read by the menu, by newFragment and
     * by the option handler.
     */
    private Section sectionSelected;

    /**
     * Conference is the menu's conferences item, and here it stands for the American and National
     * leagues.
     */
    private enum Section {Division, Conference, League}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sectionSelected = Section.Division;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (firstResponseResults != null) {
            firstResponseResults.cancel();
        }
        if (secondResponseResults != null) {
            secondResponseResults.cancel();
        }
        if (thirdResponseResults != null) {
            thirdResponseResults.cancel();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The third fragment is not handled by the parent, so it is stored under its own key.
        if (thirdTablePositionFragment != null && thirdTablePositionFragment.isAdded()) {
            // putFragment needs a fragment attached to this manager, hence the isAdded check.
            getSupportFragmentManager().putFragment(outState, KEY_THIRD_TABLE_POSITION, thirdTablePositionFragment);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void getFragments(Bundle savedInstanceState) {
        super.getFragments(savedInstanceState);
        if (savedInstanceState != null) {
            // Only the reference is restored: getFragment returns the instance the manager
            // recreated under this key, or null if none was saved.
            thirdTablePositionFragment = (TablePositionFragment) getSupportFragmentManager()
                    .getFragment(savedInstanceState, KEY_THIRD_TABLE_POSITION);
        }
    }

    @Override
    protected void setToolbar(boolean showBackButton) {
        super.setToolbar(showBackButton);
        mBinding.toolbarTitle.setText(getString(R.string.mlbStandings));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_nxx_table_position, menu);
        // The check mark follows sectionSelected, so a rebuilt menu shows the grouping in force.
        switch (sectionSelected) {
            case Division:
                menu.findItem(R.id.divisions).setChecked(true);
                break;
            case Conference:
                menu.findItem(R.id.conferences).setChecked(true);
                break;
            case League:
                menu.findItem(R.id.league).setChecked(true);
                break;
        }
        setColorIcons(menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.divisions:
                sectionSelected = Section.Division;
                // sectionSelected is set before the data changes, so fragments created later
                // through newFragment start on the same grouping.
                changeData(divisionsFirst, divisionsSecond, conferencesThird);
                item.setChecked(true);
                return true;
            case R.id.conferences:
                sectionSelected = Section.Conference;
                changeData(conferencesFirst, conferencesSecond, conferencesThird);
                item.setChecked(true);
                return true;
            case R.id.league:
                sectionSelected = Section.League;
                changeData(leagueFirst, leagueSecond, leagueThird);
                item.setChecked(true);
                return true;
            case R.id.menuShare:
                // Shares at once; the permission result below repeats the same call.
                new Share().share(this, mBinding.customBanner.getHeight());
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * The wild-card tab has no division grouping, so the division view shows its league tables.
     */
    private void changeData(ArrayList<AbstractTablePosition> first, ArrayList<AbstractTablePosition> second,
                            ArrayList<AbstractTablePosition> third) {
        // A fragment still null, for example before the first load builds the pager, is skipped.
        // It gets the selected list when newFragment creates it.
        if (firstTablePositionFragment != null) {
            firstTablePositionFragment.changeData(first);
        }
        if (secondTablePositionFragment != null) {
            secondTablePositionFragment.changeData(second);
        }
        if (thirdTablePositionFragment != null) {
            thirdTablePositionFragment.changeData(third);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the storage-permission request code is handled. If granted, the share call runs
        // again; otherwise a long toast asks for the permission.
        if (requestCode == Constants.WRITE_EXTERNAL_STORAGE_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                new Share().share(this, mBinding.customBanner.getHeight());
            } else {
                Toast.makeText(this, getString(R.string.shouldGiveExternalPermissionToShare), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Loads the American League, then the National League, then the wild card; the pager is built
     * when the last one arrives.
     */
    @Override
    public void obtenerDatos() {
        // All lists are replaced before the first request, so each refresh rebuilds totals and
        // blocks from empty.
        listFirstTotals = new ArrayList<>();
        listSecondTotals = new ArrayList<>();
        listThirdTotals = new ArrayList<>();
        divisionsFirst = new ArrayList<>();
        divisionsSecond = new ArrayList<>();
        conferencesFirst = new ArrayList<>();
        conferencesSecond = new ArrayList<>();
        conferencesThird = new ArrayList<>();
        leagueFirst = new ArrayList<>();
        leagueSecond = new ArrayList<>();
        leagueThird = new ArrayList<>();
        // AMERICAN is passed as the league id, so this first reply fills the American League
        // blocks ahead of the National ones.
        firstResponseResults = RetrofitClient.getApiClientLivescore()
                .getBeisbolLeagueStandings(BuildConfig.LUNOSOFTWARE_LEAGUE_ID, AMERICAN);
        firstResponseResults.enqueue(new Callback<List<MLBStandings>>() {
            @Override
            public void onResponse(@NonNull Call<List<MLBStandings>> call, @NonNull Response<List<MLBStandings>> response) {
                // Only a 200 reply on a call that was not cancelled moves on. Any other outcome
                // stops the refresh spinner, and the later requests are never made.
                if (response.code() == 200 && firstResponseResults != null && !firstResponseResults.isCanceled()) {
                    if (response.body() != null) {
                        // The next request is queued before this body is processed. Retrofit
                        // delivers callbacks on the main thread, so its reply cannot run before
                        // processData below has finished.
                        obtenerSecondResults();
                        synchronized (locker) {
                            processData(response.body(), getString(R.string.mlbAmericanLeague));
                        }
                    }
                } else {
                    mBinding.swipeRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<MLBStandings>> call, @NonNull Throwable t) {
                mBinding.swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    private void obtenerSecondResults() {
        secondResponseResults = RetrofitClient.getApiClientLivescore()
                .getBeisbolLeagueStandings(BuildConfig.LUNOSOFTWARE_LEAGUE_ID, NATIONAL);
        secondResponseResults.enqueue(new Callback<List<MLBStandings>>() {
            @Override
            public void onResponse(@NonNull Call<List<MLBStandings>> call, @NonNull Response<List<MLBStandings>> response) {
                if (response.code() == 200 && secondResponseResults != null && !secondResponseResults.isCanceled()) {
                    if (response.body() != null) {
                        // The wild-card request is chained in the same way, before this league's
                        // rows are added.
                        obtenerThirdResults();
                        synchronized (locker) {
                            processData(response.body(), getString(R.string.mlbNationalLeague));
                            // Both leagues are in the totals now, so the MLB-wide ranking can be built.
                            sort(listFirstTotals);
                            sort(listSecondTotals);
                            // The MLB-wide tables get a single header titled with the standings
                            // string, followed by every team of both leagues; two replies of 15
                            // teams give rows numbered 1 to 30.
                            leagueFirst.add(buildHeaderFirstDivision(getString(R.string.standings)));
                            leagueFirst.addAll(listFirstTotals);
                            leagueSecond.add(buildHeaderSecondDivision(getString(R.string.standings)));
                            leagueSecond.addAll(listSecondTotals);
                        }
                    }
                } else {
                    mBinding.swipeRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<MLBStandings>> call, @NonNull Throwable t) {
                mBinding.swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    private void obtenerThirdResults() {
        thirdResponseResults = RetrofitClient.getApiClientLivescore()
                .getBeisbolLeagueWildCardStandings(BuildConfig.LUNOSOFTWARE_LEAGUE_ID);
        thirdResponseResults.enqueue(new Callback<List<MLBWildCardStandings>>() {
            @Override
            public void onResponse(@NonNull Call<List<MLBWildCardStandings>> call, @NonNull Response<List<MLBWildCardStandings>> response) {
                if (response.code() == 200 && thirdResponseResults != null && !thirdResponseResults.isCanceled()) {
                    if (response.body() != null) {
                        // Last link of the chain: the wild-card tables are completed, and then the
                        // pager is built from all the lists.
                        synchronized (locker) {
                            processWildcardData(response.body());
                            setupViewPager();
                        }
                    }
                } else {
                    mBinding.swipeRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<MLBWildCardStandings>> call, @NonNull Throwable t) {
                mBinding.swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Appends one league's blocks to the first-tab and second-tab lists: the league title, then
     * East, Central and West with their sorted teams, or the whole league in one table.
     */
    private void processData(@NonNull List<MLBStandings> list, String title) {
        List<NXXTeamTablePosition> east = new ArrayList<>();
        List<NXXTeamTablePosition> central = new ArrayList<>();
        List<NXXTeamTablePosition> west = new ArrayList<>();
        List<NXXTeamTablePosition> conference = new ArrayList<>();
        List<NXXTeamTablePosition> eastSecond = new ArrayList<>();
        List<NXXTeamTablePosition> centralSecond = new ArrayList<>();
        List<NXXTeamTablePosition> westSecond = new ArrayList<>();
        List<NXXTeamTablePosition> conferenceSecond = new ArrayList<>();
        for (MLBStandings item : list) {
            // Two rows per team, one for each tab's column set; both carry PCT.
            NXXTeamTablePosition rowFirst = getRowToFirst(item);
            NXXTeamTablePosition rowSecond = getRowToSecond(item);
            // Each list gets its own clone, because sort() writes the position into the row.
            conference.add(rowFirst.clone());
            conferenceSecond.add(rowSecond.clone());
            listFirstTotals.add(rowFirst.clone());
            listSecondTotals.add(rowSecond.clone());
            // Matching is case-insensitive, so "East" and "EAST" both go to the east lists.
            switch (item.getDivisionName().toUpperCase()) {
                case EAST:
                    east.add(rowFirst.clone());
                    eastSecond.add(rowSecond.clone());
                    break;
                case CENTRAL:
                    central.add(rowFirst.clone());
                    centralSecond.add(rowSecond.clone());
                    break;
                case WEST:
                    west.add(rowFirst.clone());
                    westSecond.add(rowSecond.clone());
                    break;
            }
        }
        // Each block is numbered from 1 on its own, so a team can be 2nd in its division and 5th
        // in its league.
        sort(east);
        sort(central);
        sort(west);
        sort(conference);
        sort(eastSecond);
        sort(centralSecond);
        sort(westSecond);
        sort(conferenceSecond);

        // A title-only row naming the league opens its block, followed by one header row per
        // division.
        divisionsFirst.add(new TablePosition().setTitle(title));
        divisionsFirst.add(buildHeaderFirstDivision(getString(R.string.east)));
        divisionsFirst.addAll(east);
        divisionsFirst.add(buildHeaderFirstDivision(getString(R.string.mlbCentral)));
        divisionsFirst.addAll(central);
        divisionsFirst.add(buildHeaderFirstDivision(getString(R.string.west)));
        divisionsFirst.addAll(west);

        divisionsSecond.add(new TablePosition().setTitle(title));
        divisionsSecond.add(buildHeaderSecondDivision(getString(R.string.east)));
        divisionsSecond.addAll(eastSecond);
        divisionsSecond.add(buildHeaderSecondDivision(getString(R.string.mlbCentral)));
        divisionsSecond.addAll(centralSecond);
        divisionsSecond.add(buildHeaderSecondDivision(getString(R.string.west)));
        divisionsSecond.addAll(westSecond);

        conferencesFirst.add(new TablePosition().setTitle(title));
        // A header row with an empty title shows the column names under the league title without a
        // second caption.
        conferencesFirst.add(buildHeaderFirstDivision(""));
        conferencesFirst.addAll(conference);

        conferencesSecond.add(new TablePosition().setTitle(title));
        conferencesSecond.add(buildHeaderSecondDivision(""));
        conferencesSecond.addAll(conferenceSecond);
    }

    /**
     * Entries whose league id is neither AMERICAN nor NATIONAL are ignored.
     */
    private void processWildcardData(@NonNull List<MLBWildCardStandings> list) {
        // Each entry holds one league's teams. The two leagues are appended to conferencesThird in
        // the order the reply gives them.
        for (MLBWildCardStandings wildCard : list) {
            if (wildCard.getConferenceID() == AMERICAN) {
                processWildcard(wildCard, getString(R.string.mlbAmericanLeague));
            } else if (wildCard.getConferenceID() == NATIONAL) {
                processWildcard(wildCard, getString(R.string.mlbNationalLeague));
            }
        }
        // The MLB-wide wild-card table puts both leagues' teams together under one header.
        sort(listThirdTotals);
        leagueThird.add(buildHeaderFirstDivision(getString(R.string.standings)));
        leagueThird.addAll(listThirdTotals);
    }

    private void processWildcard(@NonNull MLBWildCardStandings wildCard, String title) {
        List<NXXTeamTablePosition> primary = new ArrayList<>();
        for (MLBStandings item : wildCard.getTeams()) {
            NXXTeamTablePosition row = getRowToFirst(item);
            // The clone in the league block and the clone in the MLB-wide list are numbered
            // separately.
            primary.add(row.clone());
            listThirdTotals.add(row.clone());
        }
        sort(primary);
        conferencesThird.add(new TablePosition().setTitle(title));
        conferencesThird.add(buildHeaderFirstDivision(""));
        conferencesThird.addAll(primary);
    }

    /**
     * Sorts by the rows' natural order (PCT) and numbers them from 1.
     */
    private void sort(@NonNull List<NXXTeamTablePosition> teams) {
        Collections.sort(teams);
        int position = 1;
        for (NXXTeamTablePosition team : teams) {
            team.setPosition(position++);
        }
    }

    /**
     * Row for the overall tab, in the order of buildHeaderFirstDivision: W, L, PCT, GB.
     */
    @NonNull
    private NXXTeamTablePosition getRowToFirst(@NonNull MLBStandings item) {
        // PCT is stored as a field and also added as the third text value. GB is added as the
        // reply gives it.
        NXXTeamTablePosition row = new NXXTeamTablePosition()
                .setPCT(item.getPCT())
                .setNickname(item.getNickname())
                .setTeamName(item.getTeamName())
                .addValue(String.valueOf(item.getWins()))
                .addValue(String.valueOf(item.getLosses()))
                .addValue(item.getPCT())
                .addValue(item.getGamesBack());
        // The display title comes from MLBConstantsTeam by nickname, with the API display name
        // passed alongside.
        row.setTitle(MLBConstantsTeam.getName(item.getNickname(), item.getDisplayName()));
        return row;
    }

    /**
     * Row for the last-games tab, in the order of buildHeaderSecondDivision: Streak, Last10.
     */
    @NonNull
    private NXXTeamTablePosition getRowToSecond(@NonNull MLBStandings item) {
        // Carries PCT although no PCT column is shown, so the last-games tab sorts its rows on the
        // same field as the overall tab.
        NXXTeamTablePosition row = new NXXTeamTablePosition()
                .setPCT(item.getPCT())
                .setNickname(item.getNickname())
                .setTeamName(item.getTeamName())
                .addValue(item.getStreak())
                .addValue(item.getLast10());
        row.setTitle(MLBConstantsTeam.getName(item.getNickname(), item.getDisplayName()));
        return row;
    }

    /**
     * Column names follow the order in which getRowToFirst adds values. The title is a division
     * name, the standings label or empty.
     */
    private RowTablePosition buildHeaderFirstDivision(String title) {
        RowTablePosition header = new RowTablePosition(
                ContextCompat.getColor(this, R.color.headerBackground),
                ContextCompat.getColor(this, R.color.headerFootballGameStatsText))
                .addValue("W")
                .addValue("L")
                .addValue("PCT")
                .addValue("GB");
        header.setTitle(title);
        return header;
    }

    /**
     * Column names follow the order in which getRowToSecond adds values.
     */
    private RowTablePosition buildHeaderSecondDivision(String title) {
        RowTablePosition header = new RowTablePosition(
                ContextCompat.getColor(this, R.color.headerBackground),
                ContextCompat.getColor(this, R.color.headerFootballGameStatsText))
                .addValue("Streak")
                .addValue("Last10");
        header.setTitle(title);
        return header;
    }

    private void setColorIcons(@NonNull Menu menu) {
        // mutate() gives this menu its own drawable state, so the tint does not reach other users
        // of the icon.
        final Drawable share = menu.findItem(R.id.menuShare).getIcon();
        if (share != null) {
            share.mutate();
            share.setColorFilter(getResources().getColor(R.color.thirdColor), PorterDuff.Mode.SRC_ATOP);
        }
    }

    @Override
    public void setupViewPager() {
        // The parent step runs first. The fragments are then created or reused, and a fresh
        // adapter is set.
        super.setupViewPager();
        setListItems();
        mBinding.viewpager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), listItems, listTitle));
        // A limit of 2 keeps all three tabs alive, so changeData from the menu reaches every fragment.
        mBinding.viewpager.setOffscreenPageLimit(2);
    }

    @Override
    public void setListItems() {
        // New title and fragment lists, filled in step so that index i of each describes the same
        // tab.
        listTitle = new ArrayList<>();
        listItems = new ArrayList<>();
        createFirstFragment();
        if (firstTablePositionFragment != null) {
            listItems.add(firstTablePositionFragment);
            listTitle.add(getString(R.string.mlbOverall).toUpperCase());
        }
        createSecondFragment();
        if (secondTablePositionFragment != null) {
            listItems.add(secondTablePositionFragment);
            listTitle.add(getString(R.string.mlbLast10).toUpperCase());
        }
        createThirdFragment();
        if (thirdTablePositionFragment != null) {
            listItems.add(thirdTablePositionFragment);
            listTitle.add(getString(R.string.mlbWildCard).toUpperCase());
        }
    }

    @Override
    public void createFirstFragment() {
        // Created only while the field is null; an existing fragment keeps the arguments it was
        // built with.
        if (firstTablePositionFragment == null) {
            firstTablePositionFragment = newFragment(divisionsFirst, conferencesFirst, leagueFirst);
        }
    }

    @Override
    public void createSecondFragment() {
        if (secondTablePositionFragment == null) {
            secondTablePositionFragment = newFragment(divisionsSecond, conferencesSecond, leagueSecond);
        }
    }

    public void createThirdFragment() {
        if (thirdTablePositionFragment == null) {
            // conferencesThird fills both the division and the conference slot.
            thirdTablePositionFragment = newFragment(conferencesThird, conferencesThird, leagueThird);
        }
    }

    /**
     * A new tab fragment showing the list of the grouping selected now.
     */
    private TablePositionFragment newFragment(ArrayList<AbstractTablePosition> division,
                                              ArrayList<AbstractTablePosition> conference,
                                              ArrayList<AbstractTablePosition> league) {
        Bundle arguments = new Bundle();
        // The list is chosen by sectionSelected at creation time, so a fragment made after a menu
        // change starts on the same grouping as the others.
        switch (sectionSelected) {
            case Division:
                arguments.putParcelableArrayList(SHOW_DATA, division);
                break;
            case Conference:
                arguments.putParcelableArrayList(SHOW_DATA, conference);
                break;
            case League:
                arguments.putParcelableArrayList(SHOW_DATA, league);
                break;
        }
        // Every tab uses the same fragment class; only the list under SHOW_DATA differs.
        TablePositionFragment fragment = new MLBTablePositionFragment();
        fragment.setArguments(arguments);
        return fragment;
    }
}
