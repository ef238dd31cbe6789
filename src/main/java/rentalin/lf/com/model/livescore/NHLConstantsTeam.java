/*
 * Maps a team key to display data: full name, a package-style identifier, logo address, color
 * strings and a style resource. A key is either a short code such as "BOS" or a nickname such as
 * "BRUINS". Each lookup upper-cases its argument and switches on the result, so matching ignores
 * letter case but not spacing, and two-word nicknames need exactly one space, as in "RED WINGS".
 * Nothing is shared between methods except one constant format template, so they can be called in
 * any order and in any combination. Unknown keys fall back differently per method: the caller's
 * default, null, a filled-in template, black, the default style, or an empty string.
 */
package rentalin.lf.com.model.livescore;

import rentalin.lf.com.R;

/**
 * Holds only static lookup methods and one constant; nothing is cached or changed between calls,
 * so each result depends only on the arguments passed in.
 */
public class NHLConstantsTeam {

    /**
     * Template with one positional %1$s slot that receives the raw team argument of getImageUrl;
     * it is read only from that method's default branch, so keys the switch matches never use it.
     */
    private final static String TEAM_URL = "http://img.lunosoftware.com/SportsData/Images/logos/team_%1$s.png";
    /**
     * Resolves a code or nickname to a full display name, returning def untouched for anything
     * unmatched so the caller picks its own fallback, which may be null. Example: getName("red
     * wings", "?") upper-cases to "RED WINGS" and returns "Detroit Red Wings", while
     * getName("Detroit", "?") returns "?" because only codes and nicknames are case labels.
     */
    public static String getName(String team , String def) {
        // toUpperCase runs before any case is tested, so a null team throws NullPointerException
        // instead of reaching the default branch.
        switch (team.toUpperCase()) {
            // Code and nickname for the same team are stacked labels on one return, so both
            // spellings give identical results; reusing a label already present in this switch is
            // a compile error, so each alias maps to exactly one result per method.
            case "ANA":
            case "DUCKS":
                return "Anaheim Ducks";
            case "ARI":
            case "COYOTES":
                return "Arizona Coyotes";
            case "BOS":
            case "BRUINS":
                return "Boston Bruins";
            case "BUF":
            case "SABRES":
                return "Buffalo Sabres";
            case "CAR":
            case "HURRICANES":
                return "Carolina Hurricanes";
            case "CBJ":
            case "BLUE JACKETS":
                return "Columbus Blue Jackets";
            case "CGY":
            case "FLAMES":
                return "Calgary Flames";
            case "CHI":
            case "BLACKHAWKS":
                return "Chicago Blackhawks";
            case "COL":
            case "AVALANCHE":
                return "Colorado Avalanche";
            case "DAL":
            case "STARS":
                return "Dallas Stars";
            case "DET":
            case "RED WINGS":
                return "Detroit Red Wings";
            case "EDM":
            case "OILERS":
                return "Edmonton Oilers";
            case "FLA":
            case "PANTHERS":
                return "Florida Panthers";
            // Codes are not all three letters: LA, NJ, SJ and TB have two, so code handling
            // elsewhere must not assume a fixed length.
            case "LA":
            case "KINGS":
                return "Los Angeles Kings";
            case "MIN":
            case "WILD":
                return "Minnesota Wild";
            case "MON":
            case "CANADIENS":
                return "Montreal Canadiens";
            case "NAS":
            case "PREDATORS":
                return "Nashville Predators";
            case "NJ":
            case "DEVILS":
                return "New Jersey Devils";
            case "NYI":
            case "ISLANDERS":
                return "New York Islanders";
            case "NYR":
            case "RANGERS":
                return "New York Rangers";
            case "OTT":
            case "SENATORS":
                return "Ottawa Senators";
            case "PHI":
            case "FLYERS":
                return "Philadelphia Flyers";
            case "PIT":
            case "PENGUINS":
                return "Pittsburgh Penguins";
            case "SJ":
            case "SHARKS":
                return "San Jose Sharks";
            case "STL":
            case "BLUES":
                return "St. Louis Blues";
            case "TB":
            case "LIGHTNING":
                return "Tampa Bay Lightning";
            case "TOR":
            case "MAPLE LEAFS":
                return "Toronto Maple Leafs";
            case "VAN":
            case "CANUCKS":
                return "Vancouver Canucks";
            case "VGS":
            case "GOLDEN KNIGHTS":
                return "Vegas Golden Knights";
            case "WAS":
            case "CAPITALS":
                return "Washington Capitals";
            case "WPG":
            case "JETS":
                return "Winnipeg Jets";
            default:
                return def;
        }
    }
    /**
     * Returns a package-style identifier string for the key, or null when nothing matches, so
     * callers must check for null before using the result.
     */
    public static String getPackageName(String team) {
        switch (team.toUpperCase()) {
            // These strings do not always follow the nickname: CBJ gives jacketsnews, DET
            // wingsnews, FLA floridapanthersnews and TOR leafsnews, so a new entry cannot be
            // derived from the pattern and must be written out.
            case "ANA":
            case "DUCKS":
                return "rentalin.lf.com.nhl.ducksnews";
            case "ARI":
            case "COYOTES":
                return "rentalin.lf.com.nhl.coyotesnews";
            case "BOS":
            case "BRUINS":
                return "rentalin.lf.com.nhl.bruinsnews";
            case "BUF":
            case "SABRES":
                return "rentalin.lf.com.nhl.sabresnews";
            case "CAR":
            case "HURRICANES":
                return "rentalin.lf.com.nhl.hurricanesnews";
            case "CBJ":
            case "BLUE JACKETS":
                return "rentalin.lf.com.nhl.jacketsnews";
            case "CGY":
            case "FLAMES":
                return "rentalin.lf.com.nhl.flamesnews";
            case "CHI":
            case "BLACKHAWKS":
                return "rentalin.lf.com.nhl.blackhawksnews";
            case "COL":
            case "AVALANCHE":
                return "rentalin.lf.com.nhl.avalanchenews";
            case "DAL":
            case "STARS":
                return "rentalin.lf.com.nhl.starsnews";
            case "DET":
            case "RED WINGS":
                return "rentalin.lf.com.nhl.wingsnews";
            case "EDM":
            case "OILERS":
                return "rentalin.lf.com.nhl.oilersnews";
            case "FLA":
            case "PANTHERS":
                return "rentalin.lf.com.nhl.floridapanthersnews";
            case "LA":
            case "KINGS":
                return "rentalin.lf.com.nhl.kingsnews";
            case "MIN":
            case "WILD":
                return "rentalin.lf.com.nhl.wildnews";
            case "MON":
            case "CANADIENS":
                return "rentalin.lf.com.nhl.canadiensnews";
            case "NAS":
            case "PREDATORS":
                return "rentalin.lf.com.nhl.predatorsnews";
            case "NJ":
            case "DEVILS":
                return "rentalin.lf.com.nhl.devilsnews";
            case "NYI":
            case "ISLANDERS":
                return "rentalin.lf.com.nhl.islandersnews";
            case "NYR":
            case "RANGERS":
                return "rentalin.lf.com.nhl.rangersnews";
            case "OTT":
            case "SENATORS":
                return "rentalin.lf.com.nhl.senatorsnews";
            case "PHI":
            case "FLYERS":
                return "rentalin.lf.com.nhl.flyersnews";
            case "PIT":
            case "PENGUINS":
                return "rentalin.lf.com.nhl.penguinsnews";
            case "SJ":
            case "SHARKS":
                return "rentalin.lf.com.nhl.sharksnews";
            case "STL":
            case "BLUES":
                return "rentalin.lf.com.nhl.bluesnews";
            case "TB":
            case "LIGHTNING":
                return "rentalin.lf.com.nhl.lightningnews";
            case "TOR":
            case "MAPLE LEAFS":
                return "rentalin.lf.com.nhl.leafsnews";
            case "VAN":
            case "CANUCKS":
                return "rentalin.lf.com.nhl.canucksnews";
            case "WAS":
            case "CAPITALS":
                return "rentalin.lf.com.nhl.capitalsnews";
            case "WPG":
            case "JETS":
                return "rentalin.lf.com.nhl.jetsnews";
            // A miss here is signalled by null, unlike the nickname converter at the end of the
            // class, which signals a miss with an empty string.
            default:
                return null;
        }
    }
    /**
     * nick selects the logo, and team is read only when nick matches nothing, in which case it
     * fills TEAM_URL. Example: getImageUrl("BOS", x) returns the fixed BOS address whatever x is,
     * while getImageUrl("XYZ", "12") returns the template with "12" in its slot.
     */
    public static String getImageUrl(String nick, String team) {
        // nick must be non-null because toUpperCase runs first; team may be null, and
        // String.format then writes the text "null" into the slot.
        switch (nick.toUpperCase()) {

            // These four codes appear only in this table and in getColor; the name, package,
            // primary color, third color, theme and nickname lookups send them to their own
            // defaults.
            case "CEN":
                return "http://www.24envivo.com/assets/participants/logos/142893.png";

            case "PAC":
                return "http://www.24envivo.com/assets/participants/logos/142890.png";

            case "MET":
                return "http://www.24envivo.com/assets/participants/logos/142887.png";

            case "ATL":
                return "http://www.24envivo.com/assets/participants/logos/142884.png";

            // Each regular team entry returns a complete fixed address with its sizing parameters
            // already in place, so no formatting is applied to these.
            case "ANA":
            case "DUCKS":
                return "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nhl/500/ana.png&h=80&w=80&scale=crop";

            case "ARI":
            case "COYOTES":
                return "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nhl/500/ari.png&h=80&w=80&scale=crop";

            case "BOS":
            case "BRUINS":
                return "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nhl/500/bos.png&h=80&w=80&scale=crop";

            case "BUF":
            case "SABRES":
                return "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nhl/500/buf.png&h=80&w=80&scale=crop";

            case "CAR":
            case "HURRICANES":
                return "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nhl/500/car.png&h=80&w=80&scale=crop";

            case "CBJ":
            case "BLUE JACKETS":
                return "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nhl/500/cbj.png&h=80&w=80&scale=crop";

            case "CGY":
            case "FLAMES":
                return "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nhl/500/cgy.png&h=80&w=80&scale=crop";

            case "CHI":
            case "BLACKHAWKS":
                return "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nhl/500/chi.png&h=80&w=80&scale=crop";

            case "COL":
            case "AVALANCHE":
                return "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nhl/500/col.png&h=80&w=80&scale=crop";

            case "DAL":
            case "STARS":
                return "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nhl/500/dal.png&h=80&w=80&scale=crop";

            case "DET":
            case "RED WINGS":
                return "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nhl/500/det.png&h=80&w=80&scale=crop";

            case "EDM":
            case "OILERS":
                return "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nhl/500/edm.png&h=80&w=80&scale=crop";

            case "FLA":
            case "PANTHERS":
                return "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nhl/500/fla.png&h=80&w=80&scale=crop";

            case "LA":
            case "KINGS":
                return "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nhl/500/la.png&h=80&w=80&scale=crop";

            case "MIN":
            case "WILD":
                return "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nhl/500/min.png&h=80&w=80&scale=crop";

            // The image path for MON uses a different three-letter code, as do NAS and WAS further
            // down, so image file names are not simply the lower-cased key.
            case "MON":
            case "CANADIENS":
                return "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nhl/500/mtl.png&h=80&w=80&scale=crop";

            case "NAS":
            case "PREDATORS":
                return "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nhl/500/nsh.png&h=80&w=80&scale=crop";

            case "NJ":
            case "DEVILS":
                return "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nhl/500/nj.png&h=80&w=80&scale=crop";

            case "NYI":
            case "ISLANDERS":
                return "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nhl/500/nyi.png&h=80&w=80&scale=crop";

            case "NYR":
            case "RANGERS":
                return "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nhl/500/nyr.png&h=80&w=80&scale=crop";

            case "OTT":
            case "SENATORS":
                return "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nhl/500/ott.png&h=80&w=80&scale=crop";

            case "PHI":
            case "FLYERS":
                return "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nhl/500/phi.png&h=80&w=80&scale=crop";

            case "PIT":
            case "PENGUINS":
                return "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nhl/500/pit.png&h=80&w=80&scale=crop";

            case "SJ":
            case "SHARKS":
                return "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nhl/500/sj.png&h=80&w=80&scale=crop";

            case "STL":
            case "BLUES":
                return "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nhl/500/stl.png&h=80&w=80&scale=crop";

            case "TB":
            case "LIGHTNING":
                return "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nhl/500/tb.png&h=80&w=80&scale=crop";

            case "TOR":
            case "MAPLE LEAFS":
                return "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nhl/500/tor.png&h=80&w=80&scale=crop";

            case "VAN":
            case "CANUCKS":
                return "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nhl/500/van.png&h=80&w=80&scale=crop";

            case "VGS":
            case "GOLDEN KNIGHTS":
                return "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nhl/500/vgs.png&h=80&w=80&scale=crop";

            case "WAS":
            case "CAPITALS":
                return "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nhl/500/wsh.png&h=80&w=80&scale=crop";

            case "WPG":
            case "JETS":
                return "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nhl/500/wpg.png&h=80&w=80&scale=crop";

            // The fallback fills the template with the raw team value, not nick, so the two
            // arguments may carry different kinds of identifier.
            default:
                return String.format(TEAM_URL, team);
        }
    }

