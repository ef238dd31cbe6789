/*
 * Scroll listener that snaps a horizontal list to an item once the user lets go. onScrolled
 * records the latest dx, and when scrolling turns idle after a drag, onScrollStateChanged picks an
 * item and smooth-scrolls to it.
 */
package rentalin.lf.com.ui.custom;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class HorizontalScrollView extends RecyclerView.OnScrollListener {

    private boolean isTouched;
    private int lastDx;
    private LinearLayoutManager linearManager;

    public HorizontalScrollView(LinearLayoutManager manager) {

        this.linearManager = manager;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Only user drags cause a snap. isTouched is cleared afterwards, so the idle state reached
        // by the snap's own scroll does not snap again.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && isTouched) {
            int position;
            if (linearManager.findFirstCompletelyVisibleItemPosition() != RecyclerView.NO_POSITION) {
                position = linearManager.findFirstCompletelyVisibleItemPosition();
            } else if (lastDx > 0) {
                position = linearManager.findLastVisibleItemPosition();
            } else {
                position = linearManager.findFirstVisibleItemPosition();
            }

            linearManager.smoothScrollToPosition(recyclerView, null, position);
            isTouched = false;

        } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            isTouched = true;
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        lastDx = dx;
    }
}
