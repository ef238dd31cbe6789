/*
 * Reads the Atom feed: entries are direct children of the root element. Each entry's date, title,
 * link and picture are mapped from Entry.
 */
package rentalin.lf.com.strategy;

import java.util.Date;

import rentalin.lf.com.model.Entry;
import rentalin.lf.com.utils.Constants;
import rentalin.lf.com.utils.Utils;

/**
 * The NFL feed, an Atom feed of {@link Entry}: the id is the link and there is no picture.
 */
public class StrategyParseRentaLinNFL extends StrategyParseRss<Entry> {

    public StrategyParseRentaLinNFL() {
        // No path is given, because entries sit directly under the root feed element.
        super(Entry.class, "entry");
    }

    @Override
    protected Date getDate(Entry entry) {
        return Utils.dateFormatNFL(entry.getPubDate());
    }

    @Override
    protected String getTitle(Entry entry) {
        return entry.getTitle();
    }

    @Override
    protected String getLink(Entry entry) {
        return entry.getLink();
    }

    @Override
    protected String getUrlImage(Entry entry) {
        // Still asked for, but as the class comment says, entries carry no picture.
        return entry.getUrlImage();
    }

    @Override
    protected String getKeyFailed() {
        return Constants.KEY_FAILED_PARSE_NFL_NEWS;
    }
}
