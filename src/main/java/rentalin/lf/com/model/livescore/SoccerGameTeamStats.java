/*
 * Gson-mapped team statistics for one soccer game, kept as paired away and home counters for
 * corners, fouls, offsides, possession, cards, shots and shots on goal. Most fields have a plain
 * getter and setter that pass the value through unchanged. Possession is stored as a float but
 * read back as a whole-number percentage, and the home share is computed from the away share.
 */
package rentalin.lf.com.model.livescore;

import com.google.gson.annotations.SerializedName;

public class SoccerGameTeamStats {


    /**
     * Each away field has a home counterpart whose JSON key differs only in the Away or Home
     * prefix.
     */
    @SerializedName("AwayCornerKicks")
    private int AwayCornerKicks;

    @SerializedName("AwayFouls")
    private int AwayFouls;

    @SerializedName("AwayOffsides")
    private int AwayOffsides;

    /**
     * Possession arrives as a float percentage, while both possession getters return an int.
     */
    @SerializedName("AwayPossessionPct")
    private float AwayPossessionPct;

    @SerializedName("AwayRedCards")
    private int AwayRedCards;

    @SerializedName("AwayShots")
    private int AwayShots;

    @SerializedName("AwayShotsOnGoal")
    private int AwayShotsOnGoal;

    @SerializedName("AwayYellowCards")
    private int AwayYellowCards;

    /**
     * The home counters mirror the away ones above and are read and written through separate
     * getters and setters, so the class does not combine them.
     */
    @SerializedName("HomeCornerKicks")
    private int HomeCornerKicks;

    @SerializedName("HomeFouls")
    private int HomeFouls;

    @SerializedName("HomeOffsides")
    private int HomeOffsides;

    @SerializedName("HomePossessionPct")
    private float HomePossessionPct;

    @SerializedName("HomeRedCards")
    private int HomeRedCards;

    @SerializedName("HomeShots")
    private int HomeShots;

    @SerializedName("HomeShotsOnGoal")
    private int HomeShotsOnGoal;

    @SerializedName("HomeYellowCards")
    private int HomeYellowCards;

    public int getAwayCornerKicks() {
        return AwayCornerKicks;
    }

    public void setAwayCornerKicks(int awayCornerKicks) {
        AwayCornerKicks = awayCornerKicks;
    }

    public int getAwayFouls() {
        return AwayFouls;
    }

    public void setAwayFouls(int awayFouls) {
        AwayFouls = awayFouls;
    }

    public int getAwayOffsides() {
        return AwayOffsides;
    }

    public void setAwayOffsides(int awayOffsides) {
        AwayOffsides = awayOffsides;
    }

    public int getAwayPossessionPct() {
        // The cast truncates toward zero rather than rounding, e.g. 54.7 becomes 54.
        return (int)AwayPossessionPct;
    }

    public void setAwayPossessionPct(float awayPossessionPct) {
        AwayPossessionPct = awayPossessionPct;
    }

    public int getAwayRedCards() {
        return AwayRedCards;
    }

    public void setAwayRedCards(int awayRedCards) {
        AwayRedCards = awayRedCards;
    }

    public int getAwayShots() {
        return AwayShots;
    }

    public void setAwayShots(int awayShots) {
        AwayShots = awayShots;
    }

    public int getAwayShotsOnGoal() {
        return AwayShotsOnGoal;
    }

    public void setAwayShotsOnGoal(int awayShotsOnGoal) {
        AwayShotsOnGoal = awayShotsOnGoal;
    }

    public int getAwayYellowCards() {
        return AwayYellowCards;
    }

    public void setAwayYellowCards(int awayYellowCards) {
        AwayYellowCards = awayYellowCards;
    }

    public int getHomeCornerKicks() {
        return HomeCornerKicks;
    }

    public void setHomeCornerKicks(int homeCornerKicks) {
        HomeCornerKicks = homeCornerKicks;
    }

    public int getHomeFouls() {
        return HomeFouls;
    }

    public void setHomeFouls(int homeFouls) {
        HomeFouls = homeFouls;
    }

    public int getHomeOffsides() {
        return HomeOffsides;
    }

    public void setHomeOffsides(int homeOffsides) {
        HomeOffsides = homeOffsides;
    }

    // Derived from the away share so both always add up to 100
    public int getHomePossessionPct() {
        // With an away value of 54.7, the away getter gives 54 and this gives 46, so the truncated
        // fraction goes to the home side.
        return 100 - getAwayPossessionPct();
    }

    public void setHomePossessionPct(float homePossessionPct) {
        HomePossessionPct = homePossessionPct;
    }

    public int getHomeRedCards() {
        return HomeRedCards;
    }

    public void setHomeRedCards(int homeRedCards) {
        HomeRedCards = homeRedCards;
    }

    public int getHomeShots() {
        return HomeShots;
    }

    public void setHomeShots(int homeShots) {
        HomeShots = homeShots;
    }

    public int getHomeShotsOnGoal() {
        return HomeShotsOnGoal;
    }

    public void setHomeShotsOnGoal(int homeShotsOnGoal) {
        HomeShotsOnGoal = homeShotsOnGoal;
    }

    public int getHomeYellowCards() {
        return HomeYellowCards;
    }

    public void setHomeYellowCards(int homeYellowCards) {
        HomeYellowCards = homeYellowCards;
    }

}
