/*
 * Mutable record of a match alert holding an id, the two team names, a game id, a time and a type.
 * Each setter returns this, so a notification can be built in one chain, e.g. new
 * MatchNotification().setId(1).setType(VOTE_MATCH_TYPE).
 */
package rentalin.lf.com.model;

public class MatchNotification {
    /**
     * Intended values for type; setType does not check them, so any int is stored.
     */
    public static final int VOTE_MATCH_TYPE = 1;
    public static final int SOON_START_MATCH_TYPE = 2;

    private int id;
    private long time;
    private String home;
    private String away;
    private int gameId;
    private int type;

    public int getId() {
        return id;
    }

    public MatchNotification setId(int id) {
        this.id = id;
        return this;
    }

    public String getHome() {
        return home;
    }

    public MatchNotification setHome(String home) {
        this.home = home;
        return this;
    }

    public String getAway() {
        return away;
    }

    public MatchNotification setAway(String away) {
        this.away = away;
        return this;
    }

    public int getGameId() {
        return gameId;
    }

    public MatchNotification setGameId(int gameId) {
        this.gameId = gameId;
        return this;
    }

    public long getTime() {
        return time;
    }

    public MatchNotification setTime(long time) {
        this.time = time;
        return this;
    }

    public int getType() {
        return type;
    }

    public MatchNotification setType(int type) {
        this.type = type;
        return this;
    }
}
