/*
 * Binds a list of football matches into RecyclerView rows inflated from fila_matches. addMatches
 * replaces the list and rebinds every row. Each MatchesHolder sets team names through
 * NFLConstantsTeam, adds a playoff series line for upcoming playoff games, and then delegates to
 * the shared LivescoreHolder.bind. For games in progress it also marks which side has possession.
 * Getter overrides place home data in the second widgets and away data in the first. Logos are
 * decoded from a stored base64 string when DBWrapper has one, otherwise fetched from a URL.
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
import rentalin.lf.com.model.livescore.NFLConstantsTeam;
import rentalin.lf.com.utils.ImageUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NFLLivescoreAdapter extends LivescoreAdapter {

    /**
     * The matches shown, in display order; only addMatches changes it, replacing all entries at
     * once.
     */
    private List<Match> items = new ArrayList<>();
    /**
     * The Activity given to each holder, also used for string resources and the logo lookup.
     */
    private Activity context;

    public NFLLivescoreAdapter(Activity context) {
        this.context = context;
    }

    @Override
    public void addMatches(List<Match> matches) {
        // Clearing first means an empty list passed in leaves no rows.
        items.clear();
        items.addAll(matches);
        // Rebinds every row, since no per-item change is tracked.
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
            // Called before any field is written, so the values set below are not undone.
            resetViews();
            getHomeTeam().setText(NFLConstantsTeam.getName(match.getHomeTeamAbbrev(),
                    match.getHomeTeamName()));
            getAwayTeam().setText(NFLConstantsTeam.getName(match.getAwayTeamAbbrev(),
                    match.getAwayTeamName()));
            // Only playoff games whose start time, in epoch milliseconds, is later than now get
            // the series line.
            if (match.isPlayoffs() && match.getLongStartTime() > new Date().getTime()) {
                playoffsResults.setVisibility(View.VISIBLE);
                // A tied series uses the home team's wins and losses in the tied format, e.g. 1
                // and 1.
                if (match.isTied()) {
                    String msg = String.format(NFLLivescoreAdapter.this.context.getString(R.string.playoffs_tied),
                            match.getHomeTeamWins(), match.getHomeTeamLosses());
                    playoffsResults.setText(msg);
                } else {
                    // Every value except HOME takes the away branch; e.g. home leading 2-0 formats
                    // (home name, 2, 0).
                    if (match.getWinPlayoffsTeam() == EnumHomeAway.HOME) {
                        String msg = String.format(NFLLivescoreAdapter.this.context.getString(R.string.playoffs_leads),
                                match.getHomeTeamName(), match.getHomeTeamWins(),
                                match.getHomeTeamLosses());
                        playoffsResults.setText(msg);
                    } else {
                        String msg = String.format(NFLLivescoreAdapter.this.context.getString(R.string.playoffs_leads),
                                match.getAwayTeamName(), match.getAwayTeamWins(),
                                match.getAwayTeamLosses());
                        playoffsResults.setText(msg);
                    }
                }
            }
            // Runs last, after names and series text are set.
            super.bind(match);
        }

        @Override
        public void setImageLogo(String awayLogo, String homeLogo, AppCompatImageView awayLogoView) {
            // The stored-logo lookup is keyed by the homeLogo argument; both branches draw into
            // awayLogoView.
            String logo = DBWrapper.getLogo(NFLLivescoreAdapter.this.context, homeLogo);
            if (logo == null) {
                // With nothing stored, NFLConstantsTeam builds a URL from both arguments for
                // setImage to load.
                setImage(awayLogoView, NFLConstantsTeam.getImageUrl(homeLogo, awayLogo), homeLogo);
            } else {
                // A stored logo is a base64 string decoded directly into a bitmap.
                awayLogoView.setImageBitmap(ImageUtils.base64Str2Bitmap(logo));
            }
        }

        @Override
        public void inProgressStrategy(Match match) {
            // The shared in-progress handling runs first, so the possession icon is set on top of
            // whatever it left.
            super.inProgressStrategy(match);
            // NONE leaves both icons as the shared code set them. HOME puts nfl_balloon on the
            // home icon in the second slot, and any other value puts it on the away icon in the
            // first slot.
            if (match.getFootballData().getPossession() != EnumHomeAway.NONE) {
                if (match.getFootballData().getPossession() == EnumHomeAway.HOME) {
                    getHomeIcon().setImageResource(R.drawable.nfl_balloon);
                    getHomeIcon().setVisibility(View.VISIBLE);
                } else {
                    getAwayIcon().setImageResource(R.drawable.nfl_balloon);
                    getAwayIcon().setVisibility(View.VISIBLE);
                }
            }
        }

        /**
         * Home data uses the second-slot widgets and away data the first; the shared holder code
         * and inProgressStrategy reach the views through these getters.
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
