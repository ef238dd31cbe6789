/*
 * Turns a team key, either a short upper-case code or a full upper-case name, into display data: a
 * formatted name, a logo address, hex color strings and an Android style resource. Each lookup
 * except getTransparentColor, which delegates to getColor, upper-cases its argument and runs it
 * through a String switch, so keys match regardless of case. Within a switch, a code and its full
 * name always share one result. The switches mostly share one key set but differ in their
 * fallbacks: a caller default, a template address, black, null, the default style or an empty
 * string. The last method turns a full name into the short code that the other switches also
 * accept.
 */
package rentalin.lf.com.model.livescore;

import rentalin.lf.com.R;

/**
 * Has only static members and one constant template, and keeps no state between calls, so every
 * result depends only on the arguments passed.
 */
public class LaLigaConstantsTeam {

    /**
     * Plantilla de la imagen de un equipo a partir de su id
     */
    private static final String TEAM_URL = "http://img.lunosoftware.com/SportsData/Images/logos/team_%1$s.png";

    /**
     * Returns a display name for one of twenty-three key pairs, or defaultValue unchanged for
     * anything else. The key must not be null, since toUpperCase is called on it directly and
     * would throw NullPointerException.
     */
    public static String getName(final String shortname, final String defaultValue) {
        // Upper-casing first means "bar", "Bar" and "BAR" reach the same case. A String switch
        // compares with equals, so spaces and accents must match the labels exactly, and a full
        // name with an extra or missing word falls to the default.
        switch (shortname.toUpperCase()) {
            // Each code label falls through to the full-name label below it, so both spellings
            // share one return and cannot drift apart within this method.
            case "AM":
            case "ATLETICO MADRID":
                return "Atlético de Madrid";
            case "BAR":
            case "BARCELONA":
                return "F.C. Barcelona";
            case "RM":
            case "REAL MADRID":
                return "Real Madrid";
            case "RS":
            case "REAL SOCIEDAD":
                return "Real Sociedad";
            case "VAL":
            case "VALENCIA":
                return "Valencia";
            case "OSAS":
            case "OSASUNA":
                return "Osasuna";
            case "ESP":
            case "ESPANYOL":
                return "Espanyol";
            case "LEV":
            case "LEVANTE":
                return "Levante";
            case "SFC":
            case "SEVILLA FC":
                return "Sevilla F.C.";
            case "EIB":
            case "EIBAR":
                return "Eibar";
            case "RV":
            case "RAYO VALLECANO":
                return "Rayo Vallecano";
            case "GRAN":
            case "GRANADA":
                return "Granada";
            case "CV":
            case "CELTA VIGO":
                return "Celta de Vigo";
            case "AB":
            case "ATHLETIC BILBAO":
                return "Athletic Club";
            case "RB":
            case "REAL BETIS":
                return "Real Betis";
            case "VALL":
            case "VALLADOLID":
                return "Real Valladolid";
            case "VIL":
            case "VILLARREAL":
                return "Villarreal";
            case "HUES":
            case "HUESCA":
                return "Huesca";
            case "GET":
            case "GETAFE":
                return "Getafe";
            case "GIRO":
            case "GIRONA":
                return "Girona";
            case "ALAV":
            case "ALAVES":
                return "Deportivo Alavés";
            case "LEGA":
            case "LEGANES":
                return "Leganés";
            case "MALL":
            case "MALLORCA":
                return "Mallorca";
            // Reached for an unknown key or an empty string. defaultValue is returned as given, so
            // the result is null if the caller passed null.
            default:
                return defaultValue;
        }
    }

