/*
 * Gson target for one basketball game's player lines, split into starters and bench for each side.
 * Unlike the baseball box score it has setters and no emptiness check, so callers must handle null
 * lists themselves when a key is missing. The lowercase fields still bind to capitalized JSON keys
 * through @SerializedName.
 */
package rentalin.lf.com.model.livescore;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BasketballGameStats {

    @SerializedName("AwayBench")
    private List<BasketballPlayer> awayBench;

    @SerializedName("AwayStarters")
    private List<BasketballPlayer> awayStarters;

    @SerializedName("HomeBench")
    private List<BasketballPlayer> homeBench;

    @SerializedName("HomeStarters")
    private List<BasketballPlayer> homeStarters;

    /**
     * Getters return the stored list itself, so changes a caller makes to it show up in this
     * object.
     */
    public List<BasketballPlayer> getAwayBench() {
        return awayBench;
    }

    public void setAwayBench(List<BasketballPlayer> awayBench) {
        this.awayBench = awayBench;
    }

    public List<BasketballPlayer> getAwayStarters() {
        return awayStarters;
    }

    public void setAwayStarters(List<BasketballPlayer> awayStarters) {
        this.awayStarters = awayStarters;
    }

    public List<BasketballPlayer> getHomeBench() {
        return homeBench;
    }

    public void setHomeBench(List<BasketballPlayer> homeBench) {
        this.homeBench = homeBench;
    }

    public List<BasketballPlayer> getHomeStarters() {
        return homeStarters;
    }

    public void setHomeStarters(List<BasketballPlayer> homeStarters) {
        this.homeStarters = homeStarters;
    }
}
