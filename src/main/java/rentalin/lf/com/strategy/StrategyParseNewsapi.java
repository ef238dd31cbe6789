/*
 * Reads the newsapi answer once Gson has turned it into nested maps and lists. Each article's date
 * is converted under the shared lock, then the article is stored through saveEntrada.
 */
package rentalin.lf.com.strategy;

import android.content.Context;

import java.util.Date;
import java.util.List;
import java.util.Map;

import rentalin.lf.com.utils.Constants;
import rentalin.lf.com.utils.Utils;

/**
 * The newsapi answer as a map: each of its "articles" gives title, url, urlToImage and publishedAt.
 */
public class StrategyParseNewsapi extends StrategyParse<Map<String, Object>> {

    public void processData(Context context, Map<String, Object> data) {
        process(context, data);
    }

    @Override
    protected void save(Context context, Map<String, Object> data) {
        // A missing "articles" key gives null, so the loop throws and process tracks a failure; a
        // field that is not a String throws ClassCastException the same way.
        List<Map<String, Object>> articles = (List<Map<String, Object>>) data.get("articles");
        for (Map<String, Object> article : articles) {
            Date date;
            // The lock covers only the date conversion, which is the step that uses the shared
            // formats.
            synchronized (lockDateFormats) {
                date = Utils.dateFormatNewsapi((String) article.get("publishedAt"));
            }
            saveEntrada(context, date, (String) article.get("title"), (String) article.get("url"), (String) article.get("urlToImage"));
        }
    }

    @Override
    protected String getKeyFailed() {
        return Constants.KEY_FAILED_PARSE_API_NEWS;
    }
}
