/*
 * Display row that pairs one home player with one away player, each as a jersey number and a name.
 * It is filled through the constructor and exposed as a BaseSoccerPlayer with a fixed type of 0.
 */
package rentalin.lf.com.model.livescore;

public class SoccerPlayerRow implements BaseSoccerPlayer {

    /**
     * Boxed Integer jersey numbers allow null, so one side of a row can be left empty.
     */
    private Integer homeJerseyNumber;
    private String homePlayerName;
    private Integer awayJerseyNumber;
    private String awayPlayerName;


    /**
     * Stores the arguments as given, with no null checks, so the caller decides which half of the
     * row, if any, is empty.
     */
    public SoccerPlayerRow(Integer homeJerseyNumber, String homePlayerName, Integer awayJerseyNumber, String awayPlayerName) {
        this.homeJerseyNumber = homeJerseyNumber;
        this.homePlayerName = homePlayerName;
        this.awayJerseyNumber = awayJerseyNumber;
        this.awayPlayerName = awayPlayerName;
    }

    public Integer getHomeJerseyNumber() {
        return homeJerseyNumber;
    }

    public void setHomeJerseyNumber(Integer homeJerseyNumber) {
        this.homeJerseyNumber = homeJerseyNumber;
    }

    public String getHomePlayerName() {
        return homePlayerName;
    }

    public void setHomePlayerName(String homePlayerName) {
        this.homePlayerName = homePlayerName;
    }

    public Integer getAwayJerseyNumber() {
        return awayJerseyNumber;
    }

    public void setAwayJerseyNumber(Integer awayJerseyNumber) {
        this.awayJerseyNumber = awayJerseyNumber;
    }

    public String getAwayPlayerName() {
        return awayPlayerName;
    }

    public void setAwayPlayerName(String awayPlayerName) {
        this.awayPlayerName = awayPlayerName;
    }

    @Override
    public int getType() {
        // Every row reports the constant 0 through BaseSoccerPlayer, whatever its contents.
        return 0;
    }

}
