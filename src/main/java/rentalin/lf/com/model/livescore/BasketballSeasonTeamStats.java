/*
 * Holds one basketball team's season averages and ranks, which Gson reads from the JSON keys in
 * the annotations. Each statistic arrives as a float value plus an int rank under the same key
 * with a Rank suffix, and the two are stored as separate fields. Nothing is computed here: unlike
 * BasketballGameTeamStats, which derives its percentages from made and attempt counts, these
 * percentages and averages arrive precomputed, and teamId is the only link back to a team.
 */
package rentalin.lf.com.model.livescore;

import com.google.gson.annotations.SerializedName;

public class BasketballSeasonTeamStats {
    /**
     * Links this row to a team; Gson reads it from "TeamID", and when the key is absent it stays
     * 0, so a zero id means the key was missing or sent as zero.
     */
    @SerializedName("TeamID")
    private int teamId;

    /**
     * Per-game averages are floats stored as received; nothing here recomputes them from totals or
     * checks their range.
     */
    @SerializedName("AssistsPerGame")
    private float assistsPerGame;

    /**
     * Each rank is read from its own key, independent of its average, so setting one never updates
     * the other and a caller changing a value must set its rank too.
     */
    @SerializedName("AssistsPerGameRank")
    private int assistsPerGameRank;

    @SerializedName("BlocksPerGame")
    private float blocksPerGame;

    @SerializedName("BlocksPerGameRank")
    private int blocksPerGameRank;

    /**
     * Percentages are stored with no rescaling, so the value keeps whatever scale the JSON sends,
     * and nothing checks that it lies between any bounds.
     */
    @SerializedName("FieldGoalPct")
    private float fieldGoalPct;

    @SerializedName("FieldGoalPctRank")
    private int fieldGoalPctRank;

    @SerializedName("FreeThrowPct")
    private float freeThrowPct;

    @SerializedName("FreeThrowPctRank")
    private int freeThrowPctRank;

    /**
     * Points allowed follows the same value-and-rank pattern as the other averages, with both
     * fields read from separate keys.
     */
    @SerializedName("PointsAllowedPerGame")
    private float pointsAllowedPerGame;

    @SerializedName("PointsAllowedPerGameRank")
    private int pointsAllowedPerGameRank;

    @SerializedName("PointsPerGame")
    private float pointsPerGame;

    @SerializedName("PointsPerGameRank")
    private int pointsPerGameRank;

    @SerializedName("ReboundsPerGame")
    private float reboundsPerGame;

    @SerializedName("ReboundsPerGameRank")
    private int reboundsPerGameRank;

    @SerializedName("StealsPerGame")
    private float stealsPerGame;

    @SerializedName("StealsPerGameRank")
    private int stealsPerGameRank;

    @SerializedName("ThreePointerPct")
    private float threePointerPct;

    @SerializedName("ThreePointerPctRank")
    private int threePointerPctRank;

    @SerializedName("TurnoversPerGame")
    private float turnoversPerGame;

    @SerializedName("TurnoversPerGameRank")
    private int turnoversPerGameRank;

    /**
     * Accessors are plain field reads and writes with no validation; the setters let an instance
     * be filled or adjusted without going through Gson.
     */
    public int getTeamId() {
        return teamId;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    public float getAssistsPerGame() {
        return assistsPerGame;
    }

    public void setAssistsPerGame(float assistsPerGame) {
        this.assistsPerGame = assistsPerGame;
    }

    public int getAssistsPerGameRank() {
        return assistsPerGameRank;
    }

    public void setAssistsPerGameRank(int assistsPerGameRank) {
        this.assistsPerGameRank = assistsPerGameRank;
    }

    public float getBlocksPerGame() {
        return blocksPerGame;
    }

    public void setBlocksPerGame(float blocksPerGame) {
        this.blocksPerGame = blocksPerGame;
    }

    public int getBlocksPerGameRank() {
        return blocksPerGameRank;
    }

    public void setBlocksPerGameRank(int blocksPerGameRank) {
        this.blocksPerGameRank = blocksPerGameRank;
    }

    public float getFieldGoalPct() {
        return fieldGoalPct;
    }

    public void setFieldGoalPct(float fieldGoalPct) {
        this.fieldGoalPct = fieldGoalPct;
    }

    public int getFieldGoalPctRank() {
        return fieldGoalPctRank;
    }

    public void setFieldGoalPctRank(int fieldGoalPctRank) {
        this.fieldGoalPctRank = fieldGoalPctRank;
    }

    public float getFreeThrowPct() {
        return freeThrowPct;
    }

    public void setFreeThrowPct(float freeThrowPct) {
        this.freeThrowPct = freeThrowPct;
    }

    public int getFreeThrowPctRank() {
        return freeThrowPctRank;
    }

    public void setFreeThrowPctRank(int freeThrowPctRank) {
        this.freeThrowPctRank = freeThrowPctRank;
    }

    public float getPointsAllowedPerGame() {
        return pointsAllowedPerGame;
    }

    public void setPointsAllowedPerGame(float pointsAllowedPerGame) {
        this.pointsAllowedPerGame = pointsAllowedPerGame;
    }

    public int getPointsAllowedPerGameRank() {
        return pointsAllowedPerGameRank;
    }

    public void setPointsAllowedPerGameRank(int pointsAllowedPerGameRank) {
        this.pointsAllowedPerGameRank = pointsAllowedPerGameRank;
    }

    public float getPointsPerGame() {
        return pointsPerGame;
    }

    public void setPointsPerGame(float pointsPerGame) {
        this.pointsPerGame = pointsPerGame;
    }

    public int getPointsPerGameRank() {
        return pointsPerGameRank;
    }

    public void setPointsPerGameRank(int pointsPerGameRank) {
        this.pointsPerGameRank = pointsPerGameRank;
    }

    public float getReboundsPerGame() {
        return reboundsPerGame;
    }

    public void setReboundsPerGame(float reboundsPerGame) {
        this.reboundsPerGame = reboundsPerGame;
    }

    public int getReboundsPerGameRank() {
        return reboundsPerGameRank;
    }

    public void setReboundsPerGameRank(int reboundsPerGameRank) {
        this.reboundsPerGameRank = reboundsPerGameRank;
    }

    public float getStealsPerGame() {
        return stealsPerGame;
    }

    public void setStealsPerGame(float stealsPerGame) {
        this.stealsPerGame = stealsPerGame;
    }

    public int getStealsPerGameRank() {
        return stealsPerGameRank;
    }

    public void setStealsPerGameRank(int stealsPerGameRank) {
        this.stealsPerGameRank = stealsPerGameRank;
    }

    public float getThreePointerPct() {
        return threePointerPct;
    }

    public void setThreePointerPct(float threePointerPct) {
        this.threePointerPct = threePointerPct;
    }

    public int getThreePointerPctRank() {
        return threePointerPctRank;
    }

    public void setThreePointerPctRank(int threePointerPctRank) {
        this.threePointerPctRank = threePointerPctRank;
    }

    public float getTurnoversPerGame() {
        return turnoversPerGame;
    }

    public void setTurnoversPerGame(float turnoversPerGame) {
        this.turnoversPerGame = turnoversPerGame;
    }

    /**
     * Last rank accessor; like every rank field here it returns 0 when its key was absent from the
     * JSON.
     */
    public int getTurnoversPerGameRank() {
        return turnoversPerGameRank;
    }

    public void setTurnoversPerGameRank(int turnoversPerGameRank) {
        this.turnoversPerGameRank = turnoversPerGameRank;
    }
}
