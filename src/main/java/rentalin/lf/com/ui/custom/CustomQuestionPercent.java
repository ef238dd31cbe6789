/*
 * Draws a horizontal bar split into up to three segments, each sized by its value's share of the
 * sum of all three, with a caption per segment giving the rounded percentage and team name.
 * setValue computes the percentages at once but leaves all sizing to a one-shot global layout
 * listener, because the bar's pixel width is only known after layout. The middle segment and its
 * separator appear only when the middle value is non-zero, and the segment flagged as the answer
 * gets the selected colour.
 */
package rentalin.lf.com.ui.custom;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import rentalin.lf.com.R;
import rentalin.lf.com.utils.Utils;

public class CustomQuestionPercent extends RelativeLayout {

    /**
     * Arguments are the rounded percentage and the team name; %% emits a literal percent sign, so
     * a caption reads the number, a percent sign, a line break, then the name.
     */
    private static final String PLACEHOLDER_RESULTS = "%1$s%%\n%2$s";

    private RelativeLayout content;
    private RelativeLayout leftLine;
    private RelativeLayout firstSeparator;
    private RelativeLayout middleLine;
    private RelativeLayout secondSeparator;
    private RelativeLayout rightLine;
    private AppCompatTextView leftDescription;
    private AppCompatTextView middleDescription;
    private AppCompatTextView rightDescription;
    private AppCompatTextView title;

    public CustomQuestionPercent(Context context) {
        super(context);

        initialice(context, null);
    }

    public CustomQuestionPercent(Context context, AttributeSet attrs) {
        super(context, attrs);

        initialice(context, attrs);
    }

    /**
     * Inflates the layout into this view and caches its children; both constructors call it, so
     * every field is set before setTitle or setValue can run.
     */
    private void initialice(Context context, AttributeSet attrs) {
        inflate(context, R.layout.custom_question_percent, this);

        content = findViewById(R.id.content);
        title = findViewById(R.id.title);
        leftLine = findViewById(R.id.leftLine);
        firstSeparator = findViewById(R.id.firstSeparator);
        middleLine = findViewById(R.id.middleLine);
        secondSeparator = findViewById(R.id.secondSeparator);
        rightLine = findViewById(R.id.rightLine);
        leftDescription = findViewById(R.id.leftDescription);
        middleDescription = findViewById(R.id.middleDescription);
        rightDescription = findViewById(R.id.rightDescription);
    }

    public void setTitle(String title) {
        this.title.setText(title);
    }

    /**
     * Values need not sum to anything in particular; only each value's ratio to the sum of all
     * three matters.
     */
    public void setValue(final float leftValue, final String leftTeamName, final boolean isLeftAnswer,
                         final float rightValue, final String rightTeamName, final boolean isRightAnswer,
                         final float middleValue, final String middleTeamName, final boolean isMiddleAnswer) {

        // With no votes yet every caption reads 0% and the right segment fills the bar.
        float total = leftValue + rightValue + middleValue;

        final float leftPercentage = total == 0 ? 0 : leftValue * 100 / total;
        final float middlePercentage = total == 0 ? 0 : middleValue * 100 / total;
        // The right share is taken as the remainder rather than by its own division, so the three
        // shares add up to 100, apart from float rounding, whenever total is non-zero.
        final float rightPercentage = total == 0 ? 0 : 100 - leftPercentage - middlePercentage;

        // Each call adds a listener that runs on the next layout pass and removes itself at the
        // end, so the sizes reflect the content width at that moment.
        content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Space for the coloured segments is the bar width minus the separators actually
                // shown; the second separator is subtracted only when the middle option is
                // visible.
                int totalAnswersWidth = content.getWidth() - firstSeparator.getWidth();

                if (middleValue != 0) {
                    totalAnswersWidth -= secondSeparator.getWidth();
                    middleLine.setVisibility(View.VISIBLE);
                    secondSeparator.setVisibility(View.VISIBLE);
                } else {
                    middleLine.setVisibility(View.GONE);
                    secondSeparator.setVisibility(View.GONE);
                }

                // Casting truncates, so leftover pixels go to the right segment below. Example:
                // 290 px available and values 1, 0, 2 give a left share of 33.33, so the left is
                // 96 px, the middle 0 and the right 290 - 96 - 0 = 194 px.
                int widthWhiteLine = (int) (leftPercentage * totalAnswersWidth / 100);
                int widthDarkLine = (int) (middlePercentage * totalAnswersWidth / 100);

                leftLine.getLayoutParams().width = widthWhiteLine;
                // Changing the width in place on the existing layout params takes effect only
                // after requestLayout.
                leftLine.requestLayout();

                rightLine.getLayoutParams().width = totalAnswersWidth - widthWhiteLine - widthDarkLine;
                rightLine.requestLayout();

                middleLine.getLayoutParams().width = widthDarkLine;
                middleLine.requestLayout();

                leftDescription.setVisibility(View.VISIBLE);
                leftDescription.setText(String.format(PLACEHOLDER_RESULTS,
                        Utils.roundDecimalNumber(leftPercentage),
                        leftTeamName));

                rightDescription.setVisibility(View.VISIBLE);
                rightDescription.setText(String.format(PLACEHOLDER_RESULTS,
                        Utils.roundDecimalNumber(rightPercentage),
                        rightTeamName));

                if (middleValue != 0) {
                    middleDescription.setVisibility(View.VISIBLE);
                    middleDescription.setText(String.format(PLACEHOLDER_RESULTS,
                            Utils.roundDecimalNumber(middlePercentage),
                            middleTeamName));
                } else {
                    middleDescription.setVisibility(View.GONE);
                }

                // Every segment is reset to the unselected colour first, so a bar given new values
                // never keeps an earlier highlight.
                leftLine.setBackgroundColor(ContextCompat.getColor(leftLine.getContext(), R.color.questionNotSelected));
                rightLine.setBackgroundColor(ContextCompat.getColor(rightLine.getContext(), R.color.questionNotSelected));
                middleLine.setBackgroundColor(ContextCompat.getColor(middleLine.getContext(), R.color.questionNotSelected));

                // Only the first true flag, checked in the order left, right, middle, is
                // highlighted.
                if (isLeftAnswer) {
                    leftLine.setBackgroundColor(ContextCompat.getColor(leftLine.getContext(), R.color.questionSelected));
                } else if (isRightAnswer) {
                    rightLine.setBackgroundColor(ContextCompat.getColor(rightLine.getContext(), R.color.questionSelected));
                } else if (isMiddleAnswer) {
                    middleLine.setBackgroundColor(ContextCompat.getColor(middleLine.getContext(), R.color.questionSelected));
                }

                // removeOnGlobalLayoutListener exists from API 16 (JELLY_BEAN); older releases
                // only have removeGlobalOnLayoutListener. Removing the listener stops the
                // requestLayout calls above from triggering the sizing again on every later pass.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    content.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    content.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            }
        });
    }
}
