/*
 * Binds a list of basketball matches into RecyclerView rows inflated from fila_matches. addMatches
 * swaps in a new list and rebinds everything. Each MatchesHolder then sets team names through
 * NBAConstantsTeam, adds a playoff series line for playoff games that have not started, and passes
 * the match on to the shared LivescoreHolder.bind. The getter overrides send home data to the
 * second widgets and away data to the first. Logos are decoded from a stored base64 string when
 * DBWrapper returns one, and otherwise loaded from a URL.
 */
package rentalin.lf.com.adapter.livescore;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import rentalin.lf.com.R;
import rentalin.lf.com.database.DBWrapper;
import rentalin.lf.com.model.livescore.EnumHomeAway;
import rentalin.lf.com.model.livescore.Match;
import rentalin.lf.com.model.livescore.NBAConstantsTeam;
import rentalin.lf.com.utils.ImageUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NBALivescoreAdapter extends LivescoreAdapter {

    /**
     * The matches shown, in display order; only addMatches changes it, replacing all of them at
     * once.
     */
    private List<Match> items = new ArrayList<>();
    /**
     * The Activity handed to each holder, also used for string resources and the logo lookup.
     */
    private Activity context;

    public NBALivescoreAdapter(Activity context) {
        this.context = context;
    }

    @Override
    public void addMatches(List<Match> matches) {
        // Clearing first means the list passed in is the only content afterwards; an empty list
        // yields no rows.
        items.clear();
        items.addAll(matches);
        // Rebinds every row, because no per-item change is tracked.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MatchesHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View layoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fila_matches, parent, false);
        return new MatchesHolder(context, layoutView);
    }

    @Override
    public void onBindViewHolder(@NonNull LivescoreHolder holder, int position) {
        holder.bind(items.get(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class MatchesHolder extends LivescoreHolder {

        public MatchesHolder(Context context, @NonNull View itemView) {
            super(context, itemView);
        }

        @Override
        public void bind(Match match) {
            // Runs before any field is written, so the values set below survive it.
            resetViews();
            getHomeTeam().setText(NBAConstantsTeam.getName(match.getHomeTeamAbbrev(),
                    match.getHomeTeamName()));
            getAwayTeam().setText(NBAConstantsTeam.getName(match.getAwayTeamAbbrev(),
                    match.getAwayTeamName()));
            // The series line appears only when the match is a playoff game and its start time in
            // epoch milliseconds is still in the future.
            if (match.isPlayoffs() && match.getLongStartTime() > new Date().getTime()) {
                playoffsResults.setVisibility(View.VISIBLE);
                // For a tied series the tied format takes the home team's record, e.g. wins 1 and
                // losses 1 at 1-1.
                if (match.isTied()) {
                    String msg = String.format(NBALivescoreAdapter.this.context.getString(R.string.playoffs_tied),
                            match.getHomeTeamWins(), match.getHomeTeamLosses());
                    playoffsResults.setText(msg);
                } else {
                    // Anything other than HOME is treated as the away team leading; e.g. away
                    // ahead 3-2 formats (away name, 3, 2).
                    if (match.getWinPlayoffsTeam() == EnumHomeAway.HOME) {
                        String msg = String.format(NBALivescoreAdapter.this.context.getString(R.string.playoffs_leads),
                                match.getHomeTeamName(), match.getHomeTeamWins(),
                                match.getHomeTeamLosses());
                        playoffsResults.setText(msg);
                    } else {
                        String msg = String.format(NBALivescoreAdapter.this.context.getString(R.string.playoffs_leads),
                                match.getAwayTeamName(), match.getAwayTeamWins(),
                                match.getAwayTeamLosses());
                        playoffsResults.setText(msg);
                    }
                }
            }
            // Runs after names and series text are in place.
            super.bind(match);
        }

        @Override
        public void setImageLogo(String awayLogo, String homeLogo, AppCompatImageView awayLogoView) {
            // The stored logo is looked up by the homeLogo argument, and the image always goes
            // into awayLogoView.
            String logo = DBWrapper.getLogo(NBALivescoreAdapter.this.context, homeLogo);
            if (logo == null) {
                // If nothing is stored, NBAConstantsTeam builds a URL from both arguments for
                // setImage to load.
                setImage(awayLogoView, NBAConstantsTeam.getImageUrl(homeLogo, awayLogo), homeLogo);
            } else {
                // A stored logo is a base64 string turned directly into a bitmap, skipping the URL
                // path.
                awayLogoView.setImageBitmap(ImageUtils.base64Str2Bitmap(logo));
            }
        }

        /**
         * Home goes to the second-slot widgets and away to the first; the shared holder code
         * reaches the views only through these getters.
         */
        @Override
        public AppCompatImageView getHomeLogo() {return secondLogo;}

        @Override
        public AppCompatTextView getHomeTeam() {return secondTeam;}

        @Override
        public AppCompatTextView getHomeScore() {return secondScore;}

        @Override
        public AppCompatImageView getHomeIcon() {return secondIcon;}

        @Override
        public AppCompatImageView getAwayLogo() {return firstLogo;}

        @Override
        public AppCompatTextView getAwayTeam() {return firstTeam;}

        @Override
        public AppCompatTextView getAwayScore() {return firstScore;}

        @Override
        public AppCompatImageView getAwayIcon() {return firstIcon;}


    }
}
