/*
 * Holds one team's season offense and defense figures, filled by Gson and read-only through
 * getters. Each of the six yardage figures (passing, rushing, total, for offense and defense) is a
 * float paired with an int rank under a key ending in "Rank". teamId is the only field tying the
 * record to a team.
 */
package rentalin.lf.com.model.livescore;

import com.google.gson.annotations.SerializedName;

public class FootballSeasonTeamStats {

    /**
     * A yardage value and its rank are separate keys and separate fields; nothing here checks that
     * a rank matches its value, so each is shown exactly as sent.
     */
    @SerializedName("DefensePassingYards")
    private float defensePassingYards;

    @SerializedName("DefensePassingYardsRank")
    private int defensePassingYardsRank;

    @SerializedName("DefenseRushingYards")
    private float defenseRushingYards;

    @SerializedName("DefenseRushingYardsRank")
    private int defenseRushingYardsRank;

    @SerializedName("DefenseTotalYards")
    private float defenseTotalYards;

    @SerializedName("DefenseTotalYardsRank")
    private int defenseTotalYardsRank;

    @SerializedName("OffensePassingYards")
    private float offensePassingYards;

    @SerializedName("OffensePassingYardsRank")
    private int offensePassingYardsRank;

    @SerializedName("OffenseRushingYards")
    private float offenseRushingYards;

    @SerializedName("OffenseRushingYardsRank")
    private int offenseRushingYardsRank;

    @SerializedName("OffenseTotalYards")
    private float offenseTotalYards;

    @SerializedName("OffenseTotalYardsRank")
    private int offenseTotalYardsRank;

    /**
     * Mapped from the key "TeamID"; a missing key leaves 0, so callers matching on teamId cannot
     * tell an absent id from an id of 0.
     */
    @SerializedName("TeamID")
    private int teamId;

    public int getTeamId() {
        return teamId;
    }

    public float getDefensePassingYards() {
        return defensePassingYards;
    }

    public int getDefensePassingYardsRank() {
        return defensePassingYardsRank;
    }

    public float getDefenseRushingYards() {
        return defenseRushingYards;
    }

    public int getDefenseRushingYardsRank() {
        return defenseRushingYardsRank;
    }

    public float getDefenseTotalYards() {
        return defenseTotalYards;
    }

    public int getDefenseTotalYardsRank() {
        return defenseTotalYardsRank;
    }

    public float getOffensePassingYards() {
        return offensePassingYards;
    }

    public int getOffensePassingYardsRank() {
        return offensePassingYardsRank;
    }

    public float getOffenseRushingYards() {
        return offenseRushingYards;
    }

    public int getOffenseRushingYardsRank() {
        return offenseRushingYardsRank;
    }

    public float getOffenseTotalYards() {
        return offenseTotalYards;
    }

    public int getOffenseTotalYardsRank() {
        return offenseTotalYardsRank;
    }
}
