/*
 * Groups three lists that Gson fills from the "Penalties", "ScoringPlays" and "ShootoutPlays"
 * keys, and lets callers read or replace each one. Getters return the list this object holds, so a
 * caller's changes to it are seen here too. A key missing from the JSON leaves its list null.
 */
package rentalin.lf.com.model.livescore;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HockeyScoringPenaltyShootoutPlays {

    @SerializedName("Penalties")
    private List<HockeyPenalties> hockeyPenalties;
    @SerializedName("ScoringPlays")
    private List<HockeyScoringPlays> hockeyScoringPlays;
    @SerializedName("ShootoutPlays")
    private List<HockeyShootoutPlays> hockeyShootoutPlays;

    public List<HockeyPenalties> getHockeyPenalties() {
        return hockeyPenalties;
    }

    public List<HockeyScoringPlays> getHockeyScoringPlays() {
        return hockeyScoringPlays;
    }

    public List<HockeyShootoutPlays> getHockeyShootoutPlays() {
        return hockeyShootoutPlays;
    }

    /**
     * Setters keep the reference they are given without copying it, and a null argument is stored
     * as is.
     */
    public void setHockeyPenalties(List<HockeyPenalties> hockeyPenalties) {
        this.hockeyPenalties = hockeyPenalties;
    }

    public void setHockeyScoringPlays(List<HockeyScoringPlays> hockeyScoringPlays) {
        this.hockeyScoringPlays = hockeyScoringPlays;
    }

    public void setHockeyShootoutPlays(List<HockeyShootoutPlays> hockeyShootoutPlays) {
        this.hockeyShootoutPlays = hockeyShootoutPlays;
    }
}
