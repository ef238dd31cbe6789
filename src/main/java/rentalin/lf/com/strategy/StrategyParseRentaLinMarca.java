/*
 * Reads Marca items from rss/channel/item with their own model and date format, then stores their
 * headline, link and picture.
 */
package rentalin.lf.com.strategy;

import java.util.Date;

import rentalin.lf.com.model.marca.Item;
import rentalin.lf.com.utils.Constants;
import rentalin.lf.com.utils.Utils;

/**
 * The Marca feed: the first title is the headline, the picture is the thumbnail or else the enclosure.
 */
public class StrategyParseRentaLinMarca extends StrategyParseRss<Item> {

    public StrategyParseRentaLinMarca() {
        super(Item.class, "item", "channel");
    }

    @Override
    protected Date getDate(Item item) {
        return Utils.dateFormatMarca(item.getPubDate());
    }

    @Override
    protected String getTitle(Item item) {
        // getTitulo gives the headline the class comment describes.
        return item.getTitulo();
    }

    @Override
    protected String getLink(Item item) {
        return item.getLink();
    }

    @Override
    protected String getUrlImage(Item item) {
        return item.getUrlImage();
    }

    @Override
    protected String getKeyFailed() {
        return Constants.KEY_FAILED_PARSE_MARCA_NEWS;
    }
}
