/*
 * Holds one team's NHL standings line as Gson reads it. getDisplayName joins the team name and
 * nickname only when the name does not already contain the nickname.
 */
package rentalin.lf.com.model.livescore.standings;

import com.google.gson.annotations.SerializedName;

/**
 * A team's row of an NHL conference table, as the standings feed sends it.
 */
public class HockeyStandings {

	/**
	 * %1$s takes the team name and %2$s the nickname.
	 */
	private static final String PLACEHOLDER_DISPLAY_NAME = "%1$s %2$s";

	@SerializedName("TeamID")
	private int teamID;

	@SerializedName("Nickname")
	private String nickname;

	@SerializedName("TeamName")
	private String teamName;

	@SerializedName("DivisionName")
	private String divisionName;

	@SerializedName("Played")
	private int played;

	@SerializedName("Wins")
	private int wins;

	@SerializedName("Losses")
	private int losses;

	@SerializedName("RegulationOvertimeWins")
	private int regulationOvertimeWins;

	@SerializedName("Points")
	private int points;

	public int getTeamID() {
		return teamID;
	}

	public String getNickname() {
		return nickname;
	}

	public String getTeamName() {
		return teamName;
	}

	public String getDivisionName() {
		return divisionName;
	}

	public int getPlayed() {
		return played;
	}

	public int getWins() {
		return wins;
	}

	public int getLosses() {
		return losses;
	}

	public int getRegulationOvertimeWins() {
		return regulationOvertimeWins;
	}

	public int getPoints() {
		return points;
	}

	public String getDisplayName() {
		// The containment test ignores case: "Boston" with "Bruins" gives "Boston Bruins", while
		// "Boston Bruins" with "bruins" is returned as is. A null name or nickname throws
		// NullPointerException.
		if (getTeamName().toLowerCase().contains(getNickname().toLowerCase())) {
			return getTeamName();
		} else {
			return String.format(PLACEHOLDER_DISPLAY_NAME, getTeamName(), getNickname());
		}
	}
}
