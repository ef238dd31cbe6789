/*
 * Owns the SQLite file behind the provider. One lazily created instance opens it, and table
 * statements live in private string fields that execSQLFields finds by reflection and runs by name
 * fragment. onCreate runs every field whose name contains SQL_CREATE, each guarded by IF NOT
 * EXISTS. onUpgrade applies steps chosen by the old version and then calls onCreate again to add
 * any missing table. An SQL error ends the current execSQLFields call and is printed by the step
 * that made it, and the next step still runs.
 */
package rentalin.lf.com.database;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Field;

/**
 * Handles the SQLite database
 */
public class DBHandler extends SQLiteOpenHelper
{
    /* SINGLETON */
    private static DBHandler mInstance = null;

    /**
     * The first call creates the instance, and every later call returns that same object and
     * ignores its context argument.
     */
    public static DBHandler getInstance(Context context)
    {
        if (mInstance == null)
        {
            // Use the application context so the singleton doesn't leak the caller's context
            mInstance = new DBHandler(context.getApplicationContext());
        }
        return mInstance;
    }

    DBHandler(Context context)
    {
        // A null CursorFactory selects the default cursors. DATABASE_VERSION decides whether
        // SQLiteOpenHelper calls onCreate or onUpgrade when the file is opened.
        super(context, DBNAME, null, DATABASE_VERSION);
    }

    private static final String DBNAME = "FrontaliniNewsKings.db";

    /**
     * Raising this value makes the next open call onUpgrade with the old version. An existing
     * database at version 10 would then reach the default branch, which only runs onCreate again.
     */
    private static final int DATABASE_VERSION = 10;

    /** SQL CREATE INSTRUCTIONS */
    private static final String SQL_CREATE_ENTRADAS = "CREATE TABLE IF NOT EXISTS "
            + DBContract.Entrada.TABLE_NAME + "("
            + DBContract.Entrada.COLUMN_NAME_ID_TIME + DBContract.TEXT_TYPE + DBContract.PRIMARY_KEY + DBContract.COMMA_SEP
            + DBContract.Entrada.COLUMN_NAME_TITULO + DBContract.TEXT_TYPE + DBContract.COMMA_SEP
            + DBContract.Entrada.COLUMN_NAME_LINK + DBContract.TEXT_TYPE + DBContract.COMMA_SEP
            + DBContract.Entrada.COLUMN_NAME_URL_IMAGE + DBContract.TEXT_TYPE + DBContract.COMMA_SEP
            + DBContract.Entrada.COLUMN_NAME_IS_FAVOURITE + DBContract.INTEGER_TYPE + DBContract.COMMA_SEP
            + DBContract.Entrada.COLUMN_NAME_IS_DELETED + DBContract.INTEGER_TYPE + DBContract.DEFAULT + " 0"
            + ") ";

    /**
     * IF NOT EXISTS lets onCreate run again from onUpgrade and recreateDB without failing on
     * tables that already exist.
     */
    private static final String SQL_CREATE_VIDEOS = "CREATE TABLE IF NOT EXISTS "
            + DBContract.Video.TABLE_NAME + "("
            + DBContract.Video.COLUMN_NAME_ID_TIME + DBContract.TEXT_TYPE + DBContract.PRIMARY_KEY + DBContract.COMMA_SEP
            + DBContract.Video.COLUMN_NAME_VIDEO_ID + DBContract.TEXT_TYPE + DBContract.COMMA_SEP
            + DBContract.Video.COLUMN_NAME_TITLE + DBContract.TEXT_TYPE + DBContract.COMMA_SEP
            + DBContract.Video.COLUMN_NAME_DESCRIPTION + DBContract.TEXT_TYPE + DBContract.COMMA_SEP
            + DBContract.Video.COLUMN_NAME_URL_IMAGE + DBContract.TEXT_TYPE + DBContract.COMMA_SEP
            + DBContract.Video.COLUMN_NAME_IS_FAVOURITE + DBContract.INTEGER_TYPE + DBContract.COMMA_SEP
            + DBContract.Video.COLUMN_NAME_IS_DELETED + DBContract.INTEGER_TYPE + DBContract.DEFAULT + " 0"
            + ") ";

    /**
     * This builds "CREATE TABLE IF NOT EXISTS logo(team_abbrev TEXT PRIMARY KEY,base64 TEXT) ".
     */
    private static final String SQL_CREATE_LOGO = "CREATE TABLE IF NOT EXISTS "
            + DBContract.Logo.TABLE_NAME + "("
            + DBContract.Logo.COLUMN_NAME_TEAM_ABBREV + DBContract.TEXT_TYPE + DBContract.PRIMARY_KEY + DBContract.COMMA_SEP
            + DBContract.Logo.COLUMN_NAME_BASE64 + DBContract.TEXT_TYPE
            + ") ";

