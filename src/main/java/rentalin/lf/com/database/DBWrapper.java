/*
 * Static helpers that read and write the app's data through the ContentResolver, one group per
 * DBContract URI: news entries, videos, team logos, quiz answers, match notifications and match
 * and team subscriptions. Each method builds a selection with "?" placeholders and string
 * arguments, runs one resolver call, and for reads maps cursor rows into model objects and closes
 * the cursor. Entries and videos are hidden with an is_deleted flag rather than removed, and are
 * pruned outside a window of 30 days back and 12 hours ahead, with favourites spared. The list
 * readers recover from a schema without is_deleted by adding the column through DBHandler and
 * retrying. Most saves check for an existing row first, so they are check-then-write.
 */
package rentalin.lf.com.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import rentalin.lf.com.model.FavouriteItem;
import rentalin.lf.com.model.Item;
import rentalin.lf.com.model.MatchNotification;
import rentalin.lf.com.model.Video;
import rentalin.lf.com.model.livescore.Team;
import rentalin.lf.com.model.nba.Enclosure;
import rentalin.lf.com.model.server.News;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Has no instance state: every member is static and the only field is a constant, so the class is
 * used without construction.
 */
public class DBWrapper {

    // News entries
    public static List<FavouriteItem> getFavoritos(Context context){
        List<FavouriteItem> itemsBD = new ArrayList<>();
        itemsBD.addAll(getItemFavoritos(context));
        itemsBD.addAll(getVideoFavoritos(context));
        Collections.sort(itemsBD);
        return itemsBD;
    }

    /**
     * Returns the newest 100 entries that are not soft-deleted; a null context yields an empty
     * list before any resolver call.
     */
    public static List<Item> getEntradas(Context context){
        if (context == null) {
            return new ArrayList<>();
        }
        String selection = "is_deleted = ? ";
        String[] selectionArray = new String[]{String.valueOf(0)};
        // The row cap rides inside the sort order text rather than a separate limit argument, so
        // the query picks the 100 newest by id_time before the in-memory sort reorders them.
        String sortOrder = "id_time DESC LIMIT 100";
        return getEntradas(context, selection, selectionArray, sortOrder);
    }

    /**
     * Requires both favourite and not deleted, so a favourite that was soft-deleted is excluded
     * here even though the age pruning would keep its row.
     */
    public static List<Item> getItemFavoritos(Context context){
        String selection = "is_favourite = ? AND is_deleted = ? ";
        String[] selectionArray = new String[]{String.valueOf(1), String.valueOf(0)};
        String sortOrder = "id_time DESC LIMIT 500";
        return getEntradas(context, selection, selectionArray, sortOrder);
    }

    /**
     * Shared reader for the entry table: runs the query, maps each row to an Item whose key is
     * id_time parsed as a long and whose image URL is wrapped in an Enclosure, then sorts by
     * Item's natural order. A null cursor gives an empty list.
     */
    private static List<Item> getEntradas(Context context, String selection, String[] selectionArray, String sortOrder){
        try {
            Uri uri = DBContract.Entrada.CONTENT_URI;
            // A null projection returns every column, which the getColumnIndex lookups below rely
            // on.
            String[] projection = null;
            Cursor c = context.getContentResolver().query(uri, projection, selection, selectionArray, sortOrder);

            List<Item> items = new ArrayList<>();
            if(c != null) {
                while(c.moveToNext()) {
                    String idTime = c.getString(c.getColumnIndex("id_time"));
                    String titulo = c.getString(c.getColumnIndex("titulo"));
                    String link = c.getString(c.getColumnIndex("link"));
                    String urlImage = c.getString(c.getColumnIndex("url_image"));
                    int isFavourite = c.getInt(c.getColumnIndex("is_favourite"));

                    // id_time is read as text and parsed, so a non-numeric value throws
                    // NumberFormatException, which the SQLException handler below does not catch.
                    Item item = new Item(Long.parseLong(idTime), titulo, link, new Enclosure(urlImage));
                    item.setFavourite(isFavourite);
                    items.add(item);
                }
                c.close();
            }
            // Sorting in memory means the final order comes from Item's compareTo, not from the
            // DESC clause of the query.
            Collections.sort(items);
            return items;
        } catch (SQLException e) {
            String messageError = e.getMessage();
            // older databases lack the is_deleted column: add it and retry
            if (messageError.contains("no such column: is_deleted")) {
                DBHandler dbHandler = DBHandler.getInstance(context);
                SQLiteDatabase db = dbHandler.getWritableDatabase();
                dbHandler.alterEntradaAddIsDeletedColumn(db);
                // The retry reuses the same selection, arguments and sort, so once the column
                // exists the caller gets a normal result.
                return getEntradas(context, selection, selectionArray, sortOrder);
            }
            // Any other SQL failure is swallowed: the caller gets an empty list and cannot tell it
            // from a table with no matching rows.
            return new ArrayList<>();
        }
    }

