/*
 * Builds the detail screen for one match passed as a serialized extra. onCreate reads the match,
 * inflates the layout, and then fills the toolbar, the header, the league-specific tab pager and
 * the follow bell, in that order; all of these read the shared mMatch and mBinding fields. The
 * abstract getters let a subclass choose which team is drawn on which side and what the toolbar
 * result text says. Following is optimistic: the bell animates at once and a server call is
 * queued. The local subscription record changes only on a 200 reply, and the bell is reverted on
 * any other outcome.
 */
package rentalin.lf.com.ui.activity.detail;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import rentalin.lf.com.BuildConfig;
import rentalin.lf.com.R;
import rentalin.lf.com.database.DBWrapper;
import rentalin.lf.com.databinding.ActivityLivescoreDetailBinding;
import rentalin.lf.com.model.livescore.ConstantsStatusMatch;
import rentalin.lf.com.model.livescore.EnumLunoSoftwareLeagueId;
import rentalin.lf.com.model.livescore.Match;
import rentalin.lf.com.model.push.match.DeleteRequest;
import rentalin.lf.com.model.push.match.PostRequest;
import rentalin.lf.com.ui.activity.ToolbarActivity;
import rentalin.lf.com.ui.activity.standings.TablePositionActivity;
import rentalin.lf.com.ui.fragment.livescore.detail.gameinfo.GameInfoFragment;
import rentalin.lf.com.ui.fragment.livescore.detail.gameinfo.LaLigaGameInfoFragment;
import rentalin.lf.com.ui.fragment.livescore.detail.gameinfo.MLBGameInfoFragment;
import rentalin.lf.com.ui.fragment.livescore.detail.gameinfo.NHLGameInfoFragment;
import rentalin.lf.com.ui.fragment.livescore.detail.gameinfo.NxxGameInfoFragment;
import rentalin.lf.com.ui.fragment.livescore.detail.gameplays.DrivesFragment;
import rentalin.lf.com.ui.fragment.livescore.detail.gameplays.GamePlaysFragment;
import rentalin.lf.com.ui.fragment.livescore.detail.gameplays.LatestGamePlaysFragment;
import rentalin.lf.com.ui.fragment.livescore.detail.gameplays.MLBGamePlaysFragment;
import rentalin.lf.com.ui.fragment.livescore.detail.gameplays.NHLGamePlaysFragment;
import rentalin.lf.com.ui.fragment.livescore.detail.playerstats.LaLigaPlayerStatsFragment;
import rentalin.lf.com.ui.fragment.livescore.detail.playerstats.MLBPlayerStatsFragment;
import rentalin.lf.com.ui.fragment.livescore.detail.playerstats.NBAPlayerStatsFragment;
import rentalin.lf.com.ui.fragment.livescore.detail.playerstats.NFLPlayerStatsFragment;
import rentalin.lf.com.ui.fragment.livescore.detail.playerstats.NHLPlayerStatsFragment;
import rentalin.lf.com.ui.fragment.livescore.detail.playerstats.PlayerStatsFragment;
import rentalin.lf.com.ui.fragment.livescore.detail.teamcomparision.HistoricFragment;
import rentalin.lf.com.ui.fragment.livescore.detail.teamcomparision.MLBHistoricFragment;
import rentalin.lf.com.ui.fragment.livescore.detail.teamcomparision.NBAHistoricFragment;
import rentalin.lf.com.ui.fragment.livescore.detail.teamcomparision.NFLHistoricFragment;
import rentalin.lf.com.ui.fragment.livescore.detail.teamcomparision.NHLHistoricFragment;
import rentalin.lf.com.ui.fragment.livescore.detail.teamstats.LaLigaTeamStatsFragment;
import rentalin.lf.com.ui.fragment.livescore.detail.teamstats.NBATeamStatsFragment;
import rentalin.lf.com.ui.fragment.livescore.detail.teamstats.NFLTeamStatsFragment;
import rentalin.lf.com.ui.fragment.livescore.detail.teamstats.TeamStatsFragment;
import rentalin.lf.com.utils.ImageUtils;
import rentalin.lf.com.utils.RetrofitClient;
import rentalin.lf.com.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Detail screen of one match: toolbar and header with both teams, the league's tabs and the bell
 * that follows the match. Subclasses only say which side each team sits on.
 */
