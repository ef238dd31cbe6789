/*
 * Loads NHL standings through three chained Retrofit requests and turns them into three tabbed
 * tables: wins and losses, regulation plus overtime wins, and wild card. The eastern conference
 * callback starts the western call, and the western callback starts the wild card call. Each
 * callback turns its response into display rows while holding the shared locker, and the last one
 * builds the view pager. Every table is kept in three arrangements (division, conference and whole
 * league), and the options menu swaps which arrangement the existing fragments show. onPause
 * cancels pending calls, and a non-200 code or a network failure stops the refresh spinner without
 * sending the next request.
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
import rentalin.lf.com.model.livescore.NHLConstantsTeam;
import rentalin.lf.com.model.livescore.standings.HockeyStandings;
import rentalin.lf.com.model.livescore.standings.HockeyWildCardStandings;
import rentalin.lf.com.ui.fragment.standings.NHLTablePositionFragment;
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

public class NHLTablePositionActivity extends TablePositionActivity {

  private static final String KEY_THIRD_TABLE_POSITION = "THIRD_TABLE_POSITION";
  private static final String ATLANTIC = "ATLANTIC";
  private static final String METROPOLITAN = "METROPOLITAN";
  private static final String CENTRAL = "CENTRAL";
  private static final String PACIFIC = "PACIFIC";
  /**
   * Conference ids sent with the standings request and compared with getConferenceID() in the wild
   * card response; the eastern id is always requested first.
   */
  private static final int EASTERN = 7;
  private static final int WESTERN = 8;
  /**
   * Flat lists of every team across both conferences, sorted once the western response arrives to
   * build the league view. They are filled by appending and created afresh by every load.
   */
  private List<NXXTeamTablePosition> listFirstTotals;
  private List<NXXTeamTablePosition> listSecondTotals;
  /**
   * Collects the wild card rows of both conferences; unlike the two lists above, it is sorted in
   * processWildcardData after the third response.
   */
  private List<NXXTeamTablePosition> listThirdTotals;
  /**
   * Fragment for the third tab; the first two fragment fields are inherited and are built by the
   * overridden create methods below.
   */
  protected TablePositionFragment thirdTablePositionFragment;
  /**
   * Handles of the three requests, kept so onPause can cancel them and so each callback can drop a
   * response whose call was canceled.
   */
  private Call<List<HockeyStandings>> firstResponseResults;
  private Call<List<HockeyStandings>> secondResponseResults;
  private Call<List<HockeyWildCardStandings>> thirdResponseResults;
  /**
   * Row lists handed to the fragments. The "First" lists use the wins/losses columns, the "Second"
   * lists the regulation plus overtime wins columns, and the "Third" lists the wild card grouping.
   * Each list holds title rows, header rows and team rows in display order, and obtenerDatos
   * recreates it on every load.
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
   * Arrangement picked in the menu; it decides which lists a newly created fragment receives and
   * which menu item is checked. onCreate sets it back to Division.
   */
  private Section sectionSelected;

  private enum Section {Division, Conference, League}

  /**
   * Starts the totals lists empty so they are not null before the first load; obtenerDatos
   * replaces them anyway.
   */
  public NHLTablePositionActivity() {
    this.listFirstTotals = new ArrayList<>();
    this.listSecondTotals = new ArrayList<>();
    this.listThirdTotals = new ArrayList<>();
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    sectionSelected = Section.Division;
  }

  @Override public void onPause() {
    super.onPause();
    // A canceled call fails the isCanceled() check in its callback, so a response that arrives
    // later is not processed.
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

  @Override public void onSaveInstanceState(Bundle outState) {
    //Collect the fragments to save their state
    if (thirdTablePositionFragment != null && thirdTablePositionFragment.isAdded()) {
      // Saved only when added, because putFragment works only for a fragment currently held by
      // this fragment manager.
      getSupportFragmentManager().putFragment(outState, KEY_THIRD_TABLE_POSITION,
              thirdTablePositionFragment);
    }
    super.onSaveInstanceState(outState);
  }

  @Override protected void getFragments(Bundle savedInstanceState) {
    super.getFragments(savedInstanceState);
    if (savedInstanceState != null) {
      // Restores the third fragment saved under the same key; it stays null when nothing was
      // stored, and createThirdFragment then builds a new one.
      thirdTablePositionFragment =
              (TablePositionFragment) getSupportFragmentManager().getFragment(savedInstanceState,
                      KEY_THIRD_TABLE_POSITION);
    }
  }

  @Override protected void setToolbar(boolean isVisible) {
    super.setToolbar(isVisible);
    mBinding.toolbarTitle.setText(getString(R.string.nhlStandings));
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_nxx_table_position, menu);
    // Checks the item that matches the current arrangement, so a recreated menu agrees with what
    // the fragments show.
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

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();

    // Each arrangement item swaps the data of the fragments already created instead of rebuilding
    // the pager; the null checks cover a tap that comes before the pager has been set up.
    if (id == R.id.divisions) {
      sectionSelected = Section.Division;
      if (firstTablePositionFragment != null) {
        firstTablePositionFragment.changeData(divisionsFirst);
      }
      if (secondTablePositionFragment != null) {
        secondTablePositionFragment.changeData(divisionsSecond);
      }
      if (thirdTablePositionFragment != null) {
        // The wild card table has no division split, so the division view reuses its conference
        // grouping.
        thirdTablePositionFragment.changeData(conferencesThird);
      }
      item.setChecked(true);
      return true;
    }

    if (id == R.id.conferences) {
      sectionSelected = Section.Conference;
      if (firstTablePositionFragment != null) {
        firstTablePositionFragment.changeData(conferencesFirst);
      }
      if (secondTablePositionFragment != null) {
        secondTablePositionFragment.changeData(conferencesSecond);
      }
      if (thirdTablePositionFragment != null) {
        thirdTablePositionFragment.changeData(conferencesThird);
      }
      item.setChecked(true);
      return true;
    }

    if (id == R.id.league) {
      sectionSelected = Section.League;
      if (firstTablePositionFragment != null) {
        firstTablePositionFragment.changeData(leagueFirst);
      }
      if (secondTablePositionFragment != null) {
        secondTablePositionFragment.changeData(leagueSecond);
      }
      if (thirdTablePositionFragment != null) {
        thirdTablePositionFragment.changeData(leagueThird);
      }
      item.setChecked(true);
      return true;
    }

    if (id == R.id.menuShare) {
      // Same share call that onRequestPermissionsResult repeats once storage permission is
      // granted.
      new Share().share(this, mBinding.customBanner.getHeight());
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override public void onRequestPermissionsResult(int requestCode, String[] permissions,
          int[] grantResults) {
    // The request code is the one Share uses when it asks for storage permission. The share is
    // retried only when the first result is granted.
    switch (requestCode) {
      case Constants.WRITE_EXTERNAL_STORAGE_PERMISSION:
        // An empty grantResults array, which Android delivers when the request is canceled, counts
        // as refused and shows the toast.
        if (grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
          new Share().share(this, mBinding.customBanner.getHeight());
        } else {
          Toast.makeText(this,
                  getString(R.string.shouldGiveExternalPermissionToShare),
                  Toast.LENGTH_LONG).show();
        }
        break;
    }
  }

  /**
   * Starts a full reload. Every list is recreated so that a refresh does not append to the
   * previous rows, and only the eastern request is sent here; the other two follow from the
   * callbacks.
   */
  @Override public void obtenerDatos() {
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
    firstResponseResults = RetrofitClient.getApiClientLivescore()
            .getHockeyLeagueStandings(BuildConfig.LUNOSOFTWARE_LEAGUE_ID, EASTERN);
    firstResponseResults.enqueue(new Callback<List<HockeyStandings>>() {
      @Override public void onResponse(@NonNull Call<List<HockeyStandings>> call,
              @NonNull Response<List<HockeyStandings>> response) {
        // Only a 200 is processed; any other code, for example 404 or 500, stops the spinner, and
        // the western and wild card requests are never sent.
        if (response.code() == 200 && firstResponseResults != null && !
                firstResponseResults.isCanceled()) {
          if (response.body() != null) {
            // The western request goes out before the eastern rows are built, so its network wait
            // overlaps this work; the locker keeps the processing blocks from running at once over
            // the shared lists.
            obtenerSecondResults();
            synchronized (locker) {
              processEasternData(response.body(), getString(R.string.nhlEastern));
            }
          }
        } else {
          mBinding.swipeRefreshLayout.setRefreshing(false);
        }
      }

      @Override public void onFailure(@NonNull Call<List<HockeyStandings>> call,
              @NonNull Throwable t) {
        mBinding.swipeRefreshLayout.setRefreshing(false);
      }
    });
  }

  private void obtenerSecondResults() {
    secondResponseResults = RetrofitClient.getApiClientLivescore()
            .getHockeyLeagueStandings(BuildConfig.LUNOSOFTWARE_LEAGUE_ID, WESTERN);

    secondResponseResults.enqueue(new Callback<List<HockeyStandings>>() {
      @Override public void onResponse(@NonNull Call<List<HockeyStandings>> call,
              @NonNull Response<List<HockeyStandings>> response) {
        if (response.code() == 200 && secondResponseResults != null &&
                !
                        secondResponseResults.isCanceled()) {
          if (response.body() != null) {
            // The wild card request also starts before the western rows are built, in the same way
            // the eastern callback starts the western request.
            obtenerThirdResults();
            synchronized (locker) {
              processWesternData(response.body(), getString(R.string.nhlWestern));
              // The league tables can be built only here, after both conferences have added their
              // teams to the totals lists. For example, 16 eastern and 16 western rows sorted
              // together get positions 1 to 32.
              sort(listFirstTotals);
              sort(listSecondTotals);
              // Each league list is one header titled with the standings string followed by every
              // team; it has no conference title row.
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

      @Override public void onFailure(@NonNull Call<List<HockeyStandings>> call,
              @NonNull Throwable t) {
        mBinding.swipeRefreshLayout.setRefreshing(false);
      }
    });
  }

  private void obtenerThirdResults() {
    thirdResponseResults = RetrofitClient.getApiClientLivescore()
            .getHockeyLeagueWildCardStandings(BuildConfig.LUNOSOFTWARE_LEAGUE_ID);

    thirdResponseResults.enqueue(new Callback<List<HockeyWildCardStandings>>() {
      @Override public void onResponse(@NonNull Call<List<HockeyWildCardStandings>> call,
              @NonNull Response<List<HockeyWildCardStandings>> response) {
        if (response.code() == 200 && thirdResponseResults != null &&
                !thirdResponseResults.isCanceled()) {
          if (response.body() != null) {
            synchronized (locker) {
              processWildcardData(response.body());
              // The pager is built only after all three responses have been processed, so every
              // list a fragment may receive is filled by then.
              setupViewPager();
            }
          }
        } else {
          mBinding.swipeRefreshLayout.setRefreshing(false);
        }
      }

      @Override public void onFailure(@NonNull Call<List<HockeyWildCardStandings>> call,
              @NonNull Throwable t) {
        // A failure at any step leaves the later requests unsent, and setupViewPager is not
        // reached.
        mBinding.swipeRefreshLayout.setRefreshing(false);
      }
    });
  }

  /**
   * Builds the eastern part of the division and conference lists from one response. Each team
   * yields two rows, one with the overall columns and one with the ROW columns. Clones of each go
   * into the conference list, the league totals and, by division name, one of two division lists,
   * so sort can give the same team a different position in each list: a team third in its division
   * may be seventh in the conference.
   */
  private void processEasternData(List<HockeyStandings> list, String conference) {
    List<NXXTeamTablePosition> atlantic = new ArrayList<>();
    List<NXXTeamTablePosition> metropolitan = new ArrayList<>();
    List<NXXTeamTablePosition> conferenceDivision = new ArrayList<>();
    List<NXXTeamTablePosition> atlanticSecond = new ArrayList<>();
    List<NXXTeamTablePosition> metropolitanSecond = new ArrayList<>();
    List<NXXTeamTablePosition> conferenceDivisionSecond = new ArrayList<>();
    NXXTeamTablePosition team;
    NXXTeamTablePosition teamSecond;
    for (HockeyStandings hockeyStandings : list) {
      team = getRowToFirst(hockeyStandings);
      teamSecond = getRowToSecond(hockeyStandings);
      conferenceDivision.add(team.clone());
      conferenceDivisionSecond.add(teamSecond.clone());
      listFirstTotals.add(team.clone());
      listSecondTotals.add(teamSecond.clone());
      // Division names are compared upper-cased, so "Atlantic" matches ATLANTIC; a team whose
      // division matches neither name still appears in the conference and league views but in no
      // division.
      switch (hockeyStandings.getDivisionName().toUpperCase()) {
        case ATLANTIC:
          atlantic.add(team.clone());
          atlanticSecond.add(teamSecond.clone());
          break;
        case METROPOLITAN:
          metropolitan.add(team.clone());
          metropolitanSecond.add(teamSecond.clone());
          break;
      }
    }
    sort(atlantic);
    sort(metropolitan);
    sort(conferenceDivision);
    sort(atlanticSecond);
    sort(metropolitanSecond);
    sort(conferenceDivisionSecond);
    // Block layout: a conference title row, then a header and the sorted teams for each division.
    // The conference view uses a single header with an empty title over all its teams.
    divisionsFirst.add(new TablePosition().setTitle(conference + " " + getString(R.string.nflConference)));
    divisionsFirst.add(buildHeaderFirstDivision(getString(R.string.nhlAtlantic)));
    divisionsFirst.addAll(atlantic);
    divisionsFirst.add(buildHeaderFirstDivision(getString(R.string.nhlMetropolitan)));
    divisionsFirst.addAll(metropolitan);
    divisionsSecond.add(new TablePosition().setTitle(conference + " " + getString(R.string.nflConference)));
    divisionsSecond.add(buildHeaderSecondDivision(getString(R.string.nhlAtlantic)));
    divisionsSecond.addAll(atlanticSecond);
    divisionsSecond.add(buildHeaderSecondDivision(getString(R.string.nhlMetropolitan)));
    divisionsSecond.addAll(metropolitanSecond);
    conferencesFirst.add(new TablePosition().setTitle(conference + " " + getString(R.string.nflConference)));
    conferencesFirst.add(buildHeaderFirstDivision(""));
    conferencesFirst.addAll(conferenceDivision);
    conferencesSecond.add(new TablePosition().setTitle(conference + " " + getString(R.string.nflConference)));
    conferencesSecond.add(buildHeaderSecondDivision(""));
    conferencesSecond.addAll(conferenceDivisionSecond);
  }

  /**
   * Same steps as processEasternData for the Central and Pacific divisions; its rows are appended
   * after whatever the eastern callback has already added to the shared lists.
   */
  private void processWesternData(List<HockeyStandings> list, String conference) {
    List<NXXTeamTablePosition> central = new ArrayList<>();
    List<NXXTeamTablePosition> pacific = new ArrayList<>();
    List<NXXTeamTablePosition> conferenceDivision = new ArrayList<>();
    List<NXXTeamTablePosition> centralSecond = new ArrayList<>();
    List<NXXTeamTablePosition> pacificSecond = new ArrayList<>();
    List<NXXTeamTablePosition> conferenceDivisionSecond = new ArrayList<>();
    NXXTeamTablePosition team;
    NXXTeamTablePosition teamSecond;
    for (HockeyStandings hockeyStandings : list) {
      team = getRowToFirst(hockeyStandings);
      teamSecond = getRowToSecond(hockeyStandings);
      conferenceDivision.add(team.clone());
      conferenceDivisionSecond.add(teamSecond.clone());
      listFirstTotals.add(team.clone());
      listSecondTotals.add(teamSecond.clone());
      switch (hockeyStandings.getDivisionName().toUpperCase()) {
        case CENTRAL:
          central.add(team.clone());
          centralSecond.add(teamSecond.clone());
          break;
        case PACIFIC:
          pacific.add(team.clone());
          pacificSecond.add(teamSecond.clone());
          break;
      }
    }
    sort(central);
    sort(pacific);
    sort(conferenceDivision);
    sort(centralSecond);
    sort(pacificSecond);
    sort(conferenceDivisionSecond);
    divisionsFirst.add(new TablePosition().setTitle(conference + " " + getString(R.string.nflConference)));
    divisionsFirst.add(buildHeaderFirstDivision(getString(R.string.nhlCentral)));
    divisionsFirst.addAll(central);
    divisionsFirst.add(buildHeaderFirstDivision(getString(R.string.nhlPacific)));
    divisionsFirst.addAll(pacific);
    divisionsSecond.add(new TablePosition().setTitle(conference + " " + getString(R.string.nflConference)));
    divisionsSecond.add(buildHeaderSecondDivision(getString(R.string.nhlCentral)));
    divisionsSecond.addAll(centralSecond);
    divisionsSecond.add(buildHeaderSecondDivision(getString(R.string.nhlPacific)));
    divisionsSecond.addAll(pacificSecond);
    conferencesFirst.add(new TablePosition().setTitle(conference + " " + getString(R.string.nflConference)));
    conferencesFirst.add(buildHeaderFirstDivision(""));
    conferencesFirst.addAll(conferenceDivision);
    conferencesSecond.add(new TablePosition().setTitle(conference + " " + getString(R.string.nflConference)));
    conferencesSecond.add(buildHeaderSecondDivision(""));
    conferencesSecond.addAll(conferenceDivisionSecond);
  }

  /**
   * Wild card groups are routed by conference id, and a group with any other id is skipped. Each
   * group becomes its own conference block, and all of their teams then form one league table.
   */
  private void processWildcardData(List<HockeyWildCardStandings> list) {
    for (HockeyWildCardStandings hockeyWildCardStandings : list) {
      if (hockeyWildCardStandings.getConferenceID() == WESTERN) {
        processWildcard(hockeyWildCardStandings, getString(R.string.nhlWestern));
      } else {
        if (hockeyWildCardStandings.getConferenceID() == EASTERN) {
          processWildcard(hockeyWildCardStandings, getString(R.string.nhlEastern));
        }
      }
    }
    sort(listThirdTotals);
    // The wild card league view uses the overall header because its rows come from getRowToFirst.
    leagueThird.add(buildHeaderFirstDivision(getString(R.string.standings)));
    leagueThird.addAll(listThirdTotals);
  }

  /**
   * Rows here use the wins/losses columns. One clone goes to the conference block and another to
   * the league totals, so the two positions stay independent.
   */
  private void processWildcard(HockeyWildCardStandings hockeyWildCardStandings, String conference) {
    List<HockeyStandings> teamsList = hockeyWildCardStandings.getTeams();
    List<NXXTeamTablePosition> primary = new ArrayList<>();
    NXXTeamTablePosition team;
    for (HockeyStandings hockeyStandings : teamsList) {
      team = getRowToFirst(hockeyStandings);
      primary.add(team.clone());
      listThirdTotals.add(team.clone());
    }
    // Numbers the teams within this one group: the first row after sorting gets 1, whatever its
    // rank in the league list.
    sort(primary);
    conferencesThird.add(new TablePosition().setTitle(conference + " " + getString(R.string.nflConference)));
    conferencesThird.add(buildHeaderFirstDivision(""));
    conferencesThird.addAll(primary);
  }

  /**
   * Orders the list by the rows' own natural ordering and then numbers them from 1 in that order,
   * overwriting any earlier position on those row objects. Three rows become 1, 2 and 3; an empty
   * list is left as it is. Because setPosition changes the row itself, every list gets its own
   * clones before sorting.
   */
  private void sort(List<NXXTeamTablePosition> teams) {
    Collections.sort(teams);
    int position = 1;
    for (NXXTeamTablePosition team : teams) {
      team.setPosition(position);
      position++;
    }
  }

  /**
   * Overall row: the four values (games, wins, losses, points) must stay in the order of
   * buildHeaderFirstDivision's columns. The PCT field holds the points as a string, and the title
   * comes from NHLConstantsTeam using the nickname and display name.
   */
  private NXXTeamTablePosition getRowToFirst(HockeyStandings hockeyStandings) {
    NXXTeamTablePosition team = new NXXTeamTablePosition().setPCT(String.valueOf(hockeyStandings.getPoints()))
            .setNickname(hockeyStandings.getNickname())
            .setTeamName(hockeyStandings.getTeamName()).addValue(String.valueOf(hockeyStandings.getPlayed()))
            .addValue(String.valueOf(hockeyStandings.getWins()))
            .addValue(String.valueOf(hockeyStandings.getLosses()))
            .addValue(String.valueOf(hockeyStandings.getPoints()));
    team.setTitle(NHLConstantsTeam.getName(hockeyStandings.getNickname(),
            hockeyStandings.getDisplayName()));
    return team;
  }

  /**
   * Three values in the order of buildHeaderSecondDivision's columns: games, regulation plus
   * overtime wins, points.
   */
  private NXXTeamTablePosition getRowToSecond(HockeyStandings hockeyStandings) {
    NXXTeamTablePosition team = new NXXTeamTablePosition().setPCT(String.valueOf(hockeyStandings.getPoints()))
            .setNickname(hockeyStandings.getNickname()).setTeamName(hockeyStandings.getTeamName())
            .addValue(String.valueOf(hockeyStandings.getPlayed()))
            .addValue(String.valueOf(hockeyStandings.getRegulationOvertimeWins()))
            .addValue(String.valueOf(hockeyStandings.getPoints()));
    team.setTitle(NHLConstantsTeam.getName(hockeyStandings.getNickname(),
            hockeyStandings.getDisplayName()));
    return team;
  }

  /**
   * Header colors come from resources; the four column labels are fixed strings and must match the
   * count and order of the values in getRowToFirst.
   */
  private RowTablePosition buildHeaderFirstDivision(String title) {
    RowTablePosition tablePosition = new RowTablePosition(ContextCompat.getColor(this, R.color.headerBackground),
            ContextCompat.getColor(this, R.color.headerFootballGameStatsText)).addValue("Gms")
            .addValue("W").addValue("L").addValue("Pts");
    tablePosition.setTitle(title);
    return tablePosition;
  }

  private RowTablePosition buildHeaderSecondDivision(String title) {
    RowTablePosition tablePosition = new RowTablePosition(ContextCompat.getColor(this, R.color.headerBackground),
            ContextCompat.getColor(this, R.color.headerFootballGameStatsText)).addValue("Gms")
            .addValue("ROW").addValue("Pts");
    tablePosition.setTitle(title);
    return tablePosition;
  }

  private void setColorIcons(Menu menu) {
    // mutate() gives this icon its own drawable state, so the color filter does not tint other
    // users of the same drawable resource.
    Drawable share = menu.findItem(R.id.menuShare).getIcon();
    if (share != null) {
      share.mutate();
      share.setColorFilter(getResources().getColor(R.color.thirdColor), PorterDuff.Mode.SRC_ATOP);
    }
  }

  /**
   * Runs after the wild card response. The create methods build only fragments that are still
   * null, so fragments restored from saved state or made by an earlier load are reused.
   */
  @Override public void setupViewPager() {
    super.setupViewPager();
    setListItems();
    mBinding.viewpager.setAdapter(new TablePositionActivity.ViewPagerAdapter(getSupportFragmentManager(),
            listItems, listTitle));
    // With three tabs, a limit of 2 keeps every page alive from any position, so menu changes
    // reach fragments that are off screen.
    mBinding.viewpager.setOffscreenPageLimit(2);
  }

  /**
   * Sets the tab order and titles: overall, overtime, wild card. A fragment that is still null
   * after its create call is left out.
   */
  @Override public void setListItems() {
    listTitle = new ArrayList<>();
    listItems = new ArrayList<>();
    createFirstFragment();
    if (firstTablePositionFragment != null) {
      listItems.add(firstTablePositionFragment);
      listTitle.add(getString(R.string.nhlOverall).toUpperCase());
    }
    createSecondFragment();
    if (secondTablePositionFragment != null) {
      listItems.add(secondTablePositionFragment);
      listTitle.add(getString(R.string.nhlOvertime).toUpperCase());
    }
    createThirdFragment();
    if (thirdTablePositionFragment != null) {
      listItems.add(thirdTablePositionFragment);
      listTitle.add(getString(R.string.nhlWildCard).toUpperCase());
    }
  }

  /**
   * The arguments carry, under the "SHOW_DATA" key, the list for the arrangement chosen at
   * creation time; later changes go through changeData in onOptionsItemSelected.
   */
  @Override public void createFirstFragment() {
    if (firstTablePositionFragment == null) {
      Bundle arguments = new Bundle();
      switch (sectionSelected) {
        case Division:
          arguments.putParcelableArrayList("SHOW_DATA", divisionsFirst);
          break;
        case Conference:
          arguments.putParcelableArrayList("SHOW_DATA", conferencesFirst);
          break;
        case League:
          arguments.putParcelableArrayList("SHOW_DATA", leagueFirst);
          break;
      }
      firstTablePositionFragment = new NHLTablePositionFragment();
      firstTablePositionFragment.setArguments(arguments);
    }
  }

  @Override public void createSecondFragment() {
    if (secondTablePositionFragment == null) {
      Bundle arguments = new Bundle();
      switch (sectionSelected) {
        case Division:
          arguments.putParcelableArrayList("SHOW_DATA", divisionsSecond);
          break;
        case Conference:
          arguments.putParcelableArrayList("SHOW_DATA", conferencesSecond);
          break;
        case League:
          arguments.putParcelableArrayList("SHOW_DATA", leagueSecond);
          break;
      }
      secondTablePositionFragment = new NHLTablePositionFragment();
      secondTablePositionFragment.setArguments(arguments);
    }
  }

  public void createThirdFragment() {
    if (thirdTablePositionFragment == null) {
      Bundle arguments = new Bundle();
      switch (sectionSelected) {
        case Division:
          // Same fallback as the division menu item: the wild card table has only conference and
          // league groupings.
          arguments.putParcelableArrayList("SHOW_DATA", conferencesThird);
          break;
        case Conference:
          arguments.putParcelableArrayList("SHOW_DATA", conferencesThird);
          break;
        case League:
          arguments.putParcelableArrayList("SHOW_DATA", leagueThird);
          break;
      }
      thirdTablePositionFragment = new NHLTablePositionFragment();
      thirdTablePositionFragment.setArguments(arguments);
    }
  }
}
