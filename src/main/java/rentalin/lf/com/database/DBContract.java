/*
 * Holds the names shared by the provider and the database helper: the provider authority and base
 * URI, one path string per table, SQL fragments for building table definitions, MIME prefixes, and
 * one nested class per table with its content URI, table name and column names. DBContentProvider
 * passes the top-level path strings to SQLite as table names, while DBHandler builds its tables
 * from each nested TABLE_NAME, so each pair must hold the same text.
 */
package rentalin.lf.com.database;

import android.content.ContentResolver;
import android.net.Uri;

public class DBContract
{
    // CONTENT PROVIDER CONTRACT
    public static final String CONTENT_AUTHORITY = "rentalin.lf.com.kingsnews.provider";

    private static final Uri BASE_CONTENT_URI = Uri.parse("content://" + CONTENT_AUTHORITY);

    /**
     * Each value is both a URI path segment and, in DBContentProvider, the table name given to
     * SQLite. It must equal the TABLE_NAME of the matching nested class.
     */
    public static final String ENTRADA = "entrada";
    public static final String VIDEO = "video";
    public static final String LOGO = "logo";
    public static final String QUESTION = "question";
    public static final String TEAM_SUBSCRIBED = "team_subscribed";
    public static final String MATCH_SUBSCRIBED = "match_subscribed";
    public static final String MATCH_NOTIFICATION = "match_notification";

    // SQLITE TYPES + AUX NOTATIONS
    public static final String TEXT_TYPE = " TEXT";
    /**
     * Type and keyword fragments start with a space so they can follow a column name directly. For
     * example, id_time + TEXT_TYPE + PRIMARY_KEY gives "id_time TEXT PRIMARY KEY". COMMA_SEP has
     * no space because the next column name follows it at once.
     */
    public static final String INTEGER_TYPE = " INTEGER";
    public static final String COMMA_SEP = ",";
    public static final String PRIMARY_KEY =  " PRIMARY KEY";
    public static final String AUTOINCREMENT = " AUTOINCREMENT";
    /**
     * DBHandler follows DEFAULT with a value string such as " 0", which supplies its own leading
     * space.
     */
    public static final String DEFAULT = " DEFAULT";
    public static final String NULL = " NULL";
    public static final String NOT_NULL = " NOT NULL";

    // MIME TYPE
    public static final String MIME_DIR = ContentResolver.CURSOR_DIR_BASE_TYPE ;
    /**
     * Both prefixes come from ContentResolver. A full type adds a slash and a table name, as
     * getType in DBContentProvider does.
     */
    public static final String MIME_ITEM = ContentResolver.CURSOR_ITEM_BASE_TYPE;

    /**
     * Entrada rows are keyed by the text column id_time. is_favourite and is_deleted are integers,
     * and is_deleted defaults to 0.
     */
    public static abstract class Entrada
    {
        // URI
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendEncodedPath(ENTRADA).build();

        public static final String TABLE_NAME = "entrada";

        public static final String COLUMN_NAME_ID_TIME = "id_time";

        public static final String COLUMN_NAME_TITULO = "titulo";

        public static final String COLUMN_NAME_LINK = "link";

        public static final String COLUMN_NAME_URL_IMAGE = "url_image";

        public static final String COLUMN_NAME_IS_FAVOURITE = "is_favourite";

        public static final String COLUMN_NAME_IS_DELETED = "is_deleted";

    }

    /**
     * Video rows are keyed by id_time, as Entrada rows are, and video_id is a separate text
     * column. is_deleted also defaults to 0 here.
     */
    public static abstract class Video
    {
        // URI
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendEncodedPath(VIDEO).build();

        public static final String TABLE_NAME = "video";

        public static final String COLUMN_NAME_ID_TIME = "id_time";

        public static final String COLUMN_NAME_VIDEO_ID = "video_id";

        public static final String COLUMN_NAME_TITLE = "title";

        public static final String COLUMN_NAME_DESCRIPTION = "description";

        public static final String COLUMN_NAME_URL_IMAGE = "url_image";

        public static final String COLUMN_NAME_IS_FAVOURITE = "is_favourite";

        public static final String COLUMN_NAME_IS_DELETED = "is_deleted";

    }


    /**
     * team_abbrev is the text primary key, so the table holds at most one base64 row per
     * abbreviation.
     */
    public static abstract class Logo
    {
        // URI
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendEncodedPath(LOGO).build();

        public static final String TABLE_NAME = "logo";

        public static final String COLUMN_NAME_TEAM_ABBREV = "team_abbrev";

        public static final String COLUMN_NAME_BASE64 = "base64";

    }

    /**
     * question_id is the integer primary key, and answer_id is a plain integer.
     */
    public static abstract class Question
    {
        // URI
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendEncodedPath(QUESTION).build();

        public static final String TABLE_NAME = "question";

        public static final String COLUMN_NAME_QUESTION_ID = "question_id";

        public static final String COLUMN_NAME_ANSWER_ID = "answer_id";

    }

    /**
     * COLUMN_NAME_ID is the integer primary key. game_id and type are integers, while home, away
     * and time are text.
     */
    public static abstract class MatchNotification
    {
        // URI
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendEncodedPath(MATCH_NOTIFICATION).build();

        public static final String TABLE_NAME = "match_notification";

        public static final String COLUMN_NAME_ID = "id";

        public static final String COLUMN_NAME_HOME = "home";

        public static final String COLUMN_NAME_AWAY = "away";

        public static final String COLUMN_NAME_GAME_ID = "game_id";

        public static final String COLUMN_NAME_TIME = "time";

        public static final String COLUMN_NAME_TYPE = "type";

    }

    public static abstract class MatchSubscribed
    {
        // URI
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendEncodedPath(MATCH_SUBSCRIBED).build();

        public static final String TABLE_NAME = "match_subscribed";

        /**
         * The constant's name mentions a match, but the column itself is called id and is the
         * table's integer primary key.
         */
        public static final String COLUMN_NAME_MATCH_ID = "id";

        public static final String COLUMN_NAME_IS_SUBSCRIBED = "is_subscribed";

    }

    public static abstract class TeamSubscribed
    {
        // URI
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendEncodedPath(TEAM_SUBSCRIBED).build();

        public static final String TABLE_NAME = "team_subscribed";

        /**
         * The column is called id and is the integer primary key. is_subscribed is stored as an
         * integer.
         */
        public static final String COLUMN_NAME_TEAM_ID = "id";

        public static final String COLUMN_NAME_TEAM_NAME = "name";

        public static final String COLUMN_NAME_IS_SUBSCRIBED = "is_subscribed";

    }

}
