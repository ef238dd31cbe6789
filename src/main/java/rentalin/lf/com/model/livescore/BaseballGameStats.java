/*
 * Gson target for one baseball game's box score, holding batting and pitching lines for each side
 * as lists of BaseballPlayer. Any of the four lists is null when its key is missing from the JSON.
 * Callers can call hasData before reading the lists so that partial responses are not used.
 */
package rentalin.lf.com.model.livescore;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BaseballGameStats {

    /**
     * Batting and pitching lists both use BaseballPlayer, which declares batting and pitching
     * fields alike; fields an entry lacks keep Gson defaults of 0 or false.
     */
    @SerializedName("AwayBattingStats")
    private List<BaseballPlayer> AwayBattingStats;

    @SerializedName("AwayPitchingStats")
    private List<BaseballPlayer> AwayPitchingStats;

    @SerializedName("HomeBattingStats")
    private List<BaseballPlayer> HomeBattingStats;

    @SerializedName("HomePitchingStats")
    private List<BaseballPlayer> HomePitchingStats;

    public List<BaseballPlayer> getAwayBattingStats() {
        return AwayBattingStats;
    }

    public List<BaseballPlayer> getAwayPitchingStats() {
        return AwayPitchingStats;
    }

    public List<BaseballPlayer> getHomeBattingStats() {
        return HomeBattingStats;
    }

    public List<BaseballPlayer> getHomePitchingStats() {
        return HomePitchingStats;
    }

    /**
     * True only when all four lists are non-empty. A missing list leaves its field null, and this
     * then returns false.
     */
    public boolean hasData() {
        // && stops at the first false test, so size() runs only after its null check passes, e.g.
        // a null AwayPitchingStats ends the check there without a NullPointerException.
        return getAwayBattingStats() != null && getAwayBattingStats().size() > 0
                && getAwayPitchingStats() != null && getAwayPitchingStats().size() > 0
                && getHomeBattingStats() != null && getHomeBattingStats().size() > 0
                && getHomePitchingStats() != null && getHomePitchingStats().size() > 0;
    }
}
