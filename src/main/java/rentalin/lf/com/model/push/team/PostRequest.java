/*
 * Request body that subscribes a push token to a team in a league, sending a team string next to
 * the subscribed team's id and name. Gson maps each field to its @SerializedName key, and every
 * setter returns this so the whole body can be filled in one chained expression.
 */
package rentalin.lf.com.model.push.team;

import com.google.gson.annotations.SerializedName;

public class PostRequest {

    @SerializedName("token")
    private String token;

    @SerializedName("league")
    private Integer league;

    @SerializedName("team")
    private String team;

    /**
     * Integer and String fields left unset stay null, and default Gson settings omit null fields
     * from the output.
     */
    @SerializedName("subscribed_team_id")
    private Integer subscribedTeamId;

    @SerializedName("subscribed_team_name")
    private String subscribedTeamName;

    public String getToken() {
        return token;
    }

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

    public Integer getSubscribedTeamId() {
        return subscribedTeamId;
    }

    public PostRequest setSubscribedTeamId(Integer subscribedTeamId) {
        this.subscribedTeamId = subscribedTeamId;
        return this;
    }

    public String getSubscribedTeamName() {
        return subscribedTeamName;
    }

    public PostRequest setSubscribedTeamName(String subscribedTeamName) {
        this.subscribedTeamName = subscribedTeamName;
        return this;
    }

}
