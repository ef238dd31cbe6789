/*
 * Holds one basketball game's team box score as paired away and home integer counters, which Gson
 * fills from the annotated JSON keys, and derives shooting percentages from them. Each percentage
 * getter reads its made and attempted counts through their getters on every call, so nothing is
 * cached and a setter change shows at once. The counters are independent: setting a made count
 * never adjusts its attempts, and nothing keeps made at or below attempts. Free throws have
 * counters but no percentage method here.
 */
package rentalin.lf.com.model.livescore;

import com.google.gson.annotations.SerializedName;

public class BasketballGameTeamStats {
    /**
     * Away counters, one per JSON key; a key missing from the payload leaves its field at Java's
     * default 0, which the percentage methods then report as 0.
     */
    @SerializedName("AwayAssists")
    private int awayAssists;
    @SerializedName("AwayBlocks")
    private int awayBlocks;
    @SerializedName("AwayFieldGoalAttempts")
    private int awayFieldGoalAttempts;
    @SerializedName("AwayFieldGoalsMade")
    private int awayFieldGoalsMade;
    @SerializedName("AwayFreeThrowAttempts")
    private int awayFreeThrowAttempts;
    @SerializedName("AwayFreeThrowsMade")
    private int awayFreeThrowsMade;
    @SerializedName("AwayOffensiveRebounds")
    private int awayOffensiveRebounds;
    @SerializedName("AwayPersonalFouls")
    private int awayPersonalFouls;
    @SerializedName("AwayRebounds")
    private int awayRebounds;
    @SerializedName("AwaySteals")
    private int awaySteals;
    @SerializedName("AwayThreePointerAttempts")
    private int awayThreePointerAttempts;
    @SerializedName("AwayThreePointersMade")
    private int awayThreePointersMade;
    @SerializedName("AwayTurnovers")
    private int awayTurnovers;

    /**
     * Home counters mirror the away block key for key, so a new statistic needs a field, getter
     * and setter on both sides to keep the two halves symmetric.
     */
    @SerializedName("HomeAssists")
    private int homeAssists;
    @SerializedName("HomeBlocks")
    private int homeBlocks;
    @SerializedName("HomeFieldGoalAttempts")
    private int homeFieldGoalAttempts;
    @SerializedName("HomeFieldGoalsMade")
    private int homeFieldGoalsMade;
    @SerializedName("HomeFreeThrowAttempts")
    private int homeFreeThrowAttempts;
    @SerializedName("HomeFreeThrowsMade")
    private int homeFreeThrowsMade;
    @SerializedName("HomeOffensiveRebounds")
    private int homeOffensiveRebounds;
    @SerializedName("HomePersonalFouls")
    private int homePersonalFouls;
    @SerializedName("HomeRebounds")
    private int homeRebounds;
    @SerializedName("HomeSteals")
    private int homeSteals;
    @SerializedName("HomeThreePointerAttempts")
    private int homeThreePointerAttempts;
    @SerializedName("HomeThreePointersMade")
    private int homeThreePointersMade;
    @SerializedName("HomeTurnovers")
    private int homeTurnovers;

    /**
     * Accessors read and write the fields directly with no validation, so negative or inconsistent
     * values pass unchanged into the percentage methods below.
     */
    public int getAwayAssists() {
        return awayAssists;
    }

    public void setAwayAssists(int awayAssists) {
        this.awayAssists = awayAssists;
    }

    public int getAwayBlocks() {
        return awayBlocks;
    }

    public void setAwayBlocks(int awayBlocks) {
        this.awayBlocks = awayBlocks;
    }

    public int getAwayFieldGoalAttempts() {
        return awayFieldGoalAttempts;
    }

    public void setAwayFieldGoalAttempts(int awayFieldGoalAttempts) {
        this.awayFieldGoalAttempts = awayFieldGoalAttempts;
    }

    public int getAwayFieldGoalsMade() {
        return awayFieldGoalsMade;
    }

    public void setAwayFieldGoalsMade(int awayFieldGoalsMade) {
        this.awayFieldGoalsMade = awayFieldGoalsMade;
    }

    public int getAwayFreeThrowAttempts() {
        return awayFreeThrowAttempts;
    }

    public void setAwayFreeThrowAttempts(int awayFreeThrowAttempts) {
        this.awayFreeThrowAttempts = awayFreeThrowAttempts;
    }

    public int getAwayFreeThrowsMade() {
        return awayFreeThrowsMade;
    }

    public void setAwayFreeThrowsMade(int awayFreeThrowsMade) {
        this.awayFreeThrowsMade = awayFreeThrowsMade;
    }

    public int getAwayOffensiveRebounds() {
        return awayOffensiveRebounds;
    }

    public void setAwayOffensiveRebounds(int awayOffensiveRebounds) {
        this.awayOffensiveRebounds = awayOffensiveRebounds;
    }

    public int getAwayPersonalFouls() {
        return awayPersonalFouls;
    }

    public void setAwayPersonalFouls(int awayPersonalFouls) {
        this.awayPersonalFouls = awayPersonalFouls;
    }

    public int getAwayRebounds() {
        return awayRebounds;
    }

    public void setAwayRebounds(int awayRebounds) {
        this.awayRebounds = awayRebounds;
    }

    public int getAwaySteals() {
        return awaySteals;
    }

    public void setAwaySteals(int awaySteals) {
        this.awaySteals = awaySteals;
    }

    public int getAwayThreePointerAttempts() {
        return awayThreePointerAttempts;
    }

