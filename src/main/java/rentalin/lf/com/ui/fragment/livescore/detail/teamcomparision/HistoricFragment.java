/*
 * Abstract base for fragments that hold a Match. It declares hooks to load data, return a title
 * string resource and toggle a refresh indicator, and it saves the match in instance state under
 * KEY_MATCH.
 */
package rentalin.lf.com.ui.fragment.livescore.detail.teamcomparision;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import rentalin.lf.com.model.livescore.Match;

public abstract class HistoricFragment extends Fragment {

    protected Match mMatch;
    protected static final String KEY_MATCH = "MATCH";
    protected boolean visible = false;
    protected static final String PLACEHOLDER_LEFT = "%1$s (%2$s)";
    protected static final String PLACEHOLDER_RIGHT = "(%2$s) %1$s";

    public abstract void obtenerDatos();

    public abstract int getTitle();

    public abstract void setRefreshing(boolean refresh);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // MLBHistoricFragment reads this entry first when it is recreated, ahead of its fragment
        // arguments.
        outState.putSerializable(KEY_MATCH, mMatch);
        super.onSaveInstanceState(outState);
    }


}
