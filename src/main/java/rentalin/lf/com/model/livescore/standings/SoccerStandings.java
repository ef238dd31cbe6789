/*
 * Holds one team's line of the soccer table as Gson reads it. The goal difference is the only
 * value worked out here rather than read from the feed.
 */
package rentalin.lf.com.model.livescore.standings;

import com.google.gson.annotations.SerializedName;

/**
 * A team's row of the LaLiga table, as the standings feed sends it.
 */
public class SoccerStandings {

	@SerializedName("TeamID")
	private int teamID;

	@SerializedName("Nickname")
	private String nickname;

	@SerializedName("TeamName")
	private String teamName;

	/**
	 * The place to show, taken from the feed; nothing here sorts by points to get it.
	 */
	@SerializedName("DisplayPlace")
	private int displayPlace;

	@SerializedName("Played")
	private int played;

	@SerializedName("Wins")
	private int wins;

	@SerializedName("Ties")
	private int ties;

	@SerializedName("Losses")
	private int losses;

	@SerializedName("GoalsFor")
	private int goalsFor;

	@SerializedName("GoalsAgainst")
	private int goalsAgainst;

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

	public int getDisplayPlace() {
		return displayPlace;
	}

	public int getPlayed() {
		return played;
	}

	public int getWins() {
		return wins;
	}

	public int getTies() {
		return ties;
	}

	public int getLosses() {
		return losses;
	}

	public int getGoalsFor() {
		return goalsFor;
	}

	public int getGoalsAgainst() {
		return goalsAgainst;
	}

	public int getGoalsDifference() {
		// Worked out on each call rather than read: 30 for and 42 against gives -12.
		return goalsFor - goalsAgainst;
	}

	public int getPoints() {
		return points;
	}
}
