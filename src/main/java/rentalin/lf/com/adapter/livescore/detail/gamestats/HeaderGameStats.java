/*
 * Table row whose background and text colours are the header colours from resources, read through
 * the given Context at construction.
 */
package rentalin.lf.com.adapter.livescore.detail.gamestats;

import android.content.Context;

import androidx.core.content.ContextCompat;

import rentalin.lf.com.R;

public class HeaderGameStats extends TableGameStats {
    public HeaderGameStats(Context context) {
        super(ContextCompat.getColor(context, R.color.headerFootballGameStatsBackground),
                ContextCompat.getColor(context,R.color.headerFootballGameStatsText));
    }
}
