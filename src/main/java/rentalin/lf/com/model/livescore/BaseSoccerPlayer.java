/*
 * Requires soccer player types to report an int type code through getType.
 */
package rentalin.lf.com.model.livescore;

public interface BaseSoccerPlayer {
    int getType();
}
