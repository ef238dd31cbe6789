/*
 * Exposes seven SQLite tables to other components through content URIs. sUriMatcher turns a URI
 * whose path is a single table name into an integer code, and each operation switches on that code
 * to run the matching SQLiteDatabase call against the database of the DBHandler singleton.
 * onCreate must run before the other methods because it is where dbHandler is set. Insert, update
 * and delete report changes through notifyChange so observers of a table URI can reload, while
 * URIs that match no code fall to a default branch that touches no table.
 */
package rentalin.lf.com.database;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Handles all database requests coming through {@link android.content.ContentResolver}s
 * Performs operations against a {@link DBHandler}
 */
public class DBContentProvider extends ContentProvider
{

    /* UriMatcher */
    public static final UriMatcher sUriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
    private static final String cAuthority = DBContract.CONTENT_AUTHORITY;
    /**
     * Match codes returned by sUriMatcher.match. Adding a table needs a new code here, an addURI
     * call in the static block, and a case in getType, query, insert, delete and update, because
     * each of those switches has one case per code.
     */
    public static final int ENTRADA = 1;
    public static final int VIDEO = 2;
    public static final int LOGO = 3;
    public static final int QUESTION = 4;
    public static final int MATCH_NOTIFICATION = 5;
    public static final int MATCH_SUBSCRIBED = 6;
    public static final int TEAM_SUBSCRIBED = 7;

    static {
        // Runs once when the class loads. The path strings are the same constants that the
        // switches pass to SQLite as table names, so a URI path and its table name are always the
        // same text.
        sUriMatcher.addURI(cAuthority, DBContract.ENTRADA, ENTRADA);
        sUriMatcher.addURI(cAuthority, DBContract.VIDEO, VIDEO);
        sUriMatcher.addURI(cAuthority, DBContract.LOGO, LOGO);
        sUriMatcher.addURI(cAuthority, DBContract.QUESTION, QUESTION);
        sUriMatcher.addURI(cAuthority, DBContract.MATCH_NOTIFICATION, MATCH_NOTIFICATION);
        sUriMatcher.addURI(cAuthority, DBContract.MATCH_SUBSCRIBED, MATCH_SUBSCRIBED);
        sUriMatcher.addURI(cAuthority, DBContract.TEAM_SUBSCRIBED, TEAM_SUBSCRIBED);
    }

    private DBHandler dbHandler;
    /**
     * Overwritten by every query, insert, delete and update, so it only holds the handle fetched
     * by the latest call.
     */
    private SQLiteDatabase db;

    @Override
    public boolean onCreate()
    {
        // This only fetches the singleton, which is built from the application context on its
        // first use. Building an SQLiteOpenHelper does not open the file, so the database is first
        // opened by the first getWritableDatabase call below.
        dbHandler = DBHandler.getInstance(getContext());
        return true;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri)
    {
        String mime;

        // Joins ContentResolver.CURSOR_DIR_BASE_TYPE, a slash and the table name. For example, the
        // video URI gives vnd.android.cursor.dir/video. No single-item type is produced because no
        // per-row URI is registered.
        switch (sUriMatcher.match(uri))
        {
            case ENTRADA:
                mime = ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + DBContract.ENTRADA;
                break;
            case VIDEO:
                mime = ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + DBContract.VIDEO;
                break;
            case LOGO:
                mime = ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + DBContract.LOGO;
                break;
            case QUESTION:
                mime = ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + DBContract.QUESTION;
                break;
            case MATCH_NOTIFICATION:
                mime = ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + DBContract.MATCH_NOTIFICATION;
                break;
            case MATCH_SUBSCRIBED:
                mime = ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + DBContract.MATCH_SUBSCRIBED;
                break;
            case TEAM_SUBSCRIBED:
                mime = ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + DBContract.TEAM_SUBSCRIBED;
                break;
            default:
                // An unknown URI gets null, which the @Nullable return allows.
                mime = null;
        }

        return mime;
    }

