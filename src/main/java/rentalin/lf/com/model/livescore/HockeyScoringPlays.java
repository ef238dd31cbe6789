/*
 * Models one play from a hockey scoring summary as read by Gson: the side it belongs to, the away
 * and home scores, the period, its text, its time and whether it scored. It implements Comparable
 * so that a list of plays can be sorted by play time.
 */
package rentalin.lf.com.model.livescore;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import rentalin.lf.com.utils.Utils;

public class HockeyScoringPlays implements Comparable<HockeyScoringPlays>{
    @SerializedName("AwayHome")
    private String awayHome;

    @SerializedName("AwayScore")
    private int awayScore;

    @SerializedName("HomeScore")
    private int homeScore;

    @SerializedName("Period")
    private String period;

    @SerializedName(("PlayDetails"))
    private String playDetails;

    @SerializedName("PlayTime")
    private int playTime;

    @SerializedName(("ScoringPlay"))
    private boolean scoringPlay;

    /**
     * Maps the raw code to EnumHomeAway: "H" gives HOME, "A" gives AWAY, and null or any other
     * value, such as "h", gives NONE. The null check comes first because a switch on a null String
     * throws NullPointerException.
     */
    public EnumHomeAway getAwayHome() {
        if (awayHome == null) return EnumHomeAway.NONE;
        switch (awayHome) {
            case "H":
                return EnumHomeAway.HOME;
            case "A":
                return EnumHomeAway.AWAY;
            default:
                return EnumHomeAway.NONE;
        }
    }

    public int getAwayScore() {
        return awayScore;
    }

    public int getHomeScore() {
        return homeScore;
    }

    public String getPeriod() {
        return period;
    }

    public String getPlayDetails() {
        return playDetails;
    }

    public int getPlayTime() {
        return playTime;
    }

    /**
     * Takes the same raw playTime that getPlayTime returns and passes it through Utils for
     * display.
     */
    public String getNHLPlayTime() {
        return Utils.millisToTimeStr(playTime);
    }

    public boolean isScoringPlay() {
        return scoringPlay;
    }

    /**
     * Sorts plays by ascending playTime. A play at 5000 comes before one at 12000 because 5000 -
     * 12000 is negative, and equal times compare as 0.
     */
    @Override
    public int compareTo(@NonNull HockeyScoringPlays o) {
        return this.playTime - o.playTime;
    }
}
