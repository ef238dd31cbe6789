/*
 * Sets up the launcher's toolbar, drawer and a four-tab pager. On a fresh start only, it then runs
 * the start-up work in order: open a match passed by the intent, show the splash, prune the local
 * database, fetch the banner order, send the push token, check the app version, ask for the
 * notification permission and count launches for the rating prompt. Drawer items each open another
 * activity, and onNewIntent reuses openMatch for intents that reach the running instance. The
 * version check is kept in a field so onDestroy can cancel it, and the rating dialog reports back
 * through the RateAppInterface callbacks.
 */
package rentalin.lf.com.ui.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import java.io.Serializable;

import rentalin.lf.com.BuildConfig;
import rentalin.lf.com.R;
import rentalin.lf.com.database.DBWrapper;
import rentalin.lf.com.databinding.ActivityMainBinding;
import rentalin.lf.com.interfaces.RateAppInterface;
import rentalin.lf.com.model.livescore.EnumLunoSoftwareLeagueId;
import rentalin.lf.com.ui.fragment.NewsFragment;
import rentalin.lf.com.ui.fragment.SelectInfoTeamFragment;
import rentalin.lf.com.ui.fragment.VideosFragment;
import rentalin.lf.com.ui.fragment.livescore.LaLigaLivescoreFragment;
import rentalin.lf.com.ui.fragment.livescore.MLBLivescoreFragment;
import rentalin.lf.com.ui.fragment.livescore.NBALivescoreFragment;
import rentalin.lf.com.ui.fragment.livescore.NFLLivescoreFragment;
import rentalin.lf.com.ui.fragment.livescore.NHLLivescoreFragment;
import rentalin.lf.com.utils.Constants;
import rentalin.lf.com.utils.FragmentDialog;
import rentalin.lf.com.utils.LivescoreUtils;
import rentalin.lf.com.utils.OrderAdsRequest;
import rentalin.lf.com.utils.PushTokenRequest;
import rentalin.lf.com.utils.Utils;
import rentalin.lf.com.utils.VersionComparatorRequest;

/**
 * The launcher: tabs for the news, the videos, the league's scores and the teams, a drawer with the other
 * screens, the splash over it at start, and the start-up upkeep. Opened with a "MATCH" extra (a reminder's
 * notification) it also opens that match's detail.
 */
public class MainActivity extends AppCompatActivity implements RateAppInterface {

    /**
     * Key used both to read the match here and to pass it on to the detail activity under the same
     * name.
     */
    public static final String EXTRA_MATCH = "MATCH";
    /**
     * Milliseconds the splash waits before animating. SPLASH_DURATION counts from the same moment
     * until the splash is hidden, so the animation has 1800 - 600 = 1200 ms.
     */
    private static final int SPLASH_ANIMATE_DELAY = 600;
    private static final int SPLASH_DURATION = 1800;
    /**
     * Launch count from which the rating dialog may appear: the fifth fresh start is the first
     * that can show it.
     */
    private static final int LAUNCHES_TO_RATE = 5;
    private static final int REQUEST_NOTIFICATIONS = 577;

