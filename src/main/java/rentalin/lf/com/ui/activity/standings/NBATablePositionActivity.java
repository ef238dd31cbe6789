/*
 * Shows basketball standings as two tabbed table fragments: one has win, loss, PCT and GB columns,
 * the other Streak and Last10 columns, and each can be grouped by division, conference or league
 * from the options menu. A refresh through obtenerDatos starts one standings request, and only a
 * successful first body starts the second through obtenerSecondResults. The first body is built as
 * the Eastern half and the second as the Western half. Both append to the same shared view lists
 * and totals lists while holding locker, and only the Western callback adds the league rows and
 * calls setupViewPager. onPause cancels both pending calls.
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
import rentalin.lf.com.model.livescore.NBAConstantsTeam;
import rentalin.lf.com.model.livescore.standings.BasketballStandings;
import rentalin.lf.com.ui.fragment.standings.NBATablePositionFragment;
import rentalin.lf.com.utils.RetrofitClient;
import rentalin.lf.com.utils.Share;
import rentalin.lf.com.utils.Constants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NBATablePositionActivity extends TablePositionActivity {

    /**
     * Matched against the upper-cased division name of each team; a team whose division matches
     * none of these still reaches the conference and totals lists but no division list.
     */
    private static final String SOUTHEAST = "SOUTHEAST";
    private static final String ATLANTIC = "ATLANTIC";
    private static final String PACIFIC = "PACIFIC";
    private static final String SOUTHWEST = "SOUTHWEST";
    private static final String NORTHWEST = "NORTHWEST";
    private static final String CENTRAL = "CENTRAL";
    /**
     * Both calls are kept so onPause can cancel them and each onResponse can check isCanceled
     * before building rows.
     */
    private Call<List<BasketballStandings>> firstResponseResults;
    private Call<List<BasketballStandings>> secondResponseResults;
    /**
     * "First" lists feed the win/loss tab and "Second" lists the Streak/Last10 tab; each list
     * mixes title rows, header rows and team rows in the exact order they are displayed, and all
     * six stay null until the first obtenerDatos.
     */
    private ArrayList<AbstractTablePosition> divisionsFirst;
    private ArrayList<AbstractTablePosition> divisionsSecond;
    private ArrayList<AbstractTablePosition> conferencesFirst;
    private ArrayList<AbstractTablePosition> conferencesSecond;
    private ArrayList<AbstractTablePosition> leagueFirst;
    private ArrayList<AbstractTablePosition> leagueSecond;

    /**
     * The grouping currently displayed, read by onCreateOptionsMenu and by both fragment builders
     * when they pick which list to show.
     */
    private Section sectionSelected;

    //Data for the totals view
    private List<NXXTeamTablePosition> listFirstTotals = new ArrayList<>();
    /**
     * Collect every team from both conferences. The Western callback sorts them and appends them
     * to the league lists, so league positions run across the whole league.
     */
    private List<NXXTeamTablePosition> listSecondTotals = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before any menu or fragment is built, because the switches in onCreateOptionsMenu
        // and createFirstFragment read it.
        sectionSelected = Section.Division;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Each onResponse tests isCanceled as well, so a response arriving after cancellation does
        // not build rows into the lists.
        if(firstResponseResults != null){
            firstResponseResults.cancel();
        }
        if(secondResponseResults != null){
            secondResponseResults.cancel();
        }
    }


    @Override
    protected void setToolbar(boolean showUpButton) {
        super.setToolbar(showUpButton);
        mBinding.toolbarTitle.setText(getString(R.string.nbaStandings));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_nxx_table_position, menu);
        // Checks the item matching sectionSelected, so a rebuilt menu shows the grouping that is
        // already displayed.
        switch (sectionSelected) {
            case Conference:
                menu.findItem(R.id.conferences).setChecked(true);
                break;
            case Division:
                menu.findItem(R.id.divisions).setChecked(true);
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

        // Each grouping case stores sectionSelected before pushing data, so fragments created
        // later by createFirstFragment or createSecondFragment start on the same grouping. The
        // null checks cover the time before setupViewPager has created the fragments.
        switch (item.getItemId()) {
            case R.id.conferences:
                sectionSelected = Section.Conference;
                if (firstTablePositionFragment != null)
                    firstTablePositionFragment.changeData(conferencesFirst);
                if (secondTablePositionFragment != null)
                    secondTablePositionFragment.changeData(conferencesSecond);
                item.setChecked(true);
                return true;
            case R.id.divisions:
                sectionSelected = Section.Division;
                if (firstTablePositionFragment != null)
                    firstTablePositionFragment.changeData(divisionsFirst);
                if (secondTablePositionFragment != null)
                    secondTablePositionFragment.changeData(divisionsSecond);
                item.setChecked(true);
                return true;
            case R.id.league:
                sectionSelected = Section.League;
                if (firstTablePositionFragment != null)
                    firstTablePositionFragment.changeData(leagueFirst);
                if (secondTablePositionFragment != null)
                    secondTablePositionFragment.changeData(leagueSecond);
                item.setChecked(true);
                return true;
            case R.id.menuShare:
                Share share = new Share();
                share.share(this, mBinding.customBanner.getHeight());
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Empty grantResults counts as a denial and shows the toast. A grant repeats the same
        // share call the menu item makes.
        if (requestCode == Constants.WRITE_EXTERNAL_STORAGE_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Share share = new Share();
                share.share(this, mBinding.customBanner.getHeight());
            } else {
                Toast.makeText(this, getString(R.string.shouldGiveExternalPermissionToShare), Toast.LENGTH_LONG).show();
            }
        }
    }


    @Override
    public void obtenerDatos() {
        // Every view list, the league totals included, is recreated on each fetch, so a refresh
        // rebuilds the division, conference and league rows rather than appending to the old ones.
        listFirstTotals = new ArrayList<>();
        listSecondTotals = new ArrayList<>();
        divisionsFirst = new ArrayList<>();
        divisionsSecond = new ArrayList<>();
        conferencesFirst = new ArrayList<>();
        conferencesSecond = new ArrayList<>();
        leagueFirst = new ArrayList<>();
        leagueSecond = new ArrayList<>();
        // The league id and the second argument are passed straight to the standings endpoint.
        firstResponseResults = RetrofitClient.getApiClientLivescore().getBasketballLeagueStandings(BuildConfig.LUNOSOFTWARE_LEAGUE_ID,5);
        firstResponseResults.enqueue(new Callback<List<BasketballStandings>>() {
            @Override
            public void onResponse(@NonNull Call<List<BasketballStandings>> call, @NonNull Response<List<BasketballStandings>> response) {
                // Work continues only for a 200 status on a call that is still live. Other status
                // codes stop the refresh indicator here.
                if (response.code() == 200 && firstResponseResults != null && !firstResponseResults.isCanceled()) {
                    if (response.body() != null) {
                        // The second request is started before the Eastern rows are built. The
                        // synchronized block on locker, also taken by the Western callback, keeps
                        // the two processors from writing the shared lists at the same time.
                        obtenerSecondResults();
                        synchronized (locker){
                            processEasternData(response.body(), getString(R.string.nbaEastern));
                        }
                    }
                }else{
                    mBinding.swipeRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<BasketballStandings>> call, @NonNull Throwable t) {
                mBinding.swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    private void obtenerSecondResults(){
        // Same endpoint and league id as the first request, with a different second argument.
        secondResponseResults = RetrofitClient.getApiClientLivescore().getBasketballLeagueStandings(BuildConfig.LUNOSOFTWARE_LEAGUE_ID,6);
        secondResponseResults.enqueue(new Callback<List<BasketballStandings>>() {
            @Override
            public void onResponse(@NonNull Call<List<BasketballStandings>> call, @NonNull Response<List<BasketballStandings>> response) {
                if (response.code() == 200 && secondResponseResults != null && !secondResponseResults.isCanceled()) {
                    if (response.body() != null) {
                        synchronized (locker){
                            // Western rows go into the same lists the Eastern processing filled,
                            // after its title and division blocks.
                            processWesternData(response.body(), getString(R.string.nbaWestern));
                            // Sorted here rather than in the processors because both conferences
                            // must be present first. For example, 15 Eastern and 15 Western teams
                            // are numbered 1 to 30.
                            sort(listFirstTotals);
                            sort(listSecondTotals);
                            // The league view has a single column header and no conference title
                            // row, unlike the division and conference views.
                            leagueFirst.add(buildHeaderFirstDivision(getString(R.string.standings)));
                            leagueFirst.addAll(listFirstTotals);
                            leagueSecond.add(buildHeaderSecondDivision(getString(R.string.standings)));
                            leagueSecond.addAll(listSecondTotals);
                            // The only place setupViewPager is called after a fetch, so the tabs
                            // get new data only once both halves have arrived.
                            setupViewPager();
                        }
                    }
                } else {
                    mBinding.swipeRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<BasketballStandings>> call, @NonNull Throwable t) {
                mBinding.swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Builds one row of each column kind per team and adds it to the conference list, to the
     * league totals and to its division list. Each list gets the result of its own clone() call,
     * because sort() writes a list-specific position into every row: a team 2nd in its division
     * can be 5th in the conference and 9th in the league.
     */
    private void processEasternData(@NonNull List<BasketballStandings> list, String title){
        List<NXXTeamTablePosition> listAtlanticFirst = new ArrayList<>();
        List<NXXTeamTablePosition> listCentralFirst = new ArrayList<>();
        List<NXXTeamTablePosition> listSoutheastFirst = new ArrayList<>();
        List<NXXTeamTablePosition> listConferenceFirst = new ArrayList<>();
        List<NXXTeamTablePosition> listAtlanticSecond = new ArrayList<>();
        List<NXXTeamTablePosition> listCentralSecond = new ArrayList<>();
        List<NXXTeamTablePosition> listSoutheastSecond = new ArrayList<>();
        List<NXXTeamTablePosition> listConferenceSecond = new ArrayList<>();
        NXXTeamTablePosition rowFirst;
        NXXTeamTablePosition rowSecond;
        for (BasketballStandings item : list) {
            rowFirst = getRowToFirst(item);
            rowSecond = getRowToSecond(item);
            listConferenceFirst.add(rowFirst.clone());
            listConferenceSecond.add(rowSecond.clone());
            //Totals
            listFirstTotals.add(rowFirst.clone());
            listSecondTotals.add(rowSecond.clone());
            // Upper-casing lets division names match the constants regardless of case; a null
            // division name would throw on toUpperCase.
            switch (item.getDivisionName().toUpperCase()) {
                case ATLANTIC:
                    listAtlanticFirst.add(rowFirst.clone());
                    listAtlanticSecond.add(rowSecond.clone());
                    break;
                case CENTRAL:
                    listCentralFirst.add(rowFirst.clone());
                    listCentralSecond.add(rowSecond.clone());
                    break;
                case SOUTHEAST:
                    listSoutheastFirst.add(rowFirst.clone());
                    listSoutheastSecond.add(rowSecond.clone());
                    break;
            }
        }
        // Each list is sorted and numbered on its own, so positions restart at 1 in every division
        // and conference list.
        sort(listAtlanticFirst);
        sort(listCentralFirst);
        sort(listSoutheastFirst);
        sort(listConferenceFirst);
        sort(listAtlanticSecond);
        sort(listCentralSecond);
        sort(listSoutheastSecond);
        sort(listConferenceSecond);

        // Layout per view: a conference title row, then for each division a header row titled with
        // the division name followed by that division's sorted teams.
        divisionsFirst.add(new TablePosition().setTitle(title.concat(" ").concat(getString(R.string.nflConference))));
        divisionsFirst.add(buildHeaderFirstDivision(getString(R.string.nbaAtlantic)));
        divisionsFirst.addAll(listAtlanticFirst);
        divisionsFirst.add(buildHeaderFirstDivision(getString(R.string.nbaCentral)));
        divisionsFirst.addAll(listCentralFirst);
        divisionsFirst.add(buildHeaderFirstDivision(getString(R.string.nbaSoutheast)));
        divisionsFirst.addAll(listSoutheastFirst);

        divisionsSecond.add(new TablePosition().setTitle(title.concat(" ").concat(getString(R.string.nflConference))));
        divisionsSecond.add(buildHeaderSecondDivision(getString(R.string.nbaAtlantic)));
        divisionsSecond.addAll(listAtlanticSecond);
        divisionsSecond.add(buildHeaderSecondDivision(getString(R.string.nbaCentral)));
        divisionsSecond.addAll(listCentralSecond);
        divisionsSecond.add(buildHeaderSecondDivision(getString(R.string.nbaSoutheast)));
        divisionsSecond.addAll(listSoutheastSecond);

        conferencesFirst.add(new TablePosition().setTitle(title.concat(" ").concat(getString(R.string.nflConference))));
        // The conference view uses one column header with an empty title, since the title row just
        // above already names the conference.
        conferencesFirst.add(buildHeaderFirstDivision(""));
        conferencesFirst.addAll(listConferenceFirst);

        conferencesSecond.add(new TablePosition().setTitle(title.concat(" ").concat(getString(R.string.nflConference))));
        conferencesSecond.add(buildHeaderSecondDivision(""));
        conferencesSecond.addAll(listConferenceSecond);
    }

    /**
     * Mirrors processEasternData for the three other divisions. Because the lists are shared,
     * every division and conference list ends up holding both conference blocks, each with its own
     * title row.
     */
    private void processWesternData(@NonNull List<BasketballStandings> list, String title){
        List<NXXTeamTablePosition> listNorthWestFirst = new ArrayList<>();
        List<NXXTeamTablePosition> listPacificFirst = new ArrayList<>();
        List<NXXTeamTablePosition> listSouthWestFirst = new ArrayList<>();
        List<NXXTeamTablePosition> listConferenceFirst = new ArrayList<>();
        List<NXXTeamTablePosition> listNorthSecond = new ArrayList<>();
        List<NXXTeamTablePosition> listPacificSecond = new ArrayList<>();
        List<NXXTeamTablePosition> listSouthSecond = new ArrayList<>();
        List<NXXTeamTablePosition> listConferenceSecond = new ArrayList<>();
        NXXTeamTablePosition rowFirst;
        NXXTeamTablePosition rowSecond;
        for (BasketballStandings item : list) {
            rowFirst = getRowToFirst(item);
            rowSecond = getRowToSecond(item);
            listConferenceFirst.add(rowFirst.clone());
            listConferenceSecond.add(rowSecond.clone());
            //Totals
            listFirstTotals.add(rowFirst.clone());
            listSecondTotals.add(rowSecond.clone());
            switch (item.getDivisionName().toUpperCase()) {
                case NORTHWEST:
                    listNorthWestFirst.add(rowFirst.clone());
                    listNorthSecond.add(rowSecond.clone());
                    break;
                case PACIFIC:
                    listPacificFirst.add(rowFirst.clone());
                    listPacificSecond.add(rowSecond.clone());
                    break;
                case SOUTHWEST:
                    listSouthWestFirst.add(rowFirst.clone());
                    listSouthSecond.add(rowSecond.clone());
                    break;
            }
        }
        sort(listNorthWestFirst);
        sort(listPacificFirst);
        sort(listSouthWestFirst);
        sort(listConferenceFirst);
        sort(listNorthSecond);
        sort(listPacificSecond);
        sort(listSouthSecond);
        sort(listConferenceSecond);

        divisionsFirst.add(new TablePosition().setTitle(title.concat(" ").concat(getString(R.string.nflConference))));
        divisionsFirst.add(buildHeaderFirstDivision(getString(R.string.nbaNorthwest)));
        divisionsFirst.addAll(listNorthWestFirst);
        divisionsFirst.add(buildHeaderFirstDivision(getString(R.string.nbaPacific)));
        divisionsFirst.addAll(listPacificFirst);
        divisionsFirst.add(buildHeaderFirstDivision(getString(R.string.nbaSouthwest)));
        divisionsFirst.addAll(listSouthWestFirst);

        divisionsSecond.add(new TablePosition().setTitle(title.concat(" ").concat(getString(R.string.nflConference))));
        divisionsSecond.add(buildHeaderSecondDivision(getString(R.string.nbaNorthwest)));
        divisionsSecond.addAll(listNorthSecond);
        divisionsSecond.add(buildHeaderSecondDivision(getString(R.string.nbaPacific)));
        divisionsSecond.addAll(listPacificSecond);
        divisionsSecond.add(buildHeaderSecondDivision(getString(R.string.nbaSouthwest)));
        divisionsSecond.addAll(listSouthSecond);

        conferencesFirst.add(new TablePosition().setTitle(title.concat(" ").concat(getString(R.string.nflConference))));
        conferencesFirst.add(buildHeaderFirstDivision(""));
        conferencesFirst.addAll(listConferenceFirst);

        conferencesSecond.add(new TablePosition().setTitle(title.concat(" ").concat(getString(R.string.nflConference))));
        conferencesSecond.add(buildHeaderSecondDivision(""));
        conferencesSecond.addAll(listConferenceSecond);
    }

    private void sort(@NonNull List<NXXTeamTablePosition> divisionData) {
        // Uses the rows' natural ordering through compareTo. Collections.sort is stable, so rows
        // that compare equal keep their input order and still get distinct positions.
        Collections.sort(divisionData);
        // Positions follow sorted order starting at 1; a three-row list gets 1, 2, 3, and an empty
        // list is left as it is.
        int i = 1;
        for (NXXTeamTablePosition item : divisionData) {
            item.setPosition(i++);
        }
    }

    @NonNull
    private NXXTeamTablePosition getRowToFirst(@NonNull BasketballStandings item){
        // Values are added in the order wins, losses, PCT, games back, which must match the column
        // order of buildHeaderFirstDivision. PCT is also set on the row as a field of its own,
        // apart from its display value.
        NXXTeamTablePosition row = new NXXTeamTablePosition()
                .setPCT(item.getPCT())
                .setNickname(item.getNickname())
                .setTeamName(item.getTeamName())
                .addValue(String.valueOf(item.getWins()))
                .addValue(String.valueOf(item.getLosses()))
                .addValue(item.getPCT())
                .addValue(String.valueOf(item.getGamesBack()));
        // The display title comes from NBAConstantsTeam using both the nickname and the display
        // name from the response.
        row.setTitle(NBAConstantsTeam.getName(item.getNickname(), item.getDisplayName()));
        return row;
    }

    @NonNull
    private NXXTeamTablePosition getRowToSecond(@NonNull BasketballStandings item){
        // Two values, streak then last ten, matching the two columns of buildHeaderSecondDivision.
        NXXTeamTablePosition row = new NXXTeamTablePosition()
                .setPCT(item.getPCT())
                .setNickname(item.getNickname())
                .setTeamName(item.getTeamName())
                .addValue(item.getStreak())
                .addValue(item.getLast10());
        row.setTitle(NBAConstantsTeam.getName(item.getNickname(), item.getDisplayName()));
        return row;
    }

    private RowTablePosition buildHeaderFirstDivision(String title) {
        // Header columns line up by index with the values added in getRowToFirst; reordering one
        // without the other shifts every column.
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

    private RowTablePosition buildHeaderSecondDivision(String title) {
        // Header columns line up by index with the two values added in getRowToSecond.
        RowTablePosition header = new RowTablePosition(
                ContextCompat.getColor(this, R.color.headerBackground),
                ContextCompat.getColor(this, R.color.headerFootballGameStatsText))
                .addValue("Streak")
                .addValue("Last10");
        header.setTitle(title);
        return header;
    }

    private void setColorIcons(@NonNull Menu menu) {
        final Drawable upArrow = menu.findItem(R.id.menuShare).getIcon();
        if (upArrow != null) {
            // mutate() gives this icon its own drawable state, so the color filter does not tint
            // other users of the same drawable resource.
            upArrow.mutate();
            upArrow.setColorFilter(getResources().getColor(R.color.thirdColor), PorterDuff.Mode.SRC_ATOP);
        }
    }

    /**
     * A new adapter is set on every fetch; with two pages, an offscreen limit of 2 keeps both
     * fragments attached while the user swipes.
     */
    @Override
    public void setupViewPager() {
        super.setupViewPager();
        setListItems();
        mBinding.viewpager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), listItems, listTitle));
        mBinding.viewpager.setOffscreenPageLimit(2);
    }

    /**
     * The titles list gains an entry only together with its fragment, so tab titles and pages stay
     * aligned by index, with the win/loss tab first and Streak/Last10 second.
     */
    @Override
    public void setListItems() {
        listTitle = new ArrayList<>();
        listItems = new ArrayList<>();
        createFirstFragment();
        if (firstTablePositionFragment != null) {
            listItems.add(firstTablePositionFragment);
            listTitle.add(getString(R.string.nbaOverall).toUpperCase());
        }
        createSecondFragment();
        if (secondTablePositionFragment != null) {
            listItems.add(secondTablePositionFragment);
            listTitle.add(getString(R.string.nbaLast10).toUpperCase());
        }
    }

    /**
     * Only the first call creates the fragment. Later calls keep the existing one and hand it the
     * current section's rows through changeData.
     */
    @Override
    public void createFirstFragment() {
        // The chosen list is handed over as a parcelable list under the key SHOW_DATA in the
        // fragment arguments.
        if (firstTablePositionFragment == null) {
            Bundle bundleD = new Bundle();
            switch (sectionSelected){
                case Conference:
                    bundleD.putParcelableArrayList("SHOW_DATA", conferencesFirst);
                    break;
                case Division:
                    bundleD.putParcelableArrayList("SHOW_DATA", divisionsFirst);
                    break;
                case League:
                    bundleD.putParcelableArrayList("SHOW_DATA", leagueFirst);
                    break;
            }
            firstTablePositionFragment = new NBATablePositionFragment();
            firstTablePositionFragment.setArguments(bundleD);
        } else {
            // Conference and League pick their lists explicitly; any other section falls through
            // to the division lists.
            firstTablePositionFragment.changeData(sectionSelected == Section.Conference ? conferencesFirst
                    : sectionSelected == Section.League ? leagueFirst : divisionsFirst);
        }
    }

    /**
     * Same create-once-then-changeData logic as createFirstFragment, using the Streak/Last10
     * lists.
     */
    @Override
    public void createSecondFragment() {
        if (secondTablePositionFragment == null) {
            Bundle bundleD = new Bundle();
            switch (sectionSelected){
                case Conference:
                    bundleD.putParcelableArrayList("SHOW_DATA", conferencesSecond);
                    break;
                case Division:
                    bundleD.putParcelableArrayList("SHOW_DATA", divisionsSecond);
                    break;
                case League:
                    bundleD.putParcelableArrayList("SHOW_DATA", leagueSecond);
                    break;
            }
            secondTablePositionFragment = new NBATablePositionFragment();
            secondTablePositionFragment.setArguments(bundleD);
        } else {
            secondTablePositionFragment.changeData(sectionSelected == Section.Conference ? conferencesSecond
                    : sectionSelected == Section.League ? leagueSecond : divisionsSecond);
        }
    }

    /**
     * The three groupings the options menu switches between; each maps to one pair of First and
     * Second lists.
     */
    private enum Section {
        Division,
        Conference,
        League,
    }
}