    /**
     * Delegates to getColor with alpha "64", which is hex for 100 out of 255, about 39 percent
     * opacity. Example: getTransparentColor("bruins") matches BRUINS and returns "#64000000".
     */
    public static String getTransparentColor(String nick) {
        return getColor(nick,"64");
    }

    // alpha is a two-digit hex value placed before the RGB part
    public static String getColor(String nick, String alpha) {
        // The prefix is built once before the switch so every branch, default included, shares it;
        // nick is upper-cased next, so a null nick throws even when alpha is valid.
        String a =  "#" + alpha;
        switch (nick.toUpperCase()) {

            // CEN and PAC share one RGB value and MET and ATL share another, so changing one of a
            // pair does not change its partner.
            case "CEN":
                return a + "052057";

            case "PAC":
                return a + "052057";

            case "MET":
                return a + "9c2830";

            case "ATL":
                return a + "9c2830";

            case "ANA":
            case "DUCKS":
                return a + "000000";

            case "ARI":
            case "COYOTES":
                return a + "82192a";

            case "BOS":
            case "BRUINS":
                return a + "000000";

            case "BUF":
            case "SABRES":
                return a + "1b3c6b";

            case "CAR":
            case "HURRICANES":
                return a + "cf4846";

            case "CBJ":
            case "BLUE JACKETS":
                return a + "092859";

            case "CGY":
            case "FLAMES":
                return a + "cf4846";

            case "CHI":
            case "BLACKHAWKS":
                return a + "cf4846";

            case "COL":
            case "AVALANCHE":
                return a + "803043";

            case "DAL":
            case "STARS":
                return a + "006644";

            case "DET":
            case "RED WINGS":
                return a + "cf4644";

            case "EDM":
            case "OILERS":
                return a + "eb5a2a";

            case "FLA":
            case "PANTHERS":
                return a + "0b2959";

            case "LA":
            case "KINGS":
                return a + "000000";

            case "MIN":
            case "WILD":
                return a + "154733";

            case "MON":
            case "CANADIENS":
                return a + "b03c3e";

            case "NAS":
            case "PREDATORS":
                return a + "0b2959";

            case "NJ":
            case "DEVILS":
                return a + "eb3023";

            case "NYI":
            case "ISLANDERS":
                return a + "092859";

            case "NYR":
            case "RANGERS":
                return a + "2461a3";

            case "OTT":
            case "SENATORS":
                return a + "cf4846";

            case "PHI":
            case "FLYERS":
                return a + "e37e4f";

            case "PIT":
            case "PENGUINS":
                return a + "000000";

            case "SJ":
            case "SHARKS":
                return a + "27525c";

            case "STL":
            case "BLUES":
                return a + "1e5394";

            case "TB":
            case "LIGHTNING":
                return a + "143e7d";

            case "TOR":
            case "MAPLE LEAFS":
                return a + "113970";

            case "VAN":
            case "CANUCKS":
                return a + "051f57";

            case "VGS":
            case "GOLDEN KNIGHTS":
                return a + "807052";

            case "WAS":
            case "CAPITALS":
                return a + "bd2f34";

            case "WPG":
            case "JETS":
                return a + "0c2e5e";

            // Unmatched keys still get a color, black under the requested alpha; getColor("xyz",
            // "64") yields "#64000000", the same string a team mapped to black would give, so this
            // result cannot show whether a key was known.
            default:
                return a + "000000";
        }
    }