    /**
     * Returns a fixed logo address for most keys and otherwise builds one from idTeam through the
     * TEAM_URL template. nickname is upper-cased without a null check, so it must not be null,
     * while idTeam is read only on the fallback path.
     */
    public static String getImageUrl(final String nickname, final String idTeam) {
        // This switch has no labels for the OSAS, GRAN or MALL pairs that the other lookups know,
        // so those keys, like unknown ones, go through the template with idTeam.
        switch (nickname.toUpperCase()) {
            case "AM":
            case "ATLETICO MADRID":
                return "https://e00-marca.uecdn.es/assets/sports/logos/football/png/72x72/175.png";
            case "BAR":
            case "BARCELONA":
                return "https://e00-marca.uecdn.es/assets/sports/logos/football/png/72x72/178.png";
            case "RM":
            case "REAL MADRID":
                return "https://e00-marca.uecdn.es/assets/sports/logos/football/png/72x72/186.png";
            case "RS":
            case "REAL SOCIEDAD":
                return "https://e00-marca.uecdn.es/assets/sports/logos/football/png/72x72/188.png";
            case "VAL":
            case "VALENCIA":
                return "https://e00-marca.uecdn.es/assets/sports/logos/football/png/72x72/191.png";
            case "ESP":
            case "ESPANYOL":
                return "https://e00-marca.uecdn.es/assets/sports/logos/football/png/72x72/177.png";
            case "SFC":
            case "SEVILLA FC":
                return "https://e00-marca.uecdn.es/assets/sports/logos/football/png/72x72/179.png";
            case "RV":
            case "RAYO VALLECANO":
                return "https://e00-marca.uecdn.es/assets/sports/logos/football/png/72x72/184.png";
            case "CV":
            case "CELTA VIGO":
                return "https://e00-marca.uecdn.es/assets/sports/logos/football/png/72x72/176.png";
            case "AB":
            case "ATHLETIC BILBAO":
                return "https://e00-marca.uecdn.es/assets/sports/logos/football/png/72x72/174.png";
            case "RB":
            case "REAL BETIS":
                return "https://e00-marca.uecdn.es/assets/sports/logos/football/png/72x72/185.png";
            case "VALL":
            case "VALLADOLID":
                return "https://e00-marca.uecdn.es/assets/sports/logos/football/png/72x72/192.png";
            case "VIL":
            case "VILLARREAL":
                return "https://e00-marca.uecdn.es/assets/sports/logos/football/png/72x72/449.png";

            case "HUES":
            case "HUESCA":
                return "https://e00-marca.uecdn.es/assets/sports/logos/football/png/72x72/2894.png";
            case "GET":
            case "GETAFE":
                return "https://e00-marca.uecdn.es/assets/sports/logos/football/png/72x72/1450.png";
            case "GIRO":
            case "GIRONA":
                return "https://e00-marca.uecdn.es/assets/sports/logos/football/png/72x72/2893.png";
            case "ALAV":
            case "ALAVES":
                return "https://e00-marca.uecdn.es/assets/sports/logos/football/png/72x72/173.png";
            case "LEGA":
            case "LEGANES":
                return "https://e00-marca.uecdn.es/assets/sports/logos/football/png/72x72/957.png";
            case "EIB":
            case "EIBAR":
                return "https://e00-marca.uecdn.es/assets/sports/logos/football/png/72x72/953.png";
            case "LEV":
            case "LEVANTE":
                return "https://e00-marca.uecdn.es/assets/sports/logos/football/png/72x72/855.png";
            default:
                // TEAM_URL uses the positional placeholder %1$s, so String.format puts idTeam
                // there. For idTeam "42" the result ends in "team_42.png", and a null idTeam is
                // formatted as the text "null".
                return String.format(LaLigaConstantsTeam.TEAM_URL, idTeam);
        }
    }

    /**
     * Asks getColor for the team color with alpha "64", which is 100 out of 255, roughly 39
     * percent opacity. For an unknown key it gives "#64000000", a semi-transparent black.
     */
    public static String getTransparentColor(final String nickname) {
        return getColor(nickname, "64");// transparencia en hexadecimal
    }

