/*
 * Supplies the NHL details that the inherited LivescoreDetailActivity asks for through its
 * overridden hooks: the toolbar text, a two-colour background gradient, team names and which bound
 * views belong to each side. The away team is placed on the left and the home team on the right,
 * and the score string, the gradient and the view getters all keep that order. Every hook reads
 * the inherited mMatch or mBinding, so these must be set before any hook runs.
 */
package rentalin.lf.com.ui.activity.detail;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import rentalin.lf.com.model.livescore.NHLConstantsTeam;

public class NHLLivescoreDetailActivity extends LivescoreDetailActivity {

    @Override
    public String getToolbarResultWithResult() {
        // Away is first, so an away score of 2 and a home score of 4 give "2 - 4", which matches
        // the left-hand away header.
        return String.format("%1$s - %2$s", mMatch.getAwayScore(), mMatch.getHomeScore());
    }

    @Override
    public String getToolbarResultWithoutResult() {
        return String.format("%1$s - %2$s", mMatch.getAwayTeamAbbrev(), mMatch.getHomeTeamAbbrev());
    }

    @Override
    public GradientDrawable getGradientDrawable() {
        // LEFT_RIGHT puts the first colour, the away team's, on the left beside the away header.
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        int[] colors = {Color.parseColor(NHLConstantsTeam.getTransparentColor(mMatch.getAwayTeamAbbrev())), Color.parseColor(NHLConstantsTeam.getTransparentColor(mMatch.getHomeTeamAbbrev()))};
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
        gradientDrawable.setCornerRadius(0f);
        return gradientDrawable;
    }

    @Override
    public String getHomeName() {
        return NHLConstantsTeam.getName(mMatch.getHomeTeamAbbrev(), mMatch.getHomeTeamName());
    }

    @Override
    public AppCompatImageView getToolbarHomeIcon() {
        // The home side uses only the right-hand views; changing one getter without the others
        // would split a team's icon, name and score across the two sides.
        return mBinding.toolbarRightIcon;
    }

    @Override
    public AppCompatImageView getHeaderHomeIcon() {
        return mBinding.headerRightIcon;
    }

    @Override
    public AppCompatTextView getHeaderHomeName() {
        return mBinding.headerRightName;
    }

    @Override
    public AppCompatTextView getHeaderHomeResult() {
        return mBinding.headerRightResult;
    }

    @Override
    public String getAwayName() {
        return NHLConstantsTeam.getName(mMatch.getAwayTeamAbbrev(), mMatch.getAwayTeamName());
    }

    @Override
    public AppCompatImageView getToolbarAwayIcon() {
        return mBinding.toolbarLeftIcon;
    }

    @Override
    public AppCompatImageView getHeaderAwayIcon() {
        return mBinding.headerLeftIcon;
    }

    @Override
    public AppCompatTextView getHeaderAwayName() {
        return mBinding.headerLeftName;
    }

    @Override
    public AppCompatTextView getHeaderAwayResult() {
        return mBinding.headerLeftResult;
    }
}
