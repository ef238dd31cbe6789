/*
 * Binds a list of baseball matches into RecyclerView rows inflated from fila_matches. addMatches
 * replaces the whole list and triggers a full rebind. Each row's MatchesHolder then sets team
 * names through MLBConstantsTeam, adds a playoff series line for upcoming playoff games, and hands
 * the match to the shared LivescoreHolder.bind. The getter overrides route home data to the row's
 * second widgets and away data to the first. Logos come from a stored base64 string when DBWrapper
 * has one, otherwise from a URL.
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
import rentalin.lf.com.model.livescore.MLBConstantsTeam;
import rentalin.lf.com.model.livescore.Match;
import rentalin.lf.com.utils.ImageUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MLBLivescoreAdapter extends LivescoreAdapter {

    /**
     * The matches shown, in display order; only addMatches changes it, replacing every entry at
     * once.
     */
    private List<Match> items = new ArrayList<>();
    /**
     * The Activity passed to each holder; the inner class also uses it for string resources and
     * the logo lookup.
     */
    private Activity context;

    public MLBLivescoreAdapter(Activity context) {
        this.context = context;
    }

    @Override
    public void addMatches(List<Match> matches) {
        // Clearing first means the list passed in is the only content afterwards; an empty list
        // leaves zero rows.
        items.clear();
        items.addAll(matches);
        // A full data-set change redraws every row, since no per-item change is tracked.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MatchesHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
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
            // Runs before any field is written, so nothing set below is undone by the reset.
            resetViews();
            getHomeTeam().setText(MLBConstantsTeam.getName(match.getHomeTeamAbbrev(),
                    match.getHomeTeamName()));
            getAwayTeam().setText(MLBConstantsTeam.getName(match.getAwayTeamAbbrev(),
                    match.getAwayTeamName()));
            // Shows the series line only for playoff games whose start time, in epoch
            // milliseconds, is still later than now; games already started skip it.
            if (match.isPlayoffs() && match.getLongStartTime() > new Date().getTime()) {
                playoffsResults.setVisibility(View.VISIBLE);
                // A tied series fills the tied format with the home team's wins and losses, e.g. 2
                // and 2 for a 2-2 series.
                if (match.isTied()) {
                    String msg = String.format(MLBLivescoreAdapter.this.context.getString(R.string.playoffs_tied),
                            match.getHomeTeamWins(), match.getHomeTeamLosses());
                    playoffsResults.setText(msg);
                } else {
                    // Any value other than HOME goes to the away branch; the leads format gets the
                    // leader's name, wins and losses, e.g. home ahead 3-1 gives (home name, 3, 1).
                    if (match.getWinPlayoffsTeam() == EnumHomeAway.HOME) {
                        String msg = String.format(MLBLivescoreAdapter.this.context.getString(R.string.playoffs_leads),
                                match.getHomeTeamName(), match.getHomeTeamWins(),
                                match.getHomeTeamLosses());
                        playoffsResults.setText(msg);
                    } else {
                        String msg = String.format(MLBLivescoreAdapter.this.context.getString(R.string.playoffs_leads),
                                match.getAwayTeamName(), match.getAwayTeamWins(),
                                match.getAwayTeamLosses());
                        playoffsResults.setText(msg);
                    }
                }
            }
            // Called last, after names and series text are set.
            super.bind(match);
        }

        @Override
        public void setImageLogo(String awayLogo, String homeLogo, AppCompatImageView awayLogoView) {
            // The stored-logo lookup is keyed by the homeLogo argument, and both branches draw
            // into awayLogoView.
            String logo = DBWrapper.getLogo(MLBLivescoreAdapter.this.context, homeLogo);
            if (logo == null) {
                // With no stored logo, the image is loaded from a URL that MLBConstantsTeam builds
                // from both arguments.
                setImage(awayLogoView, MLBConstantsTeam.getImageUrl(homeLogo, awayLogo), homeLogo);
            } else {
                // A stored logo is a base64 string decoded straight into a bitmap, so no URL is
                // built or fetched.
                awayLogoView.setImageBitmap(ImageUtils.base64Str2Bitmap(logo));
            }
        }

        /**
         * Home data uses the second-slot widgets and away data the first, so the shared holder
         * code places teams through these getters.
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
