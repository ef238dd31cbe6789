/*
 * Abstract fragment for a match's plays pages. It holds the shared Match and writes it into the
 * state bundle so the match survives recreation.
 */
package rentalin.lf.com.ui.fragment.livescore.detail.gameplays;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import rentalin.lf.com.model.livescore.Match;

/**
 * Base for the plays pages; subclasses restore mMatch from saved state or arguments under
 * KEY_MATCH, and onSaveInstanceState writes it back there.
 */
public abstract class GamePlaysFragment extends Fragment {
    protected static final String KEY_MATCH = "MATCH";

    protected Match mMatch;

    public abstract void obtenerDatos();

    public abstract void setRefreshing(boolean refreshing);

    public abstract int getTitle();

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Match must be Serializable to go into the bundle, and subclasses read it back from this
        // same key.
        outState.putSerializable(KEY_MATCH, mMatch);
        super.onSaveInstanceState(outState);
    }
}
