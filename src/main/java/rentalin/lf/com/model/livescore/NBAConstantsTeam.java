/*
 * Turns a basketball team identifier into the data used to present that team: a style resource, a
 * companion app package id, a display name, hex color strings and a logo image address. Every
 * public method is a standalone static switch over the same pair of labels per team, the short
 * code and the nickname. Input is upper-cased before matching, so callers may pass either label in
 * any letter case. Nothing is shared between calls except the logo URL template, so the methods
 * can be called in any order. Adding or renaming a team means editing every switch, because each
 * keeps its own copy of the case labels.
 */
package rentalin.lf.com.model.livescore;

import rentalin.lf.com.R;

/**
 * Has no instance fields and no mutable static fields, so concurrent calls share nothing that can
 * change and every result depends only on the arguments.
 */
public class NBAConstantsTeam {

    /**
     * Fallback logo address used only in the default branch of getImageUrl; String.format fills
     * the positional placeholder %1$s with the nickname argument, so a nickname of Abc yields an
     * image named team_Abc.png under this path.
     */
    private static final String TEAM_URL = "http://img.lunosoftware.com/SportsData/Images/logos/team_%1$s.png";

    /**
     * Returns an Android style resource id from the generated R class. The upper-cased input is
     * matched against both labels, so atl, Atl and hawks all resolve to nbaHawks. Null and any
     * string without a case fall back to styleDefault, so every call returns one of the listed
     * R.style fields.
     */
    public static int getTheme(String team){
        // The null check has to come before the switch, because calling toUpperCase on null would
        // throw NullPointerException; here null is mapped to the default style instead.
        if (team == null) return R.style.styleDefault;

        // Upper-casing uses the default locale. Each team has two stacked labels, code first and
        // nickname second, sharing one return, so either form gives the same style.
        switch (team.toUpperCase()){
            case "ATL":
            case "HAWKS":
                return R.style.nbaHawks;
            case "BKN":
            case "NETS":
                return R.style.nbaNets;
            case "BOS":
            case "CELTICS":
                return R.style.nbaCeltics;
            case "CHA":
            case "HORNETS":
                return R.style.nbaHornets;
            case "CHI":
            case "BULLS":
                return R.style.nbaBulls;
            case "CLE":
            case "CAVALIERS":
                return R.style.nbaCavaliers;
            case "DAL":
            case "MAVERICKS":
                return R.style.nbaMavericks;
            case "DEN":
            case "NUGGETS":
                return R.style.nbaNuggets;
            case "DET":
            case "PISTONS":
                return R.style.nbaPistons;
            case "GS":
            case "WARRIORS":
                return R.style.nbaWarriors;
            case "HOU":
            case "ROCKETS":
                return R.style.nbaRockets;
            case "IND":
            case "PACERS":
                return R.style.nbaPacers;
            case "LAC":
            case "CLIPPERS":
                return R.style.nbaClippers;
            case "LAL":
            case "LAKERS":
                return R.style.nbaLakers;
            case "MEM":
            case "GRIZZLIES":
                return R.style.nbaGrizzlies;
            case "MIA":
            case "HEAT":
                return R.style.nbaHeat;
            case "MIL":
            case "BUCKS":
                return R.style.nbaBucks;
            case "MIN":
            case "TIMBERWOLVES":
                return R.style.nbaTimberwolves;
            case "NO":
            case "PELICANS":
                return R.style.nbaPelicans;
            case "NY":
            case "KNICKS":
                return R.style.nbaKnicks;
            case "OKC":
            case "THUNDER":
                return R.style.nbaThunder;
            case "ORL":
            case "MAGIC":
                return R.style.nbaMagic;
            case "PHI":
            case "76ERS":
                return R.style.nbaSixers;
            case "PHO":
            case "SUNS":
                return R.style.nbaSuns;
            case "POR":
            // This nickname label contains a space, so the input must be trail blazers with
            // exactly one space, in any case; blazers alone or trailblazers falls through to the
            // default. Every switch in this class spells it the same way.
            case "TRAIL BLAZERS":
                return R.style.nbaBlazers;
            case "SA":
            case "SPURS":
                return R.style.nbaSpurs;
            case "SAC":
            case "KINGS":
                return R.style.nbaKings;
            case "TOR":
            case "RAPTORS":
                return R.style.nbaRaptors;
            case "UTA":
            case "JAZZ":
                return R.style.nbaJazz;
            case "WAS":
            case "WIZARDS":
                return R.style.nbaWizards;
            default:
                return R.style.styleDefault;
        }
    }

