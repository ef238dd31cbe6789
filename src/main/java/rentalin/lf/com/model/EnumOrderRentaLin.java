/*
 * Lists feed sources in the ordinal order noted beside each, ending with FEED_RSS_FINISH.
 */
package rentalin.lf.com.model;

public enum EnumOrderRentaLin {
    FEED_RSS_NBA, //0
    FEED_RSS_YAHOO, //1
    FEED_RSS_NFL, //2
    FEED_RSS_MARCA, //3
    FEED_RSS_AS, //4
    FEED_RSS_NHL, //5
    FEED_NEWSAPI_FOXSPORTS, //6
    FEED_RSS_FINISH //7
}
