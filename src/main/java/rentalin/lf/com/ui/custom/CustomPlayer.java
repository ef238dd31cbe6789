/*
 * Player row inflated from custom_player with a title, a description and a circular icon. The
 * title can come from the circleText XML attribute, and code can change all three; callers load an
 * image into the returned icon.
 */
package rentalin.lf.com.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import rentalin.lf.com.R;

public class CustomPlayer extends RelativeLayout {

    private AppCompatTextView title, description;
    private CircleImageView icon;

    public CustomPlayer(Context context) {
        super(context);
        initialice(context, null);
    }

    public CustomPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialice(context, attrs);
    }

    private void initialice(Context context, AttributeSet attrs) {
        inflate(context, R.layout.custom_player, this);

        title = findViewById(R.id.title);
        icon = findViewById(R.id.icon);
        description = findViewById(R.id.description);

        // attrs is null when the view is built from code, so the title then keeps whatever the
        // layout sets.
        if (attrs != null) {
            TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.custom);
            // circleText of the custom styleable gives the initial title; a missing attribute yields
            // null, which clears the text.
            title.setText(array.getString(R.styleable.custom_circleText));

            array.recycle();
        }
    }

    public void setTitle(String titleValue) {
        title.setText(titleValue);
    }

    public void setDescription(String descriptionValue) {
        description.setText(descriptionValue);
    }

    public ImageView getIcon() {
        return icon;
    }
}
