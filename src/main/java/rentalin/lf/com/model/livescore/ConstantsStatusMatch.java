/*
 * Names integer match status codes so comparisons read by name; the codes are not contiguous, as 6
 * has no constant.
 */
package rentalin.lf.com.model.livescore;

public class ConstantsStatusMatch {
    public static final int NOT_STARTED = 1;
    public static final int IN_PROGRESS = 2;
    public static final int FINISHED = 3;
    public static final int DELAY = 4;
    public static final int POSTPONED = 5;
    public static final int DISCONTINUED = 7;
}