    /**
     * Looks up one entry by its id_time key without filtering on is_deleted, so a soft-deleted
     * entry is still returned; null means no row or a null cursor. Only the first row is mapped if
     * several share the key.
     */
    public static Item getEntrada(Context context, String idTime){
        Uri uri = DBContract.Entrada.CONTENT_URI;
        String[] projection = null;
        String selection = "id_time = ? ";
        String[] selectionArray = new String[]{idTime};

        Cursor c = context.getContentResolver().query(uri, projection, selection, selectionArray, null);
        Item item = null;
        if(c != null) {
            if(c.moveToNext()) {
                // idTime is overwritten with the stored text, which equals the argument for a
                // matching row, and is then parsed as in the list reader.
                idTime = c.getString(c.getColumnIndex("id_time"));
                String titulo = c.getString(c.getColumnIndex("titulo"));
                String link = c.getString(c.getColumnIndex("link"));
                String urlImage = c.getString(c.getColumnIndex("url_image"));
                int isFavourite = c.getInt(c.getColumnIndex("is_favourite"));

                item = new Item(Long.parseLong(idTime), titulo, link, new Enclosure(urlImage));
                item.setFavourite(isFavourite);
            }
            c.close();
        }
        return item;
    }

    /**
     * Reports whether any row, deleted or not, has this id_time; projecting the constant 1 avoids
     * fetching columns because only row presence matters. A null context or resolver answers
     * false, which lets bulkSaveNews reach its own null check.
     */
    private static boolean existsEntrada(Context context, String idTime) throws NullPointerException {
        if (context == null || context.getContentResolver() == null) {
            return false;
        }
        Uri uri = DBContract.Entrada.CONTENT_URI;
        String[] projection = new String[]{"1"};
        String selection = "id_time = ? ";
        String[] selectionArray = new String[]{idTime};

        Cursor c = context.getContentResolver().query(uri, projection, selection, selectionArray, null);
        boolean exists = false;
        if(c != null) {
            // The loop walks every matching row only to set the flag; any row at all makes the
            // answer true.
            while(c.moveToNext()){
                exists = true;
            }
            c.close();
        }
        return exists;
    }

    /**
     * Thirty days in milliseconds: 30 × 24 × 60 × 60 × 1000 = 2,592,000,000, which exceeds
     * Integer.MAX_VALUE (2,147,483,647), so the long literals keep the product out of int
     * arithmetic.
     */
    private static final long LIMIT_DATE = 30l * 24l * 60l * 60l * 1000l;// 30 dias

    /**
     * Filters the incoming news to new, linked, not-too-future items and inserts them in one
     * bulkInsert call. The date of each News becomes its id_time key, so two items with the same
     * timestamp count as the same entry.
     */
    public static void bulkSaveNews(Context context, List<News> newsList) throws NullPointerException {
        Date date = new Date();
        List<ContentValues> contentValuesList = new ArrayList<ContentValues>();
        // 12 × 60 × 60 × 1000 = 43,200,000 ms, small enough for int math; news stamped more than
        // 12 hours ahead of the device clock are skipped, the same bound deleteFutureEntradas
        // uses.
        long maxDate = date.getTime() + 12*60*60*1000;// add 12 hours to curent date
        for(News news: newsList){
            if (news.getDate() > maxDate) {
                continue;
            }
            // Existence is checked against the database only and nothing is written until the loop
            // ends, so two News with the same date in one list both pass and both reach
            // bulkInsert. Items with a null link are dropped.
            if(!existsEntrada(context, String.valueOf(news.getDate())) && news.getLink() != null){
                // New entries start as not favourite; is_deleted is not set here and is left to
                // the table.
                ContentValues cv = getEntradaContentValues(String.valueOf(news.getDate()), news.getTitle(), news.getLink(), news.getImageURL(), 0);
                contentValuesList.add(cv);
            }
        }
        ContentValues[] cvArray = new ContentValues[contentValuesList.size()];
        contentValuesList.toArray(cvArray);
        // With a null context existsEntrada answered false for every item, so the array may be
        // filled; this check stops before the resolver call. An empty list still leads to a
        // bulkInsert with a zero-length array.
        if(context == null)
            return;
        context.getContentResolver().bulkInsert(DBContract.Entrada.CONTENT_URI, cvArray);
    }

