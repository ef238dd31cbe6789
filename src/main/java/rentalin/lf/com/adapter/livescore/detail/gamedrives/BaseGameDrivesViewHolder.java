/*
 * Base holder for game-drive rows: bind clears the views through resetViews so recycled rows show
 * no stale content, and subclasses call super.bind before filling their own views.
 */
package rentalin.lf.com.adapter.livescore.detail.gamedrives;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseGameDrivesViewHolder extends RecyclerView.ViewHolder {
    public BaseGameDrivesViewHolder(View itemView) {
        super(itemView);
    }

    protected abstract void resetViews();

    public void bind(BaseGameDrivesItem object) {
        resetViews();
    }
}
