/*
 * Declares the getters a sortable list item must supply: time, title, link, description and image
 * URL.
 */
package rentalin.lf.com.model;

public abstract class FavouriteItem implements Comparable<FavouriteItem>{
    abstract public long getIdTime();
    abstract public String getTitle();
    abstract public String getLink();
    abstract public String getDescription();
    abstract public String getUrlImage();
}
