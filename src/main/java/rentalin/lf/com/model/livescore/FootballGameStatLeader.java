/*
 * Groups the passing, receiving and rushing leader lists of FootballPlayer entries for one
 * football game, filled by Gson from JSON.
 */
package rentalin.lf.com.model.livescore;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FootballGameStatLeader {
    @SerializedName("Passing")
    private List<FootballPlayer> passing;

    @SerializedName("Receiving")
    private List<FootballPlayer> receiving;

    @SerializedName("Rushing")
    private List<FootballPlayer> rushing;

}
