/*
 * Holds one game's team-level box score for both sides. Gson fills it from JSON whose keys match
 * each @SerializedName, and there are no setters, so callers only read it through getters. Away
 * and home stats are two parallel sets of eighteen fields with the same keys apart from the
 * prefix, so a new stat has to be added twice, each with a key and a getter. Only the two
 * possession times are transformed on the way out: the raw int is kept, and a second getter passes
 * it to Utils.millisToTimeStr for display. A key missing from the JSON leaves its field at 0,
 * which reads the same as a real zero.
 */
package rentalin.lf.com.model.livescore;

import com.google.gson.annotations.SerializedName;

import rentalin.lf.com.utils.Utils;

public class FootballGameTeamStats {

    /**
     * The only non-integer stat on each side is a float, so a fractional average such as 42.5
     * parses intact, while every other field here is an int.
     */
    @SerializedName("AwayAvgPunt")
    private float awayAvgPunt;

    @SerializedName("AwayFirstDowns")
    private int awayFirstDowns;

    @SerializedName("AwayFourthDownAttempts")
    private int awayFourthDownAttempts;

    @SerializedName("AwayFourthDownsMade")
    private int awayFourthDownsMade;

    @SerializedName("AwayFumblesLost")
    private int awayFumblesLost;

    @SerializedName("AwayInterceptionsThrown")
    private int awayInterceptionsThrown;

    @SerializedName("AwayPassingYards")
    private int awayPassingYards;

    @SerializedName("AwayPenalties")
    private int awayPenalties;

    @SerializedName("AwayPenaltyYards")
    private int awayPenaltyYards;

    /**
     * Kept as the raw number from the JSON; getAwayPossessionParsedTime hands it unchanged to
     * Utils.millisToTimeStr, so the value must already be in the unit that helper reads.
     */
    @SerializedName("AwayPossessionTime")
    private int awayPossessionTime;

    @SerializedName("AwayPunts")
    private int awayPunts;

    @SerializedName("AwayRushingYards")
    private int awayRushingYards;

    @SerializedName("AwaySackYardsLost")
    private int awaySackYardsLost;

    @SerializedName("AwayThirdDownAttempts")
    private int awayThirdDownAttempts;

    @SerializedName("AwayThirdDownsMade")
    private int awayThirdDownsMade;

    @SerializedName("AwayTimesSacked")
    private int awayTimesSacked;

    @SerializedName("AwayTotalPlays")
    private int awayTotalPlays;

    @SerializedName("AwayTotalYards")
    private int awayTotalYards;

    /**
     * The home block mirrors the away block key for key, with the same types, including the float
     * average punt.
     */
    @SerializedName("HomeAvgPunt")
    private float homeAvgPunt;

    @SerializedName("HomeFirstDowns")
    private int homeFirstDowns;

    @SerializedName("HomeFourthDownAttempts")
    private int homeFourthDownAttempts;

    @SerializedName("HomeFourthDownsMade")
    private int homeFourthDownsMade;

    @SerializedName("HomeFumblesLost")
    private int homeFumblesLost;

    @SerializedName("HomeInterceptionsThrown")
    private int homeInterceptionsThrown;

    @SerializedName("HomePassingYards")
    private int homePassingYards;

    @SerializedName("HomePenalties")
    private int homePenalties;

    @SerializedName("HomePenaltyYards")
    private int homePenaltyYards;

    @SerializedName("HomePossessionTime")
    private int homePossessionTime;

    @SerializedName("HomePunts")
    private int homePunts;

    @SerializedName("HomeRushingYards")
    private int homeRushingYards;

    @SerializedName("HomeSackYardsLost")
    private int homeSackYardsLost;

    @SerializedName("HomeThirdDownAttempts")
    private int homeThirdDownAttempts;

    @SerializedName("HomeThirdDownsMade")
    private int homeThirdDownsMade;

    @SerializedName("HomeTimesSacked")
    private int homeTimesSacked;

