/*
 * Models one shootout attempt read by Gson: which side took it, its text and whether it scored.
 */
package rentalin.lf.com.model.livescore;

import com.google.gson.annotations.SerializedName;

public class HockeyShootoutPlays {

    @SerializedName("AwayHome")
    private String awayHome;

    @SerializedName("PlayDetails")
    private String playDetails;

    @SerializedName("ScoringPlay")
    private boolean scoringPlay;

    /**
     * Uses the same mapping as HockeyScoringPlays: "H" gives HOME, "A" gives AWAY, and null or any
     * other code gives NONE. The null check comes first because a switch on a null String throws.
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

    public String getPlayDetails() {
        return playDetails;
    }

    public boolean isScoringPlay() {
        return scoringPlay;
    }
}
