/*
 * Stores a list of server news that needs no conversion in one bulk database call, tracking a
 * failure under the server-news key.
 */
package rentalin.lf.com.strategy;

import android.content.Context;

import java.util.List;

import rentalin.lf.com.database.DBWrapper;
import rentalin.lf.com.model.server.News;
import rentalin.lf.com.utils.Constants;

/**
 * The app server's news, already in entry form: stored all at once.
 */
public class StrategyParseServerNews extends StrategyParse<List<News>> {

    public void processData(Context context, List<News> news) {
        process(context, news);
    }

    @Override
    protected void save(Context context, List<News> news) {
        DBWrapper.bulkSaveNews(context, news);
    }

    @Override
    protected String getKeyFailed() {
        return Constants.KEY_FAILED_PARSE_API_SERVER_NEWS;
    }
}
