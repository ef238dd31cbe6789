/*
 * Shows league standings in two swipeable pages, one with win, loss, tie and PCT columns and one
 * with points for, points against, difference and streak, each viewable as divisions, conferences
 * or a single league table. obtenerDatos resets the section lists and the two totals lists, then
 * requests standings with argument 3 and, only after that succeeds, with argument 4. processData
 * splits each response into division and conference blocks titled with the nflAfc or nflNfc
 * string. The second response also builds the league lists from the accumulated totals and calls
 * setupViewPager, which creates both fragments for the section chosen in the menu. Later menu
 * choices swap the data in the fragments that already exist.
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
import rentalin.lf.com.model.livescore.NFLConstantsTeam;
import rentalin.lf.com.model.livescore.standings.FootballStandings;
import rentalin.lf.com.ui.fragment.standings.NFLTablePositionFragment;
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
 * Relies on the base activity for mBinding, locker, the two fragment fields, listItems, listTitle
 * and ViewPagerAdapter, and supplies the data fetch, the table rows and the menu handling.
 */
public class NFLTablePositionActivity extends TablePositionActivity {

    /**
     * Rows for the first page (W, L, T, PCT) and the second page (PF, PA, Diff, Str), one pair per
     * section. Each list mixes title rows, header rows and team rows, and all stay null until
     * obtenerDatos replaces them with empty lists.
     */
    private ArrayList<AbstractTablePosition> divisionsFirst;
    private ArrayList<AbstractTablePosition> divisionsSecond;
    private ArrayList<AbstractTablePosition> conferencesFirst;
    private ArrayList<AbstractTablePosition> conferencesSecond;
    private ArrayList<AbstractTablePosition> leagueFirst;
    private ArrayList<AbstractTablePosition> leagueSecond;

    /**
     * Chooses which pair of lists a new fragment receives and which menu item is shown checked.
     */
    private Section sectionSelected;
    /**
     * Kept so onPause can cancel them and so each callback can tell a cancelled call from a live
     * one.
     */
    private Call<List<FootballStandings>> firstResponseResults;
    private Call<List<FootballStandings>> secondResponseResults;

