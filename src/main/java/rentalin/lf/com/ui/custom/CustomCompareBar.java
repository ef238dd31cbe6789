/*
 * Two-part horizontal bar that splits its width between a home and an away segment in proportion
 * to two values and animates each segment to its new width. setValue computes the home share at
 * once but waits for the next global layout to read the real width, then removes its listener so
 * the work runs one time per call. Labels and colors are set separately through setText and
 * setBackgroundColors.
 */
package rentalin.lf.com.ui.custom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import rentalin.lf.com.R;
import rentalin.lf.com.utils.Utils;

public class CustomCompareBar extends RelativeLayout {

  private RelativeLayout mContent;
  private RelativeLayout mHomeContent;
  private RelativeLayout mAwayContent;
  private AppCompatTextView mHomeText;
  private AppCompatTextView mAwayText;

  public CustomCompareBar(Context context) {
    super(context);
    initialice(context, null);
  }

  public CustomCompareBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    initialice(context, attrs);
  }

  private void initialice(Context context, AttributeSet attrs) {
    inflate(context, R.layout.custom_compare_bar, this);
    mContent = findViewById(R.id.content);
    mHomeContent = findViewById(R.id.homeContent);
    mAwayContent = findViewById(R.id.awayContent);
    mHomeText = findViewById(R.id.homeText);
    mAwayText = findViewById(R.id.awayText);
  }

  public void setValue(final float homeValue, final float awayValue) {
    // Example: home 30 and away 10 give 75 percent, so a 400 px bar gives home 300 px and away 100
    // px, each less 1 dp. If both values are 0 the share is NaN, which the int cast below turns
    // into 0, so away takes the whole width.
    final float homePercent = (homeValue * 100) / (awayValue + homeValue);
    mContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {
        int width = mContent.getWidth();
        int homeWidth = (int) (homePercent * width / 100);
        // Taking 1 dp from each segment leaves a gap between them; Math.max stops a tiny share
        // from producing a negative width.
        animateWidth(mHomeContent, Math.max(0, homeWidth - Utils.dpToPx(1)), 500);
        animateWidth(mAwayContent, Math.max(0, width - homeWidth - Utils.dpToPx(1)), 500);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
          mContent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        } else {
          mContent.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }
      }
    });
  }

  private void animateWidth(final View view, int finalWidth, long duration) {
    // The animation starts from the view's current width, so a second call moves on from the last
    // result instead of from zero.
    ValueAnimator mAnimator = ValueAnimator.ofInt(view.getWidth(), finalWidth);
    mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator updatedAnimation) {
        // Each frame writes the new width into the layout params and asks for a layout pass so the
        // change shows.
        view.getLayoutParams().width = (Integer) updatedAnimation.getAnimatedValue();
        view.requestLayout();
      }
    });
    mAnimator.setDuration(duration);
    mAnimator.start();
  }

  public void setText(String homeText, String awayText) {
    mHomeText.setText(homeText);
    mAwayText.setText(awayText);
  }

  public void setBackgroundColors(String homeColor, String awayColor) {
    // Color.parseColor throws IllegalArgumentException for a color string it does not recognise.
    mHomeContent.setBackgroundColor(Color.parseColor(homeColor));
    mAwayContent.setBackgroundColor(Color.parseColor(awayColor));
  }
}
