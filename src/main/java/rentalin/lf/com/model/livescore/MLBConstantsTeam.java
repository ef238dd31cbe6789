/*
 * Maps a baseball team, given either as a nickname such as "Blue Jays" or a short code such as
 * "TOR", to display data: its full name, a package name, colour strings, an Android style resource
 * and a logo image URL. Each lookup upper-cases its argument and runs its own switch over the same
 * team list, so adding or renaming a team means editing every switch the same way. The class keeps
 * no state and every method is static; only getTransparentColor calls another member, getColor. On
 * a null argument getPrimaryColor, getThirdColor and getTheme return a fallback, while the others
 * throw NullPointerException from toUpperCase. nicknameToLunosoftwareAbbrev turns a nickname into
 * the short code that all the other lookups accept as a key.
 */
package rentalin.lf.com.model.livescore;

import rentalin.lf.com.R;

public class MLBConstantsTeam {

    /**
     * Format pattern with one positional placeholder, %1$s, which getImageUrl fills with the team
     * id to build the logo address.
     */
    private static final String TEAM_URL = "http://img.lunosoftware.com/SportsData/Images/logos/team_%1$s.png";

    /**
     * Returns the full display name for a nickname or short code, or the caller's defaultName when
     * neither matches. For example, getName("blue jays", "?") upper-cases the input to "BLUE JAYS"
     * and returns "Toronto Blue Jays", and getName("Nets", "Unknown") returns "Unknown". The name
     * must not be null.
     */
    public static String getName(String name, String defaultName) {
        // Matching ignores case but not spacing, so "BLUEJAYS" or " TOR" with a leading space fall
        // through to the default. Each team is reachable by both its nickname and its short code,
        // stacked as two case labels.
        switch (name.toUpperCase()) {
            case "BLUE JAYS":
            case "TOR":
                return "Toronto Blue Jays";
            case "ANGELS":
            case "LAA":
                return "Los Angeles Angels";
            case "ASTROS":
            case "HOU":
                return "Houston Astros";
            case "ATHLETICS":
            case "OAK":
                return "Oakland Athletics";
            case "BRAVES":
            case "ATL":
                return "Atlanta Braves";
            case "BREWERS":
            case "MIL":
                return "Milwaukee Brewers";
            case "CARDINALS":
            case "STL":
                return "Saint Louis Cardinals";
            case "CUBS":
            case "CHC":
                return "Chicago Cubs";
            case "DIAMONDBACKS":
            case "ARI":
                return "Arizona Diamondbacks";
            case "DODGERS":
            case "LAD":
                return "Los Angeles Dodgers";
            case "GIANTS":
            case "SF":
                return "San Francisco Giants";
            case "INDIANS":
            case "CLE":
                return "Cleveland Indians";
            case "MARINERS":
            case "SEA":
                return "Seattle Mariners";
            case "MARLINS":
            case "MIA":
                return "Miami Marlins";
            case "METS":
            case "NYM":
                return "New York Mets";
            case "NATIONALS":
            case "WAS":
                return "Washington Nationals";
            case "ORIOLES":
            case "BAL":
                return "Baltimore Orioles";
            case "PADRES":
            case "SD":
                return "San Diego Padres";
            case "PHILLIES":
            case "PHI":
                return "Philadelphia Phillies";
            case "PIRATES":
            case "PIT":
                return "Pittsburgh Pirates";
            case "RANGERS":
            case "TEX":
                return "Texas Rangers";
            case "RAYS":
            case "TB":
                return "Tampa Bay Rays";
            case "REDS":
            case "CIN":
                return "Cincinnati Reds";
            case "RED SOX":
            case "BOS":
                return "Boston Red Sox";
            case "ROCKIES":
            case "COL":
                return "Colorado Rockies";
            case "ROYALS":
            case "KC":
                return "Kansas City Royals";
            case "TIGERS":
            case "DET":
                return "Detroit Tigers";
            case "TWINS":
            case "MIN":
                return "Minnesota Twins";
            case "WHITE SOX":
            case "CHW":
                return "Chicago White Sox";
            case "YANKEES":
            case "NYY":
                return "New York Yankees";
            // The default is the caller's value unchanged, so a null defaultName gives back null
            // for unknown teams.
            default:
                return defaultName;
        }
    }