    private ActivityMainBinding mBinding;
    /**
     * Set only on a fresh start, so it stays null after the activity is recreated; onDestroy
     * checks for that.
     */
    private VersionComparatorRequest versionRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        setSupportActionBar(mBinding.customToolbar.getToolbar());
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        mBinding.customToolbar.setText(getString(R.string.app_name));
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, mBinding.drawerLayout,
                mBinding.customToolbar.getToolbar(), R.string.app_name, R.string.app_name);
        mBinding.drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        mBinding.navigationView.setNavigationItemSelectedListener(this::onDrawerItemSelected);

        mBinding.viewpager.setAdapter(new TabsAdapter());
        // With four tabs, a limit of 3 keeps every tab's fragment alive once created: from tab 0,
        // tabs 1 to 3 are all within three pages.
        mBinding.viewpager.setOffscreenPageLimit(3);
        mBinding.customToolbar.getTabLayout().setupWithViewPager(mBinding.viewpager);

        // Start-up work runs only on the first creation. A recreation after a configuration change
        // restores the tabs and skips it, so a launch is not counted twice and the splash does not
        // return.
        if (savedInstanceState == null) {
            openMatch(getIntent());
            showSplash();
            cleanDatabase();
            new OrderAdsRequest().getOrderBanners(this);
            PushTokenRequest.sendPushToken(this);
            versionRequest = new VersionComparatorRequest();
            versionRequest.checkVersion(this);
            askNotificationsPermission();
            checkRateApp();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An intent delivered to the existing instance opens its match too, without repeating the
        // start-up work.
        openMatch(intent);
    }

    /**
     * A reminder's notification carries the match: its detail opens over the tabs.
     */
    private void openMatch(Intent intent) {
        Serializable match = intent.getSerializableExtra(EXTRA_MATCH);
        Class<?> detail = new LivescoreUtils().getLivescoreDetailActivity();
        // Nothing opens when the intent carries no match or LivescoreUtils gives no detail
        // activity.
        if (match != null && detail != null) {
            Intent open = new Intent(this, detail);
            open.putExtra(EXTRA_MATCH, match);
            startActivity(open);
        }
    }

    private void showSplash() {
        mBinding.splash.setVisibility(View.VISIBLE);
        mBinding.splash.setDelayAnimate(SPLASH_ANIMATE_DELAY);
        // Handler() binds to the looper of the thread that creates it, here the main thread, so
        // the view is hidden on the UI thread 1800 ms later.
        new Handler().postDelayed(() -> mBinding.splash.setVisibility(View.GONE), SPLASH_DURATION);
    }

    /**
     * Drops stale, future-dated and broken rows so the lists and reminders stay current.
     */
    private void cleanDatabase() {
        DBWrapper.deleteOldEntradas(this);
        DBWrapper.deleteFutureEntradas(this);
        DBWrapper.deleteEntradasWithLinkNull(this);
        DBWrapper.deleteOldVideos(this);
        DBWrapper.deleteFutureVideos(this);
        DBWrapper.deleteOldMatchNotification(this);
    }

    /**
     * From Android 13 on, the match reminders show only once the user allows notifications.
     */
    private void askNotificationsPermission() {
        String permission = "android.permission.POST_NOTIFICATIONS";
        // Earlier versions skip the request entirely, and a permission already granted is not
        // asked for again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{permission}, REQUEST_NOTIFICATIONS);
        }
    }

    /**
     * Counts the launches; from the LAUNCHES_TO_RATE-th on the rating dialog shows until it has been answered.
     */
    private void checkRateApp() {
        // A missing preference reads as 0, so the first launch stores 1. For example, 4 stored
        // becomes 5, which reaches LAUNCHES_TO_RATE and shows the dialog if TAG_SHOWED_RATE_APP is
        // still false.
        int launches = Utils.obtenerPreferenciaInteger(this, Constants.TAG_CANT_LAUNCHER, 0) + 1;
        Utils.guardarPreferenciaInteger(this, Constants.TAG_CANT_LAUNCHER, launches);
        if (launches >= LAUNCHES_TO_RATE && !Utils.obtenerPreferenciaBoolean(this, Constants.TAG_SHOWED_RATE_APP, false)) {
            FragmentDialog.getRateAppViewDialog(this, getString(R.string.rate), getString(R.string.notNow),
                    getString(R.string.later), this, true).show();
        }
    }

    @Override
    public void negativeRate(int rating) {
        FragmentDialog.getSendEmailViewDialog(this, getString(R.string.sendEmail), getString(R.string.notNow), true, rating).show();
    }

    @Override
    public void positiveRate() {
        // Opens this build's own store page by its application id.
        Utils.goToStore(this, BuildConfig.APPLICATION_ID);
    }

    private boolean onDrawerItemSelected(@NonNull MenuItem item) {
        mBinding.drawerLayout.closeDrawer(GravityCompat.START);
        Class<?> screen = null;
        // Item ids with no case leave screen null, so the drawer just closes.
        switch (item.getItemId()) {
            case R.id.menuFavourites:
                screen = FavoritosActivity.class;
                break;
            case R.id.menuTeamsNotifications:
                screen = TeamsNotificationsActivity.class;
                break;
            case R.id.menuSettings:
                screen = SettingsActivity.class;
                break;
            case R.id.menuTimeConfiguration:
                screen = TimeConfigurationActivity.class;
                break;
            case R.id.menuOtherSports:
                screen = OtherSportsActivity.class;
                break;
        }
        if (screen != null) {
            startActivity(new Intent(this, screen));
        }
        // Returning true marks the tapped item as selected in the NavigationView.
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer; only with the drawer closed does it leave the screen.
        if (mBinding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            mBinding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBinding.customBanner.onResume();
    }

    @Override
    protected void onDestroy() {
        if (versionRequest != null) {
            versionRequest.cancelRequest();
        }
        // Only onResume and onDestroy are forwarded to the banner on this screen.
        mBinding.customBanner.onDestroy();
        super.onDestroy();
    }

    /**
     * The league's livescore screen, as BuildConfig.LUNOSOFTWARE_LEAGUE_ID names it.
     */
    private static Fragment getLivescoreFragment() {
        // Any id other than NFL, NHL, MLB or LaLiga, NBA included, gets the NBA scores.
        int league = BuildConfig.LUNOSOFTWARE_LEAGUE_ID;
        if (league == EnumLunoSoftwareLeagueId.NFL.getId()) {
            return new NFLLivescoreFragment();
        } else if (league == EnumLunoSoftwareLeagueId.NHL.getId()) {
            return new NHLLivescoreFragment();
        } else if (league == EnumLunoSoftwareLeagueId.MLB.getId()) {
            return new MLBLivescoreFragment();
        } else if (league == EnumLunoSoftwareLeagueId.LALIGA.getId()) {
            return new LaLigaLivescoreFragment();
        }
        return new NBALivescoreFragment();
    }

    private class TabsAdapter extends FragmentPagerAdapter {

        /**
         * The order of titles gives the tab order and its length the tab count; getItem must match
         * it position by position.
         */
        private final int[] titles = {R.string.news, R.string.videos, R.string.livescore, R.string.teams};

        TabsAdapter() {
            // Only the visible tab's fragment is resumed; the others kept by the offscreen limit
            // stay started.
            super(getSupportFragmentManager(), BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return new NewsFragment();
                case 1:
                    return new VideosFragment();
                case 2:
                    return getLivescoreFragment();
                // Position 3, the teams tab, lands here, as would any higher position.
                default:
                    return new SelectInfoTeamFragment();
            }
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getString(titles[position]);
        }
    }
}
