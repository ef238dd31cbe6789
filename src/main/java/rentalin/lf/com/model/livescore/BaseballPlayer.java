/*
 * Gson target for one player's line in a baseball box score, extending Player with batting counts
 * and pitching figures in a single class. Keys absent from the JSON leave numbers at 0 and
 * booleans at false, so a missing value cannot be told apart from a real zero. Only getters are
 * declared, so these values come from the JSON mapping.
 */
package rentalin.lf.com.model.livescore;

import com.google.gson.annotations.SerializedName;

public class BaseballPlayer extends Player {
    @SerializedName("Position")
    private String Position;

    @SerializedName("AtBats")
    private int AtBats;

    /**
     * BattingAvg is a float, while EarnedRunAvg and WHIP below are doubles; Gson converts each
     * JSON number to the declared type.
     */
    @SerializedName("BattingAvg")
    private float BattingAvg;

    @SerializedName("Doubles")
    private int Doubles;

    @SerializedName("Hits")
    private int Hits;

    @SerializedName("Homeruns")
    private int Homeruns;

    @SerializedName("RBIs")
    private int RBIs;

    @SerializedName("Runs")
    private int Runs;

    /**
     * A missing key reads as false, the same as an explicit false.
     */
    @SerializedName("Started")
    private boolean Started;

    @SerializedName("StolenBases")
    private int StolenBases;

    @SerializedName("Strikeouts")
    private int Strikeouts;

    @SerializedName("TotalBases")
    private int TotalBases;

    @SerializedName("Triples")
    private int Triples;

    @SerializedName("Walks")
    private int Walks;

    // Pitching
    @SerializedName("BattersFaced")
    private int BattersFaced;

    @SerializedName("EarnedRunAvg")
    private double EarnedRunAvg;

    @SerializedName("EarnedRuns")
    private int EarnedRuns;

    /**
     * Taken as sent in the JSON; no conversion of partial innings happens here.
     */
    @SerializedName("InningsPitched")
    private float InningsPitched;

    @SerializedName("PitchCount")
    private int PitchCount;

    @SerializedName("WHIP")
    private double WHIP;

    @SerializedName("Win")
    private boolean Win;

    /**
     * Position is the only String field and stays null if its key is missing, unlike the numeric
     * fields, which default to 0.
     */
    public String getPosition() {
        return Position;
    }

    public int getAtBats() {
        return AtBats;
    }

    public float getBattingAvg() {
        return BattingAvg;
    }

    public int getDoubles() {
        return Doubles;
    }

    public int getHits() {
        return Hits;
    }

    public int getHomeruns() {
        return Homeruns;
    }

    public int getRBIs() {
        return RBIs;
    }

    public int getRuns() {
        return Runs;
    }

    public boolean isStarted() {
        return Started;
    }

    public int getStolenBases() {
        return StolenBases;
    }

    public int getStrikeouts() {
        return Strikeouts;
    }

    public int getTotalBases() {
        return TotalBases;
    }

    public int getTriples() {
        return Triples;
    }

    public int getWalks() {
        return Walks;
    }

    public int getBattersFaced() {
        return BattersFaced;
    }

    public double getEarnedRunAvg() {
        return EarnedRunAvg;
    }

    public int getEarnedRuns() {
        return EarnedRuns;
    }

    public float getInningsPitched() {
        return InningsPitched;
    }

    public int getPitchCount() {
        return PitchCount;
    }

    public double getWHIP() {
        return WHIP;
    }

    public boolean isWin() {
        return Win;
    }
}