    /**
     * Returns a per-team package name string built from the city and nickname with a "news"
     * suffix, for the same keys getName accepts. The argument must not be null.
     */
    public static String getPackageName(String name) {
        switch (name.toUpperCase()) {
            case "BLUE JAYS":
            case "TOR":
                return "rentalin.lf.com.mlb.torontobluejaysnews";
            case "ANGELS":
            case "LAA":
                return "rentalin.lf.com.mlb.losangelesangelsnews";
            case "ASTROS":
            case "HOU":
                return "rentalin.lf.com.mlb.houstonastrosnews";
            case "ATHLETICS":
            case "OAK":
                return "rentalin.lf.com.mlb.oaklandathleticsnews";
            case "BRAVES":
            case "ATL":
                return "rentalin.lf.com.mlb.atlantabravesnews";
            case "BREWERS":
            case "MIL":
                return "rentalin.lf.com.mlb.milwaukeebrewersnews";
            case "CARDINALS":
            case "STL":
                return "rentalin.lf.com.mlb.saintlouiscardinalsnews";
            case "CUBS":
            case "CHC":
                return "rentalin.lf.com.mlb.chicagocubsnews";
            case "DIAMONDBACKS":
            case "ARI":
                return "rentalin.lf.com.mlb.arizonadiamondbacksnews";
            case "DODGERS":
            case "LAD":
                return "rentalin.lf.com.mlb.losangelesdodgersnews";
            case "GIANTS":
            case "SF":
                return "rentalin.lf.com.mlb.sanfranciscogiantsnews";
            case "INDIANS":
            case "CLE":
                return "rentalin.lf.com.mlb.clevelandindiansnews";
            case "MARINERS":
            case "SEA":
                return "rentalin.lf.com.mlb.seattlemarinersnews";
            case "MARLINS":
            case "MIA":
                return "rentalin.lf.com.mlb.miamimarlinsnews";
            case "METS":
            case "NYM":
                return "rentalin.lf.com.mlb.newyorkmetsnews";
            case "NATIONALS":
            case "WAS":
                return "rentalin.lf.com.mlb.washingtonnationalsnews";
            case "ORIOLES":
            case "BAL":
                return "rentalin.lf.com.mlb.baltimoreoriolesnews";
            case "PADRES":
            case "SD":
                return "rentalin.lf.com.mlb.sandiegopadresnews";
            case "PHILLIES":
            case "PHI":
                return "rentalin.lf.com.mlb.philadelphiaphilliesnews";
            case "PIRATES":
            case "PIT":
                return "rentalin.lf.com.mlb.pittsburghpiratesnews";
            case "RANGERS":
            case "TEX":
                return "rentalin.lf.com.mlb.texasrangersnews";
            case "RAYS":
            case "TB":
                return "rentalin.lf.com.mlb.tampabayraysnews";
            case "REDS":
            case "CIN":
                return "rentalin.lf.com.mlb.cincinnatiredsnews";
            case "RED SOX":
            case "BOS":
                return "rentalin.lf.com.mlb.bostonredsoxnews";
            case "ROCKIES":
            case "COL":
                return "rentalin.lf.com.mlb.coloradorockiesnews";
            case "ROYALS":
            case "KC":
                return "rentalin.lf.com.mlb.kansascityroyalsnews";
            case "TIGERS":
            case "DET":
                return "rentalin.lf.com.mlb.detroittigersnews";
            case "TWINS":
            case "MIN":
                return "rentalin.lf.com.mlb.minnesotatwinsnews";
            case "WHITE SOX":
            case "CHW":
                return "rentalin.lf.com.mlb.chicagowhitesoxnews";
            case "YANKEES":
            case "NYY":
                return "rentalin.lf.com.mlb.newyorkyankeesnews";
            // Unknown teams give null rather than a fallback string, so callers must check the
            // result before using it.
            default:
                return null;
        }
    }

    /**
     * Builds the logo URL only from lunosoftId; for an id "117" the result ends in "team_117.png".
     * String.format writes a null id as the text "null", so a missing id still yields a URL, just
     * one that names no real team.
     */
    public static String getImageUrl(String abbreviation, String lunosoftId) {
        // The abbreviation is not used for the URL, but a null one still throws
        abbreviation.toUpperCase();
        // The id goes into the %1$s slot of TEAM_URL as its string form, with no escaping or
        // checks.
        return String.format(TEAM_URL, lunosoftId);
    }

    /**
     * Gives getColor's result with the fixed alpha "64" in front, for example "TOR" gives
     * "#64134A8E" and an unknown team gives "#64000000". The name must not be null.
     */
    public static String getTransparentColor(String name) {
        return getColor(name, "64");
    }