    private static final String SQL_CREATE_QUESTION = "CREATE TABLE IF NOT EXISTS "
            + DBContract.Question.TABLE_NAME + "("
            + DBContract.Question.COLUMN_NAME_QUESTION_ID + DBContract.INTEGER_TYPE + DBContract.PRIMARY_KEY + DBContract.COMMA_SEP
            + DBContract.Question.COLUMN_NAME_ANSWER_ID + DBContract.INTEGER_TYPE
            + ") ";

    private static final String SQL_CREATE_TEAM_SUBSCRIBED = "CREATE TABLE IF NOT EXISTS "
            + DBContract.TeamSubscribed.TABLE_NAME + "("
            + DBContract.TeamSubscribed.COLUMN_NAME_TEAM_ID + DBContract.INTEGER_TYPE + DBContract.PRIMARY_KEY + DBContract.COMMA_SEP
            + DBContract.TeamSubscribed.COLUMN_NAME_TEAM_NAME + DBContract.TEXT_TYPE + DBContract.COMMA_SEP
            + DBContract.TeamSubscribed.COLUMN_NAME_IS_SUBSCRIBED + DBContract.INTEGER_TYPE
            + ") ";

    private static final String SQL_CREATE_MATCH_SUBSCRIBED = "CREATE TABLE IF NOT EXISTS "
            + DBContract.MatchSubscribed.TABLE_NAME + "("
            + DBContract.MatchSubscribed.COLUMN_NAME_MATCH_ID + DBContract.INTEGER_TYPE + DBContract.PRIMARY_KEY + DBContract.COMMA_SEP
            + DBContract.MatchSubscribed.COLUMN_NAME_IS_SUBSCRIBED + DBContract.INTEGER_TYPE
            + ") ";

    private static final String SQL_CREATE_MATCH_NOTIFICATION = "CREATE TABLE IF NOT EXISTS "
            + DBContract.MatchNotification.TABLE_NAME + "("
            + DBContract.MatchNotification.COLUMN_NAME_ID + DBContract.INTEGER_TYPE + DBContract.PRIMARY_KEY + DBContract.COMMA_SEP
            + DBContract.MatchNotification.COLUMN_NAME_HOME + DBContract.TEXT_TYPE + DBContract.COMMA_SEP
            + DBContract.MatchNotification.COLUMN_NAME_AWAY + DBContract.TEXT_TYPE + DBContract.COMMA_SEP
            + DBContract.MatchNotification.COLUMN_NAME_GAME_ID + DBContract.INTEGER_TYPE + DBContract.COMMA_SEP
            + DBContract.MatchNotification.COLUMN_NAME_TIME + DBContract.TEXT_TYPE + DBContract.COMMA_SEP
            + DBContract.MatchNotification.COLUMN_NAME_TYPE + DBContract.INTEGER_TYPE
            + ") ";


    /** SQL DELETE INSTRUCTIONS */
    public static final String SQL_DELETE_ENTRADAS = "DROP TABLE IF EXISTS "
            + DBContract.Entrada.TABLE_NAME;

    /**
     * Within this class these run only through recreateDB, which selects them by the SQL_DELETE
     * fragment.
     */
    public static final String SQL_DELETE_VIDEOS = "DROP TABLE IF EXISTS "
            + DBContract.Video.TABLE_NAME;

    public static final String SQL_DELETE_LOGO = "DROP TABLE IF EXISTS "
            + DBContract.Logo.TABLE_NAME;

    public static final String SQL_DELETE_QUESTION = "DROP TABLE IF EXISTS "
            + DBContract.Question.TABLE_NAME;

    public static final String SQL_DELETE_TEAM_SUBSCRIBED = "DROP TABLE IF EXISTS "
            + DBContract.TeamSubscribed.TABLE_NAME;

    public static final String SQL_DELETE_MATCH_SUBSCRIBED = "DROP TABLE IF EXISTS "
            + DBContract.MatchSubscribed.TABLE_NAME;

    public static final String SQL_DELETE_MATCH_NOTIFICATION = "DROP TABLE IF EXISTS "
            + DBContract.MatchNotification.TABLE_NAME;


    /*SQL ALTER ADD COLUMN INSTRUCTION*/
    private static final String SQL_ALTER_ENTRADA_ADD_ISDELETED_COLUMN =
            "ALTER TABLE " + DBContract.Entrada.TABLE_NAME +
                    " ADD COLUMN" + " " + DBContract.Entrada.COLUMN_NAME_IS_DELETED +
                    DBContract.INTEGER_TYPE +
                    DBContract.DEFAULT + " 0";

