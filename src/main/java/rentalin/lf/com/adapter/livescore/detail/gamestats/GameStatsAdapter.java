/*
 * Shows a list of TableGameStats rows in a RecyclerView. agregarItems swaps in the whole list and
 * triggers a full redraw. Every row uses one view type: onCreateViewHolder inflates
 * fila_game_stats for each, and onBindViewHolder hands the row at that position to
 * GameTeamStatsHolder.bind.
 */
package rentalin.lf.com.adapter.livescore.detail.gamestats;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import rentalin.lf.com.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Player stats table: each item is one row, header or player, drawn by GameTeamStatsHolder.
 */
public class GameStatsAdapter extends RecyclerView.Adapter<GameTeamStatsHolder> {
    private Activity context;
    /**
     * The adapter owns this list and agregarItems refills it, so later changes to the caller's
     * list do not reach the table.
     */
    private List<TableGameStats> items = new ArrayList<>();

    public GameStatsAdapter(Activity context) {
        this.context = context;
    }

    /**
     * Replaces the whole table with the given rows.
     */
    public void agregarItems(List<TableGameStats> items) {
        // Clearing before adding makes the call a replace, not an append. A null argument would
        // throw at addAll after the old rows are already gone.
        this.items.clear();
        this.items.addAll(items);

        // Rebinds every visible row, since no per-row change is tracked.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public GameTeamStatsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fila_game_stats, parent, false);
        return new GameTeamStatsHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GameTeamStatsHolder holder, int position) {
        // Looks the row up by the holder's adapter position rather than by the position parameter.
        holder.bind(items.get(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
