/*
 * Circular tappable option inflated from custom_question_circle, with an optional image and a text
 * label. Size, label text and label colour are read from XML attributes once, at construction.
 * Afterwards code can change the text and the image, and clicks go to the inner content view.
 */
package rentalin.lf.com.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import rentalin.lf.com.R;

public class CustomQuestionCircle extends RelativeLayout {

    /**
     * Kept only for reading styled attributes in setAttrs.
     */
    private Context mContext;

    private RelativeLayout content;
    private RelativeLayout mCircle;
    private AppCompatImageView mImg;
    private AppCompatTextView mText;

    public CustomQuestionCircle(Context context) {
        super(context);
        initialice(context, null);
    }

    public CustomQuestionCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialice(context, attrs);
    }

    private void initialice(Context context, AttributeSet attrs) {
        inflate(context, R.layout.custom_question_circle, this);

        mContext = context;

        content = findViewById(R.id.content);
        mCircle = findViewById(R.id.circle);
        mImg = findViewById(R.id.img);
        mText = findViewById(R.id.text);

        setAttrs(attrs);
    }

    private void setAttrs(AttributeSet attrs) {
        // Without attributes, as with the code constructor, the circle and the image keep the
        // sizes from the layout file.
        if (attrs != null) {
            TypedArray array = mContext.obtainStyledAttributes(attrs, R.styleable.custom);

            // circleSize gives the circle size in pixels; without it the size is 0 and the circle
            // and image collapse. The image always takes half the circle's size.
            int size = (int) array.getDimension(R.styleable.custom_circleSize, 0);
            // Example: a 96 px circle gives a 48 px image; odd sizes round down, so 97 also gives
            // 48.
            int sizeImg = size / 2;

            mCircle.getLayoutParams().width = size;
            mCircle.getLayoutParams().height = size;

            // circleTextColor sets the label colour, black by default; circleText sets the label
            // text.
            mText.setTextColor(array.getColor(R.styleable.custom_circleTextColor, Color.BLACK));
            mText.setText(array.getString(R.styleable.custom_circleText));

            mImg.getLayoutParams().width = sizeImg;
            mImg.getLayoutParams().height = sizeImg;

            array.recycle();
        }
    }

    public void setText(String text) {
        mText.setText(text);
    }

    public void setImageBitmap(Bitmap bitmap) {
        mImg.setImageBitmap(bitmap);
        // A null bitmap hides the image with GONE so it takes no space; any non-null bitmap shows
        // it again.
        if (bitmap != null) {
            mImg.setVisibility(VISIBLE);
        } else {
            mImg.setVisibility(GONE);
        }
    }

    /**
     * The listener is attached to the inner content view instead of to this view, so clicks must
     * land on that content view to reach it.
     */
    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        content.setOnClickListener(listener);
    }
}