    /**
     * Builds a color string by placing alpha between "#" and a six-digit hex team color. This
     * gives "#AARRGGBB" when alpha is two hex digits: getColor("am", "ff") returns "#ffc93524".
     * alpha is not checked, so its length decides how many digits the result has; nickname must
     * not be null.
     */
    public static String getColor(final String nickname, final String alpha) {
        // The prefix is built once before the switch, so every branch, the default included,
        // starts with the same "#" plus alpha.
        final String prefix = "#" + alpha;
        switch (nickname.toUpperCase()) {
            case "AM":
            case "ATLETICO MADRID":
                return prefix + "c93524";
            case "BAR":
            case "BARCELONA":
                return prefix + "961e46";
            case "RM":
            case "REAL MADRID":
                return prefix + "164080";
            case "RS":
            case "REAL SOCIEDAD":
                return prefix + "3279b8";
            case "VAL":
            case "VALENCIA":
                return prefix + "eb582f";
            case "OSAS":
            case "OSASUNA":
                return prefix + "c7332e";
            case "ESP":
            case "ESPANYOL":
                return prefix + "2c6aa3";
            case "LEV":
            case "LEVANTE":
                return prefix + "0f3987";
            case "SFC":
            case "SEVILLA FC":
                return prefix + "b83735";
            case "EIB":
            case "EIBAR":
                return prefix + "ab2424";
            case "RV":
            case "RAYO VALLECANO":
                return prefix + "c2261b";
            case "GRAN":
            case "GRANADA":
                return prefix + "d4313c";
            case "CV":
            case "CELTA VIGO":
                return prefix + "94b9e0";
            case "AB":
            case "ATHLETIC BILBAO":
                return prefix + "eb3023";
            case "RB":
            case "REAL BETIS":
                return prefix + "498560";
            case "VALL":
            case "VALLADOLID":
                return prefix + "4a188c";
            case "VIL":
            case "VILLARREAL":
                return prefix + "245fa3";
            case "HUES":
            case "HUESCA":
                return prefix + "0015b3";
            case "GET":
            case "GETAFE":
                return prefix + "5590cf";
            case "GIRO":
            case "GIRONA":
                return prefix + "e63225";
            case "ALAV":
            case "ALAVES":
                return prefix + "001bcc";
            case "LEGA":
            case "LEGANES":
                return prefix + "0020f0";
            case "MALL":
            case "MALLORCA":
                return prefix + "c72f2a";
            // Unknown keys never fail here. They get black with the requested alpha, unlike
            // getPrimaryColor and getThirdColor, which return null.
            default:
                return prefix + "000000";
        }
    }

    /**
     * Returns "#RRGGBB" with no alpha for a known key and null otherwise, so callers must handle
     * null before parsing. Several entries repeat getColor's hex but some differ: "AM" gives
     * "#273061" here and "c93524" in getColor, so the two are not interchangeable.
     */
    public static String getPrimaryColor(final String nickname) {
        // Unlike getName, getImageUrl and getColor, this method accepts null and answers null
        // instead of throwing.
        if (nickname == null) {
            return null;
        }
        final String prefix = "#";
        switch (nickname.toUpperCase()) {
            case "AM":
            case "ATLETICO MADRID":
                return prefix + "273061";
            case "BAR":
            case "BARCELONA":
                return prefix + "0062BB";
            case "RM":
            case "REAL MADRID":
                return prefix + "164080";
            case "RS":
            case "REAL SOCIEDAD":
                return prefix + "074f8a";
            case "VAL":
            case "VALENCIA":
                return prefix + "eb582f";
            case "OSAS":
            case "OSASUNA":
                return prefix + "c7332e";
            case "ESP":
            case "ESPANYOL":
                return prefix + "2c6aa3";
            case "LEV":
            case "LEVANTE":
                return prefix + "0f3987";
            case "SFC":
            case "SEVILLA FC":
                return prefix + "b83735";
            case "EIB":
            case "EIBAR":
                return prefix + "ab2424";
            case "RV":
            case "RAYO VALLECANO":
                return prefix + "c2261b";
            case "GRAN":
            case "GRANADA":
                return prefix + "d4313c";
            case "CV":
            case "CELTA VIGO":
                return prefix + "8AC3EE";
            case "AB":
            case "ATHLETIC BILBAO":
                return prefix + "eb3023";
            case "RB":
            case "REAL BETIS":
                return prefix + "498560";
            case "VALL":
            case "VALLADOLID":
                return prefix + "6438a6";
            case "VIL":
            case "VILLARREAL":
                return prefix + "245fa3";
            case "HUES":
            case "HUESCA":
                return prefix + "113761";
            case "GET":
            case "GETAFE":
                return prefix + "5590cf";
            case "GIRO":
            case "GIRONA":
                return prefix + "e63225";
            case "ALAV":
            case "ALAVES":
                return prefix + "001bcc";
            case "LEGA":
            case "LEGANES":
                return prefix + "3d61ff";
            case "MALL":
            case "MALLORCA":
                return prefix + "c72f2a";
            // An unknown key yields null rather than a fallback color, the same answer a null
            // nickname gets, so a null result does not tell the caller which case occurred.
            default:
                return null;
        }
    }


