/*
 * Base for the RSS feeds whose items map to Item. It fixes the rss/channel/item layout and the
 * title, link and picture accessors, and leaves the date format and failure key to each feed.
 */
package rentalin.lf.com.strategy;

import rentalin.lf.com.model.Item;

/**
 * An RSS feed whose items are read as {@link Item}: title, link, pubDate and the enclosure's picture.
 */
public abstract class StrategyParseRentaLin extends StrategyParseRss<Item> {

    protected StrategyParseRentaLin() {
        // "channel" is the single step below the root element where the item elements sit.
        super(Item.class, "item", "channel");
    }

    @Override
    protected String getTitle(Item item) {
        return item.getTitle();
    }

    @Override
    protected String getLink(Item item) {
        return item.getLink();
    }

    @Override
    protected String getUrlImage(Item item) {
        return item.getUrlImage();
    }
}