    /**
     * This builds "ALTER TABLE video ADD COLUMN is_deleted INTEGER DEFAULT 0", so rows already in
     * the table read 0 in the new column.
     */
    private static final String SQL_ALTER_VIDEO_ADD_ISDELETED_COLUMN =
            "ALTER TABLE " + DBContract.Video.TABLE_NAME +
                    " ADD COLUMN" + " " + DBContract.Video.COLUMN_NAME_IS_DELETED +
                    DBContract.INTEGER_TYPE +
                    DBContract.DEFAULT + " 0";

    /*SQL CLEAR TABLE*/
    private static final String SQL_CLEAR_LOGO = "DELETE FROM " + DBContract.Logo.TABLE_NAME;

    @Override
    public void onCreate(SQLiteDatabase db) {

        try{

            // Runs the seven create statements picked by the SQL_CREATE fragment.
            // getDeclaredFields returns fields in no set order, so no statement may depend on
            // another having run first.
            execSQLFields(db,"SQL_CREATE");

        }catch (SQLiteException e){

            // An SQLiteException from one statement ends the loop, leaves the fields not yet
            // reached unrun, and is only printed.
            e.printStackTrace();

        }

    }

    /*Upgrades the actual database version*/
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // Each group lists every step needed from that old version, and there is no fall-through
        // between groups. From version 1 the tables are dropped and rebuilt with is_deleted, so
        // the ALTER statements that follow fail on the duplicate column; their catch prints the
        // error and the upgrade goes on.
        switch (oldVersion){

            case 1:
                recreateDB(db);
                deleteLogos(db);
                alterEntradaAddIsDeletedColumn(db);
                alterVideoAddIsDeletedColumn(db);
                break;

            case 2:
            case 3:
            case 4:
                // Versions 2 to 4 keep their data but empty the logo table before the column additions.
                deleteLogos(db);
                alterEntradaAddIsDeletedColumn(db);
                alterVideoAddIsDeletedColumn(db);
                break;

            // Versions 5 to 9 only add is_deleted. If a table already has that column, the ALTER
            // fails, the error is printed, and the next step still runs.
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                alterEntradaAddIsDeletedColumn(db);
                alterVideoAddIsDeletedColumn(db);
                break;

            // Other old versions get no steps, but the closing onCreate still runs.
            default:
                break;

        }

        //create any missing tables
        onCreate(db);

    }

    private void deleteLogos(SQLiteDatabase db) {

        try {

            // Only SQL_CLEAR_LOGO contains this fragment, so this empties the logo table and keeps
            // its definition.
            execSQLFields(db, "SQL_CLEAR");

        } catch (SQLException e) {

            e.printStackTrace();

        }

    }

    /* This method alters entrada table adding is_deleted column*/
    public void alterEntradaAddIsDeletedColumn(SQLiteDatabase db){

        try{

            // The fragment is a full field name, so only this one ALTER statement matches.
            execSQLFields(db,"SQL_ALTER_ENTRADA_ADD_ISDELETED_COLUMN");

        }catch (SQLException e){

            e.printStackTrace();

        }

    }



    /*This method alters video table adding is_deleted column*/
    public void alterVideoAddIsDeletedColumn(SQLiteDatabase db){

        try{

            execSQLFields(db,"SQL_ALTER_VIDEO_ADD_ISDELETED_COLUMN");

        }catch (SQLException e){

            e.printStackTrace();

        }

    }

    /*Re-creates the tables of the database*/
    public void recreateDB(SQLiteDatabase db){

        // FIRST DROP TABLES

        try{

            // This fragment matches the seven DROP fields. IF EXISTS keeps a missing table from
            // raising an error, and the onCreate call that follows rebuilds every table empty.
            execSQLFields(db, "SQL_DELETE");

        }catch (SQLException e){

            e.printStackTrace();

        }

        // CREATE DATABASE TABLES

        onCreate(db);

    }

    /**
     * Executes every SQL statement held in a declared field whose name contains the given fragment
     */
    private void execSQLFields(SQLiteDatabase db, String sqlField)
    {
        // Reads every field of the runtime class, including private statics such as DBNAME and
        // mInstance; these are skipped because their names lack the fragments.
        Field[] declaredFields = this.getClass().getDeclaredFields();

        for (Field field : declaredFields)
        {
            // Matching is by substring, so any new field whose name holds a fragment joins that
            // group. For example, a new SQL_CREATE_X string would run in onCreate and at the end
            // of every onUpgrade.
            if(field.getName().contains(sqlField))
            {
                // Only reflection access errors are caught inside the loop. An SQLException from
                // execSQL leaves the loop and skips the fields not yet reached.
                try
                {
                    // field.get(this) reads the static value, and private access is permitted
                    // because the reflective call is made from this same class. A matched field
                    // that is not a String would throw ClassCastException at the cast.
                    db.execSQL((String) field.get(this)); // Cast it as String as we know all cached fields will be String
                }
                catch (IllegalAccessException e)
                {
                    e.printStackTrace();
                }
            }
        }
    }
}
