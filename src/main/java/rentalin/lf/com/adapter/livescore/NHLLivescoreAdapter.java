/*
 * Binds a list of hockey matches into RecyclerView rows inflated from fila_matches. addMatches
 * replaces the list and triggers a full rebind. Each MatchesHolder sets team names through
 * NHLConstantsTeam, shows a playoff series line for playoff games not yet started, and passes the
 * match to the shared LivescoreHolder.bind. Getter overrides put home data in the second widgets
 * and away data in the first. Logos come from a stored base64 string when DBWrapper returns one,
 * or else from a URL.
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
import rentalin.lf.com.model.livescore.NHLConstantsTeam;
import rentalin.lf.com.utils.ImageUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NHLLivescoreAdapter extends LivescoreAdapter {

    /**
     * The matches shown, in display order; only addMatches changes it, replacing every entry at
     * once.
     */
    private List<Match> items = new ArrayList<>();
    /**
     * The Activity passed to each holder, also used for string resources and the logo lookup.
     */
    private Activity context;

    public NHLLivescoreAdapter(Activity context) {
        this.context = context;
    }

    @Override
    public void addMatches(List<Match> matches) {
        // Clearing first leaves only the new matches; an empty list gives zero rows.
        items.clear();
        items.addAll(matches);
        // Rebinds all rows, as no per-item change is tracked.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MatchesHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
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
            // Runs before any field is written, so nothing set below is cleared by it.
            resetViews();
            getHomeTeam().setText(NHLConstantsTeam.getName(match.getHomeTeamAbbrev(),
                    match.getHomeTeamName()));
            getAwayTeam().setText(NHLConstantsTeam.getName(match.getAwayTeamAbbrev(),
                    match.getAwayTeamName()));
            // The series line is shown only for playoff games whose start time, in epoch
            // milliseconds, is still ahead of now.
            if (match.isPlayoffs() && match.getLongStartTime() > new Date().getTime()) {
                playoffsResults.setVisibility(View.VISIBLE);
                // A tied series formats the home team's wins and losses, e.g. 3 and 3 at 3-3.
                if (match.isTied()) {
                    String msg = String.format(NHLLivescoreAdapter.this.context.getString(R.string.playoffs_tied),
                            match.getHomeTeamWins(), match.getHomeTeamLosses());
                    playoffsResults.setText(msg);
                } else {
                    // Values other than HOME go to the away branch; e.g. away ahead 3-1 formats
                    // (away name, 3, 1).
                    if (match.getWinPlayoffsTeam() == EnumHomeAway.HOME) {
                        String msg = String.format(NHLLivescoreAdapter.this.context.getString(R.string.playoffs_leads),
                                match.getHomeTeamName(), match.getHomeTeamWins(),
                                match.getHomeTeamLosses());
                        playoffsResults.setText(msg);
                    } else {
                        String msg = String.format(NHLLivescoreAdapter.this.context.getString(R.string.playoffs_leads),
                                match.getAwayTeamName(), match.getAwayTeamWins(),
                                match.getAwayTeamLosses());
                        playoffsResults.setText(msg);
                    }
                }
            }
            // Called after names and series text are set.
            super.bind(match);
        }

        @Override
        public void setImageLogo(String awayLogo, String homeLogo, AppCompatImageView awayLogoView) {
            // The stored-logo lookup is keyed by the homeLogo argument; the image lands in
            // awayLogoView either way.
            String logo = DBWrapper.getLogo(NHLLivescoreAdapter.this.context, homeLogo);
            if (logo == null) {
                // With no stored logo, NHLConstantsTeam builds a URL from both arguments for
                // setImage.
                setImage(awayLogoView, NHLConstantsTeam.getImageUrl(homeLogo, awayLogo), homeLogo);
            } else {
                // A stored logo is a base64 string decoded straight into a bitmap, with no URL
                // built.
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
