/*
 * Holds one live-score game as parsed by Gson from the feed's JSON keys, and turns raw fields into
 * display values: upper-cased team abbreviations, localized final-period labels, a winner from the
 * score and a leader from the home team's win/loss counts. The start time is kept as the feed's
 * "/Date(...)/" string and is reduced to epoch millis only when asked for. The natural ordering
 * puts games of the build-configured team first, then games in progress or delayed, then earlier
 * starts, so a sorted list shows the most relevant game at the top.
 */
package rentalin.lf.com.model.livescore;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import rentalin.lf.com.BuildConfig;
import rentalin.lf.com.R;
import rentalin.lf.com.utils.Utils;

import java.io.Serializable;

public class Match implements Comparable<Match>, Serializable {

    @SerializedName("League")
    private int league;
    @SerializedName("AwayScore")
    private int awayScore;
    @SerializedName("AwayTeamAbbrev")
    private String awayTeamAbbrev;
    @SerializedName("AwayTeamID")
    private int awayTeamID;
    @SerializedName("AwayTeamLosses")
    private int awayTeamLosses;
    @SerializedName("AwayTeamName")
    private String awayTeamName;
    @SerializedName("AwayTeamWins")
    private int awayTeamWins;
    @SerializedName("FootballData")
    private FootballData footballData;
    @SerializedName("GameID")
    private int gameID;
    @SerializedName("GameTime")
    private int gameTime;
    @SerializedName("HomeScore")
    private int homeScore;
    @SerializedName("HomeTeamAbbrev")
    private String homeTeamAbbrev;
    @SerializedName("HomeTeamID")
    private int homeTeamID;
    @SerializedName("HomeTeamLosses")
    private int homeTeamLosses;
    @SerializedName("HomeTeamName")
    private String homeTeamName;
    @SerializedName("HomeTeamWins")
    private int homeTeamWins;
    @SerializedName("IsPlayoffGame")
    private boolean isPlayoffGame;
    @SerializedName("Period")
    private String period;
    @SerializedName("StartTime")
    protected String startTime;
    @SerializedName("Status")
    private int status;
    @SerializedName("TVStations")
    private String tVStations;
    @SerializedName("Venue")
    private String venue;

    public Match() {
    }

    public int getLeague() {
        return league;
    }

