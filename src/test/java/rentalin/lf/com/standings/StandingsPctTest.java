/*
 * Parses a record with no wins, losses or ties through Gson into MLBStandings and
 * FootballStandings and expects both to format their PCT as ".000", the case where no games have
 * been played.
 */
package rentalin.lf.com.standings;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;

import rentalin.lf.com.model.livescore.standings.FootballStandings;
import rentalin.lf.com.model.livescore.standings.MLBStandings;

/**
 * PCT of a team that has not played yet (start of the season).
 */
public class StandingsPctTest {

    @Test
    public void noGamesPlayedGivesZeroPct() {
        String noGames = "{\"Wins\": 0, \"Losses\": 0, \"Ties\": 0}";
        assertEquals(".000", new Gson().fromJson(noGames, MLBStandings.class).getPCT());
        assertEquals(".000", new Gson().fromJson(noGames, FootballStandings.class).getPCT());
    }
}
