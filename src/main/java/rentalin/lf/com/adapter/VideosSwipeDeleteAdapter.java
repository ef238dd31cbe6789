/*
 * Shows a list of videos whose rows open a player screen when tapped and can be deleted with an
 * undo option. A long press slides a row's foreground to the left to reveal a delete icon, then
 * slides it back after five seconds. Tapping the icon calls deleteItem, which removes the video
 * from the in-memory list at once and shows a Snackbar. The removal is written to the database
 * through DBWrapper only when that Snackbar closes for a reason other than its undo action. Undo
 * puts the last removed video back at its old index.
 */
package rentalin.lf.com.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.squareup.picasso.Picasso;

import rentalin.lf.com.R;
import rentalin.lf.com.database.DBWrapper;
import rentalin.lf.com.model.Video;
import rentalin.lf.com.ui.activity.VideoActivity;
import rentalin.lf.com.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class VideosSwipeDeleteAdapter extends RecyclerView.Adapter<VideosSwipeDeleteAdapter.VideosHolder> {


    /**
     * Backing list for the rows. agregarVideos replaces its contents, while deleteItem and
     * undoDelete edit it in place; each change is followed by the matching notify call.
     */
    private List<Video> videos = new ArrayList<>();
    private Activity activity;

    /**
     * The last removed video and its index, kept so undoDelete can reinsert it; each new deletion
     * overwrites both.
     */
    private Video mRecentlyDeletedItem;
    private int mRecentlyDeletedItemPosition;

    public VideosSwipeDeleteAdapter(Activity context) {
        this.activity = context;
    }


    /**
     * Replaces the whole list rather than appending to it, then redraws every row.
     */
    public void agregarVideos(List<Video> nuevosVideos) {
        videos.clear();
        videos.addAll(nuevosVideos);
        notifyDataSetChanged();
    }

    @Override
    public VideosHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fila_videos, viewGroup, false);
        return new VideosHolder(view);
    }

    @Override
    public void onBindViewHolder(VideosHolder viewHolder, int i) {
        viewHolder.bind(videos.get(viewHolder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }


    /**
     * Row holder with a sliding foreground layer over a delete icon; bind sets up the click
     * handlers for each video.
     */
    public class VideosHolder extends RecyclerView.ViewHolder {
        public View itemCompleto;
        public AppCompatTextView titulo, description;
        public AppCompatImageView imagen;
        private LinearLayout foreground;
        private AppCompatImageView delete;

        public VideosHolder(View itemView) {
            super(itemView);
            itemCompleto = itemView;
            titulo = itemView.findViewById(R.id.titulo);
            description = itemView.findViewById(R.id.description);
            imagen = itemView.findViewById(R.id.imagen);

            foreground = itemView.findViewById(R.id.foreground);
            delete = itemView.findViewById(R.id.delete_icon);
        }

        /**
         * Clears the text, image, listeners and slide offset so a recycled row starts closed and
         * keeps nothing from its previous video.
         */
        private void resetViews() {
            imagen.setImageDrawable(null);
            titulo.setText("");
            description.setText("");
            foreground.setOnClickListener(null);
            foreground.setOnLongClickListener(null);
            foreground.setX(0);
            delete.setOnClickListener(null);
        }

        public void bind(final Video video) {
            resetViews();

            titulo.setText(video.getTitle());
            description.setText(video.getDescription());
            // Picasso scales the image to the view's size and crops it from the center.
            Picasso.get().load(video.getUrlImage()).fit().centerCrop().into(imagen);

            foreground.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping does nothing unless the video has a non-empty id. Saved videos pass
                    // only their idTime as a long under video_id; other videos pass the whole
                    // Video object under video.
                    if (video.getVideoId() != null && !video.getVideoId().isEmpty()) {
                        Bundle parametros = new Bundle();
                        if (video.isShouldSave())
                            parametros.putLong("video_id", video.getIdTime());
                        else
                            parametros.putSerializable("video", video);

                        Intent abrir = new Intent(activity, VideoActivity.class);
                        abrir.putExtras(parametros);
                        activity.startActivity(abrir);
                    }
                }
            });

            foreground.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    //sacar experimentalmente el ancho visible del prompt
                    int marginPx = ImageUtils.dp2px(foreground.getContext(), 15);
                    // The foreground moves left by the delete icon's width plus a 15dp margin on
                    // each side. For example, a 48px icon with 15dp converting to 30px gives a
                    // translationX of -(48 + 30 + 30) = -108.
                    foreground.animate().translationX((delete.getWidth() + marginPx + marginPx) * -1).setDuration(100);

                    // Slides the row back after 5000 ms whether or not the icon was tapped.
                    // Returning true marks the long press as consumed, so no click follows it.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            closeItem();
                        }
                    }, 5000);

                    return true;
                }
            });

            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition can return -1 for a row that is being laid out, and
                    // deleteItem ignores any position outside the list.
                    deleteItem(getAdapterPosition());
                }
            });
        }

        private void closeItem() {
            foreground.animate().translationX(0).setDuration(100);
        }
    }


    /**
     * Removes the video in memory only; the database write waits for the Snackbar's dismissal in
     * showUndoSnackbar.
     */
    public void deleteItem(int position) {
        if (position >= 0 && position < videos.size()) {
            mRecentlyDeletedItem = videos.get(position);
            mRecentlyDeletedItemPosition = position;
            videos.remove(position);
            notifyItemRemoved(position);
            showUndoSnackbar();
        }
    }

    private void showUndoSnackbar() {
        //view es lo que se usará de referencia para seleccionar el padre donde se mostrará el Snackbar
        View view = activity.findViewById(R.id.coordinator);
        // The Snackbar attaches to the view with id coordinator found in the activity and stays
        // for LENGTH_LONG.
        Snackbar snackbar = Snackbar.make(view, R.string.oneItemDeleted, Snackbar.LENGTH_LONG);

        snackbar.setActionTextColor(Color.WHITE);

        // el elemento borrado de este Snackbar, aunque se borre otro antes de que se cierre
        final Video deletedItem = mRecentlyDeletedItem;

        snackbar.setAction(R.string.undo, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                undoDelete();
            }
        });
        snackbar.addCallback(new Snackbar.Callback() {
            @Override
            public void onDismissed(Snackbar transientBottomBar, int event) {
                //considerar todos los eventos excepto que se haya ejecutado el botón undo
                if (event != Snackbar.Callback.DISMISS_EVENT_ACTION) {
                    // Timeouts, swipes and replacement by a newer Snackbar all persist the
                    // deletion, using the captured item's idTime; only pressing undo skips this
                    // step.
                    DBWrapper.setVideoDeleted(transientBottomBar.getContext(), deletedItem.getIdTime());
                }
            }

            @Override
            public void onShown(Snackbar sb) {
            }
        });
        snackbar.show();
    }

    private void undoDelete() {
        // Reinserts at the stored index so the row returns to where it was; for example, a video
        // removed at index 2 comes back at index 2.
        videos.add(mRecentlyDeletedItemPosition, mRecentlyDeletedItem);
        notifyItemInserted(mRecentlyDeletedItemPosition);
    }
}
