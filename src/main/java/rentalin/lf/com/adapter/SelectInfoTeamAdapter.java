/*
 * Shows a list of teams for one league, each row with the team name and a logo loaded by Picasso,
 * and opens InfoTeamActivity for the tapped team. The caller fixes the league at construction and
 * replaces the whole list through agregarTeams. The adapter then inflates fila_teams rows and
 * binds each one through VideosHolder.bind. The league id picks which per-league constants class
 * builds the logo URL, and the team whose abbreviation equals BuildConfig.LUNOSOFTWARE_ABBREV is
 * shown in bold.
 */
package rentalin.lf.com.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import rentalin.lf.com.BuildConfig;
import rentalin.lf.com.R;
import rentalin.lf.com.model.livescore.EnumLunoSoftwareLeagueId;
import rentalin.lf.com.model.livescore.LaLigaConstantsTeam;
import rentalin.lf.com.model.livescore.MLBConstantsTeam;
import rentalin.lf.com.model.livescore.NBAConstantsTeam;
import rentalin.lf.com.model.livescore.NFLConstantsTeam;
import rentalin.lf.com.model.livescore.NHLConstantsTeam;
import rentalin.lf.com.model.livescore.Team;
import rentalin.lf.com.ui.activity.InfoTeamActivity;

import java.util.ArrayList;
import java.util.List;

public class SelectInfoTeamAdapter extends RecyclerView.Adapter<SelectInfoTeamAdapter.VideosHolder> {

    private Activity context;
    private List<Team> teams = new ArrayList<>();
    /**
     * Compared with the EnumLunoSoftwareLeagueId ids in bind; a value that matches none of the
     * five leagues leaves every logo URL null.
     */
    private int leagueId;

    public SelectInfoTeamAdapter(Activity context, int leagueId) {
        this.context = context;
        this.leagueId = leagueId;
    }

    /**
     * Replaces rather than appends: the old rows are cleared first, so passing an empty list
     * empties the view, and notifyDataSetChanged redraws every row.
     */
    public void agregarTeams(List<Team> ts) {
        this.teams.clear();
        this.teams.addAll(ts);
        notifyDataSetChanged();
    }

    @Override
    public VideosHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fila_teams, viewGroup, false);
        return new VideosHolder(itemView);
    }

    @Override
    public void onBindViewHolder(VideosHolder holder, int i) {
        holder.bind(teams.get(holder.getAdapterPosition()));
    }


    @Override
    public int getItemCount() {
        return teams.size();
    }

    public class VideosHolder extends RecyclerView.ViewHolder {

        public View itemCompleto;

        public AppCompatTextView teamName;
        public AppCompatImageView logo;

        public VideosHolder(View v) {
            super(v);

            this.itemCompleto = v;

            this.teamName = v.findViewById(R.id.team);
            this.logo = v.findViewById(R.id.logo);
        }


        /**
         * Rows are recycled, so the bold style from the build's team's row must be cleared here or it would
         * show on whatever team reuses the view.
         */
        private void resetViews() {
            teamName.setText("");
            teamName.setTypeface(null, Typeface.NORMAL);

            logo.setBackgroundDrawable(null);
        }


        public void bind(final Team team) {
            resetViews();

            this.teamName.setText(team.getTeamName());

            // Stays null when leagueId matches none of MLB, NBA, NFL, NHL or LALIGA; the matching
            // class gets the abbreviation and the team id as a string, so id 12 becomes "12".
            String imageUrl = null;
            if(leagueId == EnumLunoSoftwareLeagueId.MLB.getId()) {
                imageUrl = MLBConstantsTeam.getImageUrl(team.getTeamAbbrev(), String.valueOf(team.getTeamID()));
            } else if(leagueId == EnumLunoSoftwareLeagueId.NBA.getId())  {
                imageUrl = NBAConstantsTeam.getImageUrl(team.getTeamAbbrev(), String.valueOf(team.getTeamID()));
            } else if(leagueId == EnumLunoSoftwareLeagueId.NFL.getId())  {
                imageUrl = NFLConstantsTeam.getImageUrl(team.getTeamAbbrev(), String.valueOf(team.getTeamID()));
            } else if(leagueId == EnumLunoSoftwareLeagueId.NHL.getId())  {
                imageUrl = NHLConstantsTeam.getImageUrl(team.getTeamAbbrev(), String.valueOf(team.getTeamID()));
            } else if(leagueId == EnumLunoSoftwareLeagueId.LALIGA.getId())  {
                imageUrl = LaLigaConstantsTeam.getImageUrl(team.getTeamAbbrev(), String.valueOf(team.getTeamID()));
            }

            // With a null URL Picasso sends no request and the row shows only the placeholder.
            putImage(imageUrl);

            //the build's team
            if (team.getTeamAbbrev().equals(BuildConfig.LUNOSOFTWARE_ABBREV)) {
                this.teamName.setTypeface(null, Typeface.BOLD);
            }

            // Set again on every bind so the listener captures this row's team; a recycled row's
            // old listener is replaced, not added to.
            this.itemCompleto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, InfoTeamActivity.class);
                    Bundle bundle = new Bundle();
                    // The id, name and abbreviation travel as extras under TEAM_ID, TEAM_NAME and
                    // TEAM_ABBREV, so renaming a key here needs the same change wherever these
                    // extras are read.
                    bundle.putInt("TEAM_ID", team.getTeamID());
                    bundle.putString("TEAM_NAME", team.getTeamName());
                    bundle.putString("TEAM_ABBREV", team.getTeamAbbrev());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });
        }


        /**
         * Starts an asynchronous Picasso load into the logo view; Picasso cancels any earlier
         * request still pending for the same view, so a fast-scrolled row ends with its latest
         * team's logo.
         */
        private void putImage(String url) {
            RequestCreator requestCreator = Picasso.get()
                    .load(url);

            // The no-logo drawable is shown while loading; if it cannot be resolved, the load goes
            // ahead with no placeholder.
            Drawable logo14 = ContextCompat.getDrawable(logo.getContext(),
                    R.drawable.ic_without_logo14);

            if (logo14 != null) {
                requestCreator.placeholder(logo14);
            }

            requestCreator.into(logo);
        }

    }
}
