/*
 * Lists the teams of one league sorted by name, with each row showing a logo and the team name.
 * Tapping a row opens the store page for a package tied to that team. The league given at
 * construction selects which of MLBConstantsTeam, NFLConstantsTeam, NBAConstantsTeam or
 * NHLConstantsTeam supplies both the logo URL and the package name. agregarTeams replaces and
 * sorts the list before notifying, and each holder reads the adapter's league and activity when it
 * binds.
 */
package rentalin.lf.com.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import rentalin.lf.com.R;
import rentalin.lf.com.model.livescore.EnumLunoSoftwareLeagueId;
import rentalin.lf.com.model.livescore.MLBConstantsTeam;
import rentalin.lf.com.model.livescore.NBAConstantsTeam;
import rentalin.lf.com.model.livescore.NFLConstantsTeam;
import rentalin.lf.com.model.livescore.NHLConstantsTeam;
import rentalin.lf.com.model.livescore.Team;
import rentalin.lf.com.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class OtherSportsAdapter extends RecyclerView.Adapter<OtherSportsAdapter.VideosHolder> {

    private List<Team> teams = new ArrayList<>();
    private Activity context;
    /**
     * Fixed for the adapter's life. A league other than the four handled in bind gives rows with
     * no URL and no package.
     */
    private EnumLunoSoftwareLeagueId league;

    public OtherSportsAdapter(Activity context, EnumLunoSoftwareLeagueId league) {
        this.context = context;
        this.league = league;
    }

    /**
     * Sorts the copied list by team name with String.compareTo, which is case-sensitive, so
     * "Zebras" sorts before "bears". A null team name would throw during the sort.
     */
    public void agregarTeams(List<Team> teams) {
        this.teams.clear();
        this.teams.addAll(teams);
        Collections.sort(this.teams, new Comparator<Team>() {
            @Override
            public int compare(Team o1, Team o2) {
                return o1.getTeamName().compareTo(o2.getTeamName());
            }
        });
        notifyDataSetChanged();
    }

    @Override
    public VideosHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.fila_teams_other_sports, parent, false);
        return new VideosHolder(rootView);
    }

    @Override
    public void onBindViewHolder(VideosHolder holder, int position) {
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

        public VideosHolder(View itemView) {
            super(itemView);
            itemCompleto = itemView;
            teamName = itemCompleto.findViewById(R.id.team);
            logo = itemCompleto.findViewById(R.id.logo);
        }

        /**
         * Clears the name, click listener and background of a recycled row; putImage replaces the
         * logo image on each bind.
         */
        private void resetViews() {
            teamName.setText("");
            itemCompleto.setOnClickListener(null);
            logo.setBackgroundDrawable(null);
        }

        public void bind(final Team team) {
            resetViews();
            teamName.setText(team.getTeamName());
            String urlImage = null;
            String packageId = null;

            // Each league class receives the team abbreviation and the numeric team id as a
            // string; for example, id 7 is passed as "7".
            switch (league) {
                case MLB:
                    urlImage = MLBConstantsTeam.getImageUrl(team.getTeamAbbrev(), String.valueOf(team.getTeamID()));
                    packageId = MLBConstantsTeam.getPackageName(team.getTeamAbbrev());
                    break;
                case NFL:
                    urlImage = NFLConstantsTeam.getImageUrl(team.getTeamAbbrev(), String.valueOf(team.getTeamID()));
                    packageId = NFLConstantsTeam.getPackageName(team.getTeamAbbrev());
                    break;
                case NBA:
                    urlImage = NBAConstantsTeam.getImageUrl(team.getTeamAbbrev(), String.valueOf(team.getTeamID()));
                    packageId = NBAConstantsTeam.getPackageName(team.getTeamAbbrev());
                    break;
                case NHL:
                    urlImage = NHLConstantsTeam.getImageUrl(team.getTeamAbbrev(), String.valueOf(team.getTeamID()));
                    packageId = NHLConstantsTeam.getPackageName(team.getTeamAbbrev());
                    break;
            }
            // urlImage is still null here for a league outside the switch.
            putImage(urlImage);
            // Copied into a final local so the click listener can capture it; a null package makes
            // the tap do nothing.
            final String finalPackageId = packageId;
            itemCompleto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (finalPackageId != null) {
                        Utils.goToStore(context, finalPackageId);
                    }
                }
            });
        }

        /**
         * Loads the URL into the logo and shows ic_without_logo14 while loading, when that
         * drawable resolves. With a null URL, Picasso only sets the placeholder.
         */
        private void putImage(String url) {
            RequestCreator request = Picasso.get().load(url);
            Drawable placeholder = ContextCompat.getDrawable(logo.getContext(), R.drawable.ic_without_logo14);
            if (placeholder != null) {
                request.placeholder(placeholder);
            }
            request.into(logo);
        }
    }
}
