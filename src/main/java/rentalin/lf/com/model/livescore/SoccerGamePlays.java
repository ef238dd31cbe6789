/*
 * Gson-mapped goal or card event in a soccer game. It adds a running score, a play type code, a
 * player name and a penalty flag to the side and time fields inherited from
 * SoccerGamePlaysSubstitutions, whose compareTo puts later plays first.
 */
package rentalin.lf.com.model.livescore;

import com.google.gson.annotations.SerializedName;

public class SoccerGamePlays extends SoccerGamePlaysSubstitutions{
    @SerializedName("AwayScore")
    private int awayScore;

    @SerializedName("HomeScore")
    private int homeScore;

    @SerializedName("PlayType")
    private int PlayType;

    @SerializedName("PlayerName")
    private String PlayerName;

    /**
     * This is a boxed Boolean, so a play whose JSON has no PenaltyKick key holds null rather than
     * false.
     */
    @SerializedName("PenaltyKick")
    private Boolean PenaltyKick;

    public int getAwayScore() {
        return awayScore;
    }

    public void setAwayScore(int awayScore) {
        this.awayScore = awayScore;
    }

    public int getHomeScore() {
        return homeScore;
    }

    public void setHomeScore(int homeScore) {
        this.homeScore = homeScore;
    }

    public SoccerGamePlayEnum getPlayType() {
        // Decodes the stored int on each call; an unknown code such as 0 comes back as null.
        return SoccerGamePlayEnum.fromInteger(PlayType);
    }

    /**
     * Stores the raw code, so only 1, 2 or 3 give a non-null getPlayType.
     */
    public void setPlayType (int playType) {
        PlayType = playType;
    }

    public String getPlayerName() {
        return PlayerName;
    }

    public void setPlayerName (String playerName) {
        PlayerName = playerName;
    }

    public Boolean getPenaltyKick() {
        return PenaltyKick;
    }

    public void setPenaltyKick(Boolean penaltyKick) {
        PenaltyKick = penaltyKick;
    }
}
