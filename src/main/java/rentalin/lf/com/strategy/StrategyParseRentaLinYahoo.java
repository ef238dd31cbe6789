/*
 * Parses the Yahoo feed with the Yahoo date format. When an item has no media picture, the HTML
 * description is parsed as XML to find one.
 */
package rentalin.lf.com.strategy;

import org.simpleframework.xml.core.Persister;

import java.util.Date;

import rentalin.lf.com.model.Item;
import rentalin.lf.com.model.yahoo.Article;
import rentalin.lf.com.utils.Constants;
import rentalin.lf.com.utils.Utils;

/**
 * The Yahoo feed: the picture is the item's media:content, else the first linked image of its HTML
 * description.
 */
public class StrategyParseRentaLinYahoo extends StrategyParseRentaLin {

    @Override
    protected Date getDate(Item item) {
        return Utils.dateFormatYahoo(item.getPubDate());
    }

    /**
     * "" when there is no media:content and the description holds no picture or is not well-formed.
     */
    @Override
    protected String getUrlImage(Item item) {
        // The media picture wins whenever present; the description is parsed only as a fallback.
        if (item.getUrlImage() != null) {
            return item.getUrlImage();
        }
        try {
            // The description is wrapped in one article root so that several top-level tags still
            // form one document. false reads non-strictly, ignoring unmapped tags; malformed HTML
            // throws and falls to "".
            Article article = new Persister().read(Article.class, "<article>" + item.getHtmlDescription() + "</article>", false);
            return article.getImage();
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    protected String getKeyFailed() {
        return Constants.KEY_FAILED_PARSE_YAHOO_NEWS;
    }
}
