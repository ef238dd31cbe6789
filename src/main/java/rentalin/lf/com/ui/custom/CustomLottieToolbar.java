/*
 * App bar inflated from lottie_toolbar that exposes its header, back-button container, back image
 * and a Lottie animation. The animation's activated state works as a two-way toggle.
 * setLottieActivated stores the state on the animation view, and setLottieImage then plays forward
 * when it is activated and backward when it isn't. isActivated is overridden to read that same
 * state.
 */
package rentalin.lf.com.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;

import rentalin.lf.com.R;

public class CustomLottieToolbar extends AppBarLayout {

    private RelativeLayout mHeader;
    private RelativeLayout mContentImgBack;
    private AppCompatImageView mImgBack;
    private LottieAnimationView mLottieAnimation;

    public CustomLottieToolbar(Context context) {
        super(context);
        initialice(context, null);
    }

    public CustomLottieToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialice(context, attrs);
    }

    private void initialice(Context context, AttributeSet attrs) {
        inflate(context, R.layout.lottie_toolbar, this);

        mHeader = findViewById(R.id.header);
        mContentImgBack = findViewById(R.id.contentImgBack);
        mImgBack = findViewById(R.id.imgBack);
        mLottieAnimation = findViewById(R.id.lottieAnimation);
    }

    /**
     * The listener goes on the container around the back image, so a tap anywhere in the container
     * counts.
     */
    public void setOnClickListenerImgBack(View.OnClickListener listener) {
        mContentImgBack.setOnClickListener(listener);
    }

    public RelativeLayout getHeader() {
        return mHeader;
    }

    public RelativeLayout getContentImgBack() {
        return mContentImgBack;
    }

    public AppCompatImageView getImgBack() {
        return mImgBack;
    }

    public LottieAnimationView getLottieAnimation() {
        return mLottieAnimation;
    }

    /**
     * This returns the animation's activated flag rather than this bar's own, so setLottieImage
     * and outside callers read the toggle state.
     */
    @Override
    public boolean isActivated() {
        return mLottieAnimation.isActivated();
    }

    public void setLottieAnimationVisibility(int visibility) {
        mLottieAnimation.setVisibility(visibility);
    }

    public int getLottieAnimationVisibility() {
        return mLottieAnimation.getVisibility();
    }

    /**
     * With isFragment true, only activation is applied and a request to deactivate leaves the
     * animation as it is. Outside fragments, both directions apply.
     */
    public void setLottieActivated(boolean activated, boolean isFragment) {

        if(!isFragment || activated){
            mLottieAnimation.setActivated(activated);
            setLottieImage();
        }
    }

    private void setLottieImage() {
        // Activated plays forward; otherwise it plays in reverse back to the start. Lottie plays
        // in reverse when its speed is negative.
        if(isActivated()) {
            // Math.abs keeps the configured speed and changes only its sign, so repeated toggles
            // never change the playback speed.
            mLottieAnimation.setSpeed(Math.abs(mLottieAnimation.getSpeed()));
        } else {
            mLottieAnimation.setSpeed(-Math.abs(mLottieAnimation.getSpeed()));
        }
        mLottieAnimation.playAnimation();
    }
}
