/*
 * Static helpers shared across the app: date parsing, preference storage, launching other apps,
 * number formatting, analytics events and small code-to-name tables. Each date parser cuts a fixed
 * number of characters from the start or end of the input and hands the rest to a matching
 * formatter in Constants, returning null on any failure. Every preference reader and writer opens
 * the same private preferences file, so a value written with one helper is visible to the matching
 * reader under the same key. The launchers try a chain of intents and fall back to a toast when
 * nothing can handle them.
 */
package rentalin.lf.com.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.ContentViewEvent;
import com.crashlytics.android.answers.CustomEvent;

import rentalin.lf.com.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

public class Utils {

    /**
     * Drops the first five characters, then parses the rest. Null input, input shorter than five
     * characters and parse errors are all caught by the general catch and yield null.
     */
    public static Date dateFormatNBA(String dateFormatParam) {

        try {

            // Borro los primeros 5 caracteres.
            dateFormatParam = dateFormatParam.substring(5, dateFormatParam.length());

            return Constants.formaterNBA.parse(dateFormatParam);

        } catch (Exception e) {

            return null;

        }

    }

    /**
     * Keeps characters from index 5 up to length minus EXTRA_DATE_YAHOO. A 20-character input
     * keeps indices 5 to 15, which is 11 characters. Anything shorter than 9 characters throws
     * inside the try and gives null.
     */
    public static Date dateFormatYahoo(String dateFormatParam) {

        try {

            // Borro los primeros 5 caracteres y los ultimos 4.
            dateFormatParam = dateFormatParam.substring(5, dateFormatParam.length() - EXTRA_DATE_YAHOO);

            return Constants.formaterYahoo.parse(dateFormatParam);

        } catch (Exception e) {

            return null;

        }

    }

    /**
     * Keeps the first LENGTH_DATE_VIDEO_YOUTUBE characters (yyyy-MM-ddTHH:mm:ss), so both
     * "2026-12-12T18:00:00Z", as the API sends it, and "2026-12-12T18:00:00.000Z" parse. Returns
     * null on short input or a parse error.
     */
    public static Date dateFormatVideoYoutube(String dateFormatParam) {

        try {

            // Keep only the first 19 characters.
            dateFormatParam = dateFormatParam.substring(0, LENGTH_DATE_VIDEO_YOUTUBE);

            return Constants.formaterVideoYoutube.parse(dateFormatParam);

        } catch (Exception e) {

            return null;

        }

    }

    /**
     * Removes only the last character, EXTRA_DATE_NFL. An empty string makes substring(0, -1)
     * throw, which returns null.
     */
    public static Date dateFormatNFL(String dateFormatParam) {

        try {

            // Borro el ultimo cacter.
            dateFormatParam = dateFormatParam.substring(0, dateFormatParam.length() - EXTRA_DATE_NFL);

            return Constants.formaterVideoNFL.parse(dateFormatParam);

        } catch (Exception e) {

            return null;

        }

    }

    public static Date dateFormatMarca(String dateFormatParam) {

        try {

            // Borro los primeros 5 caracteres.
            dateFormatParam = dateFormatParam.substring(5, dateFormatParam.length());

            return Constants.formaterMarca.parse(dateFormatParam);

        } catch (Exception e) {

            return null;

        }

    }

    /**
     * Same trimming as dateFormatNFL, but it parses with the newsapi formatter. Empty or null
     * input gives null.
     */
    public static Date dateFormatNewsapi(String dateFormatParam) {

        try {

            // Borro el ultimo cacter.
            dateFormatParam = dateFormatParam.substring(0, dateFormatParam.length() - EXTRA_DATE_NEWSAPI);


            return Constants.formaterNewsapi.parse(dateFormatParam);

        } catch (Exception e) {

            return null;

        }

    }

    public static Date dateFormatNHL(String dateFormatParam) {

        try {

            // Borro los primeros 5 caracteres.
            dateFormatParam = dateFormatParam.substring(5, dateFormatParam.length());

            return Constants.formaterNHL.parse(dateFormatParam);

        } catch (Exception e) {

            return null;

        }

    }

