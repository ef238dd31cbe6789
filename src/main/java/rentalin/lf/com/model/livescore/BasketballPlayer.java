/*
 * Holds one basketball player's game line: basketball counters, a play time and a starter flag
 * added to the fields of Player, all filled by Gson from the annotated keys. Two derived getters
 * build display strings, one giving whole minutes from play time and one giving a made-attempts
 * field goal pair.
 */
package rentalin.lf.com.model.livescore;

import com.google.gson.annotations.SerializedName;

public class BasketballPlayer extends Player {
    @SerializedName("Blocks")
    private int blocks;
    @SerializedName("FieldGoalsMade")
    private int fieldGoalsMade;
    @SerializedName("FreeThrowAttempts")
    private int freeThrowAttempts;
    @SerializedName("FreeThrowsMade")
    private int freeThrowsMade;
    @SerializedName("PersonalFouls")
    private int personalFouls;
    /**
     * Play time is an int that getMinutes divides by 60; a key missing from the JSON leaves it 0,
     * which shows as "0'".
     */
    @SerializedName("PlayTime")
    private int playTime;
    @SerializedName("PlusMinus")
    private int plusMinus;
    @SerializedName("Points")
    private int points;
    @SerializedName("Rebounds")
    private int rebounds;
    @SerializedName("Steals")
    private int steals;
    @SerializedName("ThreePointerAttempts")
    private int threePointerAttempts;
    @SerializedName("ThreePointersMade")
    private int threePointersMade;
    @SerializedName("Turnovers")
    private int turnovers;
    /**
     * Starter flag; an absent key leaves it false, so a missing value reads the same as a
     * non-starter.
     */
    @SerializedName("Started")
    private boolean started;

    /**
     * Integer division truncates, so 125 gives "2'" and 59 gives "0'"; the apostrophe is appended
     * as a minute mark after the number.
     */
    public String getMinutes() {
        return String.valueOf(getPlayTime()/60) + "'";
    }

    /**
     * Accessors below are direct field reads and writes with no range checks.
     */
    public int getBlocks() {
        return blocks;
    }

    public void setBlocks(int blocks) {
        this.blocks = blocks;
    }

    /**
     * Joins made and attempted as "made-attempts", e.g. 5 and 12 give "5-12". getFieldGoalAttempts
     * is not declared in this class, so the call resolves to a method inherited through Player.
     */
    public String getFieldGoals() {
        return getFieldGoalsMade() + "-" + getFieldGoalAttempts();
    }

    public int getFieldGoalsMade() {
        return fieldGoalsMade;
    }

    public void setFieldGoalsMade(int fieldGoalsMade) {
        this.fieldGoalsMade = fieldGoalsMade;
    }

    public int getFreeThrowAttempts() {
        return freeThrowAttempts;
    }

    public void setFreeThrowAttempts(int freeThrowAttempts) {
        this.freeThrowAttempts = freeThrowAttempts;
    }

    public int getFreeThrowsMade() {
        return freeThrowsMade;
    }

    public void setFreeThrowsMade(int freeThrowsMade) {
        this.freeThrowsMade = freeThrowsMade;
    }

    public int getPersonalFouls() {
        return personalFouls;
    }

    public void setPersonalFouls(int personalFouls) {
        this.personalFouls = personalFouls;
    }

    public int getPlayTime() {
        return playTime;
    }

    public void setPlayTime(int playTime) {
        this.playTime = playTime;
    }

    public int getPlusMinus() {
        return plusMinus;
    }

    public void setPlusMinus(int plusMinus) {
        this.plusMinus = plusMinus;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public int getRebounds() {
        return rebounds;
    }

    public void setRebounds(int rebounds) {
        this.rebounds = rebounds;
    }

    public int getSteals() {
        return steals;
    }

    public void setSteals(int steals) {
        this.steals = steals;
    }

    public int getThreePointerAttempts() {
        return threePointerAttempts;
    }

    public void setThreePointerAttempts(int threePointerAttempts) {
        this.threePointerAttempts = threePointerAttempts;
    }

    public int getThreePointersMade() {
        return threePointersMade;
    }

    public void setThreePointersMade(int threePointersMade) {
        this.threePointersMade = threePointersMade;
    }

    public int getTurnovers() {
        return turnovers;
    }

    public void setTurnovers(int turnovers) {
        this.turnovers = turnovers;
    }

    public boolean isStarted() {
        return started;
    }

    public void setStarted(boolean started) {
        this.started = started;
    }
}
