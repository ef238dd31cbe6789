/*
 * A Match variant whose start time has the feed's time-zone offset applied and whose ordering is
 * by start time alone, without the team and live-status priority used by Match.
 */
package rentalin.lf.com.model.livescore;

import androidx.annotation.NonNull;

import rentalin.lf.com.utils.DateUtils;

import java.util.Date;

public class MatchByTeam extends Match {

    // Applies the "+HHMM" / "-HHMM" offset that may follow the millis in "/Date(...)/"
    @Override
    protected String getStartTime() {
        String initTime = startTime.replace("/Date(","").replace(")/","");
        // Parsed outside the try, so a non-numeric millis part throws to the caller instead of
        // reaching the fallback.
        long longTime = Long.parseLong(initTime.substring(0,13));
        try {
            Date date = new Date(longTime);
            String timezone;
            if (initTime.length() == 13) {
               return String.valueOf(longTime);
            } else {
                // E.g. "1500000000000+0200" gives sign "+", hours "02" and minutes "00" for
                // DateUtils.addHours; an offset shorter than four digits throws and the catch
                // returns the unshifted millis, and any other sign character falls through to the
                // last return.
                timezone = initTime.substring(13, 14);
                if (timezone.equals("+")) {
                    String hours = initTime.substring(14, 16);
                    String minutes = initTime.substring(16, 18);
                    return String.valueOf(DateUtils.addHours(date, Integer.parseInt(hours), Integer.parseInt(minutes)).getTime());
                } else if (timezone.equals("-")) {
                    String hours = initTime.substring(14, 16);
                    String minutes = initTime.substring(16, 18);
                    return String.valueOf(DateUtils.substractHours(date, Integer.parseInt(hours), Integer.parseInt(minutes)).getTime());
                }
            }
        } catch (Exception e) {
            return String.valueOf(longTime);
        }
        return String.valueOf(longTime);
    }

    @Override
    public int compareTo(@NonNull Match m) {
        // m.getStartTime() dispatches on m's own class, so a plain Match argument is compared
        // without its offset applied.
        return getStartTime().compareTo(m.getStartTime());
    }

}
