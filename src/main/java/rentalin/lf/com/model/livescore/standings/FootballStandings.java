/*
 * Gson-mapped football standings row with read-only getters. It adds points scored and conceded to
 * the win, loss and tie counts, and derives a display name, a tie-aware percentage and a point
 * differential.
 */
package rentalin.lf.com.model.livescore.standings;

import com.google.gson.annotations.SerializedName;

import rentalin.lf.com.utils.Utils;

public class FootballStandings {

	/**
	 * Team name and nickname joined by one space.
	 */
	private static final String PLACEHOLDER_DISPLAY_NAME = "%1$s %2$s";

	@SerializedName("TeamID")
	private int teamID;

	@SerializedName("Nickname")
	private String nickname;

	@SerializedName("TeamName")
	private String teamName;

	@SerializedName("Streak")
	private String streak;

	@SerializedName("DisplayPlace")
	private int displayPlace;

	@SerializedName("DivisionID")
	private int divisionID;

	@SerializedName("DivisionName")
	private String divisionName;

	@SerializedName("PointsAgainst")
	private int pointsAgainst;

	@SerializedName("PointsFor")
	private int pointsFor;

	@SerializedName("Losses")
	private int losses;

	@SerializedName("Ties")
	private int ties;

	@SerializedName("Wins")
	private int wins;

	public int getDisplayPlace() {
		return displayPlace;
	}

	public int getDivisionID() {
		return divisionID;
	}

	public String getDivisionName() {
		return divisionName;
	}

	public int getLosses() {
		return losses;
	}

	public String getNickname() {
		return nickname;
	}

	public int getPointsAgainst() {
		return pointsAgainst;
	}

	public int getPointsFor() {
		return pointsFor;
	}

	/**
	 * Returned as stored, so it is null when the JSON has no streak.
	 */
	public String getStreak() {
		return streak;
	}

	public int getTeamID() {
		return teamID;
	}

	public String getTeamName() {
		return teamName;
	}

	public int getTies() {
		return ties;
	}

	public int getWins() {
		return wins;
	}

	/**
	 * Both names must be non-null. The team name alone is returned when it contains the nickname,
	 * ignoring case, or when the nickname is empty. Otherwise the result is "TeamName Nickname".
	 */
	public String getDisplayName() {
		if (getTeamName().toLowerCase().contains(getNickname().toLowerCase())) {
			return getTeamName();
		} else {
			return String.format(PLACEHOLDER_DISPLAY_NAME, getTeamName(), getNickname());
		}
	}

	public String getPCT() {
		// A tie counts as half a win: (2W + T) / 2(W + L + T). E.g. 10-5-2 gives 22 / 34, about
		// 0.647. With no games played, the ratio is 0 instead of dividing by zero.
		int desc = (getWins() + getLosses() + getTies()) * 2;
		int wins = getWins() * 2 + getTies();
		return Utils.numberThreeCommaDigits(desc != 0 ? wins / (float) desc : 0);
	}

	/**
	 * Positive when more points were scored than conceded. For example, 350 for and 300 against
	 * gives 50, and 280 against 310 gives -30.
	 */
	public int getPointsDiff() {
		return getPointsFor() - getPointsAgainst();
	}

}
