/*
 * Builds a team's page styled for the league this build targets. onCreate reads the team
 * abbreviation and looks up a theme and two colour strings in the matching league table. It
 * applies the theme before inflating, then fills the fields teamId, primaryColor and thirdColor.
 * ViewPagerAdapter reads those fields when the pager first asks for a tab, so they must be set
 * before the adapter is attached. The banner view receives every lifecycle callback from start to
 * destroy.
 */
package rentalin.lf.com.ui.activity;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import rentalin.lf.com.BuildConfig;
import rentalin.lf.com.R;
import rentalin.lf.com.databinding.ActivityInfoTeamBinding;
import rentalin.lf.com.model.livescore.EnumLunoSoftwareLeagueId;
import rentalin.lf.com.model.livescore.LaLigaConstantsTeam;
import rentalin.lf.com.model.livescore.MLBConstantsTeam;
import rentalin.lf.com.model.livescore.NBAConstantsTeam;
import rentalin.lf.com.model.livescore.NFLConstantsTeam;
import rentalin.lf.com.model.livescore.NHLConstantsTeam;
import rentalin.lf.com.ui.fragment.ScheduleFragment;
import rentalin.lf.com.ui.fragment.TeamRosterFragment;

/**
 * One team's screen, in the team's colours: its schedule and its roster as two tabs. Started with
 * the extras TEAM_ID (int), TEAM_NAME and TEAM_ABBREV; without a team id it finishes.
 */
public class InfoTeamActivity extends AppCompatActivity {

    private ActivityInfoTeamBinding mBinding;
    /**
     * Read by ViewPagerAdapter.getItem and passed to both tabs as the "TEAM_ID" argument.
     */
    private int teamId;
    /**
     * Colour int handed only to the schedule tab; it is the app's colorPrimary when the league
     * table gives none.
     */
    private int primaryColor;
    /**
     * Colour for the toolbar title and the back arrow, also handed to the schedule tab; it is the
     * app's thirdColor resource when the table gives none.
     */
    private int thirdColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        String teamAbbrev = extras != null ? extras.getString("TEAM_ABBREV") : null;
        // The theme must be set before the views are created; the league's table gives the
        // team's style and colours, and an unknown team keeps the app's own.
        String primary = null, third = null;
        int theme = R.style.styleDefault;
        // Only the five listed leagues change the theme; any other id keeps styleDefault and
        // leaves both colour strings null, so the resource colours are used below.
        int league = BuildConfig.LUNOSOFTWARE_LEAGUE_ID;
        if (league == EnumLunoSoftwareLeagueId.MLB.getId()) {
            theme = MLBConstantsTeam.getTheme(teamAbbrev);
            primary = MLBConstantsTeam.getPrimaryColor(teamAbbrev);
            third = MLBConstantsTeam.getThirdColor(teamAbbrev);
        } else if (league == EnumLunoSoftwareLeagueId.NFL.getId()) {
            theme = NFLConstantsTeam.getTheme(teamAbbrev);
            primary = NFLConstantsTeam.getPrimaryColor(teamAbbrev);
            third = NFLConstantsTeam.getThirdColor(teamAbbrev);
        } else if (league == EnumLunoSoftwareLeagueId.NBA.getId()) {
            theme = NBAConstantsTeam.getTheme(teamAbbrev);
            primary = NBAConstantsTeam.getPrimaryColor(teamAbbrev);
            third = NBAConstantsTeam.getThirdColor(teamAbbrev);
        } else if (league == EnumLunoSoftwareLeagueId.NHL.getId()) {
            theme = NHLConstantsTeam.getTheme(teamAbbrev);
            primary = NHLConstantsTeam.getPrimaryColor(teamAbbrev);
            third = NHLConstantsTeam.getThirdColor(teamAbbrev);
        } else if (league == EnumLunoSoftwareLeagueId.LALIGA.getId()) {
            theme = LaLigaConstantsTeam.getTheme(teamAbbrev);
            primary = LaLigaConstantsTeam.getPrimaryColor(teamAbbrev);
            third = LaLigaConstantsTeam.getThirdColor(teamAbbrev);
        }
        setTheme(theme);
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_info_team);

        // The key's presence is tested rather than its value, because getInt gives 0 for a missing
        // key.
        if (extras == null || !extras.containsKey("TEAM_ID")) {
            finish();
            return;
        }
        teamId = extras.getInt("TEAM_ID");
        // Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException
        // otherwise, so the tables' strings must be in such a form.
        primaryColor = primary != null ? Color.parseColor(primary) : ContextCompat.getColor(this, R.color.colorPrimary);
        thirdColor = third != null ? Color.parseColor(third) : ContextCompat.getColor(this, R.color.thirdColor);

        setSupportActionBar(mBinding.customToolbar.getToolbar());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        mBinding.customToolbar.setText(extras.getString("TEAM_NAME"));
        mBinding.customToolbar.setTextColor(thirdColor);
        // The back arrow takes the title's colour, so it shows on any team colour.
        mBinding.customToolbar.getToolbar().getNavigationIcon().mutate().setColorFilter(thirdColor, PorterDuff.Mode.SRC_ATOP);

        // Attached only after the three fields are set, since getItem reads them;
        // setupWithViewPager then takes the tab labels from getPageTitle.
        mBinding.viewpager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager()));
        mBinding.customToolbar.getTabLayout().setupWithViewPager(mBinding.viewpager);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each lifecycle callback is forwarded to the banner after super, so the banner follows
        // the activity from start to destroy.
        mBinding.customBanner.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBinding.customBanner.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mBinding.customBanner.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        mBinding.customBanner.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mBinding.customBanner.onDestroy();
    }

    /**
     * The pager asks for a fragment only when the manager holds none for that tab, so after a
     * recreation the restored fragments keep their own state.
     */
    private class ViewPagerAdapter extends FragmentPagerAdapter {

        ViewPagerAdapter(FragmentManager manager) {
            // Only the visible tab's fragment is resumed; the other stays started.
            super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            Bundle args = new Bundle();
            args.putInt("TEAM_ID", teamId);
            Fragment fragment;
            // Tab 0 is the schedule and also gets both colours; any other position gives the
            // roster with only the team id.
            if (position == 0) {
                args.putInt("PRIMARY_COLOR_ID", primaryColor);
                args.putInt("THIRD_COLOR_ID", thirdColor);
                fragment = new ScheduleFragment();
            } else {
                fragment = new TeamRosterFragment();
            }
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public int getCount() {
            // Must stay in step with getItem and getPageTitle, which both treat every position
            // other than 0 as the roster.
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getString(position == 0 ? R.string.teamInfoSchedule : R.string.teamInfoRoster);
        }
    }
}
