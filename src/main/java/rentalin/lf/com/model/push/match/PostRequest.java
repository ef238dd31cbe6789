/*
 * Request body describing one match by token, league, team, home and away teams, match id and
 * match date. Each setter returns this, so a full request can be built in one chained expression
 * before it is serialised with the snake_case keys given by the annotations.
 */
package rentalin.lf.com.model.push.match;

import com.google.gson.annotations.SerializedName;

public class PostRequest {

    @SerializedName("token")
    private String token;

    @SerializedName("league")
    private Integer league;

    @SerializedName("team")
    private String team;

    /**
     * Sent as "home_team" and "away_team", separate from the single "team" field above.
     */
    @SerializedName("home_team")
    private String homeTeam;

    @SerializedName("away_team")
    private String awayTeam;

    /**
     * Integer and Long are boxed, so an unset id or date stays null rather than 0.
     */
    @SerializedName("match_id")
    private Integer matchID;

    /**
     * Serialised under "match_date"; the unit of the long value is fixed by whoever calls
     * setMatchDate.
     */
    @SerializedName("match_date")
    private Long matchDate;

    public String getToken() {
        return token;
    }

    /**
     * Chaining example: new PostRequest().setToken(t).setLeague(1).setMatchID(42).setMatchDate(d)
     * yields one populated object.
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

    public String getHomeTeam() {
        return homeTeam;
    }

    public PostRequest setHomeTeam(String homeTeam) {
        this.homeTeam = homeTeam;
        return this;
    }

    public String getAwayTeam() {
        return awayTeam;
    }

    public PostRequest setAwayTeam(String awayTeam) {
        this.awayTeam = awayTeam;
        return this;
    }

    public Integer getMatchID() {
        return matchID;
    }

    public PostRequest setMatchID(Integer matchID) {
        this.matchID = matchID;
        return this;
    }

    public Long getMatchDate() {
        return matchDate;
    }

    /**
     * Returns this like every other setter here, so it can sit anywhere in the chain.
     */
    public PostRequest setMatchDate(Long matchDate) {
        this.matchDate = matchDate;
        return this;
    }
}