public abstract class LivescoreDetailActivity extends ToolbarActivity {
    /**
     * The same key is used for the intent extra read in onCreate and for the arguments that addTab
     * gives each page.
     */
    protected static final String KEY_MATCH = "MATCH";

    protected Match mMatch;
    protected ActivityLivescoreDetailBinding mBinding;

    /**
     * Filled in step by addTab, so a page and its title always share the same index in the two
     * lists.
     */
    private List<Fragment> listFragments = new ArrayList<>();
    private List<String> listTitles = new ArrayList<>();

    /**
     * Toolbar text used only in setHeader's branch for live, delayed or finished matches.
     */
    public abstract String getToolbarResultWithResult();

    /**
     * Toolbar text for every other status, for example a match that has not started yet.
     */
    public abstract String getToolbarResultWithoutResult();

    /**
     * Set as the header's background before any name, logo or score is written.
     */
    public abstract GradientDrawable getGradientDrawable();

    public abstract String getHomeName();

    public abstract AppCompatImageView getToolbarHomeIcon();

    public abstract AppCompatImageView getHeaderHomeIcon();

    public abstract AppCompatTextView getHeaderHomeName();

    public abstract AppCompatTextView getHeaderHomeResult();

    public abstract String getAwayName();

    public abstract AppCompatImageView getToolbarAwayIcon();

    public abstract AppCompatImageView getHeaderAwayIcon();

    public abstract AppCompatTextView getHeaderAwayName();

