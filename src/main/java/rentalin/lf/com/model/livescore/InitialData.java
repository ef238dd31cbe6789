/*
 * Carries two week numbers that Gson reads from "DefaultWeek" and "EndWeek"; a week missing from
 * the JSON stays 0.
 */
package rentalin.lf.com.model.livescore;

import com.google.gson.annotations.SerializedName;

public class InitialData {

    @SerializedName("DefaultWeek")
    private int defaultWeek;

    @SerializedName("EndWeek")
    private int endWeek;

    public int getDefaultWeek() {
        return defaultWeek;
    }

    public int getEndWeek() {
        return endWeek;
    }

}