    /**
     * Trims the same way as dateFormatYahoo, five characters in front and EXTRA_DATE_MLB at the
     * end, but uses the MLB formatter.
     */
    public static Date dateFormatMLB(String dateFormatParam) {

        try {

            // Borro los primeros 5 caracteres y los ultimos 4.
            dateFormatParam = dateFormatParam.substring(5, dateFormatParam.length() - EXTRA_DATE_MLB);

            return Constants.formaterMLB.parse(dateFormatParam);

        } catch (Exception e) {

            return null;

        }

    }

    /**
     * Every writer uses apply(). That updates the in-memory preferences at once and writes to disk
     * in the background, so a read right after the call already sees the new value.
     */
    public static void guardarPreferenciaString(Context context, String key, String valorPreferencia) {

        SharedPreferences preferencePropertys = context.getSharedPreferences("NewsKingsPrefs", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = preferencePropertys.edit();
        editor.putString(key, valorPreferencia);
        editor.apply();

    }

    public static void guardarPreferenciaLong(Context context, String key, long valorPreferencia) {

        SharedPreferences preferencePropertys = context.getSharedPreferences("NewsKingsPrefs", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = preferencePropertys.edit();
        editor.putLong(key, valorPreferencia);
        editor.apply();

    }

    /**
     * Removes the key from the same preferences file in the same way as eliminarPreferencia.
     */
    public static void deletePreferencia(Context context, String key) {

        SharedPreferences preferencePropertys = context.getSharedPreferences("NewsKingsPrefs", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = preferencePropertys.edit();
        editor.remove(key);
        editor.apply();

    }

    public static void guardarPreferenciaInteger(Context context, String key, int valorPreferencia) {

        SharedPreferences preferencePropertys = context.getSharedPreferences("NewsKingsPrefs", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = preferencePropertys.edit();
        editor.putInt(key, valorPreferencia);
        editor.apply();
    }

    public static void guardarPreferenciaBoolean(Context context, String key, boolean valorPreferencia) {

        SharedPreferences preferencePropertys = context.getSharedPreferences("NewsKingsPrefs", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = preferencePropertys.edit();
        editor.putBoolean(key, valorPreferencia);
        editor.apply();
    }

    /**
     * Each reader returns defaultValue when the key is absent. SharedPreferences throws
     * ClassCastException if the key holds a value of another type, so a key must always be written
     * and read with the same type.
     */
    public static String obtenerPreferenciaString(Context context, String key, String defaultValue) {

        SharedPreferences temp_prefs = context.getSharedPreferences("NewsKingsPrefs", Context.MODE_PRIVATE);
        return temp_prefs.getString(key, defaultValue);

    }

    public static int obtenerPreferenciaInteger(Context context, String key, int defaultValue) {

        SharedPreferences temp_prefs = context.getSharedPreferences("NewsKingsPrefs", Context.MODE_PRIVATE);
        return temp_prefs.getInt(key, defaultValue);
    }

    public static boolean obtenerPreferenciaBoolean(Context context, String key, boolean defaultValue) {

        SharedPreferences temp_prefs = context.getSharedPreferences("NewsKingsPrefs", Context.MODE_PRIVATE);
        return temp_prefs.getBoolean(key, defaultValue);

    }

    public static long obtenerPreferenciaLong(Context context, String key, long defaultValue) {

        SharedPreferences temp_prefs = context.getSharedPreferences("NewsKingsPrefs", Context.MODE_PRIVATE);
        return temp_prefs.getLong(key, defaultValue);

    }

    public static void eliminarPreferencia(Context context, String key) {

        SharedPreferences temp_prefs = context.getSharedPreferences("NewsKingsPrefs", Context.MODE_PRIVATE);
        temp_prefs.edit().remove(key).apply();

    }

    /**
     * Tries the vnd.youtube: scheme first so an installed YouTube app opens the video. If no
     * activity handles it, the watch URL goes to whatever handles web links. The toast appears
     * only when both fail; the inner catch takes any exception.
     */
    public static void watchYoutubeVideo(Context context, String id) {

        Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + id));
        Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=" + id));

        try {

            context.startActivity(appIntent);

        } catch (ActivityNotFoundException ex) {

            try {

                context.startActivity(webIntent);

            } catch (Exception e) {

                Toast.makeText(context, context.getString(R.string.youtubeNotInstalled), Toast.LENGTH_LONG).show();

            }
        }

    }

    /**
     * Three fallbacks in order: the market: scheme, then the amzn: scheme, then the https store
     * page in a browser. Only when all three find no activity does the toast tell the user to
     * install a browser.
     */
    public static void goToStore(Context context, String KEY_PACKAGE) {

        try {

            Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + KEY_PACKAGE));
            context.startActivity(store);

        } catch (ActivityNotFoundException ex) {

            try {

                Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("amzn://apps/android?p=" + KEY_PACKAGE));
                context.startActivity(store);

            } catch (ActivityNotFoundException exc) {

                try {

                    Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + KEY_PACKAGE));
                    context.startActivity(store);

                } catch (ActivityNotFoundException e) {

                    Toast.makeText(context, context.getString(R.string.mustInstallBrowser), Toast.LENGTH_LONG).show();

                }

            }

        }

    }

    // Send mail.
    public static void sendEmail(Context context, String emailSubject, String textTitle) {

        // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle mail. The chooser
        // is titled with textTitle.
        Intent mailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                "mailto", "apps@mail.example", null));

        mailIntent.putExtra(Intent.EXTRA_SUBJECT, emailSubject);
        context.startActivity(Intent.createChooser(mailIntent, textTitle));

    }

    /**
     * Sums the decimal digits: 1234 gives 4+3+2+1 = 10. Zero and negative numbers skip the loop
     * and return 0.
     */
    public static int sumCharacters(long number) {

        int res = 0;

        while (number > 0) {

            res += number % 10;
            number = number / 10;

        }

        return res;

    }

    /**
     * Splits the value by 60, so 125 becomes "02:05". The first part is a quotient by 60 and the
     * second a remainder.
     */
    public static String millisToTimeStr(int time) {

        int minutes = time / 60;
        int seconds = time % 60;

        // Minutes are not capped, so 6000 gives "100:00". %02d pads to at least two digits and
        // does not truncate.
        return String.format("%1$s:%2$s", numberTwoDigits(minutes), numberTwoDigits(seconds));

    }

    /**
     * Both parts are truncated, not rounded. For 125.7, minutes are (int) 2.095 = 2 and seconds
     * are (int) 5.7 = 5, giving "02:05".
     */
    public static String millisToTimeStr(float time) {

        int minutes = (int) (time / 60);
        int seconds = (int) (time % 60);

        return String.format("%1$s:%2$s", numberTwoDigits(minutes), numberTwoDigits(seconds));

    }

    private static String numberTwoDigits(int number) {

        return String.format("%02d", number);

    }

    /**
     * Always three decimals: 2.5 gives "2.500". The pattern has no integer digit, so 0.5 may print
     * as ".500". The separator is always a dot, whatever the locale, so Float.parseFloat can read
     * the text back (the standings sort on it).
     */
    public static String numberThreeCommaDigits(float number) {

        DecimalFormat df = new DecimalFormat(".000", DecimalFormatSymbols.getInstance(Locale.US));
        return df.format(number);

    }

    /**
     * Uses the system display density and truncates the result. 10 dp at density 2.625 is 26.25,
     * which returns 26.
     */
    public static int dpToPx(float dp) {

        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);

    }

    /**
     * 11, 12 and 13 are checked first because their last digit would otherwise select st, nd or
     * rd. Otherwise the last digit decides the suffix: 22 gives "22nd" and 40 gives "40th".
     */
    public static String getNumberWithSufijo(int number) {

        if (number == 11 || number == 12 || number == 13)
            return number + "th";

        String lastCharacter = getLastCharacter(String.valueOf(number));

        switch (lastCharacter) {

            case "1":
                return number + "st";

            case "2":
                return number + "nd";

            case "3":
                return number + "rd";

            default:
                return number + "th";

        }

    }

    /**
     * Expects a non-empty string; String.valueOf of an int always has at least one character.
     */
    private static String getLastCharacter(String word) {

        return String.valueOf(word.charAt(word.length() - 1));

    }

    /**
     * Prints at most two decimals and drops trailing zeros, so 3.10 gives "3.1" and 5.0 gives "5".
     * The pattern constructor uses the default locale's symbols, so the decimal separator follows
     * the device locale.
     */
    public static String roundDecimalNumber(double number) {

        return new DecimalFormat("#.##").format(number);

    }

    /**
     * From API 17 on, the result is the real screen height minus the usable height, for example
     * 1920 minus 1794 gives 126. Older devices cannot measure this, so a fixed 100 is returned
     * when neither a menu key nor a back key exists. Every other case returns 0.
     */
    public static int getSoftKeysHeight(Activity activity) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {

            Display display = activity.getWindowManager().getDefaultDisplay();
            DisplayMetrics realDisplayMetrics = new DisplayMetrics();

            display.getRealMetrics(realDisplayMetrics);


            int realHeight = realDisplayMetrics.heightPixels;


            DisplayMetrics displayMetrics = new DisplayMetrics();
            display.getMetrics(displayMetrics);


            int displayHeight = displayMetrics.heightPixels;


            boolean hasSoftwareKeys = (realHeight - displayHeight) > 0;

            if (hasSoftwareKeys)
                return realHeight - displayHeight;

        } else {

            boolean hasMenuKey = ViewConfiguration.get(activity).hasPermanentMenuKey();
            boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);

            if (!hasMenuKey && !hasBackKey)
                return 100;

        }

        return 0;

    }

    /**
     * Null arguments are skipped, so only the fields supplied are set on the event. Custom
     * attributes are copied entry by entry before the event is logged through Answers.
     */
    public static void trackView(String contentName, String contentType, String
            contentId, Map<String, String> mapCustomAttributes) {

        ContentViewEvent contentViewEvent = new ContentViewEvent();

        if (contentName != null)
            contentViewEvent.putContentName(contentName);

        if (contentType != null)
            contentViewEvent.putContentType(contentType);

        if (contentId != null)
            contentViewEvent.putContentId(contentId);

        if (mapCustomAttributes != null) {

            for (Map.Entry<String, String> entryVal : mapCustomAttributes.entrySet())
                contentViewEvent.putCustomAttribute(entryVal.getKey(), entryVal.getValue());

        }

        Answers.getInstance().logContentView(contentViewEvent);

    }

    /**
     * The event name is required. A null attribute map logs the event with no custom attributes.
     */
    public static void trackEvent(@NonNull String eventName, Map<String, String> mapCustomAttributes) {

        CustomEvent customEvent = new CustomEvent(eventName);

        if (mapCustomAttributes != null) {

            for (Map.Entry<String, String> entryVal : mapCustomAttributes.entrySet())
                customEvent.putCustomAttribute(entryVal.getKey(), entryVal.getValue());

        }

        Answers.getInstance().logCustom(customEvent);

    }

    /**
     * Ids other than 1, 2, 4, 6 and 13 map to an empty string.
     */
    public static String leagueIdToString(int leagueId) {

        switch (leagueId) {

            case 1:
                return "MLB";

            case 2:
                return "NFL";

            case 4:
                return "NBA";

            case 6:
                return "NHL";

            case 13:
                return "LALIGA";

            default:
                return "";

        }

    }

    /**
     * Codes 0 to 3 map to names. Any other code returns "NONE".
     */
    public static String translateCodeError(int code) {

        switch (code) {

            case 0:
                return "INTERNAL_ERROR";

            case 1:
                return "INVALID_REQUEST";

            case 2:
                return "NETWORK_ERROR";

            case 3:
                return "NO_FILL";

            default:
                return "NONE";

        }

    }

    /**
     * The EXTRA_DATE_* values are how many characters the matching parsers trim from the end of
     * the input. LENGTH_DATE_VIDEO_YOUTUBE is how many are kept from the start.
     */
    private static final int EXTRA_DATE_YAHOO = 4;

    private static final int LENGTH_DATE_VIDEO_YOUTUBE = 19;

    private static final int EXTRA_DATE_NFL = 1;

    private static final int EXTRA_DATE_NEWSAPI = 1;

    private static final int EXTRA_DATE_MLB = 4;

}
