/*
 * Retrofit declaration of the sports-data service's read-only GET endpoints. Each method returns
 * an unexecuted Call that Retrofit parses into the declared model; nothing is sent until execute
 * or enqueue. Integer path parameters are formatted into the URL as plain decimal text. Some paths
 * begin with a slash and so resolve from the host root, while the others resolve relative to the
 * base URL's path; the two only agree when the base URL has no path.
 */
package rentalin.lf.com.interfaces;

import rentalin.lf.com.model.TeamRoster;
import rentalin.lf.com.model.livescore.BaseballGameStats;
import rentalin.lf.com.model.livescore.BaseballSeasonTeamStats;
import rentalin.lf.com.model.livescore.BasketballGameStats;
import rentalin.lf.com.model.livescore.BasketballGameTeamStats;
import rentalin.lf.com.model.livescore.BasketballSeasonTeamStats;
import rentalin.lf.com.model.livescore.FootballGameStatLeader;
import rentalin.lf.com.model.livescore.FootballGameStats;
import rentalin.lf.com.model.livescore.FootballGameTeamStats;
import rentalin.lf.com.model.livescore.FootballPlayer;
import rentalin.lf.com.model.livescore.FootballSeasonTeamStats;
import rentalin.lf.com.model.livescore.GameDetails;
import rentalin.lf.com.model.livescore.GameDrive;
import rentalin.lf.com.model.livescore.GameNews;
import rentalin.lf.com.model.livescore.HockeyGameStats;
import rentalin.lf.com.model.livescore.HockeyScoringPenaltyShootoutPlays;
import rentalin.lf.com.model.livescore.HockeySeasonTeamStats;
import rentalin.lf.com.model.livescore.InitialData;
import rentalin.lf.com.model.livescore.Match;
import rentalin.lf.com.model.livescore.MatchByTeam;
import rentalin.lf.com.model.livescore.PlayTime;
import rentalin.lf.com.model.livescore.SoccerGameLineups;
import rentalin.lf.com.model.livescore.SoccerGamePlaysSubstitutionsResult;
import rentalin.lf.com.model.livescore.SoccerGameTeamStats;
import rentalin.lf.com.model.livescore.Team;
import rentalin.lf.com.model.livescore.VideoItemsForGame;
import rentalin.lf.com.model.livescore.standings.BasketballStandings;
import rentalin.lf.com.model.livescore.standings.FootballStandings;
import rentalin.lf.com.model.livescore.standings.HockeyStandings;
import rentalin.lf.com.model.livescore.standings.HockeyWildCardStandings;
import rentalin.lf.com.model.livescore.standings.MLBStandings;
import rentalin.lf.com.model.livescore.standings.MLBWildCardStandings;
import rentalin.lf.com.model.livescore.standings.SoccerStandings;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface LivescoreServerApi {

    /**
     * One league id selects the bundle of starting data for that league.
     */
    @GET("sportsdata/sportsdataservice.svc/league/{league}")
    Call<InitialData> initialData(@Path("league") int league);

    @GET("sportsdata/sportsdataservice.svc/teams/{league}")
    Call<List<Team>> getTeams(@Path("league") int league);

    /**
     * Week and date are boxed so callers can pass null; Retrofit then leaves that query parameter
     * out, which lets one endpoint serve both week-based and date-based leagues.
     */
    @GET("sportsdata/sportsdataservice.svc/games/{league}")
    Call<List<Match>> getResults(@Path("league") int league, @Query("week") Integer week, @Query("date") String date);

    @GET("sportsdata/sportsdataservice.svc/player/{playerId}")
    Call<FootballPlayer> getPlayer(@Path("playerId") int playerId);

    /**
     * The includeDetails value is sent as given; no default is supplied here.
     */
    @GET("sportsdata/sportsdataservice.svc/game/{gameId}")
    Call<Match> getGame(@Path("gameId") int gameId, @Query("includeDetails") String include);

    /**
     * Both league and game id sit in the path, so both are needed even though the game id alone
     * selects a game elsewhere.
     */
    @GET("sportsdata/sportsdataservice.svc/gameDetails/{league}/{gameId}")
    Call<GameDetails> getGameDetails(@Path("league") int league, @Path("gameId") int gameId, @Query("includePeriodScores") String include);

    /**
     * Returns the same GameDrive model as the period-plays endpoint below, so both lists can be
     * handled the same way.
     */
    @GET("sportsdata/sportsdataservice.svc/gameDrives/{gameId}")
    Call<List<GameDrive>> getGameDrives(@Path("gameId") int gameId);

    @GET("/sportsdata/sportsdataservice.svc/gamePeriodPlays/{gameId}")
    Call<List<GameDrive>> getGamePeriodPlays(@Path("gameId") int gameId);

    /**
     * The roster is looked up per league and team, under the leading-slash resolution noted above.
     */
    @GET("/sportsdata/sportsdataservice.svc/teamRoster/{league}/{teamId}")
    Call<List<TeamRoster>> getTeamRoster(@Path("league") int league, @Path("teamId") int teamId);

    /**
     * Without a conference segment; the conference variants below share one path and differ only
     * in the model the response is parsed into.
     */
    @GET("sportsdata/sportsdataservice.svc/leagueStandings/{league}")
    Call<List<SoccerStandings>> getSoccerStandings(@Path("league") int league);

    /**
     * The same path serves hockey, baseball and basketball standings too; which sport's fields are
     * read depends only on which method is called.
     */
    @GET("sportsdata/sportsdataservice.svc/leagueStandings/{league}/{conference}")
    Call<List<FootballStandings>> getFootballLeagueStandings(@Path("league") int league, @Path("conference") int conference);

    /**
     * Both ids fill one path segment separated by a comma, e.g. home 12 and away 34 give
     * basketballSeasonTeamStats/12,34.
     */
    @GET("sportsdata/sportsdataservice.svc/basketballSeasonTeamStats/{homeTeam},{awayTeam}")
    Call<List<BasketballSeasonTeamStats>> getBasketballSeasonTeamStats(@Path("homeTeam") int homeTeam, @Path("awayTeam") int awayTeam);

    @GET("sportsdata/sportsdataservice.svc/footballSeasonTeamStats/{homeTeam},{awayTeam}")
    Call<List<FootballSeasonTeamStats>> getFootballSeasonTeamStats(@Path("homeTeam") int homeTeam, @Path("awayTeam") int awayTeam);

    @GET("/sportsdata/sportsdataservice.svc/baseballSeasonTeamStats/{homeTeam},{awayTeam}")
    Call<List<BaseballSeasonTeamStats>> getBaseballSeasonTeamStats(@Path("homeTeam") int homeTeam, @Path("awayTeam") int awayTeam);

    @GET("/sportsdata/sportsdataservice.svc/hockeySeasonTeamStats/{homeTeam},{awayTeam}")
    Call<List<HockeySeasonTeamStats>> getHockeySeasonTeamStats(@Path("homeTeam") int homeTeam, @Path("awayTeam") int awayTeam);

    @GET("sportsdata/sportsdataservice.svc/footballGameStatLeaders/{gameId}")
    Call<FootballGameStatLeader> getFootballGameStatLeaders(@Path("gameId") int gameId);

    /**
     * newsType is passed through unchanged; a null value omits the parameter.
     */
    @GET("sportsdata/sportsdataservice.svc/gameNews/{gameId}")
    Call<List<GameNews>> getGameNews(@Path("gameId") int gameId, @Query("newsType") String newsType);

    @GET("sportsdata/sportsdataservice.svc/footballGameStats/{gameId}")
    Call<FootballGameStats> getFootballGameStats(@Path("gameId") int gameId);

    @GET("sportsdata/sportsdataservice.svc/footballGameTeamStats/{gameId}")
    Call<FootballGameTeamStats> getFootballGameTeamStats(@Path("gameId") int gameId);

    @GET("sportsdata/sportsdataservice.svc/soccerGameTeamStats/{gameId}")
    Call<SoccerGameTeamStats> getSoccerGameTeamStats(@Path("gameId") int gameId);

    @GET("/sportsdata/sportsdataservice.svc/baseballGameStats/{gameId}")
    Call<BaseballGameStats> getBaseballGameStats(@Path("gameId") int gameId);

    @GET("/sportsdata/sportsdataservice.svc/hockeyGameStats/{gameId}")
    Call<HockeyGameStats> getHockeyGameStats(@Path("gameId") int gameId);

    @GET("/sportsdata/sportsdataservice.svc/hockeyScoringPenaltyShootoutPlays/{gameId}")
    Call<HockeyScoringPenaltyShootoutPlays> getHockeyScoringPenaltyShootoutPlays(@Path("gameId") int gameId);

    /**
     * Season and month are primitive ints, so both are always sent; there is no way to leave
     * either out.
     */
    @GET("/sportsdata/sportsdataservice.svc/teamGames/{teamId}")
    Call<List<MatchByTeam>> getGamesByTeam(@Path("teamId") int teamId, @Query("season") int season, @Query("month") int month);

    /**
     * The wild-card endpoint is shared by hockey and baseball, parsed into sport-specific models.
     */
    @GET("sportsdata/sportsdataservice.svc/leagueWildCardStandings/{league}")
    Call<List<HockeyWildCardStandings>> getHockeyLeagueWildCardStandings(@Path("league") int league);

    @GET("sportsdata/sportsdataservice.svc/leagueStandings/{league}/{conference}")
    Call<List<HockeyStandings>> getHockeyLeagueStandings(@Path("league") int league, @Path("conference") int conference);

    @GET("sportsdata/sportsdataservice.svc/leagueWildCardStandings/{league}")
    Call<List<MLBWildCardStandings>> getBeisbolLeagueWildCardStandings(@Path("league") int league);

    @GET("sportsdata/sportsdataservice.svc/leagueStandings/{league}/{conference}")
    Call<List<MLBStandings>> getBeisbolLeagueStandings(@Path("league") int league, @Path("conference") int conference);

    @GET("sportsdata/sportsdataservice.svc/soccerGamePlaysSubstitutions/{gameId}")
    Call<SoccerGamePlaysSubstitutionsResult> getSoccerGamePlaysSubstitutions(@Path("gameId") int gameId);

    @GET("sportsdata/sportsdataservice.svc/latestGamePlays/{gameId}")
    Call<List<PlayTime>> getLatestGamePlays(@Path("gameId") int gameId);

    @GET("sportsdata/sportsdataservice.svc/videoItemsForGame/{gameId}")
    Call<List<VideoItemsForGame>> getVideoItemsForGame(@Path("gameId") int gameId);

    @GET("sportsdata/sportsdataservice.svc/leagueStandings/{league}/{conference}")
    Call<List<BasketballStandings>> getBasketballLeagueStandings(@Path("league") int league, @Path("conference") int conference);

    @GET("sportsdata/sportsdataservice.svc/basketballGameStats/{gameId}")
    Call<BasketballGameStats> getBasketballGameStats(@Path("gameId") int gameId);


    /**
     * Declared as Object, so the converter yields a generic structure and callers must read fields
     * dynamically.
     */
    @GET("/sportsdata/sportsdataservice.svc/basketballGameStatLeaders/{gameId}")
    Call<Object> getBasketballGameStatLeaders(@Path("gameId") int gameId);

    @GET("sportsdata/sportsdataservice.svc/basketballGameTeamStats/{gameId}")
    Call<BasketballGameTeamStats> getBasketballGameTeamStats(@Path("gameId") int gameId);

    /**
     * Unlike the other per-game calls, lineups also need the league id, sent as leagueID.
     */
    @GET("sportsdata/sportsdataservice.svc/soccerGameLineups/{gameId}")
    Call<SoccerGameLineups> getSoccerGameLineups(@Path("gameId") int gameId, @Query("leagueID") int leagueID);



}
