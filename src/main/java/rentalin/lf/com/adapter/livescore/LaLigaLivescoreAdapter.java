/*
 * Lists LaLiga matches in rows that build on the shared LivescoreHolder logic. addMatches replaces
 * the whole list. Each row's bind first resets its views, then fills in the home and away team
 * names through LaLigaConstantsTeam, then lets the base class fill in the status, scores and
 * schedule. Team logos come from a base64 copy stored in the database by abbreviation, with a
 * download as the fallback, which the base class then stores for later binds.
 */
package rentalin.lf.com.adapter.livescore;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import rentalin.lf.com.R;
import rentalin.lf.com.database.DBWrapper;
import rentalin.lf.com.model.livescore.LaLigaConstantsTeam;
import rentalin.lf.com.model.livescore.Match;
import rentalin.lf.com.utils.ImageUtils;
import rentalin.lf.com.utils.LivescoreUtils;

import java.util.ArrayList;
import java.util.List;

public class LaLigaLivescoreAdapter extends LivescoreAdapter {


    private List<Match> items = new ArrayList<>();
    private Activity context;

    public LaLigaLivescoreAdapter(Activity context) {
        this.context = context;
    }

    @Override
    public void addMatches(List<Match> matches) {
        items.clear();
        items.addAll(matches);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public LaLigaLivescoreAdapter.MatchesHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fila_matches, parent, false);
        // The holder gets the activity as its context, and the row's click listener uses that
        // context to start the match detail screen.
        return new MatchesHolder(context, view);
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

        public MatchesHolder(@NonNull Context mContext, @NonNull View itemView) {
            super(mContext, itemView);
        }

        @Override
        public void bind(final Match match) {

            // Must run before super.bind, which only sets bold styling and status-specific values
            // and never clears those left by the previous match.
            resetViews();

            getHomeTeam().setText(LaLigaConstantsTeam.getName(match.getHomeTeamAbbrev(), match.getHomeTeamName()));
            getAwayTeam().setText(LaLigaConstantsTeam.getName(match.getAwayTeamAbbrev(), match.getAwayTeamName()));

            super.bind(match);
        }

        /**
         * Opens the detail activity chosen by LivescoreUtils, passing the whole Match serialized
         * under MATCH.
         */
        protected void setCardViewOnClickListener(final Match match) {
            cardview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(mContext, new LivescoreUtils().getLivescoreDetailActivity());
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("MATCH", match);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            });
        }

        public void setImageLogo(String idTeam, String abbrev, AppCompatImageView imageView) {
            // A stored logo is decoded from base64 with no network call. Otherwise the URL from
            // LaLigaConstantsTeam is loaded, and setImage saves the result on success so the next
            // bind finds it.
            String teamLogo = DBWrapper.getLogo(context, abbrev);
            if (teamLogo == null)
                setImage(imageView, LaLigaConstantsTeam.getImageUrl(abbrev, idTeam), abbrev);
            else
                imageView.setImageBitmap(ImageUtils.base64Str2Bitmap(teamLogo));
        }

        /**
         * Home maps to the first set of views and away to the second, so the home team fills the
         * first slot of the row.
         */
        public AppCompatImageView getHomeLogo() {
            return firstLogo;
        }

        public AppCompatTextView getHomeTeam() {
            return firstTeam;
        }

        public AppCompatTextView getHomeScore() {
            return firstScore;
        }

        public AppCompatImageView getHomeIcon() {
            return firstIcon;
        }

        public AppCompatImageView getAwayLogo() {
            return secondLogo;
        }

        public AppCompatTextView getAwayTeam() {
            return secondTeam;
        }

        public AppCompatTextView getAwayScore() {
            return secondScore;
        }

        public AppCompatImageView getAwayIcon() {
            return secondIcon;
        }

    }
}
