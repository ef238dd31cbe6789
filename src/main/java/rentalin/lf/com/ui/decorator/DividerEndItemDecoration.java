/*
 * Reserves room under the last adapter item and paints the divider drawable there. It uses the
 * same top edge and horizontal bounds as DividerItemDecoration, so the closing line lines up with
 * the others.
 */
package rentalin.lf.com.ui.decorator;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the divider once more below the last row, closing the list.
 */
public class DividerEndItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable mDivider;

    public DividerEndItemDecoration(Drawable divider) {
        mDivider = divider;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only the last item is offset, and the gap equals the drawable's intrinsic height, the
        // same height onDraw paints into.
        if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
            outRect.bottom = mDivider.getIntrinsicHeight();
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) == state.getItemCount() - 1) {
                // Adding the bottom margin starts the line just under the row's margin box, inside
                // the gap that getItemOffsets reserved.
                int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
                mDivider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + mDivider.getIntrinsicHeight());
                mDivider.draw(canvas);
            }
        }
    }
}
