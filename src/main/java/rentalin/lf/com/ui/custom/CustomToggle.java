/*
 * Two-segment toggle that inflates custom_toggle into this card, caches both segments and their
 * titles, and rounds the card's corners. Selecting a side gives it the selected background and
 * white text, and gives the other side the unselected background and black text. The click
 * listeners apply that change before running the caller's Runnable, so the callback sees the
 * updated state. No side is marked selected here until a select method or a click runs.
 */
package rentalin.lf.com.ui.custom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import rentalin.lf.com.R;

public class CustomToggle extends CardView {

    private RelativeLayout leftToggle, rightToggle;
    private AppCompatTextView leftToggleTitle, rightToggleTitle;

    public CustomToggle(Context context) {
        super(context);
        initialice(context, null);
    }

    public CustomToggle(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialice(context, attrs);
    }

    private void initialice(Context context, AttributeSet attrs) {
        inflate(context, R.layout.custom_toggle, this);

        leftToggle = (RelativeLayout) findViewById(R.id.leftToggle);
        rightToggle = (RelativeLayout) findViewById(R.id.rightToggle);
        leftToggleTitle = (AppCompatTextView) findViewById(R.id.leftToggleTitle);
        rightToggleTitle = (AppCompatTextView) findViewById(R.id.rightToggleTitle);

        setRadius(getResources().getDimension(R.dimen.radiusToggle));
    }

    public void setLeftText(String text) {
        leftToggleTitle.setText(text);
    }

    public void setRightText(String text) {
        rightToggleTitle.setText(text);
    }

    public void leftToggleSelected(){
        setBackground(leftToggle, ContextCompat.getDrawable(leftToggle.getContext(), R.drawable.left_toggle_selected));
        leftToggleTitle.setTextColor(Color.WHITE);

        setBackground(rightToggle, ContextCompat.getDrawable(rightToggle.getContext(), R.drawable.right_toggle_not_selected));
        rightToggleTitle.setTextColor(Color.BLACK);
    }

    public void rightToggleSelected(){
        setBackground(rightToggle, ContextCompat.getDrawable(rightToggle.getContext(), R.drawable.right_toggle_selected));
        rightToggleTitle.setTextColor(Color.WHITE);

        setBackground(leftToggle, ContextCompat.getDrawable(leftToggle.getContext(), R.drawable.left_toggle_not_selected));
        leftToggleTitle.setTextColor(Color.BLACK);
    }

    /**
     * View.setBackground is available only from API 16; older versions use setBackgroundDrawable
     * instead.
     */
    private void setBackground(View view, Drawable drawable) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackground(drawable);
        } else {
            view.setBackgroundDrawable(drawable);
        }
    }

    /**
     * Replaces any earlier listener on the left segment. The runnable must not be null, as it runs
     * on every click, even when the left side is already selected.
     */
    public void setOnLeftClickListener(final Runnable runnable){
        leftToggle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                leftToggleSelected();
                runnable.run();
            }
        });
    }

    /**
     * Works like setOnLeftClickListener, but for the right segment.
     */
    public void setOnRightClickListener(final Runnable runnable){
        rightToggle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                rightToggleSelected();
                runnable.run();
            }
        });
    }
}