    /**
     * Returns the application package id of the team's companion news app, or null for any input
     * without a case. Unlike getTheme there is no null guard, so a null team throws
     * NullPointerException from toUpperCase. Callers must pass a non-null value and must also
     * handle a null result before using it as a package name.
     */
    public static String getPackageName(String team){
        // The returned ids do not follow one naming pattern: some carry a numeric or version-like
        // suffix and one has an extra package segment. They therefore cannot be built from the
        // nickname, and each is kept as a literal.
        switch (team.toUpperCase()){
            case "ATL":
            case "HAWKS":
                return "rentalin.lf.com.hawksnews";
            case "BKN":
            case "NETS":
                return "rentalin.lf.com.netsnews";
            case "BOS":
            case "CELTICS":
                return "rentalin.lf.com.celticsnews";
            case "CHA":
            case "HORNETS":
                return "rentalin.lf.com.hornetsnews";
            case "CHI":
            case "BULLS":
                return "rentalin.lf.com.chicagobullsnews";
            case "CLE":
            case "CAVALIERS":
                return "rentalin.lf.com.cavaliersnews";
            case "DEN":
            case "NUGGETS":
                return "rentalin.lf.com.nuggetsnews2";
            case "DET":
            case "PISTONS":
                return "rentalin.lf.com.pistonsnews";
            case "GS":
            case "WARRIORS":
                return "rentalin.lf.com.warriorsnews";
            case "HOU":
            case "ROCKETS":
                return "rentalin.lf.com.rocketsnews";
            case "IND":
            case "PACERS":
                return "rentalin.lf.com.nba.pacersnews";
            case "LAC":
            case "CLIPPERS":
                return "rentalin.lf.com.clippersnews";
            case "LAL":
            case "LAKERS":
                return "rentalin.lf.com.lakersnewsv2";
            case "MEM":
            case "GRIZZLIES":
                return "rentalin.lf.com.grizzliesnews";
            case "MIA":
            case "HEAT":
                return "rentalin.lf.com.heatnews";
            case "MIL":
            case "BUCKS":
                return "rentalin.lf.com.bucksnews";
            case "MIN":
            case "TIMBERWOLVES":
                return "rentalin.lf.com.timberwolvesnews";
            case "NO":
            case "PELICANS":
                return "rentalin.lf.com.pelicansnews";
            case "NY":
            case "KNICKS":
                return "rentalin.lf.com.nyknicksnews";
            case "OKC":
            case "THUNDER":
                return "rentalin.lf.com.thundernews";
            case "ORL":
            case "MAGIC":
                return "rentalin.lf.com.magicnews";
            case "PHI":
            case "76ERS":
                return "rentalin.lf.com.sixersnews";
            case "PHO":
            case "SUNS":
                return "rentalin.lf.com.sunsnews";
            case "POR":
            case "TRAIL BLAZERS":
                return "rentalin.lf.com.blazersnews";
            case "SA":
            case "SPURS":
                return "rentalin.lf.com.spursnews";
            case "SAC":
            case "KINGS":
                return "rentalin.lf.com.kingsnews";
            case "TOR":
            case "RAPTORS":
                return "rentalin.lf.com.raptorsnews";
            case "UTA":
            case "JAZZ":
                return "rentalin.lf.com.jazznews";
            case "WAS":
            case "WIZARDS":
                return "rentalin.lf.com.wizardsnews";
            default:
                return null;
        }
    }