    /**
     * Returns an opaque "#RRGGBB" string for the key, or null for a null or unmatched key. Its
     * table mostly repeats getColor's RGB values but not entirely, since FLA and VGS differ, so
     * editing a team's color in one table leaves the other unchanged.
     */
    public static String getPrimaryColor(String nick) {
        // This explicit guard makes getPrimaryColor, getThirdColor and getTheme the only lookups
        // here that accept null; the rest throw on null input.
        if (nick == null)
            return null;
        switch (nick.toUpperCase()) {

            case "ANA":
            case "DUCKS":
                return "#"+ "000000";

            case "ARI":
            case "COYOTES":
                return "#"+ "82192a";

            case "BOS":
            case "BRUINS":
                return "#"+ "000000";

            case "BUF":
            case "SABRES":
                return "#"+  "1b3c6b";

            case "CAR":
            case "HURRICANES":
                return "#"+ "cf4846";

            case "CBJ":
            case "BLUE JACKETS":
                return "#"+ "092859";

            case "CGY":
            case "FLAMES":
                return "#"+  "cf4846";

            case "CHI":
            case "BLACKHAWKS":
                return "#"+  "cf4846";

            case "COL":
            case "AVALANCHE":
                return "#"+  "803043";

            case "DAL":
            case "STARS":
                return "#"+  "006644";

            case "DET":
            case "RED WINGS":
                return "#"+  "cf4644";

            case "EDM":
            case "OILERS":
                return "#"+  "eb5a2a";

            // FLA's value here differs from its RGB value in getColor, so primary and transparent
            // colors for this team are not the same hue.
            case "FLA":
            case "PANTHERS":
                return "#"+  "122d4d";

            case "LA":
            case "KINGS":
                return "#"+  "000000";

            case "MIN":
            case "WILD":
                return "#"+  "154733";

            case "MON":
            case "CANADIENS":
                return "#"+  "b03c3e";

            case "NAS":
            case "PREDATORS":
                return "#"+  "0b2959";

            case "NJ":
            case "DEVILS":
                return "#"+  "eb3023";

            case "NYI":
            case "ISLANDERS":
                return "#"+  "092859";

            case "NYR":
            case "RANGERS":
                return "#"+  "2461a3";

            case "OTT":
            case "SENATORS":
                return "#"+  "cf4846";

            case "PHI":
            case "FLYERS":
                return "#"+  "e37e4f";

            case "PIT":
            case "PENGUINS":
                return "#"+  "000000";

            case "SJ":
            case "SHARKS":
                return "#"+  "27525c";

            case "STL":
            case "BLUES":
                return "#"+  "1e5394";

            case "TB":
            case "LIGHTNING":
                return "#"+  "143e7d";

            case "TOR":
            case "MAPLE LEAFS":
                return "#"+  "113970";

            case "VAN":
            case "CANUCKS":
                return "#"+ "051f57";

            case "VGS":
            case "GOLDEN KNIGHTS":
                // This entry uses uppercase hex digits while most entries are lowercase, and it
                // differs from VGS's value in getColor; string comparisons against these results
                // are case-sensitive.
                return "#"+ "B4975A";

            case "WAS":
            case "CAPITALS":
                return "#"+  "bd2f34";

            case "WPG":
            case "JETS":
                return "#"+  "0c2e5e";

            default:
                return null;
        }

    }

