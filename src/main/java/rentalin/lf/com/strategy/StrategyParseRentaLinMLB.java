/*
 * Parses the MLB feed with its own date format. Its failures are never tracked, because
 * getKeyFailed returns null.
 */
package rentalin.lf.com.strategy;

import java.util.Date;

import rentalin.lf.com.model.Item;
import rentalin.lf.com.utils.Utils;

/**
 * The MLB feed.
 */
public class StrategyParseRentaLinMLB extends StrategyParseRentaLin {

    @Override
    protected Date getDate(Item item) {
        // A pubDate this format cannot read gives a null date, and that item is skipped.
        return Utils.dateFormatMLB(item.getPubDate());
    }

    /**
     * Constants has no failure event for this feed.
     */
    @Override
    protected String getKeyFailed() {
        return null;
    }
}