    /**
     * Returns the full city-and-nickname display name, or the caller's def value when neither a
     * code nor a nickname matches. For example getName("sa", "Unknown") returns the same string as
     * getName("SPURS", "Unknown"), while getName("XYZ", "Unknown") returns Unknown. team must be
     * non-null, because it is upper-cased before the switch; def is returned unchanged and may
     * itself be null.
     */
    public static String getName(String team, String def){
        switch (team.toUpperCase()){
            case "ATL":
            case "HAWKS":
                return "Atlanta Hawks";
            case "BKN":
            case "NETS":
                return "Brooklyn Nets";
            case "BOS":
            case "CELTICS":
                return "Boston Celtics";
            case "CHA":
            case "HORNETS":
                return "Charlotte Hornets";
            case "CHI":
            case "BULLS":
                return "Chicago Bulls";
            case "CLE":
            case "CAVALIERS":
                return "Cleveland Cavaliers";
            case "DAL":
            case "MAVERICKS":
                return "Dallas Mavericks";
            case "DEN":
            case "NUGGETS":
                return "Denver Nuggets";
            case "DET":
            case "PISTONS":
                return "Detroit Pistons";
            case "GS":
            case "WARRIORS":
                return "Golden State Warriors";
            case "HOU":
            case "ROCKETS":
                return "Houston Rockets";
            case "IND":
            case "PACERS":
                return "Indiana Pacers";
            case "LAC":
            case "CLIPPERS":
                return "Los Angeles Clippers";
            case "LAL":
            case "LAKERS":
                return "Los Angeles Lakers";
            case "MEM":
            case "GRIZZLIES":
                return "Memphis Grizzlies";
            case "MIA":
            case "HEAT":
                return "Miami Heat";
            case "MIL":
            case "BUCKS":
                return "Milwaukee Bucks";
            case "MIN":
            case "TIMBERWOLVES":
                return "Minnesota Timberwolves";
            case "NO":
            case "PELICANS":
                return "New Orleans Pelicans";
            case "NY":
            case "KNICKS":
                return "New York Knicks";
            case "OKC":
            case "THUNDER":
                return "Oklahoma City Thunder";
            case "ORL":
            case "MAGIC":
                return "Orlando Magic";
            case "PHI":
            case "76ERS":
                return "Philadelphia 76ers";
            case "PHO":
            case "SUNS":
                return "Phoenix Suns";
            case "POR":
            case "TRAIL BLAZERS":
                return "Portland Trail Blazers";
            case "SA":
            case "SPURS":
                return "San Antonio Spurs";
            case "SAC":
            case "KINGS":
                return "Sacramento Kings";
            case "TOR":
            case "RAPTORS":
                return "Toronto Raptors";
            case "UTA":
            case "JAZZ":
                return "Utah Jazz";
            case "WAS":
            case "WIZARDS":
                return "Washington Wizards";
            default:
                return def;
        }
    }

    /**
     * Returns the team's main color as a #RRGGBB string, or null for null or unmatched input. The
     * values do not always equal the RGB part of getColor: for CHI, DAL, DET, MIA, MIL and POR the
     * two methods hold different hex digits, and for the others they match. An opaque getColor
     * result can therefore not be replaced by this method for those six teams.
     */
    public static String getPrimaryColor(String team){
        // Guarding null first keeps toUpperCase from throwing. The caller then gets null, the same
        // result as for an unknown team, so a null result cannot tell the two cases apart.
        if (team == null) return null;

        // Several teams share a value here: BKN, POR and SA all map to 000000. The color can
        // therefore not be used to look a team up in reverse.
        switch (team.toUpperCase()){
            case "ATL":
            case "HAWKS":
                return "#"+ "de3a3c";
            case "BKN":
            case "NETS":
                return "#"+ "000000";
            case "BOS":
            case "CELTICS":
                return "#"+ "008040";
            case "CHA":
            case "HORNETS":
                return "#"+ "008ca8";
            case "CHI":
            case "BULLS":
                return "#"+ "ad1f37";
            case "CLE":
            case "CAVALIERS":
                return "#"+ "860038";
            case "DAL":
            case "MAVERICKS":
                return "#"+ "00538C";
            case "DEN":
            case "NUGGETS":
                return "#"+ "0e223d";
            case "DET":
            case "PISTONS":
                return "#"+ "0e6bb3";
            case "GS":
            case "WARRIORS":
                return "#"+ "1b449e";
            case "HOU":
            case "ROCKETS":
                return "#"+ "fa0f1b";
            case "IND":
            case "PACERS":
                return "#"+ "1b3b61";
            case "LAC":
            case "CLIPPERS":
                return "#"+ "c7102b";
            case "LAL":
            case "LAKERS":
                return "#"+ "512F82";
            case "MEM":
            case "GRIZZLIES":
                return "#"+ "5d78a8";
            case "MIA":
            case "HEAT":
                return "#"+ "8a1a2f";
            case "MIL":
            case "BUCKS":
                return "#"+ "008000";
            case "MIN":
            case "TIMBERWOLVES":
                return "#"+ "0b233d";
            case "NO":
            case "PELICANS":
                return "#"+ "1b314a";
            case "NY":
            case "KNICKS":
                return "#"+ "1560BE";
            case "OKC":
            case "THUNDER":
                return "#"+ "337cbd";
            case "ORL":
            case "MAGIC":
                return "#"+ "007cc4";
            case "PHI":
            case "76ERS":
                return "#"+ "0c28fa";
            case "PHO":
            case "SUNS":
                return "#"+ "272366";
            case "POR":
            case "TRAIL BLAZERS":
                return "#"+ "000000";
            case "SA":
            case "SPURS":
                return "#"+ "000000";
            case "SAC":
            case "KINGS":
                return "#"+ "592782";
            case "TOR":
            case "RAPTORS":
                return "#"+ "b01e20";
            case "UTA":
            case "JAZZ":
                return "#"+ "00265e";
            case "WAS":
            case "WIZARDS":
                return "#"+ "b02c33";
            default:
                return null;
        }
    }

