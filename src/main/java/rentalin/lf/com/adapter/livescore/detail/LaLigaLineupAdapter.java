/*
 * Shows a football lineup as a RecyclerView list that mixes section title rows with player rows,
 * each pairing a home player on the left and an away player on the right. Each item's getType
 * picks the row layout and holder. agregarItems replaces the whole list and redraws it. Binding
 * first blanks a holder's views through resetViews and then fills them from the item, so a
 * recycled row carries nothing over from its previous item.
 */
package rentalin.lf.com.adapter.livescore.detail;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import rentalin.lf.com.R;
import rentalin.lf.com.model.livescore.BaseSoccerPlayer;
import rentalin.lf.com.model.livescore.SoccerPlayerHeaders;
import rentalin.lf.com.model.livescore.SoccerPlayerRow;

import java.util.ArrayList;
import java.util.List;

public class LaLigaLineupAdapter extends RecyclerView.Adapter<LaLigaLineupAdapter.BaseLaLigaLineupHolder> {
    private Activity context;
    /**
     * The adapter's own copy of the rows; only agregarItems changes it.
     */
    private List<BaseSoccerPlayer> lineup = new ArrayList<>();

    public LaLigaLineupAdapter(Activity context) {
        this.context = context;
    }

    /**
     * Copies the given rows into this adapter's list, so later changes to the caller's list are
     * not seen until the next call. items must not be null, since addAll throws on a null
     * collection.
     */
    public void agregarItems(List<BaseSoccerPlayer> items) {
        lineup.clear();
        lineup.addAll(items);

        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseLaLigaLineupHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;

        // The view type comes from getItemViewType: 0 is a player row and 1 a section title, so
        // every item's getType must return one of these.
        switch (viewType) {
            case 0: {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fila_laliga_lineup, parent, false);
                return new LaLigaLineupHolder(view);
            }

            case 1: {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fila_laliga_lineup_header, parent, false);
                return new LaLigaLineupHeaderHolder(view);
            }
        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseLaLigaLineupHolder holder, int position) {
        BaseSoccerPlayer laLigaLineup = lineup.get(holder.getAdapterPosition());
        holder.bind(laLigaLineup);
    }

    @Override
    public int getItemCount() {
        return lineup.size();
    }

    @Override
    public int getItemViewType(int position) {
        // This value selects the case in onCreateViewHolder, so an item's getType and its concrete
        // class must agree or the cast in bind fails.
        return lineup.get(position).getType();
    }

    public abstract class BaseLaLigaLineupHolder extends RecyclerView.ViewHolder {
        public BaseLaLigaLineupHolder(View itemView) {
            super(itemView);
        }

        protected abstract void resetViews();

        /**
         * Subclasses call this first so that text left by a recycled row is cleared before new
         * values are written.
         */
        public void bind(BaseSoccerPlayer object) {
            resetViews();
        }
    }

    public class LaLigaLineupHolder extends BaseLaLigaLineupHolder {
        public View itemCompleto;
        private AppCompatTextView leftNumber, leftName, rightNumber, rightName;

        public LaLigaLineupHolder(View view) {
            super(view);
            this.itemCompleto = view;

            leftNumber = view.findViewById(R.id.leftNumber);
            leftName = view.findViewById(R.id.leftName);
            rightNumber = view.findViewById(R.id.rightNumber);
            rightName = view.findViewById(R.id.rightName);
        }

        protected void resetViews() {
            leftNumber.setText("");
            leftName.setText("");
            rightNumber.setText("");
            rightName.setText("");
        }

        @Override
        public void bind(BaseSoccerPlayer object) {
            super.bind(object);

            // Only SoccerPlayerRow items may carry type 0; any other class throws
            // ClassCastException here.
            SoccerPlayerRow driveItem = (SoccerPlayerRow) object;

            // A side is filled only when both its number and name are present. For example, home
            // number 7 with a null name leaves the left side blank, as resetViews left it.
            if(driveItem.getHomeJerseyNumber() != null && driveItem.getHomePlayerName() != null){
                leftNumber.setText(String.valueOf(driveItem.getHomeJerseyNumber()));
                leftName.setText(driveItem.getHomePlayerName());
            }

            if(driveItem.getAwayJerseyNumber() != null && driveItem.getAwayPlayerName() != null){
                rightNumber.setText(String.valueOf(driveItem.getAwayJerseyNumber()));
                rightName.setText(driveItem.getAwayPlayerName());
            }

        }
    }

    public class LaLigaLineupHeaderHolder extends BaseLaLigaLineupHolder {
        public View itemCompleto;
        private AppCompatTextView title;

        public LaLigaLineupHeaderHolder(View view) {
            super(view);
            this.itemCompleto = view;

            title = view.findViewById(R.id.title);
        }

        @Override
        protected void resetViews() {
            title.setText("");
        }

        @Override
        public void bind(BaseSoccerPlayer object) {
            super.bind(object);

            // Type 1 items must be SoccerPlayerHeaders for this cast to succeed.
            SoccerPlayerHeaders driveItem = (SoccerPlayerHeaders) object;

            title.setText(driveItem.getTitle());
        }
    }
}
