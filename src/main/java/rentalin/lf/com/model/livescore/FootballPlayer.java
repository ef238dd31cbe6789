/*
 * Carries one football player's stat line, filled by Gson from JSON and read through one getter
 * per field, with no setters. Passing, rushing, receiving, kicking, punting and defensive numbers
 * all live in the same flat class on top of Player, so a player who has no entry in a category
 * just keeps 0 in those fields. Most counts are ints; only the average punt, the rating and sacks
 * are floats.
 */
package rentalin.lf.com.model.livescore;

import com.google.gson.annotations.SerializedName;

public class FootballPlayer extends Player {

    /**
     * Attempts, yards and touchdowns are single fields not split by category, so they hold
     * whatever the feed sends for this player's line and the caller decides which category they
     * belong to.
     */
    @SerializedName("Attempts")
    private int attempts;

    /**
     * Float so an average such as 44.3 keeps its decimals; it is 0 for players with no punts.
     */
    @SerializedName("AvgPunt")
    private float avgPunt;

    @SerializedName("Blocked")
    private int blocked;

    @SerializedName("Completions")
    private int completions;

    @SerializedName("ExtraPointAttempts")
    private int extraPointAttempts;

    @SerializedName("ExtraPoints")
    private int extraPoints;

    @SerializedName("FieldGoalLong")
    private int fieldGoalLong;

    @SerializedName("FieldGoals")
    private int fieldGoals;

    @SerializedName("ForcedFumbles")
    private int forcedFumbles;

    @SerializedName("Fumbles")
    private int fumbles;

    @SerializedName("Inside20")
    private int inside20;

    @SerializedName("InterceptionTouchdowns")
    private int interceptionTouchdowns;

    @SerializedName("InterceptionYards")
    private int interceptionYards;

    @SerializedName("Interceptions")
    private int interceptions;

    @SerializedName("LongPunt")
    private int longPunt;

    @SerializedName("PassesDefended")
    private int passesDefended;

    /**
     * The JSON key "Long" is bound to playerLong through the annotation; the Java name can be
     * changed freely, but the annotation value must stay as the feed sends it.
     */
    @SerializedName("Long")
    private int playerLong;

    @SerializedName("Punts")
    private int punts;

    /**
     * Stored as a float and returned unrounded; any formatting to fixed decimals is left to the
     * caller.
     */
    @SerializedName("Rating")
    private float rating;

    @SerializedName("Receptions")
    private int receptions;

    @SerializedName("RecoveredFumbles")
    private int recoveredFumbles;

    /**
     * Sacks is a float while tackles is an int, so a fractional count such as 0.5 parses without
     * loss.
     */
    @SerializedName("Sacks")
    private float sacks;

    @SerializedName("Tackles")
    private int tackles;

    @SerializedName("Targets")
    private int targets;

    @SerializedName("Touchbacks")
    private int touchbacks;

    @SerializedName("Touchdowns")
    private int touchdowns;

    @SerializedName("Yards")
    private int yards;

    public int getAttempts() {
        return attempts;
    }

    public int getCompletions() {
        return completions;
    }

    public int getInterceptions() {
        return interceptions;
    }

    public int getPlayerLong() {
        return playerLong;
    }

    public float getRating() {
        return rating;
    }

    public int getTouchdowns() {
        return touchdowns;
    }

    public int getYards() {
        return yards;
    }

    public int getFumbles() {
        return fumbles;
    }

    public int getReceptions() {
        return receptions;
    }

    public int getTargets() {
        return targets;
    }

    public int getExtraPointAttempts() {
        return extraPointAttempts;
    }

    public int getExtraPoints() {
        return extraPoints;
    }

    public int getFieldGoalLong() {
        return fieldGoalLong;
    }

    public int getFieldGoals() {
        return fieldGoals;
    }

    public int getForcedFumbles() {
        return forcedFumbles;
    }

    public int getInterceptionTouchdowns() {
        return interceptionTouchdowns;
    }

    public int getInterceptionYards() {
        return interceptionYards;
    }

    public int getPassesDefended() {
        return passesDefended;
    }

    public int getRecoveredFumbles() {
        return recoveredFumbles;
    }

    public float getSacks() {
        return sacks;
    }

    public int getTackles() {
        return tackles;
    }

    public float getAvgPunt() {
        return avgPunt;
    }

    public int getBlocked() {
        return blocked;
    }

    public int getInside20() {
        return inside20;
    }

    public int getLongPunt() {
        return longPunt;
    }

    public int getPunts() {
        return punts;
    }

    public int getTouchbacks() {
        return touchbacks;
    }
}