    /**
     * Single-row counterpart of bulkSaveNews with the same 12-hour future guard, duplicate check
     * and null-link check, but it lets the caller set the favourite flag.
     */
    public static void saveEntrada(Context context, long idTime, String titulo, String link, String urlImage, int isFavourite){
        if (idTime > new Date().getTime() + 12*60*60*1000) {// add 12 hours to curent date
            return;
        }
        if(!existsEntrada(context, String.valueOf(idTime)) && link != null){
            ContentValues cv = getEntradaContentValues(String.valueOf(idTime), titulo, link, urlImage, isFavourite);
            context.getContentResolver().insert(DBContract.Entrada.CONTENT_URI, cv);
        }
    }

    /**
     * Updates every row with this id_time; nothing happens if no row matches, so an entry must be
     * saved before it can be marked.
     */
    public static void setEntradaFavourite(Context context, long idTime, boolean isFavourite){
        ContentValues cv = new ContentValues();
        cv.put("is_favourite", isFavourite?1:0);
        Uri uri = DBContract.Entrada.CONTENT_URI;
        String selection = "id_time = ? ";
        String[] selectionArray = new String[]{String.valueOf(idTime)};
        context.getContentResolver().update(uri, cv, selection, selectionArray);
    }

    /**
     * Soft delete: the row stays with is_deleted set to 1, so the list readers hide it while
     * existsEntrada still finds it, and a later save with the same id_time inserts nothing.
     */
    public static void setEntradaDeleted(Context context, long idTime){
        ContentValues cv = new ContentValues();
        cv.put("is_deleted", 1);
        Uri uri = DBContract.Entrada.CONTENT_URI;
        String selection = "id_time = ? ";
        String[] selectionArray = new String[]{String.valueOf(idTime)};
        context.getContentResolver().update(uri, cv, selection, selectionArray);
    }

    /**
     * id_time is stored as the decimal text of the millisecond timestamp, which the readers parse
     * back with Long.parseLong.
     */
    private static ContentValues getEntradaContentValues(String idTime, String titulo, String link, String urlImage, int isFavourite) {
        ContentValues cv = new ContentValues();
        cv.put("id_time", idTime);
        cv.put("titulo", titulo);
        cv.put("link", link);
        cv.put("url_image", urlImage);
        cv.put("is_favourite", isFavourite);
        return cv;
    }

    /**
     * Removes non-favourite entries whose id_time is more than 30 days before now, so favourites
     * outlive the window; soft-deleted rows are removed on the same rule.
     */
    public static void deleteOldEntradas(Context context){
        long refData = new Date().getTime() - LIMIT_DATE;
        String selection = "id_time < ? AND is_favourite = ? ";
        String[] selectionArray = new String[]{String.valueOf(refData), String.valueOf(0)};
        context.getContentResolver().delete(DBContract.Entrada.CONTENT_URI, selection, selectionArray);
    }

    /**
     * Removes non-favourite entries stamped more than 12 hours in the future, the same bound the
     * save methods use to reject new ones, clearing rows already stored beyond it.
     */
    public static void deleteFutureEntradas(Context context){
        long refData = new Date().getTime() + 12*60*60*1000;// add 12 hours to curent date
        String selection = "id_time > ? AND is_favourite = ? ";
        String[] selectionArray = new String[]{String.valueOf(refData), String.valueOf(0)};
        context.getContentResolver().delete(DBContract.Entrada.CONTENT_URI, selection, selectionArray);
    }

    /**
     * Removes entries with no link regardless of favourite or deleted state; null selection
     * arguments suffice because the clause has no placeholder.
     */
    public static void deleteEntradasWithLinkNull(Context context){
        String selection = "link IS NULL ";
        context.getContentResolver().delete(DBContract.Entrada.CONTENT_URI, selection, null);
    }

