package rentalin.lf.com.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import rentalin.lf.com.BuildConfig;
import rentalin.lf.com.R;
import rentalin.lf.com.database.DBWrapper;
import rentalin.lf.com.model.livescore.EnumLunoSoftwareLeagueId;
import rentalin.lf.com.model.livescore.LaLigaConstantsTeam;
import rentalin.lf.com.model.livescore.MLBConstantsTeam;
import rentalin.lf.com.model.livescore.NBAConstantsTeam;
import rentalin.lf.com.model.livescore.NFLConstantsTeam;
import rentalin.lf.com.model.livescore.NHLConstantsTeam;
import rentalin.lf.com.model.livescore.Team;
import rentalin.lf.com.model.push.team.DeleteRequest;
import rentalin.lf.com.model.push.team.PostRequest;
import rentalin.lf.com.utils.RetrofitClient;
import rentalin.lf.com.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists teams with a switch each for push notification subscription. The
 * build's team is pinned first and always shown as subscribed; the database holds which other teams are
 * subscribed.
 */
public class TeamsNotificationsAdapter extends RecyclerView.Adapter<TeamsNotificationsAdapter.VideosHolder> {

    private Activity context;
    private List<Team> teams = new ArrayList<>();
    private int leagueId;

    public TeamsNotificationsAdapter(Activity context, int leagueId) {
        this.context = context;
        this.leagueId = leagueId;
    }

    public void agregarTeams(List<Team> ts) {
        this.teams.clear();
        this.teams.addAll(ts);

        // Puts the build's team first and the rest by team name. For example, teams named B, SAC and A
        // end up as SAC, A, B in the kings build.
        Collections.sort(this.teams, new Comparator<Team>() {
            @Override
            public int compare(Team o1, Team o2) {
                // If both teams are the build's team this returns -1 both ways, so the order of two such
                // teams is left to the sort.
                if (o1.getTeamAbbrev().equals(BuildConfig.LUNOSOFTWARE_ABBREV)) {
                    return -1;
                }
                if (o2.getTeamAbbrev().equals(BuildConfig.LUNOSOFTWARE_ABBREV)) {
                    return 1;
                }
                return o1.getTeamName().compareTo(o2.getTeamName());
            }
        });

        notifyDataSetChanged();
    }

