/*
 * Shared row logic for a match list: it looks up every row view once, formats dates, and fills a
 * row from a Match according to its status. A subclass supplies the home/away view mapping and the
 * logo lookup through abstract methods. The subclass should call resetViews before bind, because
 * bind only adds styling and values for the current status. Logos downloaded by setImage are saved
 * as base64 in the database, keyed by team abbreviation.
 */
package rentalin.lf.com.adapter.livescore;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import rentalin.lf.com.BuildConfig;
import rentalin.lf.com.R;
import rentalin.lf.com.database.DBWrapper;
import rentalin.lf.com.model.livescore.EnumHomeAway;
import rentalin.lf.com.model.livescore.Match;
import rentalin.lf.com.utils.DateUtils;
import rentalin.lf.com.utils.ImageUtils;
import rentalin.lf.com.utils.LivescoreUtils;
import rentalin.lf.com.model.livescore.ConstantsStatusMatch;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

abstract public class LivescoreHolder extends RecyclerView.ViewHolder {

    /**
     * Context used to start the detail activity and to read the match period text.
     */
    protected Context mContext;
    protected View itemCompleto;
    protected AppCompatTextView playoffsResults;
    protected CardView cardview;
    /**
     * The base class reaches the first and second views through the abstract home and away
     * getters, so it never assumes which side sits in which slot.
     */
    protected AppCompatImageView firstLogo;
    protected AppCompatTextView firstTeam;
    protected AppCompatTextView firstScore;
    protected AppCompatImageView firstIcon;
    protected AppCompatImageView secondLogo;
    protected AppCompatTextView secondTeam;
    protected AppCompatTextView secondScore;
    protected AppCompatImageView secondIcon;
    protected AppCompatTextView scheduleFirst;
    protected AppCompatTextView scheduleSecond;
    protected AppCompatImageView iconMatchLive;
    /**
     * Built once per holder in the constructor. The hour pattern comes from the DateUtils setting
     * at that moment, so a later change to that setting only reaches holders created afterwards.
     */
    protected DateFormat hourFormatter;
    protected DateFormat dateFormatter;


    public LivescoreHolder(@NonNull Context mContext, @NonNull View itemView) {
        super(itemView);
        this.mContext = mContext;
        this.itemCompleto = itemView;
        playoffsResults = itemView.findViewById(R.id.playoffsResults);
        cardview = itemView.findViewById(R.id.cardview);
        firstLogo = itemView.findViewById(R.id.firstLogo);
        firstTeam = itemView.findViewById(R.id.firstTeam);
        firstScore = itemView.findViewById(R.id.firstScore);
        firstIcon = itemView.findViewById(R.id.firstIcon);
        secondLogo = itemView.findViewById(R.id.secondLogo);
        secondTeam = itemView.findViewById(R.id.secondTeam);
        secondScore = itemView.findViewById(R.id.secondScore);
        secondIcon = itemView.findViewById(R.id.secondIcon);
        scheduleFirst = itemView.findViewById(R.id.scheduleFirst);
        scheduleSecond = itemView.findViewById(R.id.scheduleSecond);
        iconMatchLive = itemView.findViewById(R.id.iconMatchLive);

        hourFormatter = new SimpleDateFormat(DateUtils.getFormatHourSelected(mContext), Locale.getDefault());
        dateFormatter = new SimpleDateFormat(mContext.getString(R.string.patternDateFormatter), Locale.getDefault());

    }