    // Videos
    public static List<Video> getVideoFavoritos(Context context){
        String selection = "is_favourite = ? AND is_deleted = ? ";
        String[] selectionArray = new String[]{String.valueOf(1), String.valueOf(0)};
        String sortOrder = "id_time DESC LIMIT 500";
        return getVideos(context, selection, selectionArray, sortOrder);
    }

    /**
     * Inserts only when the existence check finds no row, as not a favourite; is_deleted is left to
     * the table default.
     */
    public static void saveVideo(Context context, Video video) {
        // The existence key is the video's id_time, not its video_id, so two videos with the same
        // timestamp collide and the second is never stored.
        if(!existsVideo(context, String.valueOf(video.getIdTime()))){
            ContentValues cv = new ContentValues();
            cv.put("id_time", video.getIdTime());
            cv.put("video_id", video.getVideoId());
            cv.put("title", video.getTitle());
            cv.put("description", video.getDescription());
            cv.put("url_image", video.getUrlImage());
            cv.put("is_favourite", 0);
            context.getContentResolver().insert(DBContract.Video.CONTENT_URI, cv);
        }
    }

    /**
     * Newest 100 non-deleted videos; a null context gives an empty list before any resolver call.
     */
    public static List<Video> getVideos(Context context){
        if (context == null) {
            return new ArrayList<>();
        }
        String selection = "is_deleted = ? ";
        String[] selectionArray = new String[]{String.valueOf(0)};
        String sortOrder = "id_time DESC LIMIT 100";
        return getVideos(context, selection, selectionArray, sortOrder);
    }

    /**
     * Public reader that lets callers pass their own selection; it maps each row to a Video
     * through setters, parses id_time as a long and sorts by Video's natural order. A null cursor
     * gives an empty list.
     */
    public static List<Video> getVideos(Context context,String selection, String[] selectionArray, String sortOrder){
        try {
            Uri uri = DBContract.Video.CONTENT_URI;
            String[] projection = null;

            Cursor c = context.getContentResolver().query(uri, projection, selection, selectionArray, sortOrder);
            List<Video> videos = new ArrayList<>();
            if(c != null) {
                while(c.moveToNext()) {
                    String idTime = c.getString(c.getColumnIndex("id_time"));
                    String videoId = c.getString(c.getColumnIndex("video_id"));
                    String title = c.getString(c.getColumnIndex("title"));
                    String description = c.getString(c.getColumnIndex("description"));
                    String urlImage = c.getString(c.getColumnIndex("url_image"));
                    int isFavourite = c.getInt(c.getColumnIndex("is_favourite"));

                    Video video = new Video();
                    video.setIdTime(Long.parseLong(idTime));
                    video.setVideoId(videoId);
                    video.setTitle(title);
                    video.setDescription(description);
                    video.setUrlImage(urlImage);
                    video.setFavourite(isFavourite);
                    videos.add(video);
                }
                c.close();
            }
            Collections.sort(videos);
            return videos;
        } catch (SQLException e) {
            String messageError = e.getMessage();
            // older databases lack the is_deleted column: add it and retry
            if (messageError.contains("no such column: is_deleted")) {
                DBHandler dbHandler = DBHandler.getInstance(context);
                SQLiteDatabase db = dbHandler.getWritableDatabase();
                dbHandler.alterVideoAddIsDeletedColumn(db);
                return getVideos(context, selection, selectionArray, sortOrder);
            }
            // As with entries, only the missing is_deleted message triggers the schema change and
            // retry; any other SQL error returns an empty list.
            return new ArrayList<>();
        }
    }

    /**
     * Same row-presence check as for entries but without the null-context guard; soft-deleted rows
     * still count as existing.
     */
    private static boolean existsVideo(Context context, String idTime){
        Uri uri = DBContract.Video.CONTENT_URI;
        String[] projection = new String[]{"1"};
        String selection = "id_time = ? ";
        String[] selectionArray = new String[]{idTime};

        Cursor c = context.getContentResolver().query(uri, projection, selection, selectionArray, null);
        boolean exists = false;
        if(c != null) {
            while(c.moveToNext()){
                exists = true;
            }
            c.close();
        }
        return exists;
    }

