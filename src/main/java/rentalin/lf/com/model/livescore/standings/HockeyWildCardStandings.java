/*
 * Groups an NHL conference's wild-card teams, in the feed's order, under the conference id; teams
 * is null if the feed omits it.
 */
package rentalin.lf.com.model.livescore.standings;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One conference's wild-card table of the NHL: its id and its teams in order.
 */
public class HockeyWildCardStandings {

	@SerializedName("ConferenceID")
	private int conferenceID;

	@SerializedName("Teams")
	private List<HockeyStandings> teams;

	public int getConferenceID() {
		return conferenceID;
	}

	public List<HockeyStandings> getTeams() {
		return teams;
	}
}
