/*
 * Groups the player and goaltender stat lists for both teams in a hockey game, parsed by Gson.
 * Each list is left null if its key is absent. hasData lets callers check, before reading, that
 * every list holds at least one player.
 */
package rentalin.lf.com.model.livescore;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HockeyGameStats {

    @SerializedName("AwayGoaltenderStats")
    private List<HockeyPlayer> awayGoaltenderStats;

    @SerializedName("AwayPlayerStats")
    private List<HockeyPlayer> awayPlayerStats;

    @SerializedName("HomeGoaltenderStats")
    private List<HockeyPlayer> homeGoaltenderStats;

    @SerializedName("HomePlayerStats")
    private List<HockeyPlayer> homePlayerStats;

    public List<HockeyPlayer> getAwayGoaltenderStats() {
        return awayGoaltenderStats;
    }

    public List<HockeyPlayer> getAwayPlayerStats() {
        return awayPlayerStats;
    }

    public List<HockeyPlayer> getHomeGoaltenderStats() {
        return homeGoaltenderStats;
    }

    public List<HockeyPlayer> getHomePlayerStats() {
        return homePlayerStats;
    }

    /**
     * Returns true only when all four lists are non-empty. If any list is missing from the JSON it
     * is null, and this returns false.
     */
    public boolean hasData() {
        // The && chain short-circuits left to right, so each null check runs before size() on the
        // same list, and the first missing or empty list stops the rest.
        return getAwayGoaltenderStats() != null && getAwayGoaltenderStats().size() > 0
                && getAwayPlayerStats() != null && getAwayPlayerStats().size() > 0
                && getHomeGoaltenderStats() != null && getHomeGoaltenderStats().size() > 0
                && getHomePlayerStats() != null && getHomePlayerStats().size() > 0;
    }
}