    /**
     * Builds a "#" plus alpha plus six-hex-digit RGB string for the team, falling back to black
     * for unknown names. The alpha is not checked: getColor("TOR", "FF") gives "#FF134A8E", and an
     * empty alpha gives "#134A8E", the same as getPrimaryColor. The name must not be null.
     */
    public static String getColor(String name, String alpha) {
        // Every branch of the switch below assigns this, so the empty start value never reaches
        // the result.
        String hexFormat = "";
        switch (name.toUpperCase()) {
            // These RGB values mirror the ones in getPrimaryColor; change both together so the
            // plain and alpha forms of a team's colour stay the same.
            case "BLUE JAYS":
            case "TOR":
                hexFormat = "134A8E";
                break;
            case "ANGELS":
            case "LAA":
                hexFormat = "003263";
                break;
            case "ASTROS":
            case "HOU":
                hexFormat = "002D62";
                break;
            case "ATHLETICS":
            case "OAK":
                hexFormat = "003831";
                break;
            case "BRAVES":
            case "ATL":
                hexFormat = "13274F";
                break;
            case "BREWERS":
            case "MIL":
                hexFormat = "0A2351";
                break;
            case "CARDINALS":
            case "STL":
                hexFormat = "C41E3A";
                break;
            case "CUBS":
            case "CHC":
                hexFormat = "0E3386";
                break;
            case "DIAMONDBACKS":
            case "ARI":
                hexFormat = "A71930";
                break;
            case "DODGERS":
            case "LAD":
                hexFormat = "005A9C";
                break;
            case "GIANTS":
            case "SF":
                hexFormat = "FD5A1E";
                break;
            // Several teams share one RGB value (CLE, DET and NYY here; HOU and SD above), so a
            // colour cannot be mapped back to a single team.
            case "INDIANS":
            case "CLE":
                hexFormat = "0C2340";
                break;
            case "MARINERS":
            case "SEA":
                hexFormat = "0C2C56";
                break;
            case "MARLINS":
            case "MIA":
                hexFormat = "00A3E0";
                break;
            case "METS":
            case "NYM":
                hexFormat = "002D72";
                break;
            case "NATIONALS":
            case "WAS":
                hexFormat = "14225A";
                break;
            case "ORIOLES":
            case "BAL":
                hexFormat = "DF4601";
                break;
            case "PADRES":
            case "SD":
                hexFormat = "002D62";
                break;
            case "PHILLIES":
            case "PHI":
                hexFormat = "E81828";
                break;
            case "PIRATES":
            case "PIT":
                hexFormat = "27251F";
                break;
            case "RANGERS":
            case "TEX":
                hexFormat = "003278";
                break;
            case "RAYS":
            case "TB":
                hexFormat = "092C5C";
                break;
            case "REDS":
            case "CIN":
                hexFormat = "C6011F";
                break;
            case "RED SOX":
            case "BOS":
                hexFormat = "BD3039";
                break;
            case "ROCKIES":
            case "COL":
                hexFormat = "33006F";
                break;
            case "ROYALS":
            case "KC":
                hexFormat = "004687";
                break;
            case "TIGERS":
            case "DET":
                hexFormat = "0C2340";
                break;
            case "TWINS":
            case "MIN":
                hexFormat = "002B5C";
                break;
            case "WHITE SOX":
            case "CHW":
                hexFormat = "C4CED4";
                break;
            case "YANKEES":
            case "NYY":
                hexFormat = "0C2340";
                break;
            // Unknown keys still produce a usable colour string, unlike getPrimaryColor, which
            // returns null for them.
            default:
                hexFormat = "000000";
        }
        // The alpha goes before the RGB digits, giving the eight-hex-digit #AARRGGBB form when
        // alpha is two hex digits.
        return "#" + alpha + hexFormat;
    }