    /**
     * Returns a further "#RRGGBB" string per key, or null for a null or unmatched key. It shares
     * only its key set and null handling with getPrimaryColor; many entries here are plain white
     * or black, and the values are independent of both other color tables.
     */
    public static String getThirdColor(String nick) {
        if (nick == null)
            return null;
        switch (nick.toUpperCase()) {

            case "ANA":
            case "DUCKS":
                return "#"+ "b09663";

            case "ARI":
            case "COYOTES":
                return "#"+ "ebdfc7";

            case "BOS":
            case "BRUINS":
                return "#"+ "f5c24c";

            case "BUF":
            case "SABRES":
                return "#"+  "f2b950";

            case "CAR":
            case "HURRICANES":
                return "#"+ "ffffff";

            case "CBJ":
            case "BLUE JACKETS":
                return "#"+ "bd3333";

            case "CGY":
            case "FLAMES":
                return "#"+  "f5c76c";

            case "CHI":
            case "BLACKHAWKS":
                return "#"+  "000000";

            case "COL":
            case "AVALANCHE":
                return "#"+  "ffffff";

            case "DAL":
            case "STARS":
                return "#"+  "8e8f8b";

            case "DET":
            case "RED WINGS":
                return "#"+  "ffffff";

            case "EDM":
            case "OILERS":
                return "#"+  "091f3b";

            case "FLA":
            case "PANTHERS":
                return "#"+  "c7102b";

            case "LA":
            case "KINGS":
                return "#"+  "808080";

            case "MIN":
            case "WILD":
                return "#"+  "a61b2d";

            case "MON":
            case "CANADIENS":
                // Uppercase hex here while neighbouring entries are lowercase; the string differs
                // in case from other white entries such as "ffffff".
                return "#"+  "FFFFFF";

            case "NAS":
            case "PREDATORS":
                return "#"+  "f5bf42";

            case "NJ":
            case "DEVILS":
                return "#"+  "ffffff";

            case "NYI":
            case "ISLANDERS":
                return "#"+  "e67d49";

            case "NYR":
            case "RANGERS":
                return "#"+  "b52a35";

            case "OTT":
            case "SENATORS":
                return "#"+  "000000";

            case "PHI":
            case "FLYERS":
                return "#"+  "000000";

            case "PIT":
            case "PENGUINS":
                return "#"+  "f7cc57";

            case "SJ":
            case "SHARKS":
                return "#"+  "e0923f";

            case "STL":
            case "BLUES":
                return "#"+  "f2b84b";

            case "TB":
            case "LIGHTNING":
                return "#"+  "ffffff";

            case "TOR":
            case "MAPLE LEAFS":
                return "#"+  "ffffff";

            case "VAN":
            case "CANUCKS":
                return "#"+ "3c8556";

            case "VGS":
            case "GOLDEN KNIGHTS":
                return "#"+ "333F42";

            case "WAS":
            case "CAPITALS":
                return "#"+  "0f304f";

            case "WPG":
            case "JETS":
                return "#"+  "ffffff";

            default:
                return null;
        }

    }

