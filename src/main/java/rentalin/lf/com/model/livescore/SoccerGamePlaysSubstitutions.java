/*
 * Base for timed soccer events: a side code, a play time and an extra time. Both times are divided
 * by 60 to print whole minutes, and compareTo sorts events by descending total time.
 */
package rentalin.lf.com.model.livescore;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class SoccerGamePlaysSubstitutions implements Comparable<SoccerGamePlaysSubstitutions> {

    private static final String PLACEHOLDER_TIME = "%1$s'";
    private static final String PLACEHOLDER_EXTRA_TIME = "+%1$s'";

    @SerializedName("AwayHome")
    private String AwayHome;

    @SerializedName("PlayTime")
    private int PlayTime;

    @SerializedName("ExtraTime")
    private int ExtraTime;


    public EnumHomeAway getAwayHome() {
        if (AwayHome == null) {
            return EnumHomeAway.NONE;
        }
        switch (AwayHome) {
            case "H":
                return EnumHomeAway.HOME;
            case "A":
                return EnumHomeAway.AWAY;
            default:
                return EnumHomeAway.NONE;
        }
    }

    public void setAwayHome(String awayHome) {
        AwayHome = awayHome;
    }

    public int getPlayTime() {
        return PlayTime;
    }

    public String getStringPlayTime(){
        // Integer division drops the remainder, e.g. a PlayTime of 2730 gives "45'".
        return String.format(PLACEHOLDER_TIME,String.valueOf(PlayTime/60));
    }

    public void setPlayTime(int playTime) {
        PlayTime = playTime;
    }

    // Latest plays first
    @Override
    public int compareTo(@NonNull SoccerGamePlaysSubstitutions o) {
        // Compares the total of both times on each side. E.g. this at 2700+0 and o at 2700+180
        // gives 180, so o sorts first.
        return (o.getPlayTime() + o.getExtraTime()) - (getPlayTime() + getExtraTime());
    }

    public int getExtraTime() {
        return ExtraTime;
    }

    public String getStrExtraTime() {
       // Values under 60 give 0 here, so no extra-time text is shown, e.g. 45 gives "" but 125
       // gives "+2'".
       int tmp=ExtraTime/60;
       if (tmp>0){
           return String.format(PLACEHOLDER_EXTRA_TIME,String.valueOf(ExtraTime/60));
       }else{
           return "";
       }
    }

    public void setExtraTime(int extraTime) {
        ExtraTime = extraTime;
    }
}
