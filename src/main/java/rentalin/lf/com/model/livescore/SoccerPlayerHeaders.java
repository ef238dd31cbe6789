/*
 * A fixed-title row mixed with player rows in one list; getType tells the adapter which layout to
 * use.
 */
package rentalin.lf.com.model.livescore;

/**
 * A title row of the lineup list (starting, substitutes): item type 1 beside SoccerPlayerRow's 0.
 */
public class SoccerPlayerHeaders implements BaseSoccerPlayer {

    private final String title;

    public SoccerPlayerHeaders(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int getType() {
        return 1;
    }
}