    /**
     * Maps the key to a style resource id from the generated R class. Unlike the color lookups,
     * both null and unmatched keys return R.style.styleDefault rather than null, so every call
     * yields an id that names a style.
     */
    public static int getTheme(String nick) {
        if (nick == null)
            return R.style.styleDefault;
        // The case labels match those of getPrimaryColor, so every key with a primary color also
        // has its own style here.
        switch (nick.toUpperCase()) {

            case "ANA":
            case "DUCKS":
                return R.style.nhlDucks;

            case "ARI":
            case "COYOTES":
                return R.style.nhlCoyotes;

            case "BOS":
            case "BRUINS":
                return R.style.nhlBruins;

            case "BUF":
            case "SABRES":
                return R.style.nhlSabres;

            case "CAR":
            case "HURRICANES":
                return R.style.nhlHurricanes;

            case "CBJ":
            case "BLUE JACKETS":
                return R.style.nhlBlueJackets;

            case "CGY":
            case "FLAMES":
                return R.style.nhlFlames;

            case "CHI":
            case "BLACKHAWKS":
                return R.style.nhlBlackhawks;

            case "COL":
            case "AVALANCHE":
                return R.style.nhlAvalanche;

            case "DAL":
            case "STARS":
                return R.style.nhlStars;

            case "DET":
            case "RED WINGS":
                return R.style.nhlRedWings;

            case "EDM":
            case "OILERS":
                return R.style.nhlOilers;

            case "FLA":
            case "PANTHERS":
                return R.style.nhlPanthers;

            case "LA":
            case "KINGS":
                return R.style.nhlKings;

            case "MIN":
            case "WILD":
                return R.style.nhlWild;

            case "MON":
            case "CANADIENS":
                return R.style.nhlCanadiens;

            case "NAS":
            case "PREDATORS":
                return R.style.nhlPredators;

            case "NJ":
            case "DEVILS":
                return R.style.nhlDevils;

            case "NYI":
            case "ISLANDERS":
                return R.style.nhlIslanders;

            case "NYR":
            case "RANGERS":
                return R.style.nhlRangers;

            case "OTT":
            case "SENATORS":
                return R.style.nhlSenators;

            case "PHI":
            case "FLYERS":
                return R.style.nhlFlyers;

            case "PIT":
            case "PENGUINS":
                return R.style.nhlPenguins;

            case "SJ":
            case "SHARKS":
                return R.style.nhlSharks;

            case "STL":
            case "BLUES":
                return R.style.nhlBlues;

            case "TB":
            case "LIGHTNING":
                return R.style.nhlLightning;

            case "TOR":
            case "MAPLE LEAFS":
                return R.style.nhlLeafs;

            case "VAN":
            case "CANUCKS":
                return R.style.nhlCanucks;

            case "VGS":
            case "GOLDEN KNIGHTS":
                return R.style.nhlKnights;

            case "WAS":
            case "CAPITALS":
                return R.style.nhlCapitals;

            case "WPG":
            case "JETS":
                return R.style.nhlJets;

            default:
                return R.style.styleDefault;
        }

    }

