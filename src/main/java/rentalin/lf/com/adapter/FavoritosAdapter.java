/*
 * Shows a mixed list of saved favourites, articles and videos, as RecyclerView rows, and opens the
 * matching screen when a row is tapped. agregarFavoritos swaps in the whole content and redraws.
 * onBindViewHolder then fills the fila_videos row whose views FavoritosHolder caches. The picture
 * comes from the entry's URL or, when that is missing, empty or equal to
 * Constants.URL_FOXSPORTS_IMAGE, from one of five bundled drawables chosen from the entry's id
 * time. A tap starts WebViewActivity for an Item or VideoActivity for a Video, passing only the id
 * time.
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
import rentalin.lf.com.model.FavouriteItem;
import rentalin.lf.com.model.Item;
import rentalin.lf.com.model.Video;
import rentalin.lf.com.ui.activity.VideoActivity;
import rentalin.lf.com.ui.activity.WebViewActivity;
import rentalin.lf.com.utils.Constants;
import rentalin.lf.com.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class FavoritosAdapter extends RecyclerView.Adapter<FavoritosAdapter.FavoritosHolder> {
    /**
     * Adapter-owned list that agregarFavoritos refills by copying elements in, so later changes to
     * the caller's list do not reach the rows without another call.
     */
    private List<FavouriteItem>  favoritos = new ArrayList<>();
    /**
     * Activity that launches the detail screens from row clicks.
     */
    private Activity context;

    public FavoritosAdapter(Activity context) {
        this.context = context;
    }

    /**
     * Replaces every row with the given entries, and an empty list clears the view.
     * notifyDataSetChanged redraws all rows because no per-item difference is computed.
     */
    public void agregarFavoritos(List<FavouriteItem> favouriteItems) {
        this.favoritos.clear();
        this.favoritos.addAll(favouriteItems);
        notifyDataSetChanged();
    }

    @Override
    public FavoritosHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fila_videos, viewGroup, false);
        return new FavoritosHolder(view);
    }

    @Override
    public void onBindViewHolder(FavoritosHolder dh, int i) {
        // The final local is captured by the click listener below, so each row opens the entry it
        // was bound to.
        final FavouriteItem favoritos = this.favoritos.get(dh.getAdapterPosition());
        // Clears the recycled row's previous picture so it is not shown while Picasso loads the
        // new one asynchronously.
        dh.imagen.setImageDrawable(null);
        dh.titulo.setText(favoritos.getTitle());
        dh.description.setText(favoritos.getDescription());

        if (favoritos.getUrlImage() != null && !favoritos.getUrlImage().isEmpty() && !favoritos.getUrlImage().equals(Constants.URL_FOXSPORTS_IMAGE)) {
            Picasso.get()
                    .load(favoritos.getUrlImage())
                    .fit().centerCrop()
                    .into(dh.imagen);
        } else {
            // The remainder of Utils.sumCharacters on the id time picks the fallback, so the same
            // entry always gets the same picture. For example, a result of 12 gives 12 % 5 = 2 and
            // loads img3.
            switch (Utils.sumCharacters(favoritos.getIdTime()) % 5) {
                case 0:
                    Picasso.get().load(R.drawable.img1).resize(200, 200).centerCrop().into(dh.imagen);
                    break;
                case 1:
                    Picasso.get().load(R.drawable.img2).resize(200, 200).centerCrop().into(dh.imagen);
                    break;
                case 2:
                    Picasso.get().load(R.drawable.img3).resize(200, 200).centerCrop().into(dh.imagen);
                    break;
                case 3:
                    Picasso.get().load(R.drawable.img4).resize(200, 200).centerCrop().into(dh.imagen);
                    break;
                case 4:
                    Picasso.get().load(R.drawable.img5).resize(200, 200).centerCrop().into(dh.imagen);
                    break;
            }
        }

        // The play icon is hidden for articles and shown for videos.
        if(favoritos instanceof Item){
            dh.imgPlay.setVisibility(View.GONE);
        } else if(favoritos instanceof Video){
            dh.imgPlay.setVisibility(View.VISIBLE);
        }

        dh.itemCompleto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An empty link means there is nothing to open, so the tap is ignored.
                if (favoritos instanceof Item) {
                    if(!favoritos.getLink().isEmpty()){
                        Bundle bundle = new Bundle();
                        // Only the id time travels in the extras, and the receiving screen reads
                        // it under the "item_id" key.
                        bundle.putLong("item_id", (favoritos.getIdTime()));
                        Intent intent = new Intent(FavoritosAdapter.this.context, WebViewActivity.class);
                        intent.putExtras(bundle);
                        FavoritosAdapter.this.context.startActivity(intent);
                    }
                } else if(favoritos instanceof Video) {
                    if(!favoritos.getLink().isEmpty()) {
                        Bundle bundle = new Bundle();
                        // Videos use the same scheme, keyed "video_id" for VideoActivity.
                        bundle.putLong("video_id", (favoritos.getIdTime()));
                        Intent intent = new Intent(FavoritosAdapter.this.context, VideoActivity.class);
                        intent.putExtras(bundle);
                        FavoritosAdapter.this.context.startActivity(intent);
                    }
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return this.favoritos.size();
    }

    /**
     * Caches the row's views once per inflated layout so binding avoids repeated lookups.
     * itemCompleto is the whole row and receives clicks.
     */
    public class FavoritosHolder extends RecyclerView.ViewHolder {
        public View itemCompleto;
        public AppCompatTextView titulo, description;
        public AppCompatImageView imagen, imgPlay;

        public FavoritosHolder(View itemView) {
            super(itemView);
            this.itemCompleto = itemView;
            this.titulo = (AppCompatTextView)itemView.findViewById(R.id.titulo);
            this.description = (AppCompatTextView)itemView.findViewById(R.id.description);
            this.imagen = (AppCompatImageView)itemView.findViewById(R.id.imagen);
            this.imgPlay = (AppCompatImageView)itemView.findViewById(R.id.imgPlay);
        }
    }
}