    public void setAwayThreePointerAttempts(int awayThreePointerAttempts) {
        this.awayThreePointerAttempts = awayThreePointerAttempts;
    }

    public int getAwayThreePointersMade() {
        return awayThreePointersMade;
    }

    public void setAwayThreePointersMade(int awayThreePointersMade) {
        this.awayThreePointersMade = awayThreePointersMade;
    }

    public int getAwayTurnovers() {
        return awayTurnovers;
    }

    public void setAwayTurnovers(int awayTurnovers) {
        this.awayTurnovers = awayTurnovers;
    }

    public int getHomeAssists() {
        return homeAssists;
    }

    public void setHomeAssists(int homeAssists) {
        this.homeAssists = homeAssists;
    }

    public int getHomeBlocks() {
        return homeBlocks;
    }

    public void setHomeBlocks(int homeBlocks) {
        this.homeBlocks = homeBlocks;
    }

    public int getHomeFieldGoalAttempts() {
        return homeFieldGoalAttempts;
    }

    public void setHomeFieldGoalAttempts(int homeFieldGoalAttempts) {
        this.homeFieldGoalAttempts = homeFieldGoalAttempts;
    }

    public int getHomeFieldGoalsMade() {
        return homeFieldGoalsMade;
    }

    public void setHomeFieldGoalsMade(int homeFieldGoalsMade) {
        this.homeFieldGoalsMade = homeFieldGoalsMade;
    }

    public int getHomeFreeThrowAttempts() {
        return homeFreeThrowAttempts;
    }

    public void setHomeFreeThrowAttempts(int homeFreeThrowAttempts) {
        this.homeFreeThrowAttempts = homeFreeThrowAttempts;
    }

    public int getHomeFreeThrowsMade() {
        return homeFreeThrowsMade;
    }

    public void setHomeFreeThrowsMade(int homeFreeThrowsMade) {
        this.homeFreeThrowsMade = homeFreeThrowsMade;
    }

    public int getHomeOffensiveRebounds() {
        return homeOffensiveRebounds;
    }

    public void setHomeOffensiveRebounds(int homeOffensiveRebounds) {
        this.homeOffensiveRebounds = homeOffensiveRebounds;
    }

    public int getHomePersonalFouls() {
        return homePersonalFouls;
    }

    public void setHomePersonalFouls(int homePersonalFouls) {
        this.homePersonalFouls = homePersonalFouls;
    }

    public int getHomeRebounds() {
        return homeRebounds;
    }

    public void setHomeRebounds(int homeRebounds) {
        this.homeRebounds = homeRebounds;
    }

    public int getHomeSteals() {
        return homeSteals;
    }

    public void setHomeSteals(int homeSteals) {
        this.homeSteals = homeSteals;
    }

    public int getHomeThreePointerAttempts() {
        return homeThreePointerAttempts;
    }

    public void setHomeThreePointerAttempts(int homeThreePointerAttempts) {
        this.homeThreePointerAttempts = homeThreePointerAttempts;
    }

    public int getHomeThreePointersMade() {
        return homeThreePointersMade;
    }

    public void setHomeThreePointersMade(int homeThreePointersMade) {
        this.homeThreePointersMade = homeThreePointersMade;
    }

    public int getHomeTurnovers() {
        return homeTurnovers;
    }

    public void setHomeTurnovers(int homeTurnovers) {
        this.homeTurnovers = homeTurnovers;
    }

    /**
     * Away field goal percentage as made over attempts times 100, e.g. 7 made of 20 attempts gives
     * 0.35 * 100 = 35.0; the result is not clamped, so 12 made of 10 gives 120.0.
     */
    public float getAwayFieldGoalPercent() {
        // Either count being 0 returns 0 first, which keeps 0/0 from giving NaN and any made count
        // over 0 attempts from giving Infinity.
        if(getAwayFieldGoalsMade()==0 || getAwayFieldGoalAttempts()==0){
            return 0f;
        }

        // The float cast on the divisor forces float division; with two ints, 7/20 would truncate
        // to 0 before the multiply by 100.
        return (getAwayFieldGoalsMade()/(float)getAwayFieldGoalAttempts())*100f;
    }

    /**
     * Home field goal percentage, computed the same way from the home counters; 9 made of 12 gives
     * 0.75 * 100 = 75.0, and 0 made or 0 attempts gives 0.
     */
    public float getHomeFieldGoalPercent() {
        if(getHomeFieldGoalsMade()==0 || getHomeFieldGoalAttempts()==0){
            return 0f;
        }

        return (getHomeFieldGoalsMade()/(float)getHomeFieldGoalAttempts())*100f;
    }

    /**
     * Away three-point percentage with the same guard and formula; 4 made of 11 gives about 36.36,
     * carried only to float precision of roughly seven significant digits.
     */
    public float getAwayThreePointerPercent() {
        if(getAwayThreePointersMade()==0 || getAwayThreePointerAttempts()==0){
            return 0f;
        }

        return (getAwayThreePointersMade()/(float)getAwayThreePointerAttempts())*100f;
    }

    /**
     * Home three-point percentage; same guard and formula, so 0 attempts with any made count
     * returns 0 rather than Infinity.
     */
    public float getHomeThreePointerPercent() {
        if(getHomeThreePointersMade()==0 || getHomeThreePointerAttempts()==0){
            return 0f;
        }

        return (getHomeThreePointersMade()/(float)getHomeThreePointerAttempts())*100f;
    }
}