    /**
     * Runs in the opposite direction to the other lookups: it accepts only nicknames and returns
     * the short code the other tables also accept. A code such as "BOS" passed in is not a case
     * label and falls to the default. Example: "maple leafs" upper-cases to "MAPLE LEAFS" and
     * returns "TOR", which getName then turns into "Toronto Maple Leafs".
     */
    public static  String nicknameToLunosoftwareAbbrev(String nickname) {
        // A null nickname throws from toUpperCase; nicknames with surrounding spaces or doubled
        // inner spaces do not match.
        switch (nickname.toUpperCase()) {
            case "DUCKS":
                return "ANA";
            case "COYOTES":
                return "ARI";
            case "BRUINS":
                return "BOS";
            case "SABRES":
                return "BUF";
            case "HURRICANES":
                return "CAR";
            case "BLUE JACKETS":
                return "CBJ";
            case "FLAMES":
                return "CGY";
            case "BLACKHAWKS":
                return "CHI";
            case "AVALANCHE":
                return "COL";
            case "STARS":
                return "DAL";
            case "RED WINGS":
                return "DET";
            case "OILERS":
                return "EDM";
            case "PANTHERS":
                return "FLA";
            case "KINGS":
                return "LA";
            case "WILD":
                return "MIN";
            case "CANADIENS":
                return "MON";
            case "PREDATORS":
                return "NAS";
            case "DEVILS":
                return "NJ";
            case "ISLANDERS":
                return "NYI";
            case "RANGERS":
                return "NYR";
            case "SENATORS":
                return "OTT";
            case "FLYERS":
                return "PHI";
            case "PENGUINS":
                return "PIT";
            case "SHARKS":
                return "SJ";
            case "BLUES":
                return "STL";
            case "LIGHTNING":
                return "TB";
            case "MAPLE LEAFS":
                return "TOR";
            case "CANUCKS":
                return "VAN";
            case "GOLDEN KNIGHTS":
                return "VGS";
            case "CAPITALS":
                return "WAS";
            case "JETS":
                return "WPG";
            // An empty string rather than null marks a miss, so a null check alone does not catch
            // an unknown nickname; callers must also test for emptiness.
            default:
                return "";
        }
    }
}