    /**
     * Returns an accent color per team in the same #RRGGBB form, with the same null handling as
     * getPrimaryColor: a null input, or one without a case, gives null. Letter case in the hex
     * digits varies between entries, for example FFFFFF beside c1d431. Java string equality is
     * case-sensitive, so code that compares these strings directly sees two spellings of the same
     * digits as different.
     */
    public static String getThirdColor(String team) {
        if (team == null) return null;

        switch (team.toUpperCase()) {
            case "ATL":
            case "HAWKS":
                return "#" + "c1d431";
            case "BKN":
            case "NETS":
                return "#" + "FFFFFF";
            case "BOS":
            case "CELTICS":
                return "#" + "FFFFFF";
            case "CHA":
            case "HORNETS":
                return "#" + "1d0c61";
            case "CHI":
            case "BULLS":
                return "#" + "000000";
            case "CLE":
            case "CAVALIERS":
                return "#" + "FDBB30";
            case "DAL":
            case "MAVERICKS":
                return "#" + "002B5E";
            case "DEN":
            case "NUGGETS":
                return "#" + "fcc326";
            case "DET":
            case "PISTONS":
                return "#" + "fa0f1b";
            case "GS":
            case "WARRIORS":
                return "#" + "f7cc57";
            case "HOU":
            case "ROCKETS":
                return "#" + "FFFFFF";
            case "IND":
            case "PACERS":
                return "#" + "fcbf3a";
            case "LAC":
            case "CLIPPERS":
                return "#" + "1d44b8";
            case "LAL":
            case "LAKERS":
                return "#" + "F0B132";
            case "MEM":
            case "GRIZZLIES":
                return "#" + "11183d";
            case "MIA":
            case "HEAT":
                return "#" + "000000";
            case "MIL":
            case "BUCKS":
                return "#" + "F0EBD2";
            case "MIN":
            case "TIMBERWOLVES":
                return "#" + "236191";
            case "NO":
            case "PELICANS":
                return "#" + "c7102b";
            case "NY":
            case "KNICKS":
                return "#" + "FF7518";
            case "OKC":
            case "THUNDER":
                return "#" + "de5b40";
            case "ORL":
            case "MAGIC":
                return "#" + "000000";
            case "PHI":
            case "76ERS":
                return "#" + "fa0f1b";
            case "PHO":
            case "SUNS":
                return "#" + "d66636";
            case "POR":
            case "TRAIL BLAZERS":
                return "#" + "bf3522";
            case "SA":
            case "SPURS":
                return "#" + "bfbfbf";
            case "SAC":
            case "KINGS":
                return "#" + "FFFFFF";
            case "TOR":
            case "RAPTORS":
                return "#" + "000000";
            case "UTA":
            case "JAZZ":
                return "#" + "fa9e00";
            case "WAS":
            case "WIZARDS":
                return "#" + "041d61";
            default:
                return null;
        }
    }

