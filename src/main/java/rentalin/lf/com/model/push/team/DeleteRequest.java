/*
 * Request body naming a subscribed team to remove for one push token and league; Gson writes each
 * field under its @SerializedName key, and every setter returns this so calls can be chained.
 */
package rentalin.lf.com.model.push.team;

import com.google.gson.annotations.SerializedName;

public class DeleteRequest {

    @SerializedName("token")
    private String token;

    /**
     * Boxed Integer, so an unset value stays null, and with default Gson settings a null field is
     * left out of the JSON.
     */
    @SerializedName("league")
    private Integer league;

    @SerializedName("subscribed_team_id")
    private Integer subscribedTeamId;

    public String getToken() {
        return token;
    }

    public DeleteRequest setToken(String token) {
        this.token = token;
        return this;
    }

    public Integer getLeague() {
        return league;
    }

    public DeleteRequest setLeague(Integer league) {
        this.league = league;
        return this;
    }

    public Integer getSubscribedTeamId() {
        return subscribedTeamId;
    }

    public DeleteRequest setSubscribedTeamId(Integer subscribedTeamId) {
        this.subscribedTeamId = subscribedTeamId;
        return this;
    }
}
