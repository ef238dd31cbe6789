/*
 * Table row with a fixed white background and black text.
 */
package rentalin.lf.com.adapter.livescore.detail.gamestats;

import android.graphics.Color;

public class RowGameStats extends TableGameStats {
    public RowGameStats() {
        super(Color.WHITE, Color.BLACK);
    }
}
