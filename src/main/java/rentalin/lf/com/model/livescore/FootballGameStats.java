/*
 * Holds one football game's player statistics as twelve lists of FootballPlayer, one per category
 * (defensive, kicking, passing, punting, receiving, rushing) for each of away and home. Gson fills
 * each list from the JSON key named in its annotation, and the class declares getters only, so
 * after parsing callers read the lists but cannot replace them. Each getter returns the field
 * itself, so any change a caller makes to a returned list changes this object's state.
 */
package rentalin.lf.com.model.livescore;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FootballGameStats {
    /**
     * A key absent from the JSON, or sent as null, leaves its list null rather than empty, so
     * callers must check for null before iterating any of these.
     */
    @SerializedName("AwayDefensiveStats")
    private List<FootballPlayer> awayDefensiveStats;

    @SerializedName("AwayKickingStats")
    private List<FootballPlayer> awayKickingStats;

    @SerializedName("AwayPassingStats")
    private List<FootballPlayer> awayPassingStats;

    @SerializedName("AwayPuntingStats")
    private List<FootballPlayer> awayPuntingStats;

    @SerializedName("AwayReceivingStats")
    private List<FootballPlayer> awayReceivingStats;

    @SerializedName("AwayRushingStats")
    private List<FootballPlayer> awayRushingStats;

    @SerializedName("HomeDefensiveStats")
    private List<FootballPlayer> homeDefensiveStats;

    @SerializedName("HomeKickingStats")
    private List<FootballPlayer> homeKickingStats;

    @SerializedName("HomePassingStats")
    private List<FootballPlayer> homePassingStats;

    @SerializedName("HomePuntingStats")
    private List<FootballPlayer> homePuntingStats;

    @SerializedName("HomeReceivingStats")
    private List<FootballPlayer> homeReceivingStats;

    @SerializedName("HomeRushingStats")
    private List<FootballPlayer> homeRushingStats;

    /**
     * Getters pair by side and category, away first and then home, matching the field order; each
     * returns the stored list with no copying or filtering.
     */
    public List<FootballPlayer> getAwayDefensiveStats() {
        return awayDefensiveStats;
    }

    public List<FootballPlayer> getAwayKickingStats() {
        return awayKickingStats;
    }

    public List<FootballPlayer> getAwayPassingStats() {
        return awayPassingStats;
    }

    public List<FootballPlayer> getAwayPuntingStats() {
        return awayPuntingStats;
    }

    public List<FootballPlayer> getAwayReceivingStats() {
        return awayReceivingStats;
    }

    public List<FootballPlayer> getAwayRushingStats() {
        return awayRushingStats;
    }

    public List<FootballPlayer> getHomeDefensiveStats() {
        return homeDefensiveStats;
    }

    public List<FootballPlayer> getHomeKickingStats() {
        return homeKickingStats;
    }

    public List<FootballPlayer> getHomePassingStats() {
        return homePassingStats;
    }

    public List<FootballPlayer> getHomePuntingStats() {
        return homePuntingStats;
    }

    public List<FootballPlayer> getHomeReceivingStats() {
        return homeReceivingStats;
    }

    public List<FootballPlayer> getHomeRushingStats() {
        return homeRushingStats;
    }
}
