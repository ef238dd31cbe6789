/*
 * Gson target for one team's season baseball figures, keyed by TeamID. Each statistic is paired
 * with a rank field, e.g. BattingAvg with BattingAvgRank, and both are read as sent with no
 * computation here. Rates are floats and counts and ranks are ints, so an absent key reads as 0,
 * which cannot be told apart from a real zero.
 */
package rentalin.lf.com.model.livescore;

import com.google.gson.annotations.SerializedName;

public class BaseballSeasonTeamStats {

    /**
     * The annotation, not the field name, picks the JSON key, so teamID still reads "TeamID"; any
     * field can be renamed as long as its annotation keeps the key.
     */
    @SerializedName("TeamID")
    private int teamID;

    @SerializedName("BattingAvg")
    private float BattingAvg;

    /**
     * Ranks are stored as received; nothing here says whether 1 means best or worst.
     */
    @SerializedName("BattingAvgRank")
    private int BattingAvgRank;

    /**
     * Float here but double in BaseballPlayer, so copying a player's value into this type can lose
     * precision.
     */
    @SerializedName("EarnedRunAvg")
    private float EarnedRunAvg;

    @SerializedName("EarnedRunAvgRank")
    private int EarnedRunAvgRank;

    @SerializedName("Homeruns")
    private int Homeruns;

    @SerializedName("HomerunsRank")
    private int HomerunsRank;

    @SerializedName("OnBasePct")
    private float OnBasePct;

    @SerializedName("OnBasePctRank")
    private int OnBasePctRank;

    @SerializedName("RunsPerGame")
    private float RunsPerGame;

    @SerializedName("RunsPerGameRank")
    private int RunsPerGameRank;

    @SerializedName("SluggingPct")
    private float SluggingPct;

    @SerializedName("SluggingPctRank")
    private int SluggingPctRank;

    @SerializedName("StolenBases")
    private int StolenBases;

    @SerializedName("StolenBasesRank")
    private int StolenBasesRank;

    @SerializedName("WHIP")
    private float WHIP;

    @SerializedName("WHIPRank")
    private int WHIPRank;

    /**
     * No setters are declared; every value comes from the JSON mapping.
     */
    public int getTeamID() {
        return teamID;
    }

    public float getBattingAvg() {
        return BattingAvg;
    }

    public int getBattingAvgRank() {
        return BattingAvgRank;
    }

    public float getEarnedRunAvg() {
        return EarnedRunAvg;
    }

    public int getEarnedRunAvgRank() {
        return EarnedRunAvgRank;
    }

    public int getHomeruns() {
        return Homeruns;
    }

    public int getHomerunsRank() {
        return HomerunsRank;
    }

    public float getOnBasePct() {
        return OnBasePct;
    }

    public int getOnBasePctRank() {
        return OnBasePctRank;
    }

    public float getRunsPerGame() {
        return RunsPerGame;
    }

    public int getRunsPerGameRank() {
        return RunsPerGameRank;
    }

    public float getSluggingPct() {
        return SluggingPct;
    }

    public int getSluggingPctRank() {
        return SluggingPctRank;
    }

    public int getStolenBases() {
        return StolenBases;
    }

    public int getStolenBasesRank() {
        return StolenBasesRank;
    }

    public float getWHIP() {
        return WHIP;
    }

    public int getWHIPRank() {
        return WHIPRank;
    }
}
