/*
 * Holds one team's season statistics, read by Gson and keyed by teamID. Each metric has a matching
 * int rank field whose JSON key is the metric's key followed by "Rank". shortHandedGoals is the
 * only int metric; the other seven are floats. The class has no setters, so Gson sets every value
 * when it reads the JSON.
 */
package rentalin.lf.com.model.livescore;

import com.google.gson.annotations.SerializedName;

public class HockeySeasonTeamStats {
    /**
     * Percentages are stored exactly as read and are never scaled, so the JSON alone decides
     * whether a value arrives as 0.52 or as 52.0.
     */
    @SerializedName("FaceoffPct")
    private float faceoffPct;
    @SerializedName("FaceoffPctRank")
    private int faceoffPctRank;
    @SerializedName("GoalsAllowedPerGame")
    private float goalsAllowedPerGame;
    @SerializedName("GoalsAllowedPerGameRank")
    private int goalsAllowedPerGameRank;
    @SerializedName("GoalsPerGame")
    private float goalsPerGame;
    @SerializedName("GoalsPerGameRank")
    private int goalsPerGameRank;
    @SerializedName("PenaltyKillPct")
    private float penaltyKillPct;
    @SerializedName("PenaltyKillPctRank")
    private int penaltyKillPctRank;
    @SerializedName("PowerPlayPct")
    private float powerPlayPct;
    @SerializedName("PowerPlayPctRank")
    private int powerPlayPctRank;
    @SerializedName("ShortHandedGoals")
    private int shortHandedGoals;
    @SerializedName("ShortHandedGoalsRank")
    private int shortHandedGoalsRank;
    @SerializedName("ShotsAllowedPerGame")
    private float shotsAllowedPerGame;
    @SerializedName("ShotsAllowedPerGameRank")
    private int shotsAllowedPerGameRank;
    @SerializedName("ShotsPerGame")
    private float shotsPerGame;
    @SerializedName("ShotsPerGameRank")
    private int shotsPerGameRank;
    @SerializedName("TeamID")
    private int teamID;

    /**
     * A key missing from the JSON leaves its primitive field at 0, so a teamID or statistic of 0
     * looks the same as an absent one.
     */
    public int getTeamID() {
        return teamID;
    }

    public float getFaceoffPct() {
        return faceoffPct;
    }

    public int getFaceoffPctRank() {
        return faceoffPctRank;
    }

    public float getGoalsAllowedPerGame() {
        return goalsAllowedPerGame;
    }

    public int getGoalsAllowedPerGameRank() {
        return goalsAllowedPerGameRank;
    }

    public float getGoalsPerGame() {
        return goalsPerGame;
    }

    public int getGoalsPerGameRank() {
        return goalsPerGameRank;
    }

    public float getPenaltyKillPct() {
        return penaltyKillPct;
    }

    public int getPenaltyKillPctRank() {
        return penaltyKillPctRank;
    }

    public float getPowerPlayPct() {
        return powerPlayPct;
    }

    public int getPowerPlayPctRank() {
        return powerPlayPctRank;
    }

    public int getShortHandedGoals() {
        return shortHandedGoals;
    }

    public int getShortHandedGoalsRank() {
        return shortHandedGoalsRank;
    }

    public float getShotsAllowedPerGame() {
        return shotsAllowedPerGame;
    }

    public int getShotsAllowedPerGameRank() {
        return shotsAllowedPerGameRank;
    }

    public float getShotsPerGame() {
        return shotsPerGame;
    }

    /**
     * Ranks come back as read; this class works out none of them itself.
     */
    public int getShotsPerGameRank() {
        return shotsPerGameRank;
    }
}
