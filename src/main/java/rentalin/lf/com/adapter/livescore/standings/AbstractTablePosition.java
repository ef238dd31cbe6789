/*
 * Base for standings table entries: each subclass reports a view-type code, and setTitle returns
 * the entry so calls can be chained.
 */
package rentalin.lf.com.adapter.livescore.standings;

import android.os.Parcelable;

abstract public class AbstractTablePosition implements Parcelable {
    protected String title;

    abstract public int getType();

    public String getTitle() {return title;}

    public AbstractTablePosition setTitle(String title_) { title = title_; return this; }
}
