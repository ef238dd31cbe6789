/*
 * Handles a scheduled broadcast for a stored match notification: onReceive loads the record named
 * by the MATCH_ID extra, checks its timing by type, starts the notification and deletes the
 * record. prepareNotification keeps the broadcast alive with goAsync while it fetches the game
 * over Retrofit, then sendNotification posts a notification only when the stored subscription data
 * allows it. The build's league id picks both the icon in getIcon and the team-name lookup in
 * getTitle.
 */
package rentalin.lf.com.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import rentalin.lf.com.BuildConfig;
import rentalin.lf.com.R;
import rentalin.lf.com.database.DBWrapper;
import rentalin.lf.com.model.MatchNotification;
import rentalin.lf.com.model.livescore.EnumLunoSoftwareLeagueId;
import rentalin.lf.com.model.livescore.LaLigaConstantsTeam;
import rentalin.lf.com.model.livescore.MLBConstantsTeam;
import rentalin.lf.com.model.livescore.Match;
import rentalin.lf.com.model.livescore.NBAConstantsTeam;
import rentalin.lf.com.model.livescore.NFLConstantsTeam;
import rentalin.lf.com.model.livescore.NHLConstantsTeam;
import rentalin.lf.com.ui.activity.MainActivity;
import rentalin.lf.com.utils.NotificationsUtils;
import rentalin.lf.com.utils.RetrofitClient;
import rentalin.lf.com.utils.Utils;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AlarmReceiver extends BroadcastReceiver {

    /**
     * Positional arguments: the first is shown before "vs."; getTitle passes the away side first
     * except for La Liga.
     */
    private static final String TITLE_PLACEHOLDER = "%1$s vs. %2$s";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts without a MATCH_ID extra are ignored, and a null stored record also ends
        // processing.
        if (context != null && intent != null && intent.getExtras() != null && intent.getExtras().containsKey("MATCH_ID")) {
            MatchNotification match = DBWrapper.getMatchNotification(context,
                    intent.getExtras().getInt("MATCH_ID"));
            if (match != null) {
                // Types other than the two handled cases do nothing and leave the record stored.
                switch (match.getType()) {
                    // vote notification
                    case MatchNotification.VOTE_MATCH_TYPE:
                        // Sent only while the match time is still ahead; once it has passed the
                        // alarm is dropped and the record is not deleted here.
                        if (match.getTime() - new Date().getTime() > 0) {
                            prepareNotification(context, match,
                                    context.getString(R.string.bodyVoteMatchNotification));
                            // The record is deleted right after the request starts, before its
                            // result arrives; sendNotification works from the in-memory object
                            // passed along.
                            DBWrapper.deleteMatchNotification(context, match);
                        }
                        break;
                    // match starting soon notification
                    case MatchNotification.SOON_START_MATCH_TYPE:
                        // Absolute difference, so the window is 10 minutes on either side of the
                        // start: an alarm 8 minutes early gives 480000 ms, under 600000, and
                        // notifies, as does one 8 minutes late.
                        long difference = Math.abs(match.getTime() - (new Date()).getTime());
                        //10 min
                        if (difference < 10 * 60 * 1000) {
                            prepareNotification(context, match, context.getString(R.string.bodySoonStartMatchNotification));
                            DBWrapper.deleteMatchNotification(context, match);
                        }
                        break;
                }
            }
        }
    }

    /**
     * Any league id other than the four listed, including La Liga, gets the soccer icon.
     */
    private int getIcon() {
        int icon;
        if (BuildConfig.LUNOSOFTWARE_LEAGUE_ID == EnumLunoSoftwareLeagueId.MLB.getId()) {
            icon = R.drawable.ic_baseball;
        } else if (BuildConfig.LUNOSOFTWARE_LEAGUE_ID == EnumLunoSoftwareLeagueId.NFL.getId()) {
            icon = R.drawable.ic_football;
        } else if (BuildConfig.LUNOSOFTWARE_LEAGUE_ID == EnumLunoSoftwareLeagueId.NBA.getId()) {
            icon = R.drawable.ic_basket;
        } else if (BuildConfig.LUNOSOFTWARE_LEAGUE_ID == EnumLunoSoftwareLeagueId.NHL.getId()) {
            icon = R.drawable.ic_hockey;
        } else {
            icon = R.drawable.ic_soccer;
        }
        return icon;
    }

    /**
     * Fetches the game so tapping the notification can open it; every failure path still sends a
     * notification without the match extra. The broadcast is kept open until then, so the process
     * is not killed while the request runs.
     */
    private void prepareNotification(final Context context, final MatchNotification matchNotification, final String body) {
        final int finalIcon = getIcon();
        final int gameId = matchNotification.getGameId();
        // goAsync is only valid while onReceive is running, which holds because this method is
        // called synchronously from it; finish must then be called once on every callback path.
        final PendingResult pendingResult = goAsync();
        RetrofitClient.getApiClientLivescore().getGame(gameId, "0").enqueue(new Callback<Match>() {
            @Override
            public void onResponse(final Call<Match> call, final Response<Match> response) {
                // Only a 200 with a body attaches the match; any other code, other 2xx codes
                // included, is logged and falls back to an intent without the match extra.
                if (response.code() == 200 && response.body() != null) {
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.putExtra("MATCH", response.body());
                    sendNotification(context, intent, gameId, body, finalIcon, matchNotification);
                } else {
                    Map<String, String> map = new HashMap<>();
                    map.put("CODE", String.valueOf(response.code()));
                    Utils.trackEvent("OBTAIN_PUSH_MATCH_FAILED", map);
                    sendNotification(context, new Intent(context, MainActivity.class), gameId, body, finalIcon, matchNotification);
                }
                // Called after sendNotification so the broadcast stays alive until the
                // notification has been posted.
                pendingResult.finish();
            }

            @Override
            public void onFailure(final Call<Match> call, final Throwable t) {
                Map<String, String> map = new HashMap<>();
                map.put("MESSAGE", t.getMessage());
                Utils.trackEvent("OBTAIN_PUSH_MATCH_FAILED", map);
                sendNotification(context, new Intent(context, MainActivity.class), gameId, body, finalIcon, matchNotification);
                pendingResult.finish();
            }
        });
    }

    private void sendNotification(final Context context, final Intent intent, final int gameId, final String body, final int finalIcon, final MatchNotification matchNotification) {
        // Subscriptions are read at send time, so a change made while the request ran is taken
        // into account.
        boolean matchSubscribed = DBWrapper.isMatchSubscribed(context, matchNotification.getGameId());
        boolean teamHomeSubscribed = DBWrapper.isTeamSubscribedByTeamName(context, matchNotification.getHome());
        boolean teamAwaySubscribed = DBWrapper.isTeamSubscribedByTeamName(context, matchNotification.getAway());
        //check whether the match was deleted locally
        boolean isDeletedMatch = DBWrapper.isMatchDeleted(context, matchNotification.getGameId());
        // Shown if the match or either team is subscribed, or either side is the build's team, unless the match
        // was deleted locally.
        if ((matchSubscribed || matchNotification.getHome().equals(BuildConfig.LUNOSOFTWARE_ABBREV) || matchNotification.getAway().equals(BuildConfig.LUNOSOFTWARE_ABBREV) || teamHomeSubscribed || teamAwaySubscribed)
                && !isDeletedMatch) {
            final String title = getTitle(matchNotification.getHome(), matchNotification.getAway());
            NotificationsUtils notificationsUtils = new NotificationsUtils(context, intent);
            notificationsUtils.showNotification(gameId, title, body, finalIcon, R.drawable.ic_notification);
        }
    }

    /**
     * Full names are used only when both lookups succeed; otherwise both sides fall back to
     * abbreviations, so a title never mixes the two.
     */
    private String getTitle(final String homeTeam, final String awayTeam) {
        String home = null;
        String away = null;
        // abbreviations used when no full names are found
        String fallbackFirst = awayTeam;
        String fallbackSecond = homeTeam;
        // For MLB with home AAA and away BBB, two found names give "<BBB name> vs. <AAA name>"; if
        // either lookup is null the result is "BBB vs. AAA".
        if (BuildConfig.LUNOSOFTWARE_LEAGUE_ID == EnumLunoSoftwareLeagueId.MLB.getId()) {
            home = MLBConstantsTeam.getName(homeTeam, null);
            away = MLBConstantsTeam.getName(awayTeam, null);
        } else if (BuildConfig.LUNOSOFTWARE_LEAGUE_ID == EnumLunoSoftwareLeagueId.NFL.getId()) {
            home = NFLConstantsTeam.getName(homeTeam, null);
            away = NFLConstantsTeam.getName(awayTeam, null);
        } else if (BuildConfig.LUNOSOFTWARE_LEAGUE_ID == EnumLunoSoftwareLeagueId.NBA.getId()) {
            home = NBAConstantsTeam.getName(homeTeam, null);
            away = NBAConstantsTeam.getName(awayTeam, null);
        } else if (BuildConfig.LUNOSOFTWARE_LEAGUE_ID == EnumLunoSoftwareLeagueId.NHL.getId()) {
            home = NHLConstantsTeam.getName(homeTeam, null);
            away = NHLConstantsTeam.getName(awayTeam, null);
        } else if (BuildConfig.LUNOSOFTWARE_LEAGUE_ID == EnumLunoSoftwareLeagueId.LALIGA.getId()) {
            // La Liga shows the home team first
            away = LaLigaConstantsTeam.getName(homeTeam, null);
            // Names are stored swapped, so away holds the home name and is printed first: home AAA
            // and away BBB give "<AAA name> vs. <BBB name>", or "AAA vs. BBB" on fallback.
            home = LaLigaConstantsTeam.getName(awayTeam, null);
            fallbackFirst = homeTeam;
            fallbackSecond = awayTeam;
        }
        // A league id outside the five branches leaves both null, so its title always uses the
        // abbreviations, away first.
        if (away == null || home == null) {
            away = fallbackFirst;
            home = fallbackSecond;
        }
        return String.format(TITLE_PLACEHOLDER, away, home);
    }

}
