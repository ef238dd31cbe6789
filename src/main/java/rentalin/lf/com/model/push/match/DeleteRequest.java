/*
 * Request body naming a token, a league and a match id. Its setters return the same instance for
 * chaining.
 */
package rentalin.lf.com.model.push.match;

import com.google.gson.annotations.SerializedName;

public class DeleteRequest {

    /**
     * Gson keys are set explicitly, with the match id sent as "match_id".
     */
    @SerializedName("token")
    private String token;

    /**
     * Boxed Integer fields stay null until their setters are called.
     */
    @SerializedName("league")
    private Integer league;

    @SerializedName("match_id")
    private Integer matchID;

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

    public Integer getMatchID() {
        return matchID;
    }

    /**
     * Returns this so the call can end a chain such as new
     * DeleteRequest().setToken(t).setLeague(1).setMatchID(42).
     */
    public DeleteRequest setMatchID(Integer matchID) {
        this.matchID = matchID;
        return this;
    }
}
