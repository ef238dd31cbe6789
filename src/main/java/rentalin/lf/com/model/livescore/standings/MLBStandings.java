/*
 * Gson-mapped baseball standings row. Its getters expose the stored values, and three of them
 * derive text: the games-back label, the display name and a win percentage.
 */
package rentalin.lf.com.model.livescore.standings;

import com.google.gson.annotations.SerializedName;

import rentalin.lf.com.utils.Utils;

public class MLBStandings {

	/**
	 * Team name, a space, then the nickname.
	 */
	private static final String PLACEHOLDER_DISPLAY_NAME = "%1$s %2$s";

	@SerializedName("TeamID")
	private int TeamID;

	@SerializedName("Nickname")
	private String Nickname;

	@SerializedName("TeamName")
	private String TeamName;

	@SerializedName("DisplayPlace")
	private int displayPlace;

	@SerializedName("DivisionName")
	private String DivisionName;

	@SerializedName("Losses")
	private int Losses;

	@SerializedName("Ties")
	private int Ties;

	@SerializedName("Wins")
	private int Wins;

	@SerializedName("Last10")
	private String Last10;

	@SerializedName("Streak")
	private String Streak;

	@SerializedName("GamesBack")
	private float gamesBack;

	@SerializedName("DivisionID")
	private int DivisionID;

	public int getDivisionID() {
		return DivisionID;
	}

	public String getDivisionName() {
		return DivisionName;
	}

	public int getDisplayPlace() {
		return displayPlace;
	}

	/**
	 * A negative value is shown as its magnitude with a leading "+", so -1.5 gives "+1.5". Zero or
	 * positive values use String.valueOf, so 3.0 gives "3.0" and 0 gives "0.0".
	 */
	public String getGamesBack() {
		return gamesBack < 0 ? "+" + (gamesBack * -1) : String.valueOf(gamesBack);
	}

	public String getLast10() {
		return Last10;
	}

	public int getLosses() {
		return Losses;
	}

	public String getNickname() {
		return Nickname;
	}

	public String getStreak() {
		return Streak;
	}

	public int getTeamID() {
		return TeamID;
	}

	public String getTeamName() {
		return TeamName;
	}

	public int getTies() {
		return Ties;
	}

	public int getWins() {
		return Wins;
	}

	/**
	 * Both names must be non-null. When the team name already holds the nickname, ignoring case,
	 * it is returned alone. Otherwise "TeamName Nickname" is built.
	 */
	public String getDisplayName() {
		if (getTeamName().toLowerCase().contains(getNickname().toLowerCase())) {
			return getTeamName();
		} else {
			return String.format(PLACEHOLDER_DISPLAY_NAME, getTeamName(), getNickname());
		}
	}

	public String getPCT() {
		// Ties are left out: the ratio is wins / (wins + losses). With no games played, the ratio
		// is 0 instead of dividing by zero.
		int desc = getWins() + getLosses();
		int wins = getWins();
		return Utils.numberThreeCommaDigits(desc != 0 ? wins / (float) desc : 0);
	}

}
