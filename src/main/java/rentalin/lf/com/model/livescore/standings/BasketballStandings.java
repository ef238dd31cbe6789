/*
 * Gson-mapped row of a basketball standings table. Gson fills the fields from the capitalised JSON
 * keys, the setters allow changes afterwards, and the derived getters turn the raw values into
 * display text.
 */
package rentalin.lf.com.model.livescore.standings;

import com.google.gson.annotations.SerializedName;

import rentalin.lf.com.utils.Utils;

public class BasketballStandings {

	/**
	 * Positional format, team name first and nickname second, separated by one space.
	 */
	private static final String PLACEHOLDER_DISPLAY_NAME = "%1$s %2$s";

	@SerializedName("TeamID")
	private int teamID;

	@SerializedName("Nickname")
	private String nickname;

	@SerializedName("TeamName")
	private String teamName;

	@SerializedName("Last10")
	private String last10;

	@SerializedName("Streak")
	private String streak;

	@SerializedName("DisplayPlace")
	private int displayPlace;

	@SerializedName("DivisionID")
	private int divisionID;

	@SerializedName("DivisionName")
	private String divisionName;

	@SerializedName("Losses")
	private int losses;

	@SerializedName("Ties")
	private int ties;

	@SerializedName("Wins")
	private int wins;

	@SerializedName("GamesBack")
	private float gamesBack;

	public int getDisplayPlace() {
		return displayPlace;
	}

	public void setDisplayPlace(int displayPlace) {
		this.displayPlace = displayPlace;
	}

	public int getLosses() {
		return losses;
	}

	public void setLosses(int losses) {
		this.losses = losses;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public int getTeamID() {
		return teamID;
	}

	public void setTeamID(int teamID) {
		this.teamID = teamID;
	}

	public String getTeamName() {
		return teamName;
	}

	public void setTeamName(String teamName) {
		this.teamName = teamName;
	}

	public int getTies() {
		return ties;
	}

	public void setTies(int ties) {
		this.ties = ties;
	}

	public int getWins() {
		return wins;
	}

	public void setWins(int wins) {
		this.wins = wins;
	}

	public int getDivisionID() {
		return divisionID;
	}

	public void setDivisionID(int divisionID) {
		this.divisionID = divisionID;
	}

	public String getDivisionName() {
		return divisionName;
	}

	public void setDivisionName(String divisionName) {
		this.divisionName = divisionName;
	}

	public float getGamesBack() {
		return gamesBack;
	}

	public void setGamesBack(float gamesBack) {
		this.gamesBack = gamesBack;
	}

	public String getLast10() {
		// A null or empty value shows as "0", so callers never get null from this getter.
		return last10 != null && !last10.isEmpty() ? last10 : "0";
	}

	public void setLast10(String last10) {
		this.last10 = last10;
	}

	public String getStreak() {
		// As with the last-ten record, a missing streak shows as "0".
		return streak != null && !streak.isEmpty() ? streak : "0";
	}

	public void setStreak(String streak) {
		this.streak = streak;
	}

	/**
	 * Both names must be non-null, or toLowerCase throws. If the team name already contains the
	 * nickname, ignoring case, it is used alone. An empty nickname is always contained, so it also
	 * gives the bare team name. Otherwise the two are joined, e.g. "Boston" and "Celtics" become
	 * "Boston Celtics".
	 */
	public String getDisplayName() {
		if (getTeamName().toLowerCase().contains(getNickname().toLowerCase())) {
			return getTeamName();
		} else {
			return String.format(PLACEHOLDER_DISPLAY_NAME, getTeamName(), getNickname());
		}
	}

	public String getPCT() {
		// Ties are ignored, and the doubling on both sides cancels out, so the ratio is W / (W +
		// L). For example, 30-20 gives 60 / 100 = 0.6. With no games played, 0 is passed on
		// instead of dividing by zero.
		int desc = (getWins() + getLosses()) * 2;
		int wins = getWins() * 2;
		return Utils.numberThreeCommaDigits(desc != 0 ? ((float) wins / desc) : 0);
	}
}
