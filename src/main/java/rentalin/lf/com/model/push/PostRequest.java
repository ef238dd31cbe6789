/*
 * Request body carrying a device token, league, team and version name. Its setters return the same
 * instance so a request can be built in one chained expression.
 */
package rentalin.lf.com.model.push;

public class PostRequest {

    private String token;

    /**
     * Boxed, so it stays null until setLeague is called.
     */
    private Integer league;

    private String team;

    private String versionName;

    public String getToken() {
        return token;
    }

    /**
     * Each setter returns this, e.g. new PostRequest().setToken(t).setLeague(2).setTeam(x).
     */
    public PostRequest setToken(String token) {
        this.token = token;
        return this;
    }

    public Integer getLeague() {
        return league;
    }

    public PostRequest setLeague(Integer league) {
        this.league = league;
        return this;
    }

    public String getTeam() {
        return team;
    }

    public PostRequest setTeam(String team) {
        this.team = team;
        return this;
    }

    public String getVersionName() {
        return versionName;
    }

    public PostRequest setVersionName(String versionName) {
        this.versionName = versionName;
        return this;
    }
}
