/*
 * Base of every news-source parser. A subclass supplies save, which turns the fetched answer into
 * stored articles, and getKeyFailed, which names the event to track when that fails. process wraps
 * the two: any exception from save ends the run and is reported once. Articles already stored
 * before the exception stay stored, because subclasses save one article at a time.
 */
package rentalin.lf.com.strategy;

import android.content.Context;

import java.util.Date;

import rentalin.lf.com.database.DBWrapper;
import rentalin.lf.com.utils.Utils;

/**
 * The shape every news source shares: the answer is read and its articles stored through DBWrapper; when the
 * answer cannot be read the source's failure event is tracked and nothing more is stored.
 *
 * @param <S> the answer as the request gives it
 */
public abstract class StrategyParse<S> {

    /**
     * The Utils date converters share static formats, which are not thread-safe, and each source is parsed on
     * a thread of its own: dates are converted holding this lock.
     */
    protected static final Object lockDateFormats = new Object();

    /**
     * Runs on a worker thread; the context may be null when the fragment has gone, which ends as a failure.
     */
    protected void process(Context context, S source) {
        // Every exception from save is swallowed here, whether from parsing, a bad cast or the
        // database, so the caller's thread never sees a failure.
        try {
            save(context, source);
        } catch (Exception e) {
            // A source without a failure key is not tracked.
            if (getKeyFailed() != null) {
                // The event is sent with no parameters, only its key.
                Utils.trackEvent(getKeyFailed(), null);
            }
        }
    }

    protected abstract void save(Context context, S source) throws Exception;

    protected abstract String getKeyFailed();

    /**
     * Stores one article, not favourite, with its date as id. Articles whose date does not parse are skipped.
     */
    protected void saveEntrada(Context context, Date date, String title, String link, String urlImage) {
        // A null date means the subclass could not parse it; saving is skipped and parsing goes on
        // with the next article.
        if (date != null) {
            DBWrapper.saveEntrada(context, date.getTime(), title, link, urlImage, 0);
        }
    }
}