    /**
     * Looks up one video by the text of its id_time; the parameter id is not the video_id.
     * Soft-deleted rows are returned too, and null means no match.
     */
    public static Video getVideo(Context context, String id){
        Uri uri = DBContract.Video.CONTENT_URI;
        String[] projection = null;
        String selection = "id_time = ? ";
        String[] selectionArray = new String[]{id};

        Cursor c = context.getContentResolver().query(uri, projection, selection, selectionArray, null);
        Video video = null;
        if(c != null) {
            if(c.moveToNext()) {
                String idTime = c.getString(c.getColumnIndex("id_time"));
                String videoId = c.getString(c.getColumnIndex("video_id"));
                String title = c.getString(c.getColumnIndex("title"));
                String description = c.getString(c.getColumnIndex("description"));
                String urlImage = c.getString(c.getColumnIndex("url_image"));
                int isFavourite = c.getInt(c.getColumnIndex("is_favourite"));

                video = new Video();
                video.setIdTime(Long.parseLong(idTime));
                video.setVideoId(videoId);
                video.setTitle(title);
                video.setDescription(description);
                video.setUrlImage(urlImage);
                video.setFavourite(isFavourite);
            }
            c.close();
        }
        return video;
    }

    /**
     * Same 30-day, non-favourite pruning rule as deleteOldEntradas, applied to the video table.
     */
    public static void deleteOldVideos(Context context){
        long refData = new Date().getTime() - LIMIT_DATE;
        String selection = "id_time < ? AND is_favourite = ? ";
        String[] selectionArray = new String[]{String.valueOf(refData), String.valueOf(0)};
        context.getContentResolver().delete(DBContract.Video.CONTENT_URI, selection, selectionArray);
    }

    /**
     * Drops non-favourite videos more than 12 hours in the future; saveVideo has no future guard
     * of its own, so this is the only place that bound applies to videos.
     */
    public static void deleteFutureVideos(Context context) {
        long refData = new Date().getTime() + 12*60*60*1000;// add 12 hours to curent date
        String selection = "id_time > ? AND is_favourite = ? ";
        String[] selectionArray = new String[]{String.valueOf(refData), String.valueOf(0)};
        context.getContentResolver().delete(DBContract.Video.CONTENT_URI, selection, selectionArray);
    }

    /**
     * Sets the favourite flag on every video with this id_time; favourites are then spared by the
     * two delete methods above.
     */
    public static void setVideoFavourite(Context context,long idTime, boolean isFavourite){
        ContentValues cv = new ContentValues();
        cv.put("is_favourite", isFavourite?1:0);
        Uri uri = DBContract.Video.CONTENT_URI;
        String selection = "id_time = ? ";
        String[] selectionArray = new String[]{String.valueOf(idTime)};
        context.getContentResolver().update(uri, cv, selection, selectionArray);
    }

    /**
     * Soft delete for videos: getVideos and getVideoFavoritos hide the row, but existsVideo still
     * finds it, so saveVideo will not add it again.
     */
    public static void setVideoDeleted(Context context, long idTime){
        ContentValues cv = new ContentValues();
        cv.put("is_deleted", 1);
        Uri uri = DBContract.Video.CONTENT_URI;
        String selection = "id_time = ? ";
        String[] selectionArray = new String[]{String.valueOf(idTime)};
        context.getContentResolver().update(uri, cv, selection, selectionArray);
    }

    // logos
    public static void saveLogo(Context context,String teamAbbrev, String base64){
        if(getLogo(context, teamAbbrev) == null){
            ContentValues cv = new ContentValues();
            cv.put("team_abbrev", teamAbbrev.toUpperCase());
            cv.put("base64", base64);
            context.getContentResolver().insert(DBContract.Logo.CONTENT_URI, cv);
        }
    }

    /**
     * Upper-casing the argument here and on insert makes the lookup case-insensitive: "abc" and
     * "ABC" reach the same row. Returns the first row's base64, or null when none exists.
     */
    public static String getLogo(Context context, String teamAbbrev){
        Uri uri = DBContract.Logo.CONTENT_URI;
        String[] projection = null;
        String selection = "team_abbrev = ? ";
        String[] selectionArray = new String[]{teamAbbrev.toUpperCase()};

        Cursor c = context.getContentResolver().query(uri, projection, selection, selectionArray, null);
        String base64 = null;
        if(c != null) {
            if(c.moveToNext()) {
                base64 = c.getString(c.getColumnIndex("base64"));
            }
            c.close();
        }
        return base64;
    }