    /**
     * Bolds any team whose abbreviation equals the build's configured abbreviation; only bold is
     * set here, and resetViews restores normal. Then one status strategy runs, chosen by identity
     * comparison with the ConstantsStatusMatch values. A status that matches none of them leaves
     * the row as reset, with blank scores and both schedule lines empty.
     */
    public void bind(final Match match) {
        // resaltar en negrita al equipo de la build
        if (match.getHomeTeamAbbrev().equals(BuildConfig.LUNOSOFTWARE_ABBREV)) {
            getHomeTeam().setTypeface(null, Typeface.BOLD);
        }
        if (match.getAwayTeamAbbrev().equals(BuildConfig.LUNOSOFTWARE_ABBREV)) {
            getAwayTeam().setTypeface(null, Typeface.BOLD);
        }

        // getLongStartTime is taken as epoch milliseconds for the Date. The not-started and
        // finished strategies format it; the other strategies ignore it.
        Date matchDate = new Date(match.getLongStartTime());
        if (match.getStatus() == ConstantsStatusMatch.NOT_STARTED) {
            notStartedStrategy(matchDate);
        } else if (match.getStatus() == ConstantsStatusMatch.IN_PROGRESS) {
            inProgressStrategy(match);
        } else if (match.getStatus() == ConstantsStatusMatch.FINISHED) {
            finishedStrategy(match, matchDate);
        } else if (match.getStatus() == ConstantsStatusMatch.DELAY) {
            delayStrategy(match);
        } else if (match.getStatus() == ConstantsStatusMatch.POSTPONED) {
            postponedStrategy();
        } else if (match.getStatus() == ConstantsStatusMatch.DISCONTINUED) {
            discontinuedStrategy(match);
        }

        // The click listener and both logos are set for every status, after the strategy has run.
        setCardViewOnClickListener(match);
        setImageLogo(String.valueOf(match.getHomeTeamID()), match.getHomeTeamAbbrev(), getHomeLogo());
        setImageLogo(String.valueOf(match.getAwayTeamID()), match.getAwayTeamAbbrev(), getAwayLogo());
    }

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

    /**
     * Before kickoff, the scores and winner icons are removed from the layout, and the two
     * schedule lines show the date and the hour.
     */
    protected void notStartedStrategy(Date matchDate) {
        getHomeScore().setVisibility(View.GONE);
        getAwayScore().setVisibility(View.GONE);
        getHomeIcon().setVisibility(View.GONE);
        getAwayIcon().setVisibility(View.GONE);
        scheduleFirst.setText(dateFormatter.format(matchDate));
        scheduleSecond.setText(hourFormatter.format(matchDate));
    }

    /**
     * Live match: shows the scores, the pulsing live icon, and the period plus game clock in the
     * live color.
     */
    protected void inProgressStrategy(Match match) {
        getHomeScore().setText(String.valueOf(match.getHomeScore()));
        getAwayScore().setText(String.valueOf(match.getAwayScore()));
        iconMatchLive.setVisibility(View.VISIBLE);
        beatAnimation(iconMatchLive.getContext());
        scheduleFirst.setTextColor(ContextCompat.getColor(scheduleFirst.getContext(), R.color.liveColor));
        scheduleSecond.setTextColor(ContextCompat.getColor(scheduleSecond.getContext(), R.color.liveColor));
        scheduleFirst.setText(match.getPeriod(mContext));
        scheduleSecond.setText(match.getGameTime());
    }

    /**
     * A winner gets the select icon on its own side only. With NONE, both icons stay invisible
     * while still keeping their space in the layout.
     */
    protected void finishedStrategy(Match match, Date matchDate) {
        getHomeScore().setText(String.valueOf(match.getHomeScore()));
        getAwayScore().setText(String.valueOf(match.getAwayScore()));
        if (match.getWinTeam() == EnumHomeAway.NONE) {
            getHomeIcon().setVisibility(View.INVISIBLE);
            getAwayIcon().setVisibility(View.INVISIBLE);
        } else if (match.getWinTeam() == EnumHomeAway.HOME) {
            getHomeIcon().setImageResource(R.drawable.ic_select);
            getHomeIcon().setVisibility(View.VISIBLE);
        } else {
            getAwayIcon().setImageResource(R.drawable.ic_select);
            getAwayIcon().setVisibility(View.VISIBLE);
        }
        scheduleFirst.setText(match.getPeriod(mContext));
        scheduleSecond.setText(dateFormatter.format(matchDate));
    }

    /**
     * Same display as the in-progress strategy, except that the live icon is shown without the
     * beat animation.
     */
    protected void delayStrategy(Match match) {
        getHomeScore().setText(String.valueOf(match.getHomeScore()));
        getAwayScore().setText(String.valueOf(match.getAwayScore()));
        scheduleFirst.setText(match.getPeriod(mContext));
        scheduleSecond.setText(match.getGameTime());
        iconMatchLive.setVisibility(View.VISIBLE);

        scheduleFirst.setTextColor(ContextCompat.getColor(scheduleFirst.getContext(), R.color.liveColor));
        scheduleSecond.setTextColor(ContextCompat.getColor(scheduleSecond.getContext(), R.color.liveColor));
    }

