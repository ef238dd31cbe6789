/*
 * Supplies the La Liga details that the inherited LivescoreDetailActivity asks for through its
 * overridden hooks: the toolbar text, a two-colour background gradient, team names and which bound
 * views belong to each side. The home team is placed on the left and the away team on the right,
 * and the score string, the gradient and the view getters all follow that order. Every hook reads
 * the inherited mMatch or mBinding, so these must be set before any hook runs.
 */
package rentalin.lf.com.ui.activity.detail;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import rentalin.lf.com.model.livescore.LaLigaConstantsTeam;

public class LaLigaLivescoreDetailActivity extends LivescoreDetailActivity {

    @Override
    public String getToolbarResultWithResult() {
        // Home is first, so a home score of 2 and an away score of 1 give "2 - 1", which lines up
        // with the left-hand home header.
        return String.format("%1$s - %2$s", mMatch.getHomeScore(), mMatch.getAwayScore());
    }

    @Override
    public String getToolbarResultWithoutResult() {
        return String.format("%1$s - %2$s", mMatch.getHomeTeamAbbrev(), mMatch.getAwayTeamAbbrev());
    }

    @Override
    public GradientDrawable getGradientDrawable() {
        // LEFT_RIGHT draws the first array entry on the left, so the home colour sits behind the
        // home header. Color.parseColor throws IllegalArgumentException if the lookup returns a
        // string it cannot parse.
        int[] colors = {Color.parseColor(LaLigaConstantsTeam.getTransparentColor(mMatch.getHomeTeamAbbrev())), Color.parseColor(LaLigaConstantsTeam.getTransparentColor(mMatch.getAwayTeamAbbrev()))};
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
        gradientDrawable.setCornerRadius(0f);
        return gradientDrawable;
    }

    @Override
    public String getHomeName() {
        return LaLigaConstantsTeam.getName(mMatch.getHomeTeamAbbrev(), mMatch.getHomeTeamName());
    }

    @Override
    public AppCompatImageView getToolbarHomeIcon() {
        // The home side uses only the left-hand views; changing one getter without the others
        // would split a team's icon, name and score across the two sides.
        return mBinding.toolbarLeftIcon;
    }

    @Override
    public AppCompatImageView getHeaderHomeIcon() {
        return mBinding.headerLeftIcon;
    }

    @Override
    public AppCompatTextView getHeaderHomeName() {
        return mBinding.headerLeftName;
    }

    @Override
    public AppCompatTextView getHeaderHomeResult() {
        return mBinding.headerLeftResult;
    }

    @Override
    public String getAwayName() {
        return LaLigaConstantsTeam.getName(mMatch.getAwayTeamAbbrev(), mMatch.getAwayTeamName());
    }

    @Override
    public AppCompatImageView getToolbarAwayIcon() {
        return mBinding.toolbarRightIcon;
    }

    @Override
    public AppCompatImageView getHeaderAwayIcon() {
        return mBinding.headerRightIcon;
    }

    @Override
    public AppCompatTextView getHeaderAwayName() {
        return mBinding.headerRightName;
    }

    @Override
    public AppCompatTextView getHeaderAwayResult() {
        return mBinding.headerRightResult;
    }
}