    public abstract AppCompatTextView getHeaderAwayResult();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without a match there is nothing to show.
        mMatch = (Match) getIntent().getSerializableExtra(KEY_MATCH);
        // finish() inside onCreate makes the system skip onStart through onStop and go straight to
        // onDestroy, so onDestroy is the only callback that must cope with a null binding.
        if (mMatch == null) {
            finish();
            return;
        }

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_livescore_detail);

        // setToolbar needs mBinding, so these four calls must stay after the inflation. setHeader,
        // setTabs and setFollow also read mMatch, which is non-null here.
        setToolbar(true);
        setHeader();
        setTabs();
        setFollow();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each lifecycle callback is passed on to the banner view after the superclass call,
        // except onDestroy, which calls the superclass last.
        mBinding.customBanner.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBinding.customBanner.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.customBanner.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mBinding.customBanner.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when onCreate finished the activity for a missing match.
        if (mBinding != null) {
            mBinding.customBanner.onDestroy();
        }
    }

    @Override
    protected void setToolbar(boolean showBackButton) {
        // The binding's toolbar replaces the theme's action bar. The built-in title is hidden
        // because toolbarResult shows the match text in its place.
        setSupportActionBar(mBinding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(showBackButton);
        }
    }

    /**
     * Scores are shown once the match has them (live, delayed or finished); before that the
     * toolbar shows both abbreviations.
     */
    private void setHeader() {
        mBinding.header.setBackground(getGradientDrawable());

        getHeaderHomeName().setText(getHomeName());
        getHeaderAwayName().setText(getAwayName());

        // Each team's logo fills both its toolbar icon and its header icon, so the cache is
        // queried twice per abbreviation.
        setLogo(getToolbarHomeIcon(), mMatch.getHomeTeamAbbrev());
        setLogo(getHeaderHomeIcon(), mMatch.getHomeTeamAbbrev());
        setLogo(getToolbarAwayIcon(), mMatch.getAwayTeamAbbrev());
        setLogo(getHeaderAwayIcon(), mMatch.getAwayTeamAbbrev());

        // Any other status takes the else branch, and the header score views keep whatever text
        // the layout gives them.
        if (mMatch.getStatus() == ConstantsStatusMatch.IN_PROGRESS || mMatch.getStatus() == ConstantsStatusMatch.DELAY
                || mMatch.getStatus() == ConstantsStatusMatch.FINISHED) {
            mBinding.toolbarResult.setText(getToolbarResultWithResult());
            // Scores are ints shown as text, so a score of 3 becomes "3".
            getHeaderHomeResult().setText(String.valueOf(mMatch.getHomeScore()));
            getHeaderAwayResult().setText(String.valueOf(mMatch.getAwayScore()));
        } else {
            mBinding.toolbarResult.setText(getToolbarResultWithoutResult());
        }
    }

    /**
     * Logos come from the local cache filled by the livescore list; without one the layout's
     * placeholder stays.
     */
    private void setLogo(AppCompatImageView imageView, String teamAbbrev) {
        // A null result means no logo is stored for this abbreviation, and the image view is left
        // untouched.
        String logo = DBWrapper.getLogo(this, teamAbbrev);
        if (logo != null) {
            imageView.setImageBitmap(ImageUtils.base64Str2Bitmap(logo));
        }
    }

    /**
     * The match's league picks the tabs; each page gets the match under "MATCH".
     */
    private void setTabs() {
        // A league id that matches none of the five branches adds no tab, and the pager is then
        // given two empty lists.
        int league = mMatch.getLeague();

        if (league == EnumLunoSoftwareLeagueId.NBA.getId()) {
            GameInfoFragment gameInfo = new NxxGameInfoFragment();
            addTab(gameInfo, gameInfo.getTitle());
            GamePlaysFragment gamePlays = new LatestGamePlaysFragment();
            addTab(gamePlays, gamePlays.getTitle());
            PlayerStatsFragment playerStats = new NBAPlayerStatsFragment();
            addTab(playerStats, playerStats.getTitle());
            TeamStatsFragment teamStats = new NBATeamStatsFragment();
            addTab(teamStats, teamStats.getTitle());
            HistoricFragment historic = new NBAHistoricFragment();
            addTab(historic, historic.getTitle());
        } else if (league == EnumLunoSoftwareLeagueId.NFL.getId()) {
            // NFL shares the game-info page class with NBA but shows drives instead of the latest
            // plays.
            GameInfoFragment gameInfo = new NxxGameInfoFragment();
            addTab(gameInfo, gameInfo.getTitle());
            GamePlaysFragment gamePlays = new DrivesFragment();
            addTab(gamePlays, gamePlays.getTitle());
            PlayerStatsFragment playerStats = new NFLPlayerStatsFragment();
            addTab(playerStats, playerStats.getTitle());
            TeamStatsFragment teamStats = new NFLTeamStatsFragment();
            addTab(teamStats, teamStats.getTitle());
            HistoricFragment historic = new NFLHistoricFragment();
            addTab(historic, historic.getTitle());
        } else if (league == EnumLunoSoftwareLeagueId.NHL.getId()) {
            // NHL, and MLB below, get four tabs with no team-stats page.
            GameInfoFragment gameInfo = new NHLGameInfoFragment();
            addTab(gameInfo, gameInfo.getTitle());
            GamePlaysFragment gamePlays = new NHLGamePlaysFragment();
            addTab(gamePlays, gamePlays.getTitle());
            PlayerStatsFragment playerStats = new NHLPlayerStatsFragment();
            addTab(playerStats, playerStats.getTitle());
            HistoricFragment historic = new NHLHistoricFragment();
            addTab(historic, historic.getTitle());
        } else if (league == EnumLunoSoftwareLeagueId.MLB.getId()) {
            GameInfoFragment gameInfo = new MLBGameInfoFragment();
            addTab(gameInfo, gameInfo.getTitle());
            GamePlaysFragment gamePlays = new MLBGamePlaysFragment();
            addTab(gamePlays, gamePlays.getTitle());
            PlayerStatsFragment playerStats = new MLBPlayerStatsFragment();
            addTab(playerStats, playerStats.getTitle());
            HistoricFragment historic = new MLBHistoricFragment();
            addTab(historic, historic.getTitle());
        } else if (league == EnumLunoSoftwareLeagueId.LALIGA.getId()) {
            // LaLiga gets three tabs: game info, a lineup built from a player-stats page, and team
            // stats. It has no plays or historic page.
            GameInfoFragment gameInfo = new LaLigaGameInfoFragment();
            addTab(gameInfo, gameInfo.getTitle());
            PlayerStatsFragment lineup = new LaLigaPlayerStatsFragment();
            addTab(lineup, lineup.getTitle());
            TeamStatsFragment teamStats = new LaLigaTeamStatsFragment();
            addTab(teamStats, teamStats.getTitle());
        }

        // FragmentPagerAdapter calls setMenuVisibility on each page, which the team stats and historic
        // pages wait for before drawing.
        mBinding.viewpager.setAdapter(new TablePositionActivity.ViewPagerAdapter(getSupportFragmentManager(), listFragments, listTitles));
        // setupWithViewPager creates one tab per adapter page, so the tab order is the order in
        // which addTab was called.
        mBinding.tabs.setupWithViewPager(mBinding.viewpager);
    }

    /**
     * The title is a string resource id, resolved here, so every page's getTitle must return one.
     * Each fragment gets its own Bundle holding the same Match.
     */
    private void addTab(Fragment fragment, int title) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_MATCH, mMatch);
        fragment.setArguments(bundle);

        listFragments.add(fragment);
        listTitles.add(getString(title));
    }

    private void setFollow() {
        // The local database alone decides the starting state; no server call is made until the
        // bell is tapped.
        boolean subscribed = DBWrapper.isMatchSubscribed(this, mMatch.getGameID());
        mBinding.follow.setActivated(subscribed);
        // Progress 1 shows the final followed frame and 0 the first frame, set directly without
        // playing the animation.
        mBinding.follow.setProgress(subscribed ? 1f : 0f);

        mBinding.follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activated flag is changed at once by setFollowActivated, so a second tap
                // before the reply arrives already takes the opposite action.
                if (mBinding.follow.isActivated()) {
                    deleteSubscription();
                } else {
                    subscription();
                }
            }
        });
    }

    /**
     * Forward to the end when followed, backwards to the start when not.
     */
    private void setFollowActivated(boolean activated) {
        mBinding.follow.setActivated(activated);
        // A negative speed plays the same animation in reverse, so -1 runs from the followed frame
        // back to 0.
        mBinding.follow.setSpeed(activated ? 1f : -1f);
        mBinding.follow.playAnimation();
    }

    /**
     * Follows the match on the server; it is stored locally once the server accepts it, and the
     * bell goes back off otherwise. Without a push token nothing is sent.
     */
    private void subscription() {
        // The push token is read from preferences. If it is absent, the tap does nothing and the
        // bell stays as it was.
        String token = Utils.obtenerPreferenciaString(this, "PUSH_TOKEN", null);
        if (token == null) {
            return;
        }
        // The bell switches before the request is sent, so the tap shows its effect before the
        // server answers.
        setFollowActivated(true);

        // League and own-team values come from the build config, while home, away, id and start
        // time come from the match.
        final PostRequest body = new PostRequest()
                .setToken(token)
                .setLeague(BuildConfig.LUNOSOFTWARE_LEAGUE_ID)
                .setTeam(BuildConfig.LUNOSOFTWARE_ABBREV)
                .setHomeTeam(mMatch.getHomeTeamAbbrev())
                .setAwayTeam(mMatch.getAwayTeamAbbrev())
                .setMatchID(mMatch.getGameID())
                .setMatchDate(mMatch.getLongStartTime());
        RetrofitClient.getApiClientServer().saveTokenPushMatch(body).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // A reply that arrives after the activity began finishing is dropped, so neither
                // the database nor the views are touched.
                if (isFinishing()) {
                    return;
                }
                // Only status 200 counts as accepted. Any other code, such as 201 or 500, stores
                // nothing and turns the bell back off.
                if (response.code() == 200) {
                    DBWrapper.saveMatchSubscribed(LivescoreDetailActivity.this, mMatch.getGameID());
                } else {
                    setFollowActivated(false);
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                // A network error reverts the bell in the same way a refused reply does.
                if (!isFinishing()) {
                    setFollowActivated(false);
                }
            }
        });
    }

    /**
     * Unfollows the match on the server, then marks it unsubscribed locally; on failure the bell
     * shows it followed again.
     */
    private void deleteSubscription() {
        String token = Utils.obtenerPreferenciaString(this, "PUSH_TOKEN", null);
        if (token == null) {
            return;
        }
        // Mirror of subscription: the bell goes off first and comes back on if the server does not
        // confirm.
        setFollowActivated(false);

        final DeleteRequest body = new DeleteRequest()
                .setToken(token)
                .setLeague(BuildConfig.LUNOSOFTWARE_LEAGUE_ID)
                .setMatchID(mMatch.getGameID());
        RetrofitClient.getApiClientServer().deleteTokenPushMatch(body).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (isFinishing()) {
                    return;
                }
                if (response.code() == 200) {
                    // The local record is removed only after the server confirms with 200.
                    DBWrapper.deleteMatchSubscribed(LivescoreDetailActivity.this, mMatch.getGameID());
                } else {
                    setFollowActivated(true);
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                if (!isFinishing()) {
                    setFollowActivated(true);
                }
            }
        });
    }
}
