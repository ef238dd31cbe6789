/*
 * Column view for one game result that shows a title above an away score and a home score, all
 * taken from the inflated custom_column_mlb_result layout; each setter writes its value straight
 * into one of the three text views.
 */
package rentalin.lf.com.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import rentalin.lf.com.R;

public class CustomColumnMLBResult extends RelativeLayout {

  private AppCompatTextView mTitle;
  private AppCompatTextView mPointAway;
  private AppCompatTextView mPointHome;

  public CustomColumnMLBResult(Context context) {
    super(context);
    initialice(context, null);
  }

  public CustomColumnMLBResult(Context context, AttributeSet attrs) {
    super(context, attrs);
    initialice(context, attrs);
  }

  private void initialice(Context context, AttributeSet attrs) {
    inflate(context, R.layout.custom_column_mlb_result, this);
    mTitle = findViewById(R.id.title);
    mPointAway = findViewById(R.id.pointAway);
    mPointHome = findViewById(R.id.pointHome);
  }

  public void setTitle(String title) {
    mTitle.setText(title);
  }

  public void setPointAway(int pointAway) {
    // Scores arrive as ints and become text through String.valueOf, so 0 shows as "0" rather than
    // an empty field.
    mPointAway.setText(String.valueOf(pointAway));
  }

  public void setPointHome(int pointHome) {
    mPointHome.setText(String.valueOf(pointHome));
  }
}
