/*
 * Wraps a RecyclerView with left and right arrow overlays that step the list one item at a time,
 * and forwards the list setup calls to that inner RecyclerView. Callers must supply a
 * LinearLayoutManager and an adapter before the arrows are tapped, since the click handlers cast
 * the layout manager and read the adapter's item count.
 */
package rentalin.lf.com.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import rentalin.lf.com.R;

public class CustomQuestions extends RelativeLayout {

    private RecyclerView recyclerview;
    private RelativeLayout leftArrow;
    private RelativeLayout rightArrow;

    public CustomQuestions(Context context) {
        super(context);

        initialice(context, null);
    }

    public CustomQuestions(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initialice(context, attrs);
    }

    private void initialice(Context context, AttributeSet attrs) {
        inflate(context, R.layout.custom_questions, this);

        recyclerview = findViewById(R.id.recyclerview);
        leftArrow = findViewById(R.id.leftArrow);
        rightArrow = findViewById(R.id.rightArrow);

        // Raising the arrows puts them above the list in both drawing and touch order, so they
        // stay visible and receive taps.
        leftArrow.bringToFront();
        rightArrow.bringToFront();

        leftArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps during a scroll or fling are ignored, so repeated taps don't compute a
                // target from a position that is still moving.
                if (recyclerview.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    // Steps are counted from the first fully visible item; if none is fully
                    // visible this returns RecyclerView.NO_POSITION (-1), and the left arrow then
                    // does nothing.
                    int position = ((LinearLayoutManager)recyclerview.getLayoutManager()).findFirstCompletelyVisibleItemPosition();

                    if (position > 0) {
                        recyclerview.smoothScrollToPosition(position - 1);
                    }
                }
            }
        });

        rightArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recyclerview.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    int position = ((LinearLayoutManager)recyclerview.getLayoutManager()).findFirstCompletelyVisibleItemPosition();

                    // The bound stops at the last item; when the position is -1 because no item is
                    // fully visible, the right arrow scrolls to item 0.
                    if (position < recyclerview.getAdapter().getItemCount() - 1) {
                        recyclerview.smoothScrollToPosition(position + 1);
                    }
                }
            }
        });
    }

    public void setHasFixedSize(boolean hasFixedSize) {
        recyclerview.setHasFixedSize(hasFixedSize);
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        recyclerview.setLayoutManager(layoutManager);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerview.setAdapter(adapter);
    }

    /**
     * Overrides the container's flag and applies it to the inner list instead, leaving this
     * layout's own nested scrolling setting unchanged.
     */
    @Override
    public void setNestedScrollingEnabled(boolean nestedScrollingEnabled) {
        recyclerview.setNestedScrollingEnabled(nestedScrollingEnabled);
    }

    public void addOnScrollListener(RecyclerView.OnScrollListener listener) {
        recyclerview.addOnScrollListener(listener);
    }
}