    // alpha is a two-digit hex value placed before the RGB part (#AARRGGBB)
    public static String getColor(String team, String alpha){
        // The prefix is built before the switch so that every branch, the default included, only
        // appends its six RGB digits. Example: getColor("lal", "FF") gives #FF512F82. alpha is not
        // checked: a one-character alpha yields seven hex digits, which is not the #AARRGGBB
        // shape, and a null alpha is concatenated as the text null.
        String color = "#" + alpha;
        // team must be non-null. Unlike getPrimaryColor there is no guard before this call, so a
        // null team throws NullPointerException.
        switch (team.toUpperCase()){
            case "ATL":
            case "HAWKS":
                return color + "de3a3c";
            case "BKN":
            case "NETS":
                return color + "000000";
            case "BOS":
            case "CELTICS":
                return color + "008040";
            case "CHA":
            case "HORNETS":
                return color + "008ca8";
            case "CHI":
            case "BULLS":
                return color + "C2081D";
            case "CLE":
            case "CAVALIERS":
                return color + "860038";
            case "DAL":
            case "MAVERICKS":
                return color + "165d9c";
            case "DEN":
            case "NUGGETS":
                return color + "0e223d";
            case "DET":
            case "PISTONS":
                return color + "004285";
            case "GS":
            case "WARRIORS":
                return color + "1b449e";
            case "HOU":
            case "ROCKETS":
                return color + "fa0f1b";
            case "IND":
            case "PACERS":
                return color + "1b3b61";
            case "LAC":
            case "CLIPPERS":
                return color + "c7102b";
            case "LAL":
            case "LAKERS":
                return color + "512F82";
            case "MEM":
            case "GRIZZLIES":
                return color + "5d78a8";
            case "MIA":
            case "HEAT":
                return color + "bf2f38";
            case "MIL":
            case "BUCKS":
                return color + "254027";
            case "MIN":
            case "TIMBERWOLVES":
                return color + "0b233d";
            case "NO":
            case "PELICANS":
                return color + "1b314a";
            case "NY":
            case "KNICKS":
                return color + "1560BE";
            case "OKC":
            case "THUNDER":
                return color + "337cbd";
            case "ORL":
            case "MAGIC":
                return color + "007cc4";
            case "PHI":
            case "76ERS":
                return color + "0c28fa";
            case "PHO":
            case "SUNS":
                return color + "272366";
            case "POR":
            case "TRAIL BLAZERS":
                return color + "8f2425";
            case "SA":
            case "SPURS":
                return color + "000000";
            case "SAC":
            case "KINGS":
                return color + "592782";
            case "TOR":
            case "RAPTORS":
                return color + "b01e20";
            case "UTA":
            case "JAZZ":
                return color + "00265e";
            case "WAS":
            case "WIZARDS":
                return color + "b02c33";
            // Unmatched input still gets a color here, the given alpha over 000000, instead of the
            // null that getPrimaryColor returns. Callers of this method and of getTransparentColor
            // therefore always receive a non-null string for any non-null team.
            default:
                return color + "000000";
        }
    }

    /**
     * Shorthand for getColor with alpha 64. Read as hex, that is 100 out of 255, so the color is
     * partly see-through; for example BOS gives #64008040. The same non-null team precondition
     * applies, and unknown teams again get 000000.
     */
    public static String getTransparentColor(String team){
        return getColor(team, "64");
    }

