/*
 * Describes one hockey penalty: the side that took it as a code, the period label, a text
 * description and a raw play time. The side code is turned into EnumHomeAway on each read, and
 * play time is offered raw and formatted. Comparable lets a list of penalties be sorted by play
 * time alone.
 */
package rentalin.lf.com.model.livescore;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import rentalin.lf.com.utils.Utils;

public class HockeyPenalties implements Comparable<HockeyPenalties> {

    @SerializedName("AwayHome")
    private String awayHome;

    @SerializedName("Period")
    private String period;

    @SerializedName("PlayDetails")
    private String playDetails;

    @SerializedName("PlayTime")
    private int playTime;

    /**
     * Null is checked before the switch because switching on a null String throws; "A" maps to
     * AWAY, "H" to HOME, and any other value to NONE.
     */
    public EnumHomeAway getAwayHome() {
        if (awayHome == null)
            return EnumHomeAway.NONE;
        switch (awayHome) {
            case "A":
                return EnumHomeAway.AWAY;
            case "H":
                return EnumHomeAway.HOME;
            default:
                return EnumHomeAway.NONE;
        }
    }

    public String getPeriod() {
        return period;
    }

    public String getPlayDetails() {
        return playDetails;
    }

    public int getPlayTime() {
        return playTime;
    }

    public String getNHLPlayTime() {
        return Utils.millisToTimeStr(playTime);
    }

    @Override
    public int compareTo(@NonNull HockeyPenalties penalties) {
        // Orders by playTime ascending: 120 against 300 returns -180, so the 120 penalty sorts
        // first. Period is not consulted, so equal play times in different periods compare as 0.
        return playTime - penalties.playTime;
    }
}