    // Quiz
    public static void saveQuestion(Context context, int questionId, int responseId){
        ContentValues cv = new ContentValues();
        cv.put("question_id", questionId);
        cv.put("answer_id", responseId);
        context.getContentResolver().insert(DBContract.Question.CONTENT_URI, cv);
    }

    /**
     * Returns the answer_id of the first matching row, or null when the question has no answer;
     * with no sort order, which duplicate comes first is not fixed by the query.
     */
    public static Integer getAnswerIdOfQuestion(Context context, int questionId) {
        Uri uri = DBContract.Question.CONTENT_URI;
        String[] projection = null;
        String selection = "question_id = ? ";
        String[] selectionArray = new String[]{String.valueOf(questionId)};

        Cursor c = context.getContentResolver().query(uri, projection, selection, selectionArray, null);
        Integer answerId = null;
        if(c != null) {
            if(c.moveToNext()) {
                answerId = c.getInt(c.getColumnIndex("answer_id"));
            }
            c.close();
        }
        return answerId;
    }

    /**
     * Deletes every answer row for the question, so getAnswerIdOfQuestion returns null afterwards.
     */
    public static void deleteAnswerIdOfQuestion(Context context, int questionId) {
        String selection = "question_id = ? ";
        String[] selectionArray = new String[]{String.valueOf(questionId)};
        context.getContentResolver().delete(DBContract.Question.CONTENT_URI, selection, selectionArray);
    }

    // Match notifications
    public static MatchNotification getMatchNotification(Context context, int id) {
        Uri uri = DBContract.MatchNotification.CONTENT_URI;
        String[] projection = null;
        String selection = "id = ? ";
        String[] selectionArray = new String[]{String.valueOf(id)};

        Cursor c = context.getContentResolver().query(uri, projection, selection, selectionArray, null);
        MatchNotification matchNotification = null;
        if(c != null) {
            if(c.moveToNext()) {
                String home = c.getString(c.getColumnIndex("home"));
                String away = c.getString(c.getColumnIndex("away"));
                int gameId = c.getInt(c.getColumnIndex("game_id"));
                String time = c.getString(c.getColumnIndex("time"));
                int type = c.getInt(c.getColumnIndex("type"));
                matchNotification = new MatchNotification().setId(id).setHome(home).setAway(away).setGameId(gameId)
                        .setTime(Long.parseLong(time)).setType(type);
            }
            c.close();
        }
        return matchNotification;
    }

    /**
     * Inserts without an id so the provider assigns one, and returns that id parsed from the last
     * segment of the returned Uri: a Uri ending in /7 yields 7. A null Uri or segment yields -1; a
     * non-numeric segment throws NumberFormatException.
     */
    public static long saveMatchNotification(Context context, MatchNotification matchNotification) {
        ContentValues cv = new ContentValues();
        cv.put("home", matchNotification.getHome());
        cv.put("away", matchNotification.getAway());
        cv.put("game_id", matchNotification.getGameId());
        cv.put("time", matchNotification.getTime());
        cv.put("type", matchNotification.getType());
        Uri insert = context.getContentResolver().insert(DBContract.MatchNotification.CONTENT_URI, cv);
        if (insert != null && insert.getLastPathSegment() != null) {
            return Long.parseLong(insert.getLastPathSegment());
        }
        return -1l;
    }

    public static void deleteAllMatchNotification(Context context) {
        // Null selection and arguments delete every notification row.
        context.getContentResolver().delete(DBContract.MatchNotification.CONTENT_URI, null,null);
    }

    /**
     * Deletes by the notification's id, so the object must carry the id returned by
     * saveMatchNotification or set by getMatchNotification.
     */
    public static void deleteMatchNotification(Context context, MatchNotification matchNotification) {
        String selection = "id = ? ";
        String[] selectionArray = new String[]{String.valueOf(matchNotification.getId())};
        context.getContentResolver().delete(DBContract.MatchNotification.CONTENT_URI, selection, selectionArray);
    }

    public static void deleteOldMatchNotification(Context context) {
        // Two days = 2 × 24 × 60 × 60 × 1000 = 172,800,000 ms; notifications whose time is earlier
        // than now minus that are removed.
        long limitTime = new Date().getTime() - (2l * 24l * 60l * 60l * 1000l);// two days for present date
        String selection = "time < ? ";
        String[] selectionArray = new String[]{String.valueOf(limitTime)};
        context.getContentResolver().delete(DBContract.MatchNotification.CONTENT_URI, selection, selectionArray);
    }

