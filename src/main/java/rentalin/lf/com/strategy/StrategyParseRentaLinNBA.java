/*
 * Parses the NBA feed as standard RSS items with the NBA date format.
 */
package rentalin.lf.com.strategy;

import java.util.Date;

import rentalin.lf.com.model.Item;
import rentalin.lf.com.utils.Constants;
import rentalin.lf.com.utils.Utils;

/**
 * The NBA feed.
 */
public class StrategyParseRentaLinNBA extends StrategyParseRentaLin {

    @Override
    protected Date getDate(Item item) {
        return Utils.dateFormatNBA(item.getPubDate());
    }

    @Override
    protected String getKeyFailed() {
        return Constants.KEY_FAILED_PARSE_NBA_NEWS;
    }
}
