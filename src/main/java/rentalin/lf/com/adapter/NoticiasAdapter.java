/*
 * Lists news articles as RecyclerView rows showing a title, a formatted date and a thumbnail, and
 * opens WebViewActivity when a row is tapped. agregarNoticias swaps in a new list and redraws it.
 * onBindViewHolder fills the fila_misnoticias row held by MisNoticiasHolder. The thumbnail falls
 * back to one of five bundled drawables when the URL is missing, empty or equal to
 * Constants.URL_FOXSPORTS_IMAGE. How the tapped article is handed over depends on its isShouldSave
 * flag.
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
import rentalin.lf.com.model.Item;
import rentalin.lf.com.ui.activity.WebViewActivity;
import rentalin.lf.com.utils.Constants;
import rentalin.lf.com.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class NoticiasAdapter extends RecyclerView.Adapter<NoticiasAdapter.MisNoticiasHolder> {
    private List<Item>  items = new ArrayList<>();
    private Activity context;

    public NoticiasAdapter(Activity context) {
        this.context = context;
    }

    /**
     * Replaces all rows with the given items and redraws the whole list, and an empty list clears
     * it.
     */
    public void agregarNoticias(List<Item> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public MisNoticiasHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fila_misnoticias, viewGroup, false);
        return new MisNoticiasHolder(view);
    }

    @Override

    public void onBindViewHolder(MisNoticiasHolder dh, int i) {
        // Captured as final so the click listener opens the item this row was bound to.
        final Item item = this.items.get(dh.getAdapterPosition());
        // Drops the recycled row's old thumbnail before the asynchronous load starts.
        dh.imagen.setImageDrawable(null);
        dh.titulo.setText(item.getTitle());
        // The id time doubles as the publish timestamp and is rendered through
        // Constants.formatDateFilaNoticias.
        dh.fecha.setText(Constants.formatDateFilaNoticias.format(item.getIdTime()));
        
        // Remote images are resized to 200x200 and center-cropped, the same size as the fallback
        // drawables.
        if (item.getUrlImage() != null && !item.getUrlImage().isEmpty() && !item.getUrlImage().equals(Constants.URL_FOXSPORTS_IMAGE)) {
            Picasso.get()
                    .load(item.getUrlImage())
                    .resize(200, 200)
                    .centerCrop()
                    .into(dh.imagen);
        } else {
            // The same deterministic pick as in FavoritosAdapter: the remainder of
            // Utils.sumCharacters(idTime) divided by 5 selects img1 to img5. For example, a
            // remainder of 4 loads img5.
            switch (Utils.sumCharacters(item.getIdTime()) % 5) {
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

        dh.itemCompleto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rows with an empty link do nothing when tapped.
                if(!item.getLink().isEmpty()) {
                    Bundle bundle = new Bundle();
                    // Items flagged for saving are passed by id under "item_id" for
                    // WebViewActivity to look up. Other items are sent whole as a Serializable
                    // under "item".
                    if (item.isShouldSave()){
                        bundle.putLong("item_id", (item.getIdTime()));
                    }else{
                        bundle.putSerializable("item",item);
                    }
                    Intent intent = new Intent(NoticiasAdapter.this.context, WebViewActivity.class);
                    intent.putExtras(bundle);
                    NoticiasAdapter.this.context.startActivity(intent);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Holds the row's views, looked up once at inflation. itemCompleto is the full row used as the
     * click target.
     */
    public class MisNoticiasHolder extends RecyclerView.ViewHolder {
        public View itemCompleto;
        public AppCompatTextView titulo, subtitulo, fecha;
        public AppCompatImageView imagen;

        public MisNoticiasHolder(View itemView) {
            super(itemView);
            this.itemCompleto = itemView;
            this.titulo = (AppCompatTextView)itemView.findViewById(R.id.titulo);
            this.subtitulo = (AppCompatTextView)itemView.findViewById(R.id.subtitulo);
            this.fecha = (AppCompatTextView)itemView.findViewById(R.id.fecha);
            this.imagen = (AppCompatImageView)itemView.findViewById(R.id.imagen);
        }
    }
}
