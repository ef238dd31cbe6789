/*
 * Draws one header view over the top of a RecyclerView after the rows are drawn. On each frame
 * onDrawOver asks the StickyHeaderInterface for the header position of the first visible row. It
 * then gets a cached or newly inflated view from getHeaderView, binds it, and sizes it with
 * fixLayoutSize. Finally it draws the view shifted by an offset taken from the next visible
 * header. One view is cached across frames and rebuilt only when the layout id changes.
 */
package rentalin.lf.com.ui.custom;

import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Pins the header of the section at the top of the list over the rows, and lets the next section's
 * header push it up as it scrolls in. The adapter tells which items are headers and binds the
 * pinned view.
 */
public class StickHeaderItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Supplies the section structure and the binding. It is asked again on every frame, so its
     * answers must match the adapter's current data.
     */
    private final StickyHeaderInterface mListener;
    /**
     * The pinned view, reused across frames and rebound each time. mHeaderLayout records which
     * layout it was inflated from.
     */
    private View mHeader;
    private int mHeaderLayout;

    public StickHeaderItemDecoration(@NonNull StickyHeaderInterface listener) {
        mListener = listener;
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        // Child 0 is the first row in layout order. An empty list has none, so nothing is drawn.
        View topChild = parent.getChildAt(0);
        if (topChild == null) {
            return;
        }
        int topChildPosition = parent.getChildAdapterPosition(topChild);
        // A row that an animation is adding or removing has no adapter position, so this frame
        // draws no header.
        if (topChildPosition == RecyclerView.NO_POSITION) {
            return;
        }
        int headerPosition = mListener.getHeaderPositionForItem(topChildPosition);
        // No header at or above the top row: nothing to pin.
        if (!mListener.isHeader(headerPosition)) {
            return;
        }
        View header = getHeaderView(parent, headerPosition);
        mListener.bindHeaderData(header, headerPosition);
        fixLayoutSize(parent, header);

        // The first header below the pinned one pushes it up once it reaches its bottom edge.
        int offset = 0;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION && position != headerPosition && child.getTop() > 0
                    && mListener.isHeader(position)) {
                // Example: the pinned header is 48px tall and the next header's top is at 30,
                // giving an offset of -18. This lifts the pinned header so its bottom meets the
                // incoming one. With the top at 60, min clamps the offset to 0 and the header
                // stays in place.
                offset = Math.min(0, child.getTop() - header.getHeight());
                break;
            }
        }
        // Save and restore keep the translation from carrying into later drawing on the same
        // canvas.
        c.save();
        c.translate(0, offset);
        header.draw(c);
        c.restore();
    }

    private View getHeaderView(RecyclerView parent, int headerPosition) {
        int layout = mListener.getHeaderLayout(headerPosition);
        if (mHeader == null || mHeaderLayout != layout) {
            // Inflating against the parent without attaching gives the view layout params, which
            // fixLayoutSize reads, while keeping it out of the list.
            mHeader = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
            mHeaderLayout = layout;
        }
        return mHeader;
    }

    /**
     * The header is never added to the list, so it is measured and laid out here to the list's
     * width.
     */
    private void fixLayoutSize(ViewGroup parent, View view) {
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
        // getChildMeasureSpec subtracts the list's padding and applies the header's own width and
        // height params. A match_parent width fills the padded width, and a wrap_content height is
        // measured without limit.
        int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                parent.getPaddingLeft() + parent.getPaddingRight(), view.getLayoutParams().width);
        int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                parent.getPaddingTop() + parent.getPaddingBottom(), view.getLayoutParams().height);
        view.measure(childWidthSpec, childHeightSpec);
        // Laid out at the origin because it is placed by translating the canvas, not by a position
        // inside the list.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    public interface StickyHeaderInterface {

        /**
         * Position of the header of the section the item belongs to.
         */
        int getHeaderPositionForItem(int itemPosition);

        /**
         * Layout inflated for the pinned header.
         */
        int getHeaderLayout(int headerPosition);

        /**
         * Fills the pinned header view with the header item's data.
         */
        void bindHeaderData(View header, int headerPosition);

        /**
         * True when the item at the position is a section header. It is also used to reject the
         * position that getHeaderPositionForItem returns.
         */
        boolean isHeader(int itemPosition);
    }
}
