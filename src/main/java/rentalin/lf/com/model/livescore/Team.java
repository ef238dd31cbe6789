/*
 * Gson-mapped team with a conference id, a nickname, an abbreviation, a numeric id and a full
 * name, all exposed through plain getters and setters.
 */
package rentalin.lf.com.model.livescore;

import com.google.gson.annotations.SerializedName;

public class Team{
    @SerializedName("ConferenceID")
    private int ConferenceID;

    @SerializedName("Nickname")
    private String Nickname;

    @SerializedName("TeamAbbrev")
    private String TeamAbbrev;

    @SerializedName("TeamID")
    private int TeamID;

    @SerializedName("TeamName")
    private String TeamName;

    /**
     * The no-argument constructor leaves every field at its default, 0 or null, until Gson or the
     * setters fill it.
     */
    public Team() {
    }

    /**
     * Builds a team known only by its id; the names stay null and ConferenceID stays 0.
     */
    public Team(int teamId) {
        TeamID = teamId;
    }

    public int getConferenceID() {
        return ConferenceID;
    }

    public void setConferenceID(int conferenceID) {
        this.ConferenceID = conferenceID;
    }

    public String getNickname() {
        return Nickname;
    }

    public void setNickname(String nickname) {
        this.Nickname = nickname;
    }

    public String getTeamAbbrev() {
        return TeamAbbrev;
    }

    public void setTeamAbbrev(String teamAbbrev) {
        this.TeamAbbrev = teamAbbrev;
    }

    public int getTeamID() {
        return TeamID;
    }

    public void setTeamID(int teamID) {
        this.TeamID = teamID;
    }

    public String getTeamName() {
        return TeamName;
    }

    public void setTeamName(String teamName) {
        this.TeamName = teamName;
    }
}
