/*
 * Looks up a team by its code, nickname or one of the extra codes the feed uses, then reads one
 * column of that team's row: full name, colours, logo address or style. indexOf does the matching
 * for every public method, scanning TEAMS from the top on each call. find and getTheme build on
 * it, and each public method answers with its own fallback (def, black, null, a default style or
 * an address built from the caller's team) when nothing matches. TEAMS and THEMES are only read
 * here, so the calls share no changing state and need no order.
 */
package rentalin.lf.com.model.livescore;

import rentalin.lf.com.R;

/**
 * Static lookup tables for the 32 NFL teams, with the same methods as the other leagues' tables.
 * Every method accepts a team code or nickname in any letter case. Each team is one row of TEAMS;
 * THEMES holds its style at the same index.
 */
public class NFLConstantsTeam {

    /**
     * Fallback picture address for a nick missing from TEAMS; %1$s takes getImageUrl's team
     * argument exactly as given.
     */
    private final static String TEAM_URL = "http://img.lunosoftware.com/SportsData/Images/logos/team_%1$s.png";

    /**
     * Logo address for a known team; %1$s takes the row's LOGO column, lowercase as stored.
     */
    private final static String LOGO_URL = "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nfl/500/%1$s.png&h=80&w=80&scale=crop";

    /**
     * Week numbers as the feed numbers them, in playing order: the regular season weeks 1-17, then
     * the playoff weeks (wild card 18, divisional 19, conference 20 and the Super Bowl 22, after
     * the Pro Bowl week).
     */
    public static int[] weeks = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 22};

    // code, nickname, name, primary colour, third colour, logo code, other codes the feed uses
    private final static String[][] TEAMS = {
            {"ARI", "CARDINALS", "Arizona Cardinals", "97233f", "ffb612", "ari"},
            {"ATL", "FALCONS", "Atlanta Falcons", "a71930", "000000", "atl"},
            {"BAL", "RAVENS", "Baltimore Ravens", "241773", "9e7c0c", "bal"},
            {"BUF", "BILLS", "Buffalo Bills", "00338d", "c60c30", "buf"},
            {"CAR", "PANTHERS", "Carolina Panthers", "0085ca", "101820", "car"},
            {"CHI", "BEARS", "Chicago Bears", "0b162a", "c83803", "chi"},
            {"CIN", "BENGALS", "Cincinnati Bengals", "fb4f14", "000000", "cin"},
            {"CLE", "BROWNS", "Cleveland Browns", "311d00", "ff3c00", "cle"},
            {"DAL", "COWBOYS", "Dallas Cowboys", "003594", "869397", "dal"},
            {"DEN", "BRONCOS", "Denver Broncos", "fb4f14", "002244", "den"},
            {"DET", "LIONS", "Detroit Lions", "0076b6", "b0b7bc", "det"},
            {"GB", "PACKERS", "Green Bay Packers", "203731", "ffb612", "gb"},
            {"HOU", "TEXANS", "Houston Texans", "03202f", "a71930", "hou"},
            {"IND", "COLTS", "Indianapolis Colts", "002c5f", "a2aaad", "ind"},
            {"JAX", "JAGUARS", "Jacksonville Jaguars", "006778", "d7a22a", "jax", "JAC"},
            {"KC", "CHIEFS", "Kansas City Chiefs", "e31837", "ffb81c", "kc"},
            {"LV", "RAIDERS", "Las Vegas Raiders", "000000", "a5acaf", "lv", "OAK"},
            {"LAC", "CHARGERS", "Los Angeles Chargers", "0080c6", "ffc20e", "lac"},
            {"LAR", "RAMS", "Los Angeles Rams", "003594", "ffa300", "lar", "LA"},
            {"MIA", "DOLPHINS", "Miami Dolphins", "008e97", "fc4c02", "mia"},
            {"MIN", "VIKINGS", "Minnesota Vikings", "4f2683", "ffc62f", "min"},
            {"NE", "PATRIOTS", "New England Patriots", "002244", "c60c30", "ne"},
            {"NO", "SAINTS", "New Orleans Saints", "d3bc8d", "101820", "no"},
            {"NYG", "GIANTS", "New York Giants", "0b2265", "a71930", "nyg"},
            {"NYJ", "JETS", "New York Jets", "125740", "ffffff", "nyj"},
            {"PHI", "EAGLES", "Philadelphia Eagles", "004c54", "a5acaf", "phi"},
            {"PIT", "STEELERS", "Pittsburgh Steelers", "101820", "ffb612", "pit"},
            {"SF", "49ERS", "San Francisco 49ers", "aa0000", "b3995d", "sf"},
            {"SEA", "SEAHAWKS", "Seattle Seahawks", "002244", "69be28", "sea"},
            {"TB", "BUCCANEERS", "Tampa Bay Buccaneers", "d50a0a", "34302b", "tb"},
            {"TEN", "TITANS", "Tennessee Titans", "0c2340", "4b92db", "ten"},
            {"WAS", "COMMANDERS", "Washington Commanders", "5a1414", "ffb612", "wsh", "WSH"},
    };

    /**
     * Must hold exactly one style per TEAMS row, in the same order. getTheme indexes it with the
     * row number indexOf returns, so adding, removing or reordering a team in one table but not
     * the other gives a wrong style or an ArrayIndexOutOfBoundsException.
     */
    private final static int[] THEMES = {
            R.style.nflCardinals,
            R.style.nflFalcons,
            R.style.nflRavens,
            R.style.nflBills,
            R.style.nflPanthers,
            R.style.nflBears,
            R.style.nflBengals,
            R.style.nflBrowns,
            R.style.nflCowboys,
            R.style.nflBroncos,
            R.style.nflLions,
            R.style.nflPackers,
            R.style.nflTexans,
            R.style.nflColts,
            R.style.nflJaguars,
            R.style.nflChiefs,
            R.style.nflRaiders,
            R.style.nflChargers,
            R.style.nflRams,
            R.style.nflDolphins,
            R.style.nflVikings,
            R.style.nflPatriots,
            R.style.nflSaints,
            R.style.nflGiants,
            R.style.nflJets,
            R.style.nflEagles,
            R.style.nflSteelers,
            R.style.nfl49ers,
            R.style.nflSeahawks,
            R.style.nflBuccaneers,
            R.style.nflTitans,
            R.style.nflCommanders
    };

    /**
     * Column indexes into a TEAMS row; every index above LOGO is an extra code, and a row may have
     * none or several.
     */
    private final static int CODE = 0, NICKNAME = 1, NAME = 2, PRIMARY = 3, THIRD = 4, LOGO = 5;

    /**
     * Index of the row whose code, nickname or other code equals team ignoring case, or -1. A null
     * team throws NullPointerException, as in the other tables.
     */
    private static int indexOf(String team) {
        // Upper-casing the input is all the case handling, since codes and nicknames are stored in
        // capitals: "jac" becomes "JAC" and matches the Jaguars' extra code, so the result is row
        // 14.
        String key = team.toUpperCase();
        for (int t = 0; t < TEAMS.length; t++) {
            String[] row = TEAMS[t];
            for (int i = 0; i < row.length; i++) {
                // Columns NAME through LOGO are skipped, so a key can never match a full name, a
                // colour such as "000000" or a logo code. The first matching row wins, so one code
                // must not appear in two rows.
                if ((i <= NICKNAME || i > LOGO) && row[i].equals(key)) {
                    return t;
                }
            }
        }
        return -1;
    }

    private static String[] find(String team) {
        int t = indexOf(team);
        // A null here is the "unknown team" signal that each public caller turns into its own
        // fallback.
        return t >= 0 ? TEAMS[t] : null;
    }

    /**
     * Unrecognised input returns def unchanged, which may itself be null.
     */
    public static String getName(String team, String def) {
        String[] row = find(team);
        return row != null ? row[NAME] : def;
    }

    /**
     * No application package is known for the NFL teams, so every team returns null and callers
     * do nothing with it.
     */
    public static String getPackageName(String team) {
        return null;
    }

    /**
     * A nick outside the table gets the logo built from team.
     */
    public static String getImageUrl(String nick, String team) {
        String[] row = find(nick);
        // Example: nick "packers" finds the GB row and puts "gb" into LOGO_URL. Nick "XYZ" instead
        // puts team, unchanged and in its own case, into TEAM_URL. A null nick throws here,
        // because find has no null check.
        return row != null ? String.format(LOGO_URL, row[LOGO]) : String.format(TEAM_URL, team);
    }

    public static String getTransparentColor(String nick) {
        // Same as getColor with the fixed alpha "64" put before the primary colour.
        return getColor(nick, "64");
    }

    // alpha is a two-digit hex value placed before the RGB part; unknown teams are black
    public static String getColor(String nick, String alpha) {
        String[] row = find(nick);
        // Builds #AARRGGBB, the form Android's Color.parseColor reads: getColor("gb", "ff") gives
        // "#ff203731". Unlike the two methods below, a null nick throws here.
        return "#" + alpha + (row != null ? row[PRIMARY] : "000000");
    }

    /**
     * #RRGGBB, and null for a null or unrecognised nick.
     */
    public static String getPrimaryColor(String nick) {
        // The null check comes first because indexOf would throw on null; "chiefs" gives
        // "#e31837".
        String[] row = nick != null ? find(nick) : null;
        return row != null ? "#" + row[PRIMARY] : null;
    }

    /**
     * #RRGGBB, and null for a null or unrecognised nick.
     */
    public static String getThirdColor(String nick) {
        String[] row = nick != null ? find(nick) : null;
        // THIRD is the row's second stored colour, so "chiefs" gives "#ffb81c".
        return row != null ? "#" + row[THIRD] : null;
    }

    /**
     * A null or unknown nick maps to R.style.styleDefault.
     */
    public static int getTheme(String nick) {
        int t = nick != null ? indexOf(nick) : -1;
        return t >= 0 ? THEMES[t] : R.style.styleDefault;
    }

    /**
     * Only full nicknames are mapped; anything else returns "".
     */
    public static String nicknameToLunosoftwareAbbrev(String nickname) {
        // Only the NICKNAME column is compared, unlike indexOf: "raiders" gives "LV" but the code
        // "LV" itself gives "". A null nickname throws NullPointerException.
        String key = nickname.toUpperCase();
        for (String[] row : TEAMS) {
            if (row[NICKNAME].equals(key)) {
                return row[CODE];
            }
        }
        return "";
    }
}
