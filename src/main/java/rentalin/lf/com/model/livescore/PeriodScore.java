/*
 * Holds one period's home and away score as read by Gson, and orders periods by the numeric value
 * of their period string so that a list of them sorts by period.
 */
package rentalin.lf.com.model.livescore;

import com.google.gson.annotations.SerializedName;

public class PeriodScore implements Comparable<PeriodScore> {

    @SerializedName("AwayScore")
    private int awayScore;

    @SerializedName("HomeScore")
    private int homeScore;

    @SerializedName("Period")
    private String period;

    public int getAwayScore() {
        return awayScore;
    }

    public int getHomeScore() {
        return homeScore;
    }

    public String getPeriod() {
        return period;
    }

    @Override
    public int compareTo(PeriodScore o) {
        // Subtraction gives ascending order, e.g. period "2" against "4" yields -2. A non-numeric
        // period makes parseInt throw NumberFormatException out of the comparison.
        return getIntPeriod() - o.getIntPeriod();
    }

    public int getIntPeriod() {
        return Integer.parseInt(period);
    }
}
