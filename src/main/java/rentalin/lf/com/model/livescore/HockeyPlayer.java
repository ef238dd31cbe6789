/*
 * Holds one hockey player's stat line, which Gson fills from the JSON keys named in each
 * @SerializedName, and adds these fields to what Player holds. Most getters return the raw counts.
 * Play time, save percentage and plus-minus are built into display strings on every call, and the
 * text formatting for the first two is left to Utils.
 */
package rentalin.lf.com.model.livescore;

import com.google.gson.annotations.SerializedName;

import rentalin.lf.com.utils.Utils;

public class HockeyPlayer extends  Player{

    @SerializedName("FaceoffsLost")
    private int faceoffsLost ;

    @SerializedName("FaceoffsWon")
    private int faceoffsWon ;

    @SerializedName("Goals")
    private int goals ;

    @SerializedName("GoalsAgainst")
    private int goalsAgainst ;

    @SerializedName("Hits")
    private int hits ;

    @SerializedName("PenaltyMinutes")
    private int penaltyMinutes ;

    // millis
    @SerializedName("PlayTime")
    private int playTime ;

    @SerializedName("PlusMinus")
    private int plusMinus ;

    @SerializedName("Saves")
    private int saves ;

    @SerializedName("ShotsAgainst")
    private int shotsAgainst ;

    @SerializedName("ShotsOnGoal")
    private int shotsOnGoal ;

    public int getGoalsAgainst() {
        return goalsAgainst;
    }

    public String getPlayTime(){
        return Utils.millisToTimeStr(playTime);
    }

    public int getSaves() {
        return saves;
    }

    /**
     * Divides saves by shotsAgainst as floats and then formats the result: 27 saves on 30 shots
     * gives 0.9. With zero shots against, float division does not throw; 0/0 gives NaN, and that
     * value goes to the formatter.
     */
    public String getSavesPercent() {
        float percent = (float)saves /shotsAgainst;
        return Utils.numberThreeCommaDigits(percent);
    }

    public int getShotsAgainst() {
        return shotsAgainst;
    }

    public int getFaceoffsLost() {
        return faceoffsLost;
    }

    public int getFaceoffsWon() {
        return faceoffsWon;
    }

    public int getGoals() {
        return goals;
    }

    public int getHits() {
        return hits;
    }

    /**
     * Adds a plus sign only for positive values: 2 gives "+2", 0 gives "0" and -1 gives "-1",
     * because String.valueOf already writes the minus sign.
     */
    public String getPlusMinus() {
        if(plusMinus>0){
            return "+"+plusMinus;
        }else {
            return String.valueOf(plusMinus);
        }
    }

    public int getShotsOnGoal() {
        return shotsOnGoal;
    }

    public int getPenaltyMinutes() {
        return penaltyMinutes;
    }
}
