/*
 * Shows a soccer match's goals, cards and substitutions as RecyclerView rows, each with a centre
 * time and a left (home) or right (away) side. agregarItems replaces the list and redraws it, and
 * onBindViewHolder hands each item to GameInfoHolder.bind. bind clears the row, writes the time,
 * then branches on the item's concrete class and its home/away value to fill one side. Play events
 * go through strategyGamePlays, which picks the icon from the play type, while substitutions are
 * formatted inline with exchange icons.
 */
package rentalin.lf.com.adapter.livescore.detail.gameinfo;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import rentalin.lf.com.R;
import rentalin.lf.com.model.livescore.SoccerGamePlays;
import rentalin.lf.com.model.livescore.SoccerGamePlaysSubstitutions;
import rentalin.lf.com.model.livescore.SoccerSubstitutions;

import java.util.ArrayList;
import java.util.List;

public class GameInfoAdapter extends RecyclerView.Adapter<GameInfoAdapter.GameInfoHolder> {
    /**
     * Takes two positional arguments on separate lines: the incoming player's name first, the
     * outgoing player's name second.
     */
    private static final String PLACEHOLDER_SUBSTITUTION = "%1$s\n%2$s";
    private Activity context;
    private List<SoccerGamePlaysSubstitutions> items = new ArrayList<>();

    public GameInfoAdapter(Activity context) {
        this.context = context;
    }

    /**
     * Replaces the contents in place; the adapter keeps its own list, so later changes to the
     * caller's list do not show until this is called again.
     */
    public void agregarItems(List<SoccerGamePlaysSubstitutions> _items) {
        this.items.clear();
        this.items.addAll(_items);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public GameInfoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every item uses the same row layout; viewType is always the default because
        // getItemViewType is not overridden.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fila_laliga_game_info, parent, false);
        return new GameInfoHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GameInfoHolder holder, int position) {
        SoccerGamePlaysSubstitutions item = items.get(holder.getAdapterPosition());
        holder.bind(item);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class GameInfoHolder extends RecyclerView.ViewHolder {
        public View itemCompleto;
        private AppCompatTextView leftDescription;
        private AppCompatImageView leftIcon;
        private AppCompatTextView time;
        private AppCompatImageView rightIcon;
        private AppCompatTextView rightDescription;

        public GameInfoHolder(View itemView) {
            super(itemView);
            this.itemCompleto = itemView;
            this.leftDescription = (AppCompatTextView)itemView.findViewById(R.id.leftDescription);
            this.leftIcon = (AppCompatImageView)itemView.findViewById(R.id.leftIcon);
            this.time = (AppCompatTextView)itemView.findViewById(R.id.time);
            this.rightIcon = (AppCompatImageView)itemView.findViewById(R.id.rightIcon);
            this.rightDescription = (AppCompatTextView)itemView.findViewById(R.id.rightDescription);
        }

        /**
         * Needed because bind fills only one side; without it, a recycled row could keep the other
         * team's text and icon.
         */
        private void resetViews() {
            this.leftDescription.setText("");
            this.leftIcon.setImageDrawable(null);
            this.time.setText("");
            this.rightIcon.setImageDrawable(null);
            this.rightDescription.setText("");
        }

        public void bind(SoccerGamePlaysSubstitutions item) {
            resetViews();
            // Joins play time and extra time with a space and trims, so "90" with "+3" shows "90
            // +3" and "45" with "" shows "45".
            String time = item.getStringPlayTime() + " " + item.getStrExtraTime();
            this.time.setText(time.trim());

            // Items of neither class show only the time; a home/away value other than HOME or AWAY
            // leaves both sides empty, and a null one throws NullPointerException from the switch.
            if(item instanceof SoccerGamePlays){
                SoccerGamePlays gamePlays = (SoccerGamePlays)item;
                switch (gamePlays.getAwayHome()){
                    case HOME:
                        strategyGamePlays(gamePlays, leftDescription, leftIcon);
                        break;
                    case AWAY:
                        strategyGamePlays(gamePlays, rightDescription, rightIcon);
                        break;
                }
            } else if(item instanceof SoccerSubstitutions){
                SoccerSubstitutions substitutions = (SoccerSubstitutions)item;
                switch (substitutions.getAwayHome()){
                    case HOME:
                        // The home and away branches differ only in the target views and the
                        // direction of the exchange icon.
                        String leftDescriptionString = String.format(PLACEHOLDER_SUBSTITUTION, substitutions.getInPlayerName(), substitutions.getOutPlayerName());
                        leftDescription.setText(leftDescriptionString);
                        Drawable leftDrawable = ContextCompat.getDrawable(leftIcon.getContext(), R.drawable.ic_exchange_left);
                        leftIcon.setImageDrawable(leftDrawable);
                        break;
                    case AWAY:
                        String rightDescriptionString = String.format(PLACEHOLDER_SUBSTITUTION, substitutions.getInPlayerName(), substitutions.getOutPlayerName());
                        rightDescription.setText(rightDescriptionString);
                        Drawable rightDrawable = ContextCompat.getDrawable(rightIcon.getContext(), R.drawable.ic_exchange_right);
                        rightIcon.setImageDrawable(rightDrawable);
                        break;
                }
            }
        }

        /**
         * Writes the player name and icon into whichever side's views it is given; play types
         * other than goal, yellow card and red card leave that side blank.
         */
        private void strategyGamePlays(SoccerGamePlays gamePlays, AppCompatTextView textView, AppCompatImageView imageView) {
            switch (gamePlays.getPlayType()){
                case GOAL:
                    textView.setText(gamePlays.getPlayerName());
                    Drawable leftDrawableGoal = ContextCompat.getDrawable(imageView.getContext(), R.drawable.ic_goal);
                    imageView.setImageDrawable(leftDrawableGoal);
                    break;
                case YELLOW_CARD:
                    textView.setText(gamePlays.getPlayerName());
                    Drawable leftDrawableCardYellow = ContextCompat.getDrawable(imageView.getContext(), R.drawable.ic_yellow_card);
                    imageView.setImageDrawable(leftDrawableCardYellow);
                    break;
                case RED_CARD:
                    textView.setText(gamePlays.getPlayerName());
                    Drawable leftDrawableCardRed = ContextCompat.getDrawable(imageView.getContext(), R.drawable.ic_red_card);
                    imageView.setImageDrawable(leftDrawableCardRed);
                    break;
            }
        }
    }
}