    // StartTime arrives as "/Date(<millis><offset>)/"; keep only the 13-digit millis part
    protected String getStartTime() {
        // Throws if startTime is null or shorter than 13 characters once the wrapper is stripped;
        // any offset suffix such as "+0200" is dropped, so the result is the unshifted millis
        // string.
        return startTime.replace("/Date(","").replace(")/","").substring(0,13);
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * Parses the 13-digit string, e.g. "1500000000000" gives 1500000000000L; on a MatchByTeam the
     * overridden getStartTime is used, so the offset shift is included.
     */
    public long getLongStartTime() { return Long.parseLong(getStartTime());}

    public int getStatus() { return status;}

    public int getGameID() {
        return gameID;
    }

    public String getGameTime() {return Utils.millisToTimeStr(gameTime);}

    public int getAwayScore() {
        return awayScore;
    }

    public String getAwayTeamAbbrev() {
        // Upper-cased so compareTo can match the build constant whatever casing the feed uses; a
        // null abbreviation throws here.
        return awayTeamAbbrev.toUpperCase();
    }

    public int getAwayTeamID() {
        return awayTeamID;
    }

    public String getAwayTeamName() {
        return awayTeamName;
    }

    public int getHomeScore() {
        return homeScore;
    }

    public String getHomeTeamAbbrev() {
        return homeTeamAbbrev.toUpperCase();
    }

    public int getHomeTeamID() {
        return homeTeamID;
    }

    public String getHomeTeamName() {
        return homeTeamName;
    }

    public int getHomeTeamWins() {
        return homeTeamWins;
    }

    public void setHomeTeamWins(int homeTeamWins) {
        this.homeTeamWins = homeTeamWins;
    }

    public int getHomeTeamLosses() {
        return homeTeamLosses;
    }

    public void setHomeTeamLosses(int homeTeamLosses) {
        this.homeTeamLosses = homeTeamLosses;
    }

    public int getAwayTeamWins() {
        return awayTeamWins;
    }

    public void setAwayTeamWins(int awayTeamWins) {
        this.awayTeamWins = awayTeamWins;
    }

    public int getAwayTeamLosses() {
        return awayTeamLosses;
    }

    public void setAwayTeamLosses(int awayTeamLosses) {
        this.awayTeamLosses = awayTeamLosses;
    }

    public boolean isPlayoffs() {
        return isPlayoffGame;
    }

    public boolean isTied() {
       // Compares the home team's own wins and losses, not the scores; e.g. 3 wins and 3 losses
       // gives true.
       return this.getHomeTeamWins() == this.getHomeTeamLosses();
    }

    public EnumHomeAway getWinPlayoffsTeam() {
        // Decides the leader from home wins versus home losses only, the away counts are not read:
        // 4-2 gives HOME, 2-4 gives AWAY, equal gives NONE.
        if (getHomeTeamWins() > getHomeTeamLosses()) {
            return EnumHomeAway.HOME;
        } else  if (getHomeTeamLosses() > getHomeTeamWins()) {
            return EnumHomeAway.AWAY;
        }
        return EnumHomeAway.NONE;
    }

    public String getPeriod(Context context) {
        // Matches the three final labels case-insensitively, e.g. "FINAL OT" maps to the
        // finalizedOT string, while any other period text is returned unchanged; period must not
        // be null.
        switch (period.toLowerCase()) {
            case "final": return context.getString(R.string.finalized);
            case "final ot": return context.getString(R.string.finalizedOT);
            case "final 2ot": return context.getString(R.string.finalized2OT);
            default: return period;
        }
    }

    public String gettVStations() {
        return tVStations;
    }

    public String getVenue() {
        return venue;
    }

    public FootballData getFootballData() {
        return footballData;
    }


    public void setFootballData(FootballData footballData) {
        this.footballData = footballData;
    }

    public EnumHomeAway getWinTeam() {
        // Equal scores, including 0-0, give NONE.
        if (this.homeScore > this.awayScore) {
            return EnumHomeAway.HOME;
        }  else if (this.awayScore > this.homeScore) {
            return EnumHomeAway.AWAY;
        }
        return EnumHomeAway.NONE;
    }

    @Override
    public int compareTo(@NonNull Match match) {
        // A game counts as "mine" when either side's upper-cased abbreviation equals the build
        // constant.
        boolean mine = getAwayTeamAbbrev().equals(BuildConfig.LUNOSOFTWARE_ABBREV) || getHomeTeamAbbrev().equals(BuildConfig.LUNOSOFTWARE_ABBREV);
        boolean theirs = match.getAwayTeamAbbrev().equals(BuildConfig.LUNOSOFTWARE_ABBREV) || match.getHomeTeamAbbrev().equals(BuildConfig.LUNOSOFTWARE_ABBREV);
        if (mine && !theirs) {
            return -1;
        } else if (theirs && !mine) {
            return 1;
        }
        // Only reached when both games or neither game involve that team; live or delayed games
        // then come before all others.
        if (getCustomStatus() && !match.getCustomStatus()) {
            return -1;
        }
        if (match.getCustomStatus() && !getCustomStatus()) {
            return 1;
        }
        // Both strings are 13 digits, so comparing them as text gives the same order as comparing
        // the numbers; e.g. "1500000000000" sorts before "1500003600000".
        return getStartTime().compareTo(match.getStartTime());
    }

    private boolean getCustomStatus() {
        // IN_PROGRESS and DELAY are grouped together as live for sorting.
        return getStatus() == ConstantsStatusMatch.IN_PROGRESS || getStatus() == ConstantsStatusMatch.DELAY;
    }

}