    /**
     * Returns a secondary "#RRGGBB" color for a known key, often "#ffffff", or null for null or
     * unknown keys. The hex digits mix upper and lower case ("E5254E" for "CV", "ffffff"
     * elsewhere), so code comparing these strings should ignore case.
     */
    public static String getThirdColor(final String nickname) {
        if (nickname == null) {
            return null;
        }
        final String prefix = "#";
        switch (nickname.toUpperCase()) {
            case "AM":
            case "ATLETICO MADRID":
                return prefix + "c93524";
            case "BAR":
            case "BARCELONA":
                return prefix + "a30041";
            case "RM":
            case "REAL MADRID":
                return prefix + "ffffff";
            case "RS":
            case "REAL SOCIEDAD":
                return prefix + "ffffff";
            case "VAL":
            case "VALENCIA":
                return prefix + "fadd4b";
            case "OSAS":
            case "OSASUNA":
                return prefix + "143669";
            case "ESP":
            case "ESPANYOL":
                return prefix + "eb382f";
            case "LEV":
            case "LEVANTE":
                return prefix + "c42929";
            case "SFC":
            case "SEVILLA FC":
                return prefix + "ffffff";
            case "EIB":
            case "EIBAR":
                return prefix + "334b87";
            case "RV":
            case "RAYO VALLECANO":
                return prefix + "ffffff";
            case "GRAN":
            case "GRANADA":
                return prefix + "ffffff";
            case "CV":
            case "CELTA VIGO":
                return prefix + "E5254E";
            case "AB":
            case "ATHLETIC BILBAO":
                return prefix + "ffffff";
            case "RB":
            case "REAL BETIS":
                return prefix + "ffffff";
            case "VALL":
            case "VALLADOLID":
                return prefix + "ffffff";
            case "VIL":
            case "VILLARREAL":
                return prefix + "fadd4b";
            case "HUES":
            case "HUESCA":
                return prefix + "d93b4a";
            case "GET":
            case "GETAFE":
                return prefix + "ffffff";
            case "GIRO":
            case "GIRONA":
                return prefix + "ffffff";
            case "ALAV":
            case "ALAVES":
                return prefix + "3d90d4";
            case "LEGA":
            case "LEGANES":
                return prefix + "ffffff";
            case "MALL":
            case "MALLORCA":
                return prefix + "f7db4d";
            default:
                return null;
        }
    }