    /**
     * Compared with the upper-cased division name of each row; a row with any other division name
     * goes only into the conference and league totals.
     */
    private static final String NORTH = "NORTH";
    private static final String SOUTH = "SOUTH";
    private static final String EAST = "EAST";
    private static final String WEST = "WEST";
    /**
     * Every team row from both responses, for the league section. They are sorted and numbered
     * together only once the second response arrives.
     */
    private List<NXXTeamTablePosition> listFirstTotals = new ArrayList<>();
    private List<NXXTeamTablePosition> listSecondTotals = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Division is the section shown first; createFirstFragment, createSecondFragment and
        // onCreateOptionsMenu all switch on this value.
        sectionSelected = Section.Division;
    }

    @Override
    public void onPause() {
        super.onPause();

        // If a cancelled call still reaches onResponse, the isCanceled check in that callback
        // drops it, so no tables are built for a paused screen.
        if (firstResponseResults != null) {
            firstResponseResults.cancel();
        }

        if (secondResponseResults != null) {
            secondResponseResults.cancel();
        }
    }


    @Override
    protected void setToolbar(boolean hidden) {
        super.setToolbar(hidden);

        // Replaces the title set by the base class with the nflStandings string.
        mBinding.toolbarTitle.setText(getString(R.string.nflStandings));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_nxx_table_position, menu);

        // Select current menu.
        switch (sectionSelected) {
            // Checks the item for the current section so the menu matches what the fragments show.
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

        // Each section case stores the new section first, so fragments created later start with
        // it. It then pushes the matching list into any fragment that exists; both fragments are
        // null until setupViewPager has run.
        switch (item.getItemId()) {
            case R.id.divisions:
                sectionSelected = Section.Division;

                if (firstTablePositionFragment != null) {
                    firstTablePositionFragment.changeData(divisionsFirst);
                }

                if (secondTablePositionFragment != null) {
                    secondTablePositionFragment.changeData(divisionsSecond);
                }
                item.setChecked(true);
                return true;
            case R.id.conferences:
                sectionSelected = Section.Conference;

                if (firstTablePositionFragment != null) {
                    firstTablePositionFragment.changeData(conferencesFirst);
                }

                if (secondTablePositionFragment != null) {
                    secondTablePositionFragment.changeData(conferencesSecond);
                }
                item.setChecked(true);
                return true;
            case R.id.league:
                sectionSelected = Section.League;

                if (firstTablePositionFragment != null) {
                    firstTablePositionFragment.changeData(leagueFirst);
                }

                if (secondTablePositionFragment != null) {
                    secondTablePositionFragment.changeData(leagueSecond);
                }
                item.setChecked(true);
                return true;
            // Passes the banner height to Share, the same call that is repeated after a storage
            // permission grant.
            case R.id.menuShare:
                new Share().share(this, mBinding.customBanner.getHeight());
                return true;
        }

        // Items not handled here go to the base class.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only results for Share's storage permission request are handled; an empty result counts
        // as denied and shows the permission message.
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
        // Fresh lists on every call, so a refresh does not append a second copy of the tables to
        // the old ones. processData and the league step only ever append to whatever these hold.
        divisionsFirst = new ArrayList<>();
        divisionsSecond = new ArrayList<>();
        conferencesFirst = new ArrayList<>();
        conferencesSecond = new ArrayList<>();
        leagueFirst = new ArrayList<>();
        leagueSecond = new ArrayList<>();
        listFirstTotals = new ArrayList<>();
        listSecondTotals = new ArrayList<>();

        // The first request uses argument 3 and the one in obtenerSecondResults uses 4. The second
        // is started only from this callback, so an ignored or failed first response means the
        // pages are never built and only the refresh indicator is stopped.
        firstResponseResults = RetrofitClient.getApiClientLivescore().getFootballLeagueStandings(BuildConfig.LUNOSOFTWARE_LEAGUE_ID, 3);
        firstResponseResults.enqueue(new Callback<List<FootballStandings>>() {
            @Override
            public void onResponse(Call<List<FootballStandings>> call, Response<List<FootballStandings>> response) {
                // Si hubo error o el retrofit se cancelo, no le hacemos caso a la respuesta.
                if (response.code() != 200 || firstResponseResults == null || firstResponseResults.isCanceled()) {
                    mBinding.swipeRefreshLayout.setRefreshing(false);
                    return;
                }

                final List<FootballStandings> standings = response.body();
                if (standings != null) {
                    // Starting the second request before processing lets the two overlap.
                    // processData runs under locker, the same lock the second callback holds while
                    // it appends, so the two conference blocks are not written at the same time.
                    obtenerSecondResults();
                    synchronized (locker) {
                        processData(standings, getString(R.string.nflAfc));
                    }
                }
            }

            @Override
            public void onFailure(Call<List<FootballStandings>> call, Throwable t) {
                // A failed first call also means the second request is never made.
                mBinding.swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Reached only after the first response succeeded. Its result completes the data and triggers
     * the page build.
     */
    private void obtenerSecondResults() {
        secondResponseResults = RetrofitClient.getApiClientLivescore().getFootballLeagueStandings(BuildConfig.LUNOSOFTWARE_LEAGUE_ID, 4);
        secondResponseResults.enqueue(new Callback<List<FootballStandings>>() {
            @Override
            public void onResponse(Call<List<FootballStandings>> call, Response<List<FootballStandings>> response) {
                // Si hubo error o el retrofit se cancelo, no le hacemos caso a la respuesta.
                if (response.code() != 200 || secondResponseResults == null || secondResponseResults.isCanceled()) {
                    mBinding.swipeRefreshLayout.setRefreshing(false);
                    return;
                }

                final List<FootballStandings> standings = response.body();
                if (standings != null) {
                    synchronized (locker) {
                        processData(standings, getString(R.string.nflNfc));

                        // Sorting the combined totals numbers every team across both conferences:
                        // with 16 rows per response, the league positions run from 1 to 32. The
                        // division and conference lists keep their own numbers from processData
                        // because they hold separate clones.
                        sort(listFirstTotals);
                        sort(listSecondTotals);
                        // Each league page gets a single header row titled with the standings
                        // string and no conference title row.
                        leagueFirst.add(buildHeaderFirstDivision(getString(R.string.standings)));
                        leagueFirst.addAll(listFirstTotals);
                        leagueSecond.add(buildHeaderSecondDivision(getString(R.string.standings)));
                        leagueSecond.addAll(listSecondTotals);

                        // Runs inside the lock after all six section lists are complete, so
                        // fragments created here receive the full data.
                        setupViewPager();
                    }
                }
            }

            @Override
            public void onFailure(Call<List<FootballStandings>> call, Throwable t) {
                // Any failure here stops the refresh indicator and leaves the pages unbuilt.
                mBinding.swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Builds the division and conference tables for one conference and appends them to the shared
     * lists; the conference name prefixes every title, and each call adds a new block after any
     * earlier one.
     */
    private void processData(List<FootballStandings> standings, String conferenceName) {
        List<NXXTeamTablePosition> divisionConferenceFirstNorth = new ArrayList<>();
        List<NXXTeamTablePosition> divisionConferenceFirstSouth = new ArrayList<>();
        List<NXXTeamTablePosition> divisionConferenceFirstEast = new ArrayList<>();
        List<NXXTeamTablePosition> divisionConferenceFirstWest = new ArrayList<>();
        List<NXXTeamTablePosition> divisionConferenceFirstTotal = new ArrayList<>();
        List<NXXTeamTablePosition> divisionConferenceSecondNorth = new ArrayList<>();
        List<NXXTeamTablePosition> divisionConferenceSecondSouth = new ArrayList<>();
        List<NXXTeamTablePosition> divisionConferenceSecondEast = new ArrayList<>();
        List<NXXTeamTablePosition> divisionConferenceSecondWest = new ArrayList<>();
        List<NXXTeamTablePosition> divisionConferenceSecondTotal = new ArrayList<>();

        // Each team yields one first-page row and one second-page row. Every list receives the
        // object from a separate clone() call, because sort writes a position into the objects of
        // the list it sorts, and a team ranks differently in its division, its conference and the
        // league.
        for (FootballStandings row : standings) {
            final NXXTeamTablePosition cloneFirst = getRowToFirst(row).clone();
            final NXXTeamTablePosition cloneSecond = getRowToSecond(row).clone();
            divisionConferenceFirstTotal.add(cloneFirst);
            divisionConferenceSecondTotal.add(cloneSecond);
            listFirstTotals.add(cloneFirst.clone());
            listSecondTotals.add(cloneSecond.clone());

            // Upper-casing lets names such as "North" match the constants. A name that matches
            // none of them leaves the team out of all four division tables but still in the
            // totals.
            switch (row.getDivisionName().toUpperCase()) {
                case NORTH:
                    divisionConferenceFirstNorth.add(cloneFirst.clone());
                    divisionConferenceSecondNorth.add(cloneSecond.clone());
                    break;
                case SOUTH:
                    divisionConferenceFirstSouth.add(cloneFirst.clone());
                    divisionConferenceSecondSouth.add(cloneSecond.clone());
                    break;
                case EAST:
                    divisionConferenceFirstEast.add(cloneFirst.clone());
                    divisionConferenceSecondEast.add(cloneSecond.clone());
                    break;
                case WEST:
                    divisionConferenceFirstWest.add(cloneFirst.clone());
                    divisionConferenceSecondWest.add(cloneSecond.clone());
                    break;
            }
        }

        // Sort divisions and conference totals.
        sort(divisionConferenceFirstNorth);
        sort(divisionConferenceFirstSouth);
        sort(divisionConferenceFirstEast);
        sort(divisionConferenceFirstWest);
        // Each list is numbered from 1 on its own, so a team can show 1 in its division and 3 in
        // its conference.
        sort(divisionConferenceFirstTotal);

        sort(divisionConferenceSecondNorth);
        sort(divisionConferenceSecondSouth);
        sort(divisionConferenceSecondEast);
        sort(divisionConferenceSecondWest);
        sort(divisionConferenceSecondTotal);

        // Divisions tables.
        // First page of divisions.
        divisionsFirst.add(new TablePosition().setTitle(conferenceName + " " + getString(R.string.nflConference)));
        // Division blocks always go East, North, South, West, whatever order the rows arrive in.
        // Each header repeats the conference name, for example the nflAfc string followed by the
        // east string.
        divisionsFirst.add(buildHeaderFirstDivision(conferenceName + " " + getString(R.string.east)));
        divisionsFirst.addAll(divisionConferenceFirstEast);
        divisionsFirst.add(buildHeaderFirstDivision(conferenceName + " " + getString(R.string.north)));
        divisionsFirst.addAll(divisionConferenceFirstNorth);
        divisionsFirst.add(buildHeaderFirstDivision(conferenceName + " " + getString(R.string.south)));
        divisionsFirst.addAll(divisionConferenceFirstSouth);
        divisionsFirst.add(buildHeaderFirstDivision(conferenceName + " " + getString(R.string.west)));
        divisionsFirst.addAll(divisionConferenceFirstWest);

        // Second page of divisions.
        divisionsSecond.add(new TablePosition().setTitle(conferenceName + " " + getString(R.string.nflConference)));
        divisionsSecond.add(buildHeaderSecondDivision(conferenceName + " " + getString(R.string.east)));
        divisionsSecond.addAll(divisionConferenceSecondEast);
        divisionsSecond.add(buildHeaderSecondDivision(conferenceName + " " + getString(R.string.north)));
        divisionsSecond.addAll(divisionConferenceSecondNorth);
        divisionsSecond.add(buildHeaderSecondDivision(conferenceName + " " + getString(R.string.south)));
        divisionsSecond.addAll(divisionConferenceSecondSouth);
        divisionsSecond.add(buildHeaderSecondDivision(conferenceName + " " + getString(R.string.west)));
        divisionsSecond.addAll(divisionConferenceSecondWest);

        // Conferences tables.
        // First page of conferences.
        conferencesFirst.add(new TablePosition().setTitle(conferenceName + " " + getString(R.string.nflConference)));
        // The conference header has an empty title because the title row just above already names
        // the conference.
        conferencesFirst.add(buildHeaderFirstDivision(""));
        conferencesFirst.addAll(divisionConferenceFirstTotal);

        // Second page of conferences.
        conferencesSecond.add(new TablePosition().setTitle(conferenceName + " " + getString(R.string.nflConference)));
        conferencesSecond.add(buildHeaderSecondDivision(""));
        conferencesSecond.addAll(divisionConferenceSecondTotal);
    }

    /**
     * Collections.sort requires NXXTeamTablePosition to be Comparable and orders by its compareTo.
     * Positions are then rewritten in list order: three teams get 1, 2 and 3, and an empty list is
     * left unchanged.
     */
    private void sort(List<NXXTeamTablePosition> teams) {
        // Sort by ranking.
        Collections.sort(teams);

        // After sort calculate ranking position.
        int position = 1;
        for (NXXTeamTablePosition row : teams) {
            row.setPosition(position++);
        }
    }

    /**
     * Builds a first-page row whose four values go in the order W, L, T, PCT to line up with the
     * columns of buildHeaderFirstDivision. The title comes from NFLConstantsTeam.getName given the
     * nickname and display name.
     */
    private NXXTeamTablePosition getRowToFirst(FootballStandings row) {
        NXXTeamTablePosition tablePositionFirst = new NXXTeamTablePosition();

        // Objects to compare.
        tablePositionFirst.setPCT(row.getPCT());
        tablePositionFirst.setNickname(row.getNickname());
        tablePositionFirst.setTeamName(row.getTeamName());

        tablePositionFirst.addValue(String.valueOf(row.getWins()));
        tablePositionFirst.addValue(String.valueOf(row.getLosses()));
        tablePositionFirst.addValue(String.valueOf(row.getTies()));
        tablePositionFirst.addValue(row.getPCT());
        tablePositionFirst.setTitle(NFLConstantsTeam.getName(row.getNickname(), row.getDisplayName()));

        return tablePositionFirst;
    }

    /**
     * Second-page counterpart with values PF, PA, Diff and streak, in the order of the
     * buildHeaderSecondDivision columns. It sets the same comparison fields as getRowToFirst, so a
     * team sorts the same way on both pages.
     */
    private NXXTeamTablePosition getRowToSecond(FootballStandings row) {
        NXXTeamTablePosition tablePositionSecond = new NXXTeamTablePosition();

        // Objects to compare.
        tablePositionSecond.setPCT(row.getPCT());
        tablePositionSecond.setNickname(row.getNickname());
        tablePositionSecond.setTeamName(row.getTeamName());

        tablePositionSecond.addValue(String.valueOf(row.getPointsFor()));
        tablePositionSecond.addValue(String.valueOf(row.getPointsAgainst()));
        tablePositionSecond.addValue(String.valueOf(row.getPointsDiff()));
        tablePositionSecond.addValue(row.getStreak());
        tablePositionSecond.setTitle(NFLConstantsTeam.getName(row.getNickname(), row.getDisplayName()));

        return tablePositionSecond;
    }

    /**
     * Header rows use the header background and text colors. Adding or reordering a column here
     * must be matched in getRowToFirst, or values will sit under the wrong labels.
     */
    private RowTablePosition buildHeaderFirstDivision(String title) {
        RowTablePosition headerRow = new RowTablePosition(ContextCompat.getColor(this, R.color.headerBackground), ContextCompat.getColor(this, R.color.headerFootballGameStatsText));
        headerRow
                .addValue("W")
                .addValue("L")
                .addValue("T")
                .addValue("PCT");
        headerRow.setTitle(title);
        return headerRow;
    }

    /**
     * Column labels match the value order in getRowToSecond.
     */
    private RowTablePosition buildHeaderSecondDivision(String title) {
        RowTablePosition headerRow = new RowTablePosition(ContextCompat.getColor(this, R.color.headerBackground), ContextCompat.getColor(this, R.color.headerFootballGameStatsText));
        headerRow
                .addValue("PF")
                .addValue("PA")
                .addValue("Diff")
                .addValue("Str");
        headerRow.setTitle(title);
        return headerRow;
    }

    /**
     * Colores a los iconos que se ven en el menu del fragmento.
     */
    private void setColorIcons(Menu menu) {
        // Mutating before tinting keeps the color filter on this drawable instead of on the state
        // it shares with other drawables loaded from the same resource.
        final Drawable shareItem = menu.findItem(R.id.menuShare).getIcon();
        if (shareItem != null) {
            shareItem.mutate();
            shareItem.setColorFilter(getResources().getColor(R.color.thirdColor), PorterDuff.Mode.SRC_ATOP);
        }
    }

    @Override
    public void setupViewPager() {
        // The base setup runs first; the page list is then rebuilt and a new adapter is attached.
        super.setupViewPager();

        setListItems();
        mBinding.viewpager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), listItems, listTitle));
        // With at most two pages, a limit of 2 keeps both fragments alive while swiping.
        mBinding.viewpager.setOffscreenPageLimit(2);
    }

    @Override
    public void setListItems() {
        listTitle = new ArrayList<>();
        listItems = new ArrayList<>();

        // A title is added only together with its fragment, so listItems and listTitle always have
        // the same length and order.
        createFirstFragment();
        if (firstTablePositionFragment != null) {
            listItems.add(firstTablePositionFragment);
            listTitle.add(getString(R.string.nflOverall).toUpperCase());
        }

        createSecondFragment();
        if (secondTablePositionFragment != null) {
            listItems.add(secondTablePositionFragment);
            listTitle.add(getString(R.string.nflPoints).toUpperCase());
        }
    }

    @Override
    public void createFirstFragment() {
        // A fragment is created only when none exists; later section changes reach it through
        // changeData instead. putParcelableArrayList accepts only lists of Parcelable elements, so
        // the rows stored under SHOW_DATA must be Parcelable.
        if (firstTablePositionFragment == null) {
            Bundle bundle = new Bundle();
            switch (sectionSelected) {
                case Division:
                    bundle.putParcelableArrayList("SHOW_DATA", divisionsFirst);
                    break;
                case Conference:
                    bundle.putParcelableArrayList("SHOW_DATA", conferencesFirst);
                    break;
                case League:
                    bundle.putParcelableArrayList("SHOW_DATA", leagueFirst);
                    break;
            }
            firstTablePositionFragment = new NFLTablePositionFragment();
            firstTablePositionFragment.setArguments(bundle);
        }
    }

    @Override
    public void createSecondFragment() {
        // Same as createFirstFragment, using the second-page lists.
        if (secondTablePositionFragment == null) {
            Bundle bundle = new Bundle();
            switch (sectionSelected) {
                case Division:
                    bundle.putParcelableArrayList("SHOW_DATA", divisionsSecond);
                    break;
                case Conference:
                    bundle.putParcelableArrayList("SHOW_DATA", conferencesSecond);
                    break;
                case League:
                    bundle.putParcelableArrayList("SHOW_DATA", leagueSecond);
                    break;
            }
            secondTablePositionFragment = new NFLTablePositionFragment();
            secondTablePositionFragment.setArguments(bundle);
        }
    }

    /**
     * Menu sections, each mapped to one pair of list fields.
     */
    private enum Section {
        Division,
        Conference,
        League
    }
}
