/*
 * Subclass that adds nothing of its own; it creates and binds rows exactly as GameStatsAdapter
 * does.
 */
package rentalin.lf.com.adapter.livescore.detail.gamestats;

import android.app.Activity;

/**
 * Hockey skaters and goaltenders tables; same rows as the other leagues' player stats.
 */
public class NHLGameStatsAdapter extends GameStatsAdapter {

    public NHLGameStatsAdapter(Activity context) {
        super(context);
    }
}
