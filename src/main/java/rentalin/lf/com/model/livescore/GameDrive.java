/*
 * Describes one drive read from JSON by Gson: which side had the ball, its id, its list of plays,
 * and when it started. The side comes in as a short string code and is turned into EnumHomeAway on
 * each read. The start time is kept raw and is also offered formatted through
 * Utils.millisToTimeStr.
 */
package rentalin.lf.com.model.livescore;

import com.google.gson.annotations.SerializedName;

import rentalin.lf.com.utils.Utils;

import java.util.List;

public class GameDrive {

    @SerializedName("AwayHome")
    private String awayHome;

    @SerializedName("DriveID")
    private int driveId;

    @SerializedName("Plays")
    private List<PlayTime> plays;

    @SerializedName("StartPeriod")
    private String startPeriod;

    @SerializedName("StartTime")
    private int startTime;

    @SerializedName("Period")
    private String Period;

    @SerializedName("PeriodNumber")
    private int PeriodNumber;

    /**
     * The null check must come first because a switch on a null String throws
     * NullPointerException. Matching is exact and case-sensitive: "A" gives AWAY, "H" gives HOME,
     * and anything else, such as "a" or "", gives NONE.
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

    public int getDriveId() {
        return driveId;
    }

    public List<PlayTime> getPlays() {
        return plays;
    }

    public String getStartPeriod() {
        return startPeriod;
    }

    public int getStartTime() {
        return startTime;
    }

    /**
     * Formats startTime on every call; getStartTime returns the same value unformatted.
     */
    public String getTime() {
        return Utils.millisToTimeStr(startTime);
    }

    public String getPeriod() {
        return Period;
    }

    public int getPeriodNumber() {
        return PeriodNumber;
    }
}
