/*
 * Shows a schedule of matches for one team. Each row names the opponent with its logo, gives the
 * start date and hour, and shows a result that depends on the match status. Rows are told from the
 * side of teamId, so the opponent and the scores are swapped when that team plays at home. Tapping
 * a row opens the livescore detail screen with the whole match. Each logo that loads is also
 * stored in the database as Base64 under the opponent's abbreviation.
 */
package rentalin.lf.com.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import rentalin.lf.com.R;
import rentalin.lf.com.database.DBWrapper;
import rentalin.lf.com.model.livescore.LaLigaConstantsTeam;
import rentalin.lf.com.model.livescore.MatchByTeam;
import rentalin.lf.com.utils.DateUtils;
import rentalin.lf.com.utils.ImageUtils;
import rentalin.lf.com.utils.LivescoreUtils;
import rentalin.lf.com.model.livescore.ConstantsStatusMatch;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ScheduleAdapter extends RecyclerView.Adapter<ScheduleAdapter.VideosHolder> {

    /**
     * Finished-match result: a win, loss or tie label on one line and the score on the next.
     */
    private static final String PLACEHOLDER_MATCH_FINALIZED = "%1$s\n%2$s";
    /**
     * Own score first, then the opponent's; for example, 3 and 1 give "3 - 1".
     */
    private static final String PLACEHOLDER_MATCH = "%1$s - %2$s";
    private List<MatchByTeam> matches = new ArrayList<>();
    /**
     * Team whose schedule this is. It is compared with the home team id to pick the opponent and
     * to orient the score.
     */
    private int teamId;
    private Activity activity;
    private SimpleDateFormat dateFormatter;
    private SimpleDateFormat hourFormatter;

    public ScheduleAdapter(Activity context, int teamId) {
        this.activity = context;
        this.teamId = teamId;
        // Both formatters are built once per adapter with the default locale; the hour pattern
        // comes from DateUtils.getFormatHourSelected.
        dateFormatter = new SimpleDateFormat(context.getString(R.string.patternDateFormatter), Locale.getDefault());
        hourFormatter = new SimpleDateFormat(DateUtils.getFormatHourSelected(context), Locale.getDefault());
    }

    public void agregarMatches(List<MatchByTeam> matches) {
        this.matches.clear();
        this.matches.addAll(matches);
        notifyDataSetChanged();
    }

    @Override
    public VideosHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.fila_schedule, parent, false);
        return new VideosHolder(rootView);
    }

    @Override
    public void onBindViewHolder(VideosHolder holder, int position) {
        holder.bind(matches.get(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return matches.size();
    }

    public class VideosHolder extends RecyclerView.ViewHolder {

        public View itemCompleto;
        public AppCompatTextView teamName;
        public AppCompatImageView logo;
        public AppCompatTextView date;
        public AppCompatTextView hour;
        public AppCompatTextView resultText;

        public VideosHolder(View itemView) {
            super(itemView);
            itemCompleto = itemView;
            teamName = itemCompleto.findViewById(R.id.team);
            logo = itemCompleto.findViewById(R.id.logo);
            date = itemCompleto.findViewById(R.id.date);
            hour = itemCompleto.findViewById(R.id.hour);
            resultText = itemCompleto.findViewById(R.id.result);
        }

        /**
         * Restores the placeholder logo, empty texts and a black result colour, so a row with no
         * result keeps nothing from an earlier bind.
         */
        private void resetViews() {
            teamName.setText("");
            itemCompleto.setOnClickListener(null);
            logo.setImageResource(R.drawable.ic_without_logo14);
            date.setText("");
            hour.setText("");
            resultText.setText("");
            resultText.setTextColor(Color.BLACK);
        }

        public void bind(final MatchByTeam match) {
            resetViews();
            // When teamId is the home team, the away side is the opponent. Otherwise the home side
            // is shown, including when teamId matches neither side.
            teamName.setText(match.getHomeTeamID() == teamId ? match.getAwayTeamName() : match.getHomeTeamName());
            putImage(match.getHomeTeamID() == teamId ? match.getAwayTeamAbbrev() : match.getHomeTeamAbbrev(), match.getHomeTeamID() == teamId ? match.getAwayTeamID() : match.getHomeTeamID());
            // getLongStartTime is passed to Date, which reads it as epoch milliseconds.
            date.setText(dateFormatter.format(new Date(match.getLongStartTime())));
            hour.setText(hourFormatter.format(new Date(match.getLongStartTime())));

            int homeScore;
            int awayScore;
            // homeScore and awayScore here mean own score and opponent's score. For example, with
            // teamId at home, home 2 and away 1 give homeScore 2 and awayScore 1. Any other case
            // swaps them, so the same match viewed from the away team gives homeScore 1 and
            // awayScore 2, a loss.
            if (match.getHomeTeamID() == teamId) {
                homeScore = match.getHomeScore();
                awayScore = match.getAwayScore();
            } else {
                homeScore = match.getAwayScore();
                awayScore = match.getHomeScore();
            }
            // This text is shown only for matches in progress or finished. Any other status leaves
            // the result empty.
            String text = String.format(PLACEHOLDER_MATCH, homeScore, awayScore);
            // Finished, in progress, then delayed, postponed or discontinued
            if (match.getStatus() == ConstantsStatusMatch.FINISHED) {
                // A finished match prefixes the score with the won, lost or tied label and colours
                // it winMatch, lostMatch or black.
                if (homeScore > awayScore) {
                    text = String.format(PLACEHOLDER_MATCH_FINALIZED, activity.getString(R.string.wonAbbrev), text);
                    resultText.setText(text);
                    resultText.setTextColor(ContextCompat.getColor(activity, R.color.winMatch));
                } else if (awayScore > homeScore) {
                    text = String.format(PLACEHOLDER_MATCH_FINALIZED, activity.getString(R.string.lossesAbbrev), text);
                    resultText.setText(text);
                    resultText.setTextColor(ContextCompat.getColor(activity, R.color.lostMatch));
                } else {
                    text = String.format(PLACEHOLDER_MATCH_FINALIZED, activity.getString(R.string.tiesAbbrev), text);
                    resultText.setText(text);
                    resultText.setTextColor(Color.BLACK);
                }
            } else if (match.getStatus() == ConstantsStatusMatch.IN_PROGRESS) {
                resultText.setText(text);
            } else if (match.getStatus() == ConstantsStatusMatch.DELAY || match.getStatus() == ConstantsStatusMatch.POSTPONED
                    || match.getStatus() == ConstantsStatusMatch.DISCONTINUED) {
                // These statuses show getPeriod's text in place of a score.
                resultText.setText(match.getPeriod(activity));
            }

            itemCompleto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The target activity class comes from a new LivescoreUtils instance, and the
                    // match goes as a serializable extra under MATCH.
                    Intent intent = new Intent(activity, new LivescoreUtils().getLivescoreDetailActivity());
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("MATCH", match);
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                }
            });
        }

        private void putImage(final String abreviatura, int id) {
            // When LaLigaConstantsTeam gives an empty URL, no load happens and the placeholder set
            // in resetViews stays.
            String url = LaLigaConstantsTeam.getImageUrl(abreviatura, String.valueOf(id));
            if (!url.isEmpty()) {
                RequestCreator request = Picasso.get().load(url);
                Drawable placeholder = ContextCompat.getDrawable(logo.getContext(), R.drawable.ic_without_logo14);
                if (placeholder != null) {
                    request.placeholder(placeholder);
                }
                // On success, the loaded drawable is cast to BitmapDrawable and its bitmap is
                // encoded to Base64, then saved under the abbreviation. Errors are ignored, which
                // leaves the placeholder in place.
                request.into(logo, new Callback() {
                    @Override
                    public void onSuccess() {
                        String base64 = ImageUtils.bitmap2Base64(((BitmapDrawable) logo.getDrawable()).getBitmap());
                        DBWrapper.saveLogo(logo.getContext(), abreviatura, base64);
                    }

                    @Override
                    public void onError(Exception e) {
                    }
                });
            }
        }
    }
}
