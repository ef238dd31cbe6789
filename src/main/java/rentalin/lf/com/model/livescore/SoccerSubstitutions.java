/*
 * Adds the two player names to a substitution read by Gson; either name is null when the feed
 * leaves it out.
 */
package rentalin.lf.com.model.livescore;

import com.google.gson.annotations.SerializedName;

/**
 * A substitution of a LaLiga game: who came in and who went out, on the side and at the time of its base.
 */
public class SoccerSubstitutions extends SoccerGamePlaysSubstitutions {

    @SerializedName("InPlayerName")
    private String inPlayerName;

    @SerializedName("OutPlayerName")
    private String outPlayerName;

    public String getInPlayerName() {
        return inPlayerName;
    }

    public String getOutPlayerName() {
        return outPlayerName;
    }
}