    /**
     * Returns a logo image address for the team. Known codes and nicknames map to fixed addresses
     * on one image host, and each address asks for a 150 by 150 rendition through its h and w
     * query parameters. Any other input is built from TEAM_URL and the nickname argument. nickname
     * is read only in that fallback, so its value does not matter for matched teams. team must be
     * non-null, because it is upper-cased.
     */
    public static String getImageUrl(String team, String nickname){
        switch (team.toUpperCase()){
            case "ATL":
            case "HAWKS":
                return "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nba/500/atl.png&h=150&w=150";
            case "BKN":
            case "NETS":
                return "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nba/500/bkn.png&h=150&w=150";
            case "BOS":
            case "CELTICS":
                return "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nba/500/bos.png&h=150&w=150";
            case "CHA":
            case "HORNETS":
                return "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nba/500/cha.png&h=150&w=150";
            case "CHI":
            case "BULLS":
                return "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nba/500/chi.png&h=150&w=150";
            case "CLE":
            case "CAVALIERS":
                return "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nba/500/cle.png&h=150&w=150";
            case "DAL":
            case "MAVERICKS":
                return "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nba/500/dal.png&h=150&w=150";
            case "DEN":
            case "NUGGETS":
                return "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nba/500/den.png&h=150&w=150";
            case "DET":
            case "PISTONS":
                return "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nba/500/det.png&h=150&w=150";
            case "GS":
            case "WARRIORS":
                return "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nba/500/gs.png&h=150&w=150";
            case "HOU":
            case "ROCKETS":
                return "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nba/500/hou.png&h=150&w=150";
            case "IND":
            case "PACERS":
                return "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nba/500/ind.png&h=150&w=150";
            case "LAC":
            case "CLIPPERS":
                return "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nba/500/lac.png&h=150&w=150";
            case "LAL":
            case "LAKERS":
                return "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nba/500/lal.png&h=150&w=150";
            case "MEM":
            case "GRIZZLIES":
                return "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nba/500/mem.png&h=150&w=150";
            case "MIA":
            case "HEAT":
                return "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nba/500/mia.png&h=150&w=150";
            case "MIL":
            case "BUCKS":
                return "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nba/500/mil.png&h=150&w=150";
            case "MIN":
            case "TIMBERWOLVES":
                return "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nba/500/min.png&h=150&w=150";
            case "NO":
            case "PELICANS":
                return "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nba/500/no.png&h=150&w=150";
            case "NY":
            case "KNICKS":
                return "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nba/500/ny.png&h=150&w=150";
            case "OKC":
            case "THUNDER":
                return "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nba/500/okc.png&h=150&w=150";
            case "ORL":
            case "MAGIC":
                return "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nba/500/orl.png&h=150&w=150";
            case "PHI":
            case "76ERS":
                return "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nba/500/phi.png&h=150&w=150";
            case "PHO":
            case "SUNS":
                return "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nba/500/pho.png&h=150&w=150";
            case "POR":
            case "TRAIL BLAZERS":
                return "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nba/500/por.png&h=150&w=150";
            case "SA":
            case "SPURS":
                return "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nba/500/sa.png&h=150&w=150";
            case "SAC":
            case "KINGS":
                return "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nba/500/sac.png&h=150&w=150";
            case "TOR":
            case "RAPTORS":
                return "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nba/500/tor.png&h=150&w=150";
            case "UTA":
            // This address uses a longer path segment than the team's three-letter code. The
            // addresses therefore cannot all be produced by lower-casing the code, and each one is
            // stored whole.
            case "JAZZ":
                return "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nba/500/utah.png&h=150&w=150";
            case "WAS":
            case "WIZARDS":
                return "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nba/500/was.png&h=150&w=150";
            // For example getImageUrl("XYZ", "Abc") fills the template so that it ends in
            // team_Abc.png. String.format writes a null nickname as the text null, so a null
            // nickname gives team_null.png instead of throwing.
            default:
                return String.format(TEAM_URL, nickname);
        }
    }

    /**
     * Converts a nickname to the short code that every other switch in this class uses as a case
     * label, so the result can be passed to getTheme, getName or the color methods and still match
     * the same team. It accepts only nicknames: a code such as ATL is not a label here and falls
     * to the default. nickname must be non-null, because it is upper-cased.
     */
    public static String nicknameToLunosoftwareAbbrev(String nickname){
        switch (nickname.toUpperCase()){
            case "HAWKS":
                return "ATL";
            case "NETS":
                return "BKN";
            case "CELTICS":
                return "BOS";
            case "HORNETS":
                return "CHA";
            case "BULLS":
                return "CHI";
            case "CAVALIERS":
                return "CLE";
            case "MAVERICKS":
                return "DAL";
            case "NUGGETS":
                return "DEN";
            case "PISTONS":
                return "DET";
            case "WARRIORS":
                return "GS";
            case "ROCKETS":
                return "HOU";
            case "PACERS":
                return "IND";
            case "CLIPPERS":
                return "LAC";
            case "LAKERS":
                return "LAL";
            case "GRIZZLIES":
                return "MEM";
            case "HEAT":
                return "MIA";
            case "BUCKS":
                return "MIL";
            case "TIMBERWOLVES":
                return "MIN";
            case "PELICANS":
                return "NO";
            case "KNICKS":
                return "NY";
            case "THUNDER":
                return "OKC";
            case "MAGIC":
                return "ORL";
            case "76ERS":
                return "PHI";
            case "SUNS":
                return "PHO";
            case "TRAIL BLAZERS":
                return "POR";
            case "SPURS":
                return "SA";
            case "KINGS":
                return "SAC";
            case "RAPTORS":
                return "TOR";
            case "JAZZ":
                return "UTA";
            case "WIZARDS":
                return "WAS";
            // Unmatched input gives the empty string rather than null. A caller can still pass the
            // result to the other lookups without a NullPointerException; there it matches no case
            // and goes to each method's default branch.
            default:
                return "";
        }
    }
}