    @Override
    public VideosHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fila_teams_notifications, viewGroup, false);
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
        public Switch switchEnabled;

        public VideosHolder(View v) {
            super(v);

            this.itemCompleto = v;

            this.teamName = v.findViewById(R.id.team);
            this.logo = v.findViewById(R.id.logo);
            this.switchEnabled = v.findViewById(R.id.switchEnabled);
        }


        private void resetViews() {
            teamName.setText("");
            teamName.setTypeface(null, Typeface.NORMAL);
            // Clears the listener and re-enables clicks before the new row is bound, because a
            // recycled row of the build's team would otherwise stay locked and a previous team's listener would
            // fire.
            switchEnabled.setOnClickListener(null);
            switchEnabled.setChecked(false);
            switchEnabled.setClickable(true);

            logo.setBackgroundDrawable(null);
        }


        public void bind(final Team team) {
            resetViews();

            this.teamName.setText(team.getTeamName());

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

            putImage(imageUrl);

            //the build's team
            if (team.getTeamAbbrev().equals(BuildConfig.LUNOSOFTWARE_ABBREV)) {
                // The build's team's switch is locked on and gets no listener, so the user can never
                // unsubscribe from it.
                switchEnabled.setChecked(true);
                switchEnabled.setClickable(false);
                this.teamName.setTypeface(null, Typeface.BOLD);
            //Agregar listener para los demas.
            } else {
                // The start state comes from the database. A tap flips the switch at once, and the
                // network callbacks turn it back if the call fails.
                switchEnabled.setChecked(isChecked(team));
                this.switchEnabled.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A team stored in the database means the user is subscribed to it.
                        if (DBWrapper.isTeamSubscribedByTeamId(context, team.getTeamID())) {
                            // If the team is subscribed it needs to be unsubscribed.
                            switchEnabled.setChecked(false);
                            deleteSubscription(switchEnabled, team);
                        } else { // Subscribing the user to the team's push notifications.
                            switchEnabled.setChecked(true);
                            subscription(switchEnabled, team);
                        }
                    }
                });
            }
        }


        private boolean isChecked(Team team) {
            if (team.getTeamAbbrev().equals(BuildConfig.LUNOSOFTWARE_ABBREV)) {
                return true;
            }
            return DBWrapper.isTeamSubscribedByTeamId(context, team.getTeamID());
        }

        /**
         * Making call to unsubscribe the team so that push notifications related to its games
         * are no longer received.
         */
        private void deleteSubscription(final Switch swEnabled, final Team team) {
            // With no stored push token nothing is sent, so the switch goes back to the state the
            // database still holds.
            String token = Utils.obtenerPreferenciaString(context, "PUSH_TOKEN", null);
            if (token == null) {
                swEnabled.setChecked(true);
                return;
            }
            final DeleteRequest body = new DeleteRequest()
                    .setToken(token)
                    .setLeague(BuildConfig.LUNOSOFTWARE_LEAGUE_ID)
                    .setSubscribedTeamId(team.getTeamID());
            Call<Object> call = RetrofitClient.getApiClientServer().deleteTokenPushTeam(body);
            call.enqueue(new Callback<Object>(){
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    // Once the activity is going away the result is dropped, so neither the
                    // database nor the switch is updated.
                    if (context == null || context.isFinishing()) {
                        return;
                    }
                    // Only HTTP 200 counts as success; any other code puts the switch back on and
                    // keeps the database row.
                    if(response.code() == 200) {
                        DBWrapper.deleteTeamSubscribed(context, team);
                    } else {
                        swEnabled.setChecked(true);
                    }
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    // A network failure also shows the team as subscribed again, matching the
                    // database, which was never changed.
                    swEnabled.setChecked(true);
                }
            });
        }


        /**
         * Making call to subscribe the team in order to receive push notifications related to
         * the games of the team.
         */
        private void subscription(final Switch swEnabled, final Team team) {
            String token = Utils.obtenerPreferenciaString(context, "PUSH_TOKEN", null);
            if (token == null) {
                swEnabled.setChecked(false);
                return;
            }
            // Always sends the build's team as the team, whatever team is being subscribed; the chosen team
            // goes in the subscribed id and name fields.
            final PostRequest body = new PostRequest()
                    .setToken(token)
                    .setLeague(BuildConfig.LUNOSOFTWARE_LEAGUE_ID)
                    .setTeam(BuildConfig.LUNOSOFTWARE_ABBREV)
                    .setSubscribedTeamId(team.getTeamID())
                    .setSubscribedTeamName(team.getTeamAbbrev());
            Call<Object> call = RetrofitClient.getApiClientServer().saveTokenPushTeam(body);
            call.enqueue(new Callback<Object>(){
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    if (context == null || context.isFinishing()) {
                        return;
                    }
                    // The team is saved locally only after the server accepts it, so the database
                    // lists only teams the server confirmed.
                    if (response.code() == 200) {
                        DBWrapper.saveTeamSubscribed(context, team);
                    } else {
                        swEnabled.setChecked(false);
                    }
                }

                @Override
                public void onFailure(Call <Object> call, Throwable t) {
                    swEnabled.setChecked(false);
                }
            });
        }


        private void putImage(String url) {
            RequestCreator requestCreator = Picasso.get()
                    .load(url);

            Drawable logo14 = ContextCompat.getDrawable(logo.getContext(),
                    R.drawable.ic_without_logo14);

            if (logo14 != null) {
                requestCreator.placeholder(logo14);
            }

            requestCreator.into(logo);
        }

    }
}
