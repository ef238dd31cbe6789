/*
 * Shows a list of Item entries in a RecyclerView. A long press slides a row's foreground aside to
 * reveal a delete icon, and a tap opens the item's link in WebViewActivity. agregarNoticias
 * replaces the whole list. deleteItem removes one row from memory at once and shows a snackbar
 * with an undo action. The item is marked deleted through DBWrapper only when that snackbar closes
 * for a reason other than its action, so undo restores the row without any database write.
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
import rentalin.lf.com.model.Item;
import rentalin.lf.com.ui.activity.WebViewActivity;
import rentalin.lf.com.utils.Constants;
import rentalin.lf.com.utils.ImageUtils;
import rentalin.lf.com.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class NoticiasSwipDeleteAdapter extends RecyclerView.Adapter<NoticiasSwipDeleteAdapter.MisNoticiasHolder> {

    /**
     * Backing list, cleared and refilled in place by agregarNoticias; deleteItem and undoDelete
     * edit it directly, and every row reads from it.
     */
    private List<Item> items = new ArrayList<>();
    /**
     * Host activity. It must contain a view with id coordinator, where the undo snackbar is
     * anchored, and it also starts WebViewActivity.
     */
    private Activity activity;
    /**
     * Holds only the latest deletion, which undo restores. Each snackbar keeps its own item for
     * marking it deleted, since a second delete can come before the first snackbar closes.
     */
    private Item mRecentlyDeletedItem;
    /**
     * Index the latest deleted item had before removal, so undoDelete can reinsert it at the same
     * place; each delete overwrites it.
     */
    private int mRecentlyDeletedItemPosition;

    public NoticiasSwipDeleteAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Copies the given items into the backing list and redraws every row, so later changes to the
     * argument do not show; a null argument makes addAll throw.
     */
    public void agregarNoticias(List<Item> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public MisNoticiasHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.fila_misnoticias, parent, false);
        return new MisNoticiasHolder(rootView);
    }

    @Override
    public void onBindViewHolder(final MisNoticiasHolder holder, int position) {
        holder.bind(items.get(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Ignores out-of-range positions, such as the -1 that getAdapterPosition returns for a holder
     * no longer bound. The item and index are stored before removal so the snackbar and undoDelete
     * can use them.
     */
    public void deleteItem(int position) {
        if (position >= 0 && position < items.size()) {
            mRecentlyDeletedItem = items.get(position);
            mRecentlyDeletedItemPosition = position;
            items.remove(position);
            notifyItemRemoved(position);
            showUndoSnackbar();
        }
    }

    private void showUndoSnackbar() {
        Snackbar snackbar = Snackbar.make(activity.findViewById(R.id.coordinator), R.string.oneItemDeleted, Snackbar.LENGTH_LONG);
        snackbar.setActionTextColor(Color.WHITE);
        // The item this snackbar was shown for, even when another is deleted before it closes.
        final Item deletedItem = mRecentlyDeletedItem;
        // Tapping undo dismisses the snackbar with DISMISS_EVENT_ACTION, which is why onDismissed
        // then skips the database write.
        snackbar.setAction(R.string.undo, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                undoDelete();
            }
        });
        snackbar.addCallback(new Snackbar.Callback() {
            @Override
            public void onDismissed(Snackbar transientBottomBar, int event) {
                // Any other close, such as a timeout, a swipe or replacement by a newer snackbar,
                // persists the deletion of this snackbar's own item, keyed by its id time.
                if (event != Snackbar.Callback.DISMISS_EVENT_ACTION) {
                    DBWrapper.setEntradaDeleted(transientBottomBar.getContext(), deletedItem.getIdTime());
                }
            }

            @Override
            public void onShown(Snackbar transientBottomBar) {
            }
        });
        snackbar.show();
    }

    /**
     * Puts the item back at its old index and animates in one inserted row. No database write has
     * happened yet, so nothing has to be reverted there.
     */
    private void undoDelete() {
        items.add(mRecentlyDeletedItemPosition, mRecentlyDeletedItem);
        notifyItemInserted(mRecentlyDeletedItemPosition);
    }

    /**
     * Row views for one item; the foreground layout covers the delete icon until it is slid aside.
     */
    public class MisNoticiasHolder extends RecyclerView.ViewHolder {

        public View itemCompleto;
        public AppCompatTextView titulo;
        public AppCompatTextView subtitulo;
        public AppCompatTextView fecha;
        public AppCompatImageView imagen;
        private LinearLayout foreground;
        private AppCompatImageView delete;

        public MisNoticiasHolder(View itemView) {
            super(itemView);
            itemCompleto = itemView;
            titulo = itemCompleto.findViewById(R.id.titulo);
            subtitulo = itemCompleto.findViewById(R.id.subtitulo);
            fecha = itemCompleto.findViewById(R.id.fecha);
            imagen = itemCompleto.findViewById(R.id.imagen);
            foreground = itemCompleto.findViewById(R.id.foreground);
            delete = itemCompleto.findViewById(R.id.delete_icon);
        }

        /**
         * Clears data and listeners from a recycled row and moves the foreground back to x 0, so a
         * row left open does not appear open for a new item.
         */
        private void resetViews() {
            imagen.setImageDrawable(null);
            titulo.setText("");
            fecha.setText("");
            foreground.setOnClickListener(null);
            foreground.setOnLongClickListener(null);
            foreground.setX(0);
            delete.setOnClickListener(null);
        }

        public void bind(final Item item) {
            resetViews();
            titulo.setText(item.getTitle());
            // The id time also serves as the timestamp shown as the row's date.
            fecha.setText(Constants.formatDateFilaNoticias.format(item.getIdTime()));

            // Loads the item's own image unless its URL is null, empty or equal to
            // Constants.URL_FOXSPORTS_IMAGE; those cases fall back to one of five bundled images.
            if (item.getUrlImage() != null && !item.getUrlImage().isEmpty() && !item.getUrlImage().equals(Constants.URL_FOXSPORTS_IMAGE)) {
                Picasso.get().load(item.getUrlImage()).resize(200, 200).centerCrop().into(imagen);
            } else {
                // The fallback is the Utils.sumCharacters result modulo 5, so the same item gets
                // the same picture on every bind. For example, a sum of 42 gives 42 % 5 = 2 and
                // img3. A negative sum would match no case and leave the image cleared.
                int caracteres = Utils.sumCharacters(item.getIdTime());
                switch (caracteres % 5) {
                    case 0:
                        Picasso.get().load(R.drawable.img1).resize(200, 200).centerCrop().into(imagen);
                        break;
                    case 1:
                        Picasso.get().load(R.drawable.img2).resize(200, 200).centerCrop().into(imagen);
                        break;
                    case 2:
                        Picasso.get().load(R.drawable.img3).resize(200, 200).centerCrop().into(imagen);
                        break;
                    case 3:
                        Picasso.get().load(R.drawable.img4).resize(200, 200).centerCrop().into(imagen);
                        break;
                    case 4:
                        Picasso.get().load(R.drawable.img5).resize(200, 200).centerCrop().into(imagen);
                        break;
                }
            }

            foreground.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty link makes the tap do nothing. Saved items pass only their id under
                    // item_id, while others pass the whole serialized Item under item. After the
                    // launch, the row slides closed.
                    if (!item.getLink().isEmpty()) {
                        Bundle bundle = new Bundle();
                        if (item.isShouldSave()) {
                            bundle.putLong("item_id", item.getIdTime());
                        } else {
                            bundle.putSerializable("item", item);
                        }
                        Intent intent = new Intent(activity, WebViewActivity.class);
                        intent.putExtras(bundle);
                        activity.startActivity(intent);
                        closeItem();
                    }
                }
            });

            foreground.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Slides the foreground left by the delete icon's width plus 15 dp on each
                    // side. At a density where 15 dp is 30 px, a 24 px icon gives -(24 + 30 + 30)
                    // = -84 px.
                    int margin = ImageUtils.dp2px(foreground.getContext(), 15);
                    foreground.animate()
                            .translationX((delete.getWidth() + margin + margin) * -1)
                            .setDuration(100);

                    // Slides the row back after 5000 ms, whether or not delete was tapped.
                    // Returning true consumes the long press, so no click follows it.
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
                    // Reads the holder's current position instead of a value captured at bind,
                    // since earlier deletions shift rows; deleteItem ignores -1.
                    deleteItem(getAdapterPosition());
                }
            });
        }

        /**
         * Animates the foreground back to its rest position over 100 ms.
         */
        private void closeItem() {
            foreground.animate().translationX(0).setDuration(100);
        }
    }
}