    // Match subscribed
    public static boolean isMatchSubscribed(Context context, int id){
        Uri uri = DBContract.MatchSubscribed.CONTENT_URI;
        String[] projection = null;
        String selection = "id = ? ";
        String[] selectionArray = new String[]{String.valueOf(id)};
        Cursor c = context.getContentResolver().query(uri, projection, selection, selectionArray, null);
        boolean isSubscribed = false;
        if(c != null) {
            if(c.moveToNext()){
                int subscribedInt = c.getInt(c.getColumnIndex("is_subscribed"));
                isSubscribed = (subscribedInt==1);
            }
            c.close();
        }
        return isSubscribed;
    }

    /**
     * True only when a row exists holding 0, an explicit opt-out; no row returns false, so an
     * opt-out is told apart from no choice at all.
     */
    public static boolean isMatchDeleted(Context context, int id){
        Uri uri = DBContract.MatchSubscribed.CONTENT_URI;
        String[] projection = null;
        String selection = "id = ? ";
        String[] selectionArray = new String[]{String.valueOf(id)};
        Cursor c = context.getContentResolver().query(uri, projection, selection, selectionArray, null);
        boolean isDeleted = false;
        if(c != null) {
            if(c.moveToNext()){
                int subscribedInt = c.getInt(c.getColumnIndex("is_subscribed"));
                isDeleted = (subscribedInt==0);
            }
            c.close();
        }
        return isDeleted;
    }

    /**
     * Presence check that chooses between insert and update, so these helpers never give one id a
     * second row.
     */
    private static boolean existsMatchSubscribed(Context context, int id){
        Uri uri = DBContract.MatchSubscribed.CONTENT_URI;
        String[] projection = null;
        String selection = "id = ? ";
        String[] selectionArray = new String[]{String.valueOf(id)};
        Cursor c = context.getContentResolver().query(uri, projection, selection, selectionArray, null);
        boolean exists = false;
        if(c != null) {
            while(c.moveToNext()){
                exists = true;
            }
            c.close();
        }
        return exists;
    }

    /**
     * Upsert to the subscribed state: insert with 1 when no row exists, otherwise set the existing
     * row to 1.
     */
    public static void saveMatchSubscribed(Context context, int id){
        boolean exists = existsMatchSubscribed(context, id);
        if(!exists) {
            insertMatchSubscribed(context, id, true);
        } else {
            updateMatchSubscribed(context, id, true);
        }
    }

    /**
     * Writes the id explicitly, as the key the other match methods select on.
     */
    private static void insertMatchSubscribed(Context context, int id, boolean isIn) {
        ContentValues cv = new ContentValues();
        cv.put("id", id);
        cv.put("is_subscribed", isIn ? 1 : 0);
        context.getContentResolver().insert(DBContract.MatchSubscribed.CONTENT_URI, cv);
    }

    /**
     * Does not remove a row: it records is_subscribed = 0, inserting the row when absent, so
     * isMatchDeleted turns true afterwards.
     */
    public static void deleteMatchSubscribed(Context context, int id) {
        boolean exists = existsMatchSubscribed(context, id);
        if(!exists){
            insertMatchSubscribed(context, id, false);
        } else {
            updateMatchSubscribed(context, id, false);
        }
    }

    /**
     * Changes only is_subscribed on rows with this id and has no effect when none exist, which is
     * why callers check existence first.
     */
    private static void updateMatchSubscribed(Context context, int id, boolean isIn){
        ContentValues cv = new ContentValues();
        cv.put("is_subscribed", isIn?1:0);
        Uri uri = DBContract.MatchSubscribed.CONTENT_URI;
        String selection = "id = ? ";
        String[] selectionArray = new String[]{String.valueOf(id)};
        context.getContentResolver().update(uri, cv, selection, selectionArray);
    }

    // Team subscribed
    public static boolean isTeamSubscribedByTeamId(Context context, int id){
        Uri uri = DBContract.TeamSubscribed.CONTENT_URI;
        String[] projection = null;
        String selection = "id = ? ";
        String[] selectionArray = new String[]{String.valueOf(id)};
        Cursor c = context.getContentResolver().query(uri, projection, selection, selectionArray, null);
        boolean isSubscribed = false;
        if(c != null) {
            if(c.moveToNext()){
                int isSubscribedInt = c.getInt(c.getColumnIndex("is_subscribed"));
                isSubscribed = (isSubscribedInt==1);
            }
            c.close();
        }
        return isSubscribed;
    }

