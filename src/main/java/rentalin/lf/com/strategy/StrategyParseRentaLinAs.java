/*
 * Parses the AS feed with Marca's layout and date format, and reports failures under its own key.
 */
package rentalin.lf.com.strategy;

import rentalin.lf.com.utils.Constants;

/**
 * The AS feed, of the same shape as Marca's.
 */
public class StrategyParseRentaLinAs extends StrategyParseRentaLinMarca {

    @Override
    protected String getKeyFailed() {
        return Constants.KEY_FAILED_PARSE_AS_NEWS;
    }
}
