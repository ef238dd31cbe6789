/*
 * Describes a single game, filled by Gson from one JSON object and exposed only through getters.
 * It merges general fields used for any sport (ids, teams, scores, period, venue, TV stations,
 * period scores, records) with baseball-only fields for hits, errors and pitchers, so for other
 * sports those baseball fields keep their Java defaults: 0 for numbers and null for strings. Home
 * and away data are mirrored field for field. Status and gameTime are passed through as raw ints
 * without any decoding in this class.
 */
package rentalin.lf.com.model.livescore;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GameDetails {

    /**
     * The game's numeric id from the "GameID" key; 0 when the key is absent.
     */
    @SerializedName("GameID")
    private int gameID;

    /**
     * Unlike the drive and penalty times elsewhere, gameTime is returned raw here and is not
     * passed through Utils.millisToTimeStr.
     */
    @SerializedName("GameTime")
    private int gameTime;

    /**
     * Returned as the raw int code; nothing in this class maps it to a name, so callers compare
     * the numbers directly.
     */
    @SerializedName("Status")
    private int status;

    @SerializedName("AwayScore")
    private int awayScore;

    @SerializedName("AwayTeamAbbrev")
    private String awayTeamAbbrev;

    @SerializedName("AwayTeamID")
    private int awayTeamID;

    @SerializedName("AwayTeamName")
    private String awayTeamName;

    @SerializedName("HomeScore")
    private int homeScore;

    @SerializedName("HomeTeamAbbrev")
    private String homeTeamAbbrev;

    @SerializedName("HomeTeamID")
    private int homeTeamID;

    @SerializedName("HomeTeamName")
    private String homeTeamName;

    /**
     * Period is kept as a String, not a number, so callers get the label exactly as sent and
     * cannot do arithmetic on it without parsing.
     */
    @SerializedName("Period")
    private String period;

    /**
     * The key "TVStations" fills one String, not a list; its getter keeps the name gettVStations.
     */
    @SerializedName("TVStations")
    private String tVStations;

    @SerializedName("Venue")
    private String venue;

    /**
     * Left null when the JSON omits "PeriodScores", and empty when the feed sends an empty array,
     * so callers must handle both.
     */
    @SerializedName("PeriodScores")
    private List<PeriodScore> periodScores;


    /**
     * Rank and the win, tie and loss record per team are plain ints; an absent key reads as 0,
     * which looks like an unranked 0-0-0 team.
     */
    @SerializedName("AwayTeamRank")
    private int awayTeamRank;

    @SerializedName("AwayTeamWins")
    private int awayTeamWins;

    @SerializedName("AwayTeamTies")
    private int awayTeamTies;

    @SerializedName("AwayTeamLosses")
    private int awayTeamLosses;


    @SerializedName("HomeTeamRank")
    private int homeTeamRank;

    @SerializedName("HomeTeamWins")
    private int homeTeamWins;

    @SerializedName("HomeTeamTies")
    private int homeTeamTies;

    @SerializedName("HomeTeamLosses")
    private int homeTeamLosses;

    @SerializedName("Location")
    private String location;

    // Baseball: hits, errors and pitchers
    @SerializedName("AwayErrors")
    private int AwayErrors;

    @SerializedName("AwayHits")
    private int AwayHits;

    /**
     * ERA is a float so a value such as 3.45 keeps its decimals; the starting pitcher's id, name,
     * wins and losses follow as separate fields.
     */
    @SerializedName("AwayStartingPitcherERA")
    private float AwayStartingPitcherERA;

    @SerializedName("AwayStartingPitcherID")
    private int AwayStartingPitcherID;

    @SerializedName("AwayStartingPitcherLosses")
    private int AwayStartingPitcherLosses;

    @SerializedName("AwayStartingPitcherName")
    private String AwayStartingPitcherName;

    @SerializedName("AwayStartingPitcherWins")
    private int AwayStartingPitcherWins;

    @SerializedName("HomeErrors")
    private int HomeErrors;

    @SerializedName("HomeHits")
    private int HomeHits;

    @SerializedName("HomeStartingPitcherERA")
    private float HomeStartingPitcherERA;

    @SerializedName("HomeStartingPitcherID")
    private int HomeStartingPitcherID;

    @SerializedName("HomeStartingPitcherLosses")
    private int HomeStartingPitcherLosses;

    @SerializedName("HomeStartingPitcherName")
    private String HomeStartingPitcherName;

    @SerializedName("HomeStartingPitcherWins")
    private int HomeStartingPitcherWins;

    /**
     * Losing and winning pitcher fields share the same id, name, wins and losses layout as the
     * starting pitchers; a null name means the key was absent.
     */
    @SerializedName("LosingPitcherID")
    private int LosingPitcherID;

    @SerializedName("LosingPitcherLosses")
    private int LosingPitcherLosses;

    @SerializedName("LosingPitcherName")
    private String LosingPitcherName;

    @SerializedName("LosingPitcherWins")
    private int LosingPitcherWins;

    @SerializedName("WinningPitcherID")
    private int WinningPitcherID;

    @SerializedName("WinningPitcherLosses")
    private int WinningPitcherLosses;

    @SerializedName("WinningPitcherName")
    private String WinningPitcherName;

    @SerializedName("WinningPitcherWins")
    private int WinningPitcherWins;

    public int getStatus() {
        return status;
    }

    public int getGameID() {
        return gameID;
    }

    public int getGameTime() {
        return gameTime;
    }

    public int getAwayScore() {
        return awayScore;
    }

    public String getAwayTeamAbbrev() {
        return awayTeamAbbrev;
    }

    public int getAwayTeamID() {
        return awayTeamID;
    }

    public String getAwayTeamName() {
        return awayTeamName;
    }

    public int getHomeScore() {
        return homeScore;
    }

    public String getHomeTeamAbbrev() {
        return homeTeamAbbrev;
    }

    public int getHomeTeamID() {
        return homeTeamID;
    }

    public String getHomeTeamName() {
        return homeTeamName;
    }

    public String getPeriod() {
        return period;
    }

    public String gettVStations() {
        return tVStations;
    }

    public String getVenue() {
        return venue;
    }

    /**
     * Returns the stored list reference itself, not a copy, and may return null; changes made
     * through it affect this object.
     */
    public List<PeriodScore> getPeriodScores() {
        return periodScores;
    }

    public int getAwayTeamRank() {
        return awayTeamRank;
    }

    public int getAwayTeamWins() {
        return awayTeamWins;
    }

    public int getAwayTeamTies() {
        return awayTeamTies;
    }

    public int getAwayTeamLosses() {
        return awayTeamLosses;
    }

    public int getHomeTeamRank() {
        return homeTeamRank;
    }

    public int getHomeTeamWins() {
        return homeTeamWins;
    }

    public int getHomeTeamTies() {
        return homeTeamTies;
    }

    public int getHomeTeamLosses() {
        return homeTeamLosses;
    }

    public String getLocation() {
        return location;
    }

    public int getAwayErrors() {
        return AwayErrors;
    }

    public int getAwayHits() {
        return AwayHits;
    }

    public float getAwayStartingPitcherERA() {
        return AwayStartingPitcherERA;
    }

    public int getAwayStartingPitcherID() {
        return AwayStartingPitcherID;
    }

    public int getAwayStartingPitcherLosses() {
        return AwayStartingPitcherLosses;
    }

    public String getAwayStartingPitcherName() {
        return AwayStartingPitcherName;
    }

    public int getAwayStartingPitcherWins() {
        return AwayStartingPitcherWins;
    }

    public int getHomeErrors() {
        return HomeErrors;
    }

    public int getHomeHits() {
        return HomeHits;
    }

    public float getHomeStartingPitcherERA() {
        return HomeStartingPitcherERA;
    }

    public int getHomeStartingPitcherID() {
        return HomeStartingPitcherID;
    }

    public int getHomeStartingPitcherLosses() {
        return HomeStartingPitcherLosses;
    }

    public String getHomeStartingPitcherName() {
        return HomeStartingPitcherName;
    }

    public int getHomeStartingPitcherWins() {
        return HomeStartingPitcherWins;
    }

    public int getLosingPitcherID() {
        return LosingPitcherID;
    }

    public int getLosingPitcherLosses() {
        return LosingPitcherLosses;
    }

    public String getLosingPitcherName() {
        return LosingPitcherName;
    }

    public int getLosingPitcherWins() {
        return LosingPitcherWins;
    }

    public int getWinningPitcherID() {
        return WinningPitcherID;
    }

    public int getWinningPitcherLosses() {
        return WinningPitcherLosses;
    }

    public String getWinningPitcherName() {
        return WinningPitcherName;
    }

    public int getWinningPitcherWins() {
        return WinningPitcherWins;
    }
}