    /**
     * Maps a key to an Android style resource id from R.style. Null and unknown keys both get
     * R.style.styleDefault, so every path returns a style id and the result never needs a null
     * check.
     */
    public static int getTheme(final String nickname) {
        if (nickname == null) {
            return R.style.styleDefault;
        }
        // Each label pair returns its own style, so adding a team means defining its style
        // resource as well as adding a case here and in the other switches.
        switch (nickname.toUpperCase()) {
            case "AM":
            case "ATLETICO MADRID":
                return R.style.laligaAtleti;
            case "BAR":
            case "BARCELONA":
                return R.style.laligaBarsa;
            case "RM":
            case "REAL MADRID":
                return R.style.laligaRealMadrid;
            case "RS":
            case "REAL SOCIEDAD":
                return R.style.laligaRealSociedad;
            case "VAL":
            case "VALENCIA":
                return R.style.laligaValencia;
            case "OSAS":
            case "OSASUNA":
                return R.style.laligaOsasuna;
            case "ESP":
            case "ESPANYOL":
                return R.style.laligaEspanyol;
            case "LEV":
            case "LEVANTE":
                return R.style.laligaLevante;
            case "SFC":
            case "SEVILLA FC":
                return R.style.laligaSevilla;
            case "EIB":
            case "EIBAR":
                return R.style.laligaEibar;
            case "RV":
            case "RAYO VALLECANO":
                return R.style.laligaRayoVallecano;
            case "GRAN":
            case "GRANADA":
                return R.style.laligaGranada;
            case "CV":
            case "CELTA VIGO":
                return R.style.laligaCeltaVigo;
            case "AB":
            case "ATHLETIC BILBAO":
                return R.style.laligaBilbao;
            case "RB":
            case "REAL BETIS":
                return R.style.laligaBetis;
            case "VALL":
            case "VALLADOLID":
                return R.style.laligaValladolid;
            case "VIL":
            case "VILLARREAL":
                return R.style.laligaVillareal;
            case "HUES":
            case "HUESCA":
                return R.style.laligaHuesca;
            case "GET":
            case "GETAFE":
                return R.style.laligaGetafe;
            case "GIRO":
            case "GIRONA":
                return R.style.laligaGirona;
            case "ALAV":
            case "ALAVES":
                return R.style.laligaAlaves;
            case "LEGA":
            case "LEGANES":
                return R.style.laligaLeganes;
            case "MALL":
            case "MALLORCA":
                return R.style.laligaMallorca;
            default:
                return R.style.styleDefault;
        }
    }

    /**
     * Converts a full team name, in any case, into the short code that the other lookups accept as
     * their first label. Short codes are not labels here, so passing "AM" returns the empty
     * default rather than "AM". nickname must not be null, since it is upper-cased directly.
     */
    public static String nicknameToLunosoftwareAbbrev(final String nickname) {
        switch (nickname.toUpperCase()) {
            case "ATLETICO MADRID":
                return "AM";
            case "BARCELONA":
                return "BAR";
            case "REAL MADRID":
                return "RM";
            case "REAL SOCIEDAD":
                return "RS";
            case "VALENCIA":
                return "VAL";
            case "OSASUNA":
                return "OSAS";
            case "ESPANYOL":
                return "ESP";
            case "LEVANTE":
                return "LEV";
            case "SEVILLA FC":
                return "SFC";
            case "EIBAR":
                return "EIB";
            case "RAYO VALLECANO":
                return "RV";
            case "GRANADA":
                return "GRAN";
            case "CELTA VIGO":
                return "CV";
            case "ATHLETIC BILBAO":
                return "AB";
            case "REAL BETIS":
                return "RB";
            case "VALLADOLID":
                return "VALL";
            case "VILLARREAL":
                return "VIL";
            case "HUESCA":
                return "HUES";
            case "GETAFE":
                return "GET";
            case "GIRONA":
                return "GIRO";
            case "ALAVES":
                return "ALAV";
            case "LEGANES":
                return "LEGA";
            case "MALLORCA":
                return "MALL";
            // Unknown names yield an empty string rather than null. Passed on to getName, this
            // gives back its defaultValue; passed to getPrimaryColor, it gives null; passed to
            // getTheme, it gives R.style.styleDefault.
            default:
                return "";
        }
    }
}
