/*
 * Gson-mapped record of a single play in a live game: the side, the score, the ball position, the
 * down, the yards to go, the details, a clock value and a scoring flag. The getters turn the side
 * codes into EnumHomeAway values and pass the numeric fields through Utils for display text.
 */
package rentalin.lf.com.model.livescore;

import com.google.gson.annotations.SerializedName;

import rentalin.lf.com.utils.Utils;

public class PlayTime {

    @SerializedName("AwayHome")
    private String awayHome;

    @SerializedName("AwayScore")
    private int awayScore;

    @SerializedName("BallSpotField")
    private String ballSpotField;

    @SerializedName("BallSpotYard")
    private int ballSpotYard;

    @SerializedName("Down")
    private int down;

    @SerializedName("HomeScore")
    private int homeScore;

    @SerializedName("Period")
    private String period;

    @SerializedName("PlayDetails")
    private String playDetails;

    @SerializedName("PlayTime")
    private float playTime;

    @SerializedName("ScoringPlay")
    private boolean scoringPlay;

    @SerializedName("YardsToGo")
    private int yardsToGo;

    public EnumHomeAway getAwayHome() {
        // A missing code maps to NONE before the switch, because switching on a null String throws
        // NullPointerException.
        if (awayHome == null) {
            return EnumHomeAway.NONE;
        }
        switch (awayHome) {
            case "H":
                return EnumHomeAway.HOME;
            case "A":
                return EnumHomeAway.AWAY;
            // Any code other than "H" or "A", including an empty string, also yields NONE.
            default:
                return EnumHomeAway.NONE;
        }
    }

    public int getAwayScore() {
        return awayScore;
    }

    /**
     * Uses the same mapping as getAwayHome, applied to the side of the field where the ball lies;
     * pair it with getBallSpotYard.
     */
    public EnumHomeAway getBallSpotField() {
        if (ballSpotField == null) {
            return EnumHomeAway.NONE;
        }
        switch (ballSpotField) {
            case "H":
                return EnumHomeAway.HOME;
            case "A":
                return EnumHomeAway.AWAY;
            default:
                return EnumHomeAway.NONE;
        }
    }

    public int getBallSpotYard() {
        return ballSpotYard;
    }

    public String getDown() {
        // Returns the down as text built by Utils.getNumberWithSufijo, not as the raw int.
        return Utils.getNumberWithSufijo(down);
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

    public String getNFLPlayTime() {
        // The cast drops the fractional part of playTime before formatting, e.g. 754.9 becomes
        // 754.
        return Utils.millisToTimeStr((int) playTime);
    }

    public String getNBAPlayTime() {
        // Passes the float unchanged, so, unlike getNFLPlayTime, the fraction reaches
        // Utils.millisToTimeStr.
        return Utils.millisToTimeStr(playTime);
    }

    public int getYardsToGo() {
        return yardsToGo;
    }

    public boolean isScoringPlay() {
        return scoringPlay;
    }
}
