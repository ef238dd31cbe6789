/*
 * Abstract base for team statistics tabs; each subclass supplies its loading indicator, data fetch
 * and tab title.
 */
package rentalin.lf.com.ui.fragment.livescore.detail.teamstats;

import androidx.fragment.app.Fragment;

public abstract class TeamStatsFragment extends Fragment {

  public abstract void setRefreshing(boolean refreshing);

  public abstract void obtenerDatos();

  /**
   * Returns a string resource id, not the title text itself.
   */
  public abstract int getTitle();
}
