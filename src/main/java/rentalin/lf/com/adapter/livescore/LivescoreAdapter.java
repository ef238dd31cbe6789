/*
 * Abstract base for livescore list adapters whose rows are LivescoreHolder instances and whose
 * data arrives through addMatches.
 */
package rentalin.lf.com.adapter.livescore;

import androidx.recyclerview.widget.RecyclerView;

import rentalin.lf.com.model.livescore.Match;

import java.util.List;

abstract public class LivescoreAdapter extends RecyclerView.Adapter<LivescoreHolder> {


    abstract public void addMatches(List<Match> matches);

}
