/*
 * Read-only response record holding an id, a token, a league, a team and a last-update value,
 * filled from outside since no setters exist.
 */
package rentalin.lf.com.model.push;

public class PostResponse {

    private int id;

    private String token;

    private int league;

    private String team;

    private long lastUpdate;

    public int getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    public int getLeague() {
        return league;
    }

    public String getTeam() {
        return team;
    }

    public long getLastUpdate() {
        return lastUpdate;
    }
}