    /**
     * Matches the stored abbreviation exactly; unlike logos nothing is upper-cased, so the case
     * must match what insertTeamSubscribed stored.
     */
    public static boolean isTeamSubscribedByTeamName(Context context, String teamAbbrev){
        Uri uri = DBContract.TeamSubscribed.CONTENT_URI;
        String[] projection = null;
        String selection = "name = ? ";
        String[] selectionArray = new String[]{teamAbbrev};
        Cursor c = context.getContentResolver().query(uri, projection, selection, selectionArray, null);
        boolean isSubscribed = false;
        if(c != null) {
            if(c.moveToNext()){
                int isSubscribedInt = c.getInt(c.getColumnIndex("is_subscribed"));
                isSubscribed = (isSubscribedInt==1);
            }
            c.close();
        }
        return isSubscribed;
    }

    /**
     * Presence check by team id that steers save and delete between insert and update.
     */
    private static boolean existsTeamSubscribedByTeamId(Context context, int id){
        Uri uri = DBContract.TeamSubscribed.CONTENT_URI;
        String[] projection = null;
        String selection = "id = ? ";
        String[] selectionArray = new String[]{String.valueOf(id)};
        Cursor c = context.getContentResolver().query(uri, projection, selection, selectionArray, null);
        boolean exists = false;
        if(c != null) {
            while(c.moveToNext()){
                exists = true;
            }
            c.close();
        }
        return exists;
    }

    /**
     * Stores the Team's id and abbreviation with the flag; this is the only place the abbreviation
     * is written.
     */
    private static void insertTeamSubscribed(Context context, Team t, boolean isIn) {
        ContentValues cv = new ContentValues();
        cv.put("id", t.getTeamID());
        cv.put("name", t.getTeamAbbrev());
        cv.put("is_subscribed", isIn ? 1 : 0);
        context.getContentResolver().insert(DBContract.TeamSubscribed.CONTENT_URI, cv);
    }

    /**
     * Updates only the flag, so a row keeps the abbreviation from its first insert, and name
     * lookups use that stored value.
     */
    private static void updateTeamSubscribed(Context context, int teamId, boolean isIn){
        ContentValues cv = new ContentValues();
        cv.put("is_subscribed", isIn?1:0);
        Uri uri = DBContract.TeamSubscribed.CONTENT_URI;
        String selection = "id = ? ";
        String[] selectionArray = new String[]{String.valueOf(teamId)};
        context.getContentResolver().update(uri, cv, selection, selectionArray);
    }

    /**
     * Upsert to subscribed, keyed by team id.
     */
    public static void saveTeamSubscribed(Context context, Team t){
        boolean exists = existsTeamSubscribedByTeamId(context, t.getTeamID());
        if(!exists) {
            insertTeamSubscribed(context, t, true);
        } else {
            updateTeamSubscribed(context, t.getTeamID(), true);
        }
    }

    /**
     * Records an opt-out as is_subscribed = 0 instead of removing the row, inserting it first when
     * absent.
     */
    public static void deleteTeamSubscribed(Context context, Team t) {
        boolean exists = existsTeamSubscribedByTeamId(context, t.getTeamID());
        if(!exists) {
            insertTeamSubscribed(context, t, false);
        } else {
            updateTeamSubscribed(context, t.getTeamID(), false);
        }
    }

    /**
     * Returns every team whose row holds 1 as a Team carrying only id and abbreviation; no sort
     * order is given, so the list follows the provider's row order. Empty when none match or the
     * cursor is null.
     */
    public static List<Team> getAllTeamSubscribed(Context context){
        Uri uri = DBContract.TeamSubscribed.CONTENT_URI;
        String[] projection = null;
        String selection = "is_subscribed = ? ";
        String[] selectionArray = new String[]{String.valueOf(1)};
        Cursor c = context.getContentResolver().query(uri, projection, selection, selectionArray, null);
        List<Team> list = new ArrayList<>();
        if(c != null) {
            while(c.moveToNext()){
                int id = c.getInt(c.getColumnIndex("id"));
                String name = c.getString(c.getColumnIndex("name"));
                Team t = new Team();
                t.setTeamID(id);
                t.setTeamAbbrev(name);
                list.add(t);
            }
            c.close();
        }
        return list;
    }
}
