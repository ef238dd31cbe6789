/*
 * Holds one statistics table row: background and text colours fixed by the subclass, a title, and
 * an ordered list of cell values, built fluently because setTitle and addValue return this.
 */
package rentalin.lf.com.adapter.livescore.detail.gamestats;

import java.util.ArrayList;
import java.util.List;

public abstract class TableGameStats {
    private final int backgroundColor;
    private final int textColor;
    /**
     * Order of addition is the column order in GameTeamStatsHolder.bind; getValues returns this
     * live list, not a copy.
     */
    private List<String> values;
    private String title;

    public TableGameStats(int backgroundColor, int textColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.values = new ArrayList<>();
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public String getTitle() {
        return title;
    }

    public TableGameStats setTitle(String title) {
        this.title = title;
        return this;
    }

    public TableGameStats addValue(String value) {
        this.values.add(value);
        return this;
    }

    public List<String> getValues() {
        return values;
    }
}