    @Nullable
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectArgs, String sortOrder)
    {
        Cursor cursor;
        int match = sUriMatcher.match(uri);

        // The writable database is requested even for reads. SQLiteOpenHelper reuses the open
        // database on later calls, and the first call may run onCreate or onUpgrade in DBHandler.
        db = dbHandler.getWritableDatabase();

        switch (match)
        {
            case ENTRADA:
                // Group-by and having are always null, and the projection, selection, arguments
                // and sort order reach SQLite unchanged. A null projection returns every column
                // and a null selection returns every row.
                cursor = db.query(DBContract.ENTRADA, projection, selection, selectArgs, null, null, sortOrder);
                break;
            case VIDEO:
                cursor = db.query(DBContract.VIDEO, projection, selection, selectArgs, null, null, sortOrder);
                break;
            case LOGO:
                cursor = db.query(DBContract.LOGO, projection, selection, selectArgs, null, null, sortOrder);
                break;
            case QUESTION:
                cursor = db.query(DBContract.QUESTION, projection, selection, selectArgs, null, null, sortOrder);
                break;
            case MATCH_NOTIFICATION:
                cursor = db.query(DBContract.MATCH_NOTIFICATION, projection, selection, selectArgs,
                        null, null, sortOrder);
                break;
            case MATCH_SUBSCRIBED:
                cursor = db.query(DBContract.MATCH_SUBSCRIBED, projection, selection, selectArgs,
                        null, null, sortOrder);
                break;
            case TEAM_SUBSCRIBED:
                cursor = db.query(DBContract.TEAM_SUBSCRIBED, projection, selection, selectArgs,
                        null, null, sortOrder);
                break;
            default:
                // An unmatched URI gives a null cursor rather than an exception, so callers must
                // check the result for null.
                cursor = null;
        }

        return cursor;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, ContentValues values)
    {
        Uri res;
        long id;
        // SQLiteDatabase.insert returns the new row id, or -1 if the row could not be written, and
        // that number is appended to the table URI either way. For example, id 42 in the video
        // table gives Video.CONTENT_URI followed by /42.
        int match = sUriMatcher.match(uri);

        db = dbHandler.getWritableDatabase();

        switch (match)
        {
            case ENTRADA:
                id = db.insert(DBContract.ENTRADA, null, values);
                // Observers are told about the whole-table URI, not the per-row one, so observers
                // registered on the table URI are notified. Delete and update also notify when
                // rows change.
                notifyChange(DBContract.Entrada.CONTENT_URI, null);
                // This per-row URI is not registered in sUriMatcher, so passing it back to
                // getType, query, update or delete on this provider reaches each default branch.
                res = Uri.parse(DBContract.Entrada.CONTENT_URI + "/" + id);
                break;
            case VIDEO:
                id = db.insert(DBContract.VIDEO, null, values);
                notifyChange(DBContract.Video.CONTENT_URI, null);
                res = Uri.parse(DBContract.Video.CONTENT_URI + "/" + id);
                break;
            case LOGO:
                id = db.insert(DBContract.LOGO, null, values);
                notifyChange(DBContract.Logo.CONTENT_URI, null);
                res = Uri.parse(DBContract.Logo.CONTENT_URI + "/" + id);
                break;
            case QUESTION:
                id = db.insert(DBContract.QUESTION, null, values);
                notifyChange(DBContract.Question.CONTENT_URI, null);
                res = Uri.parse(DBContract.Question.CONTENT_URI + "/" + id);
                break;
            case MATCH_NOTIFICATION:
                id = db.insert(DBContract.MATCH_NOTIFICATION, null, values);
                notifyChange(DBContract.MatchNotification.CONTENT_URI, null);
                res = Uri.parse(DBContract.MatchNotification.CONTENT_URI + "/" + id);
                break;
            case MATCH_SUBSCRIBED:
                id = db.insert(DBContract.MATCH_SUBSCRIBED, null, values);
                notifyChange(DBContract.MatchSubscribed.CONTENT_URI, null);
                res = Uri.parse(DBContract.MatchSubscribed.CONTENT_URI + "/" + id);
                break;
            case TEAM_SUBSCRIBED:
                id = db.insert(DBContract.TEAM_SUBSCRIBED, null, values);
                notifyChange(DBContract.TeamSubscribed.CONTENT_URI, null);
                res = Uri.parse(DBContract.TeamSubscribed.CONTENT_URI + "/" + id);
                break;
            default:
                // An unmatched URI is handed back unchanged, with no row written and no
                // notification sent.
                res = uri;
        }

        return res;
    }

    @Override
    public int delete(@NonNull Uri uri, String selection, String[] selectArgs)
    {
        int rows;
        // The selection and its arguments are forwarded as given. The count returned is the number
        // of rows SQLite removed.
        int match = sUriMatcher.match(uri);

        db = dbHandler.getWritableDatabase();

        switch (match)
        {
            case ENTRADA:
                rows = db.delete(DBContract.ENTRADA, selection, selectArgs);
                break;
            case VIDEO:
                rows = db.delete(DBContract.VIDEO, selection, selectArgs);
                break;
            case LOGO:
                rows = db.delete(DBContract.LOGO, selection, selectArgs);
                break;
            case QUESTION:
                rows = db.delete(DBContract.QUESTION, selection, selectArgs);
                break;
            case MATCH_NOTIFICATION:
                rows = db.delete(DBContract.MATCH_NOTIFICATION, selection, selectArgs);
                break;
            case MATCH_SUBSCRIBED:
                rows = db.delete(DBContract.MATCH_SUBSCRIBED, selection, selectArgs);
                break;
            case TEAM_SUBSCRIBED:
                rows = db.delete(DBContract.TEAM_SUBSCRIBED, selection, selectArgs);
                break;
            default:
                // An unmatched URI deletes nothing and reports 0.
                rows = 0;
        }

        // Notifies with the caller's URI only when at least one row went away, so a delete that
        // matches nothing stays silent. For a matched URI, this URI has the same path as the table
        // URI that insert notifies.
        if (rows > 0)
        {
            notifyChange(uri, null);
        }

        return rows;
    }

    @Override
    public int update(@NonNull Uri uri, ContentValues values, String selection, String[] selectArgs)
    {
        int rows;
        // Uses the same routing as delete. values holds the new column values and selection
        // chooses the rows, and a null selection updates every row of the table.
        int match = sUriMatcher.match(uri);

        db = dbHandler.getWritableDatabase();

        switch (match)
        {
            case ENTRADA:
                rows = db.update(DBContract.ENTRADA, values, selection, selectArgs);
                break;
            case VIDEO:
                rows = db.update(DBContract.VIDEO, values, selection, selectArgs);
                break;
            case LOGO:
                rows = db.update(DBContract.LOGO, values, selection, selectArgs);
                break;
            case QUESTION:
                rows = db.update(DBContract.QUESTION, values, selection, selectArgs);
                break;
            case MATCH_NOTIFICATION:
                rows = db.update(DBContract.MATCH_NOTIFICATION, values, selection, selectArgs);
                break;
            case MATCH_SUBSCRIBED:
                rows = db.update(DBContract.MATCH_SUBSCRIBED, values, selection, selectArgs);
                break;
            case TEAM_SUBSCRIBED:
                rows = db.update(DBContract.TEAM_SUBSCRIBED, values, selection, selectArgs);
                break;
            default:
                rows = 0;
        }

        // As in delete, an update that changes no rows, or one on an unmatched URI, notifies no
        // one.
        if (rows > 0)
        {
            notifyChange(uri, null);
        }

        return rows;
    }

    private void notifyChange(@NonNull Uri uri, @Nullable ContentObserver observer)
    {
        // getContext() returns null until the provider is attached, and this check skips the
        // notification in that case. A null observer means no registered observer is left out of
        // the notification.
        if (getContext() != null)
        {
            getContext().getContentResolver().notifyChange(uri, observer);
        }
    }
}
