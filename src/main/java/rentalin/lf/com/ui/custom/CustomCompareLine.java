/*
 * Shows one statistic as two horizontal bars, a home side and an away side, with a title and a
 * text label for each side, all inflated from custom_compare_line. Callers set the title, the
 * labels, the colours and the values separately. setValue scales both values against one shared
 * ceiling from getMaxValue and waits for the next layout pass, when the content width is known,
 * before sizing anything. Each bar then animates from its current width to its target over 500 ms.
 */
package rentalin.lf.com.ui.custom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import rentalin.lf.com.R;
import rentalin.lf.com.utils.Utils;

public class CustomCompareLine extends RelativeLayout {

    private RelativeLayout mContent;
    private RelativeLayout mHomeLine, mAwayLine;
    private AppCompatTextView mTitle, mHomeValue, mAwayValue;

    public CustomCompareLine(Context context) {
        super(context);
        initialice(context, null);
    }

    public CustomCompareLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialice(context, attrs);
    }

    private void initialice(Context context, AttributeSet attrs) {
        inflate(context, R.layout.custom_compare_line, this);

        mContent = findViewById(R.id.content);

        mTitle = findViewById(R.id.title);
        mHomeValue = findViewById(R.id.homeValue);
        mAwayValue = findViewById(R.id.awayValue);

        mHomeLine = findViewById(R.id.homeLine);
        mAwayLine = findViewById(R.id.awayLine);

    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    /**
     * Both values are scaled against the same ceiling, so the larger one fills at most its whole
     * half. Example: home 7 and away 3 give a ceiling of 10, so 70% and 30%; with a half-width of
     * 150 px the bars target 105 px and 45 px.
     */
    public void setValue(float valueHome, float valueAway) {
        float totalValue = getTotalValue(valueHome, valueAway);
        final float homePercent = valueHome * 100 / totalValue;
        final float awayPercent = valueAway * 100 / totalValue;

        // Widths are still 0 before layout, so they are read inside a global layout callback. The
        // listener removes itself after its first run so later layouts don't restart the
        // animation.
        mContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // The title gets the width left over after both value labels and a fixed 25 px
                // margin.
                int viewContentWidth = (mContent.getWidth()) - (mAwayValue.getWidth() + mHomeValue.getWidth() + 25);

                ViewGroup.LayoutParams paramsText = mTitle.getLayoutParams();
                paramsText.width = viewContentWidth;
                mTitle.setLayoutParams(paramsText);

                // Each bar owns half of the content width after a 2 dp gap is taken off.
                int viewHomeWidth = (mContent.getWidth() - Utils.dpToPx(2)) / 2;

                float homeWidth = viewHomeWidth;
                float awayWidth = viewHomeWidth;

                final int widthHome = (int) (homePercent * homeWidth / 100);
                final int widthAway = (int) (awayPercent * awayWidth / 100);
                final int duration = 500;

                animateWidth(mHomeLine, widthHome, duration);
                animateWidth(mAwayLine, widthAway, duration);

                // Below API 16 the newer removal method doesn't exist, so the older name is used
                // there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    mContent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    mContent.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }

            }
        });

    }

    /**
     * The ceiling comes from the larger of the two values; on a tie either value gives the same
     * result.
     */
    private int getTotalValue(float valueHome, float valueAway) {
        int total;
        if (valueHome >= valueAway) {
            total = getMaxValue(valueHome);
        } else {
            total = getMaxValue(valueAway);
        }
        return total;
    }

    /**
     * The animation starts from the view's current width, so a second setValue continues from
     * where the bar is rather than from zero. Every frame writes the width into the layout params
     * and requests a new layout.
     */
    private void animateWidth(final View view, final int width, final long duration) {
        ValueAnimator animation = ValueAnimator.ofInt(view.getWidth(), width);
        animation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                view.getLayoutParams().width = (Integer) (valueAnimator.getAnimatedValue());
                view.requestLayout();
            }
        });

        animation.setDuration(duration);
        animation.start();
    }

    public void setText(String valueHome, String valueAway) {
        mHomeValue.setText(valueHome);
        mAwayValue.setText(valueAway);
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a colour string it doesn't recognise.
     */
    public void setBackgroundColors(String colorHome, String colorAway) {
        mHomeLine.setBackgroundColor(Color.parseColor(colorHome));
        mAwayLine.setBackgroundColor(Color.parseColor(colorAway));
    }

    // Upper bound of the scale that represents 100% for the given value
    private int getMaxValue(float value) {

        // The ranges step by 10 below 100, by 100 below 1000 and by 1000 below 10000, giving the
        // bound just above the value. Values up to 1 give 1, so 5 gives 10, 10 gives 20 and 250
        // gives 300. Zero, negative values and anything from 10000 up fall through to 100000, so
        // two zeros give 0% bars rather than a division by zero.
        if (value > 0       && value <= 1) return 1;
        if (value > 1       && value < 10) return 10;
        if (value >= 10     && value < 20) return 20;
        if (value >= 20     && value < 30) return 30;
        if (value >= 30     && value < 40) return 40;
        if (value >= 40     && value < 50) return 50;
        if (value >= 50     && value < 60) return 60;
        if (value >= 60     && value < 70) return 70;
        if (value >= 70     && value < 80) return 80;
        if (value >= 80     && value < 90) return 90;
        if (value >= 90     && value < 100) return 100;

        if (value >= 100     && value < 200) return 200;
        if (value >= 200     && value < 300) return 300;
        if (value >= 300     && value < 400) return 400;
        if (value >= 400     && value < 500) return 500;
        if (value >= 500     && value < 600) return 600;
        if (value >= 600     && value < 700) return 700;
        if (value >= 700     && value < 800) return 800;
        if (value >= 800     && value < 900) return 900;
        if (value >= 900     && value < 1000) return 1000;

        if (value >= 1000     && value < 2000) return 2000;
        if (value >= 2000     && value < 3000) return 3000;
        if (value >= 3000     && value < 4000) return 4000;
        if (value >= 4000     && value < 5000) return 5000;
        if (value >= 5000     && value < 6000) return 6000;
        if (value >= 6000     && value < 7000) return 7000;
        if (value >= 7000     && value < 8000) return 8000;
        if (value >= 8000     && value < 9000) return 9000;
        if (value >= 9000     && value < 10000) return 10000;

        return 100000;
    }
}
