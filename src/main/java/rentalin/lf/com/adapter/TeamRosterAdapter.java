/*
 * Fills a roster table where header rows and player rows share one fila_team_roster layout. The
 * list mixes TeamRosterTitle headers and TeamRoster players behind TeamRosterInterface. bind
 * checks the concrete type, fills number, name and position, and recolors header rows. Height and
 * weight columns appear only when hasSize reports that the build's league is MLB, NBA, NHL or NFL,
 * so headers and players make the same choice and the columns line up.
 */
package rentalin.lf.com.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import rentalin.lf.com.BuildConfig;
import rentalin.lf.com.R;
import rentalin.lf.com.model.TeamRoster;
import rentalin.lf.com.model.TeamRosterInterface;
import rentalin.lf.com.model.TeamRosterTitle;
import rentalin.lf.com.model.livescore.EnumLunoSoftwareLeagueId;

import java.util.ArrayList;
import java.util.List;

public class TeamRosterAdapter extends RecyclerView.Adapter<TeamRosterAdapter.VideosHolder> {

    private Activity activity;
    /**
     * Order is kept as given: headers appear wherever the caller placed them among the players.
     */
    private List<TeamRosterInterface> rosters = new ArrayList<>();

    public TeamRosterAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Clears before adding, so each call replaces the whole table; an empty list leaves no rows.
     */
    public void agregarTeams(List<TeamRosterInterface> ts) {
        this.rosters.clear();
        this.rosters.addAll(ts);
        notifyDataSetChanged();
    }

    @Override
    public VideosHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fila_team_roster, viewGroup, false);
        return new VideosHolder(itemView);
    }

    @Override
    public void onBindViewHolder(VideosHolder holder, int i) {
        holder.bind(rosters.get(holder.getAdapterPosition()));
    }


    @Override
    public int getItemCount() {
        return rosters.size();
    }

    public class VideosHolder extends RecyclerView.ViewHolder {

        public View itemCompleto;

        public AppCompatTextView number;
        public AppCompatTextView name;
        public AppCompatTextView position;
        public AppCompatTextView height;
        public AppCompatTextView weight;

        public VideosHolder(View v) {
            super(v);

            this.itemCompleto = v;

            this.number = v.findViewById(R.id.number);
            this.name = v.findViewById(R.id.name);
            this.position = v.findViewById(R.id.position);
            this.height = v.findViewById(R.id.height);
            this.weight = v.findViewById(R.id.weight);
        }


        private void resetViews() {
            number.setText("");
            name.setText("");
            position.setText("");
            height.setText("");
            weight.setText("");
            // Height and weight start hidden on each bind and are shown again only by bind when
            // hasSize is true.
            height.setVisibility(View.GONE);
            weight.setVisibility(View.GONE);

            // White and black undo the header colors, which a recycled view may still carry from a
            // TeamRosterTitle row.
            itemCompleto.setBackgroundColor(Color.WHITE);
            number.setTextColor(Color.BLACK);
            name.setTextColor(Color.BLACK);
            position.setTextColor(Color.BLACK);
            height.setTextColor(Color.BLACK);
            weight.setTextColor(Color.BLACK);
        }


        public void bind(final TeamRosterInterface tri) {
            resetViews();

            // An item of any other TeamRosterInterface type hits neither branch and keeps the
            // blank, reset row.
            if (tri instanceof TeamRoster) {
                TeamRoster teamRoster = ((TeamRoster)tri);

                // The jersey number is turned into text with String.valueOf, so a number 7 shows
                // as "7".
                number.setText(String.valueOf(teamRoster.getJerseyNumber()));
                name.setText(teamRoster.getCompleteName());
                position.setText(teamRoster.getPosition());

                if (hasSize()) {
                    height.setText(teamRoster.getHeight());
                    height.setVisibility(View.VISIBLE);

                    // A null weight shows as an empty cell rather than the text null.
                    weight.setText(teamRoster.getWeight() != null ? String.valueOf(teamRoster.getWeight()) : "");
                    weight.setVisibility(View.VISIBLE);
                }

            } else if (tri instanceof TeamRosterTitle) {
                TeamRosterTitle teamRosterTitle = ((TeamRosterTitle)tri);

                // Header text comes from the title's own getters, so the column labels are
                // whatever the caller put in the TeamRosterTitle.
                number.setText(teamRosterTitle.getNumberTitle());
                name.setText(teamRosterTitle.getName());
                position.setText(teamRosterTitle.getPosition());

                if (hasSize()) {
                    height.setText(teamRosterTitle.getHeight());
                    height.setVisibility(View.VISIBLE);

                    weight.setText(String.valueOf(teamRosterTitle.getWeight()));
                    weight.setVisibility(View.VISIBLE);
                }

                // Header color resources are looked up through each view's context at bind time,
                // and resetViews sets them back for player rows.
                itemCompleto.setBackgroundColor(ContextCompat.getColor(itemCompleto.getContext(), R.color.headerBackground));
                number.setTextColor(ContextCompat.getColor(number.getContext(), R.color.headerText));
                name.setTextColor(ContextCompat.getColor(name.getContext(), R.color.headerText));
                position.setTextColor(ContextCompat.getColor(position.getContext(), R.color.headerText));
                height.setTextColor(ContextCompat.getColor(height.getContext(), R.color.headerText));
                weight.setTextColor(ContextCompat.getColor(weight.getContext(), R.color.headerText));
            }
        }

        // La tabla de los rosters ocupara una medida extra para el height y weight en las ligas que se
        // seleccionen. Ejemplo: NBA, MLB.
        public boolean hasSize() {
            boolean show = false;
            // Reads the league from BuildConfig, not from data passed to the adapter, so every row
            // in one build gets the same answer; LALIGA or any other id returns false.
            if (BuildConfig.LUNOSOFTWARE_LEAGUE_ID == EnumLunoSoftwareLeagueId.MLB.getId()
                    || BuildConfig.LUNOSOFTWARE_LEAGUE_ID == EnumLunoSoftwareLeagueId.NBA.getId()
                    || BuildConfig.LUNOSOFTWARE_LEAGUE_ID == EnumLunoSoftwareLeagueId.NHL.getId()
                    || BuildConfig.LUNOSOFTWARE_LEAGUE_ID == EnumLunoSoftwareLeagueId.NFL.getId()) {
                show = true;
            }
            return show;
        }

    }
}
