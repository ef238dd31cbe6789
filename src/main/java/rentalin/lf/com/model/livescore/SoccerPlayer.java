/*
 * Holds one lineup entry as Gson reads it; a missing number stays null, and a missing position is
 * handed out as "" so a comma check never meets null.
 */
package rentalin.lf.com.model.livescore;

import com.google.gson.annotations.SerializedName;

/**
 * A player of a LaLiga lineup; a starter's position carries a comma (see SoccerGameLineups).
 */
public class SoccerPlayer {

    @SerializedName("JerseyNumber")
    private Integer jerseyNumber;

    @SerializedName("PlayerName")
    private String playerName;

    @SerializedName("Position")
    private String position;

    public Integer getJerseyNumber() {
        return jerseyNumber;
    }

    public String getPlayerName() {
        return playerName;
    }

    public String getPosition() {
        return position == null ? "" : position;
    }
}