    /**
     * Returns the team's main colour as "#RRGGBB", with the same RGB digits getColor uses but no
     * alpha.
     */
    public static String getPrimaryColor(String name) {
        // A null name is handled here and gives null, unlike getColor, which would throw on
        // toUpperCase.
        if (name == null)
            return null;
        switch (name.toUpperCase()) {
            case "BLUE JAYS":
            case "TOR":
                return "#134A8E";
            case "ANGELS":
            case "LAA":
                return "#003263";
            case "ASTROS":
            case "HOU":
                return "#002D62";
            case "ATHLETICS":
            case "OAK":
                return "#003831";
            case "BRAVES":
            case "ATL":
                return "#13274F";
            case "BREWERS":
            case "MIL":
                return "#0A2351";
            case "CARDINALS":
            case "STL":
                return "#C41E3A";
            case "CUBS":
            case "CHC":
                return "#0E3386";
            case "DIAMONDBACKS":
            case "ARI":
                return "#A71930";
            case "DODGERS":
            case "LAD":
                return "#005A9C";
            case "GIANTS":
            case "SF":
                return "#FD5A1E";
            case "INDIANS":
            case "CLE":
                return "#0C2340";
            case "MARINERS":
            case "SEA":
                return "#0C2C56";
            case "MARLINS":
            case "MIA":
                return "#00A3E0";
            case "METS":
            case "NYM":
                return "#002D72";
            case "NATIONALS":
            case "WAS":
                return "#14225A";
            case "ORIOLES":
            case "BAL":
                return "#DF4601";
            case "PADRES":
            case "SD":
                return "#002D62";
            case "PHILLIES":
            case "PHI":
                return "#E81828";
            case "PIRATES":
            case "PIT":
                return "#27251F";
            case "RANGERS":
            case "TEX":
                return "#003278";
            case "RAYS":
            case "TB":
                return "#092C5C";
            case "REDS":
            case "CIN":
                return "#C6011F";
            case "RED SOX":
            case "BOS":
                return "#BD3039";
            case "ROCKIES":
            case "COL":
                return "#33006F";
            case "ROYALS":
            case "KC":
                return "#004687";
            case "TIGERS":
            case "DET":
                return "#0C2340";
            case "TWINS":
            case "MIN":
                return "#002B5C";
            case "WHITE SOX":
            case "CHW":
                return "#C4CED4";
            case "YANKEES":
            case "NYY":
                return "#0C2340";
            // Unknown teams also give null, so a null result can mean either a null or an
            // unmatched name.
            default:
                return null;
        }
    }

    /**
     * Returns a second accent colour per team as a "#RRGGBB" string, under the same key rules as
     * getPrimaryColor. Some entries are plain black or white rather than a team-specific shade.
     */
    public static String getThirdColor(String name) {
        // Null in, null out, checked before upper-casing so no exception is thrown.
        if (name == null)
            return null;
        switch (name.toUpperCase()) {
            case "BLUE JAYS":
            case "TOR":
                return "#E8291C";
            case "ANGELS":
            case "LAA":
                return "#BA0021";
            case "ASTROS":
            case "HOU":
                return "#EB6E1F";
            case "ATHLETICS":
            case "OAK":
                return "#EFB21E";
            case "BRAVES":
            case "ATL":
                return "#CE1141";
            case "BREWERS":
            case "MIL":
                return "#B6922E";
            case "CARDINALS":
            case "STL":
                return "#0C2340";
            case "CUBS":
            case "CHC":
                return "#CC3433";
            case "DIAMONDBACKS":
            case "ARI":
                return "#000000";
            case "DODGERS":
            case "LAD":
                return "#FFFFFF";
            case "GIANTS":
            case "SF":
                return "#27251F";
            case "INDIANS":
            case "CLE":
                return "#E31937";
            case "MARINERS":
            case "SEA":
                return "#005C5C";
            case "MARLINS":
            case "MIA":
                return "#EF3340";
            case "METS":
            case "NYM":
                return "#FF5910";
            case "NATIONALS":
            case "WAS":
                return "#AB0003";
            case "ORIOLES":
            case "BAL":
                return "#000000";
            case "PADRES":
            case "SD":
                return "#FFFFFF";
            case "PHILLIES":
            case "PHI":
                return "#002D72";
            case "PIRATES":
            case "PIT":
                return "#FDB827";
            case "RANGERS":
            case "TEX":
                return "#C0111F";
            case "RAYS":
            case "TB":
                return "#8FBCE6";
            case "REDS":
            case "CIN":
                return "#000000";
            case "RED SOX":
            case "BOS":
                return "#0C2340";
            case "ROCKIES":
            case "COL":
                return "#C4CED4";
            case "ROYALS":
            case "KC":
                return "#7eb0d9";
            case "TIGERS":
            case "DET":
                return "#FA4616";
            case "TWINS":
            case "MIN":
                return "#D31145";
            case "WHITE SOX":
            case "CHW":
                return "#27251F";
            case "YANKEES":
            case "NYY":
                return "#ffffff";
            // As with getPrimaryColor, an unmatched name gives null rather than a default colour.
            default:
                return null;
        }
    }

