/*
 * Gson-mapped lineup of both teams, each with a formation string and a player list. It splits each
 * list into starters and substitutes by testing whether a player's position contains a comma. For
 * each side, the starter and substitute getters are complements, so together they cover every
 * player of that side once, in the original list order.
 */
package rentalin.lf.com.model.livescore;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SoccerGameLineups {
    @SerializedName("AwayFormation")
    private String awayFormation;

    @SerializedName("AwayPlayers")
    private List<SoccerPlayer> awayPlayers;

    @SerializedName("HomeFormation")
    private String homeFormation;

    @SerializedName("HomePlayers")
    private List<SoccerPlayer> homePlayers;


    public String getAwayFormation() {
        return awayFormation;
    }

    public void setAwayFormation(String awayFormation) {
        this.awayFormation = awayFormation;
    }

    public List<SoccerPlayer> getAwayPlayers() {
        return awayPlayers;
    }

    public void setAwayPlayers(List<SoccerPlayer> awayPlayers) {
        this.awayPlayers = awayPlayers;
    }

    public String getHomeFormation() {
        return homeFormation;
    }

    public void setHomeFormation(String homeFormation) {
        this.homeFormation = homeFormation;
    }

    public List<SoccerPlayer> getHomePlayers() {
        return homePlayers;
    }

    public void setHomePlayers(List<SoccerPlayer> homePlayers) {
        this.homePlayers = homePlayers;
    }

    // Starting players are those whose position contains a comma
    public List<SoccerPlayer> getAwayStarting(){
        // A fresh list is built on each call, so callers can change it without touching the parsed
        // awayPlayers.
        List<SoccerPlayer> startingPlayers = new ArrayList<>();
        // Fails with NullPointerException if awayPlayers is null, e.g. when the JSON had no
        // AwayPlayers key. It also fails at the next line if a player's position is null.
        for (SoccerPlayer sp : awayPlayers){
            if (sp.getPosition().contains(",")){
                startingPlayers.add(sp);
            }
        }
        return startingPlayers;
    }

    /**
     * Exact complement of getAwayStarting: a position with no comma, including an empty one,
     * counts as a substitute.
     */
    public List<SoccerPlayer> getAwaySubstitute(){
        List<SoccerPlayer> substitutePlayers = new ArrayList<>();
        for (SoccerPlayer sp : awayPlayers){
            if (!sp.getPosition().contains(",")){
                substitutePlayers.add(sp);
            }
        }
        return substitutePlayers;
    }

    /**
     * Same comma test as getAwayStarting, applied to homePlayers, with the same null
     * preconditions.
     */
    public List<SoccerPlayer> getHomeStarting(){
        List<SoccerPlayer> startingPlayers = new ArrayList<>();
        for (SoccerPlayer sp : homePlayers){
            if (sp.getPosition().contains(",")){
                startingPlayers.add(sp);
            }
        }
        return startingPlayers;
    }

    /**
     * Complement of getHomeStarting over homePlayers; it also throws if the list or a position is
     * null.
     */
    public List<SoccerPlayer> getHomeSubstitute(){
        List<SoccerPlayer> substitutePlayers = new ArrayList<>();
        for (SoccerPlayer sp : homePlayers){
            if (!sp.getPosition().contains(",")){
                substitutePlayers.add(sp);
            }
        }
        return substitutePlayers;
    }

}
