/*
 * Lists videos with a title, a description and a thumbnail, and opens VideoActivity when a row
 * with a video id is tapped. agregarVideos replaces the list, and onBindViewHolder fills the
 * fila_videos row directly, so VideosHolder only holds view references.
 */
package rentalin.lf.com.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import rentalin.lf.com.R;
import rentalin.lf.com.model.Video;
import rentalin.lf.com.ui.activity.VideoActivity;

import java.util.ArrayList;
import java.util.List;

public class VideosAdapter extends RecyclerView.Adapter<VideosAdapter.VideosHolder> {

    private Activity context;
    private List<Video> videos = new ArrayList<>();

    public VideosAdapter(Activity context) {
        this.context = context;
    }

    /**
     * Clears first, so the list always equals the last list passed in.
     */
    public void agregarVideos(List<Video> vs) {
        this.videos.clear();
        this.videos.addAll(vs);
        notifyDataSetChanged();
    }

    @Override
    public VideosHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fila_videos, viewGroup, false);
        return new VideosHolder(itemView);
    }

    @Override
    public void onBindViewHolder(VideosHolder holder, int i) {
        final Video video = videos.get(holder.getAdapterPosition());

        // Clearing the image first keeps a recycled row from showing the previous video's
        // thumbnail while the new one loads.
        holder.imagen.setImageDrawable(null);
        holder.titulo.setText(video.getTitle());
        holder.description.setText(video.getDescription());

        // fit waits until the image view is measured and resizes to its bounds, and centerCrop
        // fills them, cropping the overflow.
        Picasso.get()
                .load(video.getUrlImage())
                .fit()
                .centerCrop()
                .into(holder.imagen);

        holder.itemCompleto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty video id makes the tap do nothing.
                if (video.getVideoId() == null || video.getVideoId().isEmpty()) {
                    return;
                }
                Bundle bundle = new Bundle();
                // Saved videos pass only the long idTime under video_id; others pass the whole
                // Serializable Video under video, so the extras hold one key or the other, never
                // both.
                if (video.isShouldSave()) {
                    bundle.putLong("video_id", video.getIdTime());
                } else {
                    bundle.putSerializable("video", video);
                }
                Intent intent = new Intent(context, VideoActivity.class);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }


    @Override
    public int getItemCount() {
        return videos.size();
    }

    public class VideosHolder extends RecyclerView.ViewHolder {

        public View itemCompleto;

        public AppCompatTextView titulo;
        public AppCompatTextView description;
        public AppCompatImageView imagen;

        public VideosHolder(View v) {
            super(v);

            this.itemCompleto = v;

            this.titulo = v.findViewById(R.id.titulo);
            this.description = v.findViewById(R.id.description);
            this.imagen = v.findViewById(R.id.imagen);
        }

    }
}