    /**
     * Returns a style resource id from the generated R class for the team, so it can be applied as
     * an Android theme.
     */
    public static int getTheme(String name) {
        // Null and unknown names both fall back to R.style.styleDefault, so this method never
        // returns an invalid id and never throws on null.
        if (name == null)
            return R.style.styleDefault;
        switch (name.toUpperCase()) {
            case "BLUE JAYS":
            case "TOR":
                return R.style.mlbJays;
            case "ANGELS":
            case "LAA":
                return R.style.mlbAngels;
            case "ASTROS":
            case "HOU":
                return R.style.mlbAstros;
            case "ATHLETICS":
            case "OAK":
                return R.style.mlbAthletics;
            case "BRAVES":
            case "ATL":
                return R.style.mlbBraves;
            case "BREWERS":
            case "MIL":
                return R.style.mlbBrewers;
            case "CARDINALS":
            case "STL":
                return R.style.mlbCardinals;
            case "CUBS":
            case "CHC":
                return R.style.mlbCubs;
            case "DIAMONDBACKS":
            case "ARI":
                return R.style.mlbDiamondbacks;
            case "DODGERS":
            case "LAD":
                return R.style.mlbDodgers;
            case "GIANTS":
            case "SF":
                return R.style.mlbGiants;
            case "INDIANS":
            case "CLE":
                return R.style.mlbIndians;
            case "MARINERS":
            case "SEA":
                return R.style.mlbMariners;
            case "MARLINS":
            case "MIA":
                return R.style.mlbMarlins;
            case "METS":
            case "NYM":
                return R.style.mlbMets;
            case "NATIONALS":
            case "WAS":
                return R.style.mlbNationals;
            case "ORIOLES":
            case "BAL":
                return R.style.mlbOrioles;
            case "PADRES":
            case "SD":
                return R.style.mlbPadres;
            case "PHILLIES":
            case "PHI":
                return R.style.mlbPhillies;
            case "PIRATES":
            case "PIT":
                return R.style.mlbPirates;
            case "RANGERS":
            case "TEX":
                return R.style.mlbRangers;
            case "RAYS":
            case "TB":
                return R.style.mlbRays;
            case "REDS":
            case "CIN":
                return R.style.mlbReds;
            case "RED SOX":
            case "BOS":
                return R.style.mlbRedSox;
            case "ROCKIES":
            case "COL":
                return R.style.mlbRockies;
            case "ROYALS":
            case "KC":
                return R.style.mlbRoyals;
            case "TIGERS":
            case "DET":
                return R.style.mlbTigers;
            case "TWINS":
            case "MIN":
                return R.style.mlbTwins;
            case "WHITE SOX":
            case "CHW":
                return R.style.mlbWhiteSox;
            case "YANKEES":
            case "NYY":
                return R.style.mlbYankees;
            default:
                return R.style.styleDefault;
        }
    }

    /**
     * Converts only nicknames to short codes: "Blue Jays" gives "TOR", but a code such as "TOR" is
     * not a case here and gives "". Each returned code is one of the keys the other lookups
     * accept, so getName(nicknameToLunosoftwareAbbrev("cubs"), d) gives "Chicago Cubs". A null
     * nickname throws on toUpperCase.
     */
    public static String nicknameToLunosoftwareAbbrev(String nickname)
    {
        // Unlike the other switches, this one has no default and no stacked labels; every matched
        // case returns, so only unmatched input reaches the line after it.
        switch (nickname.toUpperCase())
        {
            case "ANGELS":
                return "LAA";
            case "ASTROS":
                return "HOU";
            case "ATHLETICS":
                return "OAK";
            case "BLUE JAYS":
                return "TOR";
            case "BRAVES":
                return "ATL";
            case "BREWERS":
                return "MIL";
            case "CARDINALS":
                return "STL";
            case "CUBS":
                return "CHC";
            case "DIAMONDBACKS":
                return "ARI";
            case "DODGERS":
                return "LAD";
            case "GIANTS":
                return "SF";
            case "INDIANS":
                return "CLE";
            case "MARINERS":
                return "SEA";
            case "MARLINS":
                return "MIA";
            case "METS":
                return "NYM";
            case "NATIONALS":
                return "WAS";
            case "ORIOLES":
                return "BAL";
            case "PADRES":
                return "SD";
            case "PHILLIES":
                return "PHI";
            case "PIRATES":
                return "PIT";
            case "RANGERS":
                return "TEX";
            case "RAYS":
                return "TB";
            case "REDS":
                return "CIN";
            case "RED SOX":
                return "BOS";
            case "ROCKIES":
                return "COL";
            case "ROYALS":
                return "KC";
            case "TIGERS":
                return "DET";
            case "TWINS":
                return "MIN";
            case "WHITE SOX":
                return "CHW";
            case "YANKEES":
                return "NYY";
        }
        // Unmatched input gives an empty string rather than null. Passed on, it takes each
        // method's fallback: getName returns its default, getPackageName returns null and getColor
        // yields black.
        return "";
    }
}