    /**
     * Only the postponed label is shown; the scores stay visible but empty, as resetViews left
     * them.
     */
    protected void postponedStrategy() {
        scheduleFirst.setText(scheduleFirst.getContext().getString(R.string.postponed));
        scheduleSecond.setVisibility(View.GONE);
    }

    protected void discontinuedStrategy(Match match) {
        scheduleFirst.setText(match.getPeriod(mContext));
        scheduleSecond.setVisibility(View.GONE);
    }

    /**
     * Limpia los datos de la fila al momento de empezar a llenar con los datos de un nuevo partido
     * para evitar que tome datos del partido anterior
     * Se llama al comienzo del bindViewHolder
     */
    protected void resetViews() {
        // Visibility and color are restored explicitly for two reasons. Some strategies hide views
        // and the live strategies recolor the schedule lines, and a recycled row keeps those
        // settings.
        getHomeScore().setText("");
        getAwayScore().setText("");
        getHomeScore().setVisibility(View.VISIBLE);
        getAwayScore().setVisibility(View.VISIBLE);
        getHomeIcon().setVisibility(View.INVISIBLE);
        getAwayIcon().setVisibility(View.INVISIBLE);
        iconMatchLive.setVisibility(View.GONE);
        scheduleFirst.setVisibility(View.VISIBLE);
        scheduleFirst.setTextColor(Color.BLACK);
        scheduleFirst.setText("");
        scheduleSecond.setVisibility(View.VISIBLE);
        scheduleSecond.setText("");
        scheduleSecond.setTextColor(Color.BLACK);
        // Clears any beat animation left on the live icon by a previous live match.
        iconMatchLive.clearAnimation();
        playoffsResults.setVisibility(View.GONE);
        playoffsResults.setText("");

        // Default logo shown until setImageLogo replaces it; it also stays if setImage receives an
        // empty URL.
        getHomeLogo().setImageResource(R.drawable.ic_without_logo14);
        getAwayLogo().setImageResource(R.drawable.ic_without_logo14);

        // bind only ever sets bold, so normal must be restored here.
        getHomeTeam().setTypeface(null, Typeface.NORMAL);
        getAwayTeam().setTypeface(null, Typeface.NORMAL);
    }

    /**
     * Loops the beat animation by loading a fresh copy each time one ends and reattaching the same
     * listener, so it keeps running until the icon's animation is cleared.
     */
    protected void beatAnimation(final Context context) {
        Animation animation =
                AnimationUtils.loadAnimation(context, R.anim.beat);

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                Animation nextAnimation
                        = AnimationUtils.loadAnimation(context,
                        R.anim.beat);
                nextAnimation.setAnimationListener(this);
                iconMatchLive.startAnimation(nextAnimation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        iconMatchLive.startAnimation(animation);
    }

    abstract public void setImageLogo(String idTeam, String abbrev, AppCompatImageView imageView);

    /**
     * Does nothing for an empty URL. The default logo serves as the placeholder while loading. On
     * success, the displayed bitmap is converted to base64 and saved under the abbreviation, so
     * later binds read it from the database. Load errors are ignored.
     */
    protected void setImage(final AppCompatImageView imageView, String url, final String abbrev) {
        if (!url.isEmpty()) {
            RequestCreator requestCreator = Picasso.get().load(url);
            Drawable drawable = ContextCompat.getDrawable(imageView.getContext(), R.drawable.ic_without_logo14);
            if (drawable != null)
                requestCreator.placeholder(drawable);

            requestCreator.into(imageView, new Callback() {
                @Override
                public void onSuccess() {
                    String teamLogo = ImageUtils.bitmap2Base64(((BitmapDrawable) imageView.getDrawable()).getBitmap());
                    DBWrapper.saveLogo(imageView.getContext(), abbrev, teamLogo);
                }

                @Override
                public void onError(Exception e) {

                }
            });
        }
    }

    /**
     * Each subclass supplies the mapping from home and away to the row's view slots.
     */
    abstract public AppCompatImageView getHomeLogo();

    abstract public AppCompatTextView getHomeTeam();

    abstract public AppCompatTextView getHomeScore();

    abstract public AppCompatImageView getHomeIcon();

    abstract public AppCompatImageView getAwayLogo();

    abstract public AppCompatTextView getAwayTeam();

    abstract public AppCompatTextView getAwayScore();

    abstract public AppCompatImageView getAwayIcon();
}
