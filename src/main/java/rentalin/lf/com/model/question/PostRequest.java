/*
 * Plain request model describing one match by league, match id, the two team abbreviations and a
 * version code; each setter returns this so values can be set in one chained expression.
 */
package rentalin.lf.com.model.question;

public class PostRequest {

    private int league;

    private int matchID;

    private String leftTeamAbbrev;

    private String rightTeamAbbrev;

    private int versionCode;

    public int getLeague() {
        return league;
    }

    public PostRequest setLeague(int league) {
        this.league = league;
        return this;
    }

    public int getMatchID() {
        return matchID;
    }

    public PostRequest setMatchID(int matchID) {
        this.matchID = matchID;
        return this;
    }

    public String getLeftTeamAbbrev() {
        return leftTeamAbbrev;
    }

    public PostRequest setLeftTeamAbbrev(String leftTeamAbbrev) {
        this.leftTeamAbbrev = leftTeamAbbrev;
        return this;
    }

    public String getRightTeamAbbrev() {
        return rightTeamAbbrev;
    }

    public PostRequest setRightTeamAbbrev(String rightTeamAbbrev) {
        this.rightTeamAbbrev = rightTeamAbbrev;
        return this;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public PostRequest setVersionCode(int versionCode) {
        this.versionCode = versionCode;
        return this;
    }

}
