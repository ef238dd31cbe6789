/*
 * Groups an MLB league's wild-card teams, in the feed's order, under the feed's ConferenceID;
 * teams is null if absent.
 */
package rentalin.lf.com.model.livescore.standings;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One league's wild-card table of MLB: its id and its teams in order.
 */
public class MLBWildCardStandings {

	@SerializedName("ConferenceID")
	private int conferenceID;

	@SerializedName("Teams")
	private List<MLBStandings> teams;

	public int getConferenceID() {
		return conferenceID;
	}

	public List<MLBStandings> getTeams() {
		return teams;
	}
}
