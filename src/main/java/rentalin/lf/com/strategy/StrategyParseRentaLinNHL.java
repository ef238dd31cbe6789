/*
 * Parses the NHL feed as standard RSS items with the NHL date format.
 */
package rentalin.lf.com.strategy;

import java.util.Date;

import rentalin.lf.com.model.Item;
import rentalin.lf.com.utils.Constants;
import rentalin.lf.com.utils.Utils;

/**
 * The NHL feed.
 */
public class StrategyParseRentaLinNHL extends StrategyParseRentaLin {

    @Override
    protected Date getDate(Item item) {
        return Utils.dateFormatNHL(item.getPubDate());
    }

    @Override
    protected String getKeyFailed() {
        return Constants.KEY_FAILED_PARSE_NHL_NEWS;
    }
}