    @SerializedName("HomeTotalPlays")
    private int homeTotalPlays;

    @SerializedName("HomeTotalYards")
    private int homeTotalYards;

    /**
     * The getters return parsed values exactly as they arrived; nothing is checked or clamped, so
     * zero or negative numbers from the feed reach the screen unchanged.
     */
    public float getAwayAvgPunt() {
        return awayAvgPunt;
    }

    public int getAwayFirstDowns() {
        return awayFirstDowns;
    }

    public int getAwayFourthDownAttempts() {
        return awayFourthDownAttempts;
    }

    public int getAwayFourthDownsMade() {
        return awayFourthDownsMade;
    }

    public int getAwayFumblesLost() {
        return awayFumblesLost;
    }

    public int getAwayInterceptionsThrown() {
        return awayInterceptionsThrown;
    }

    public int getAwayPassingYards() {
        return awayPassingYards;
    }

    public int getAwayPenalties() {
        return awayPenalties;
    }

    public int getAwayPenaltyYards() {
        return awayPenaltyYards;
    }

    /**
     * Returns the unformatted possession value, for comparing or computing, alongside the display
     * string built by the next getter.
     */
    public int getAwayPossessionTime() {
        return awayPossessionTime;
    }

    /**
     * Builds the display string anew on each call instead of storing it, so it always matches
     * awayPossessionTime; for example, the same int that getAwayPossessionTime returns is what
     * gets formatted here.
     */
    public String getAwayPossessionParsedTime() {
        return Utils.millisToTimeStr(awayPossessionTime);
    }

    public int getAwayPunts() {
        return awayPunts;
    }

    public int getAwayRushingYards() {
        return awayRushingYards;
    }

    public int getAwaySackYardsLost() {
        return awaySackYardsLost;
    }

    public int getAwayThirdDownAttempts() {
        return awayThirdDownAttempts;
    }

    public int getAwayThirdDownsMade() {
        return awayThirdDownsMade;
    }

    public int getAwayTimesSacked() {
        return awayTimesSacked;
    }

    public int getAwayTotalPlays() {
        return awayTotalPlays;
    }

    public int getAwayTotalYards() {
        return awayTotalYards;
    }

    public float getHomeAvgPunt() {
        return homeAvgPunt;
    }

    public int getHomeFirstDowns() {
        return homeFirstDowns;
    }

    public int getHomeFourthDownAttempts() {
        return homeFourthDownAttempts;
    }

    public int getHomeFourthDownsMade() {
        return homeFourthDownsMade;
    }

    public int getHomeFumblesLost() {
        return homeFumblesLost;
    }

    public int getHomeInterceptionsThrown() {
        return homeInterceptionsThrown;
    }

    public int getHomePassingYards() {
        return homePassingYards;
    }

    public int getHomePenalties() {
        return homePenalties;
    }

    public int getHomePenaltyYards() {
        return homePenaltyYards;
    }

    /**
     * Same conversion as the away side, applied to homePossessionTime; this getter sits before its
     * raw counterpart, the reverse of the away pair, which does not change behavior.
     */
    public String getHomePossessionParsedTime() {
        return Utils.millisToTimeStr(homePossessionTime);
    }

    public int getHomePossessionTime() {
        return homePossessionTime;
    }

    public int getHomePunts() {
        return homePunts;
    }

    public int getHomeRushingYards() {
        return homeRushingYards;
    }

    public int getHomeSackYardsLost() {
        return homeSackYardsLost;
    }

    public int getHomeThirdDownAttempts() {
        return homeThirdDownAttempts;
    }

    public int getHomeThirdDownsMade() {
        return homeThirdDownsMade;
    }

    public int getHomeTimesSacked() {
        return homeTimesSacked;
    }

    public int getHomeTotalPlays() {
        return homeTotalPlays;
    }

    public int getHomeTotalYards() {
        return homeTotalYards;
    }
}
