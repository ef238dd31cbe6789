/*
 * Feeds a RecyclerView with a flat list of game-drive rows of three kinds: team header, subheader
 * and play description. Each item's getType code (0, 1 or 2) picks both the layout inflated in
 * onCreateViewHolder and the holder class. That holder then casts the item to the matching item
 * subclass in bind, so a type code and its item class must agree or bind throws
 * ClassCastException. agregarItems replaces the whole list and redraws every row; it is the only
 * way data enters the adapter.
 */
package rentalin.lf.com.adapter.livescore.detail.gamedrives;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import rentalin.lf.com.R;
import rentalin.lf.com.database.DBWrapper;
import rentalin.lf.com.model.livescore.MLBConstantsTeam;
import rentalin.lf.com.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class MLBGameDrivesAllPlaysAdapter extends RecyclerView.Adapter<BaseGameDrivesViewHolder> {
    private Activity context;
    private List<BaseGameDrivesItem> items = new ArrayList<>();

    public MLBGameDrivesAllPlaysAdapter(Activity context) {
        this.context = context;
    }

    /**
     * Clears before adding, so repeated calls replace the rows rather than append to them;
     * notifyDataSetChanged then rebinds every visible row, with no per-item animation.
     */
    public void agregarItems(List<BaseGameDrivesItem> _items) {
        this.items.clear();
        this.items.addAll(_items);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseGameDrivesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The case numbers must match the values returned by the items' getType; any other code
        // reaches the default branch and yields null.
        switch (viewType) {
            case 0: { // header
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fila_game_drives_header, parent, false);
                return new HeaderViewHolder(view);
            }
            case 1: { // subheader
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fila_game_drives_subheader, parent, false);
                return new SubheaderViewHolder(view);
            }
            case 2: { // description
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fila_game_drives_description, parent, false);
                return new DescriptionViewHolder(view);
            }
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseGameDrivesViewHolder holder, int position) {
        // Reads the item at the holder's current adapter position rather than at the position
        // argument, then lets the holder's own bind do the type-specific work.
        BaseGameDrivesItem item = items.get(holder.getAdapterPosition());
        holder.bind(item);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each item carries its own view type, so the list can mix headers, subheaders and
        // descriptions in any order.
        return items.get(position).getType();
    }

    public class DescriptionViewHolder extends BaseGameDrivesViewHolder {
        public View itemCompleto;
        private AppCompatTextView text;
        private AppCompatTextView time;
        private RelativeLayout contentScore;
        private AppCompatTextView score;
        private AppCompatTextView description;
        private RelativeLayout contentTime;

        public DescriptionViewHolder(View itemView) {
            super(itemView);

            this.itemCompleto = itemView;
            this.text = (AppCompatTextView)itemView.findViewById(R.id.text);
            this.time = (AppCompatTextView)itemView.findViewById(R.id.time);
            this.contentScore = (RelativeLayout)itemView.findViewById(R.id.contentScore);
            this.score = (AppCompatTextView)itemView.findViewById(R.id.score);
            this.description = (AppCompatTextView)itemView.findViewById(R.id.description);
            this.contentTime = (RelativeLayout)itemView.findViewById(R.id.contentTime);
        }

        /**
         * Hides the score block and empties every text; contentTime is not touched here because
         * bind always calls setText, which sets its visibility either way.
         */
        @Override
        protected void resetViews() {
            this.contentScore.setVisibility(View.GONE);

            this.score.setText("");
            this.text.setText("");
            this.time.setText("");
            this.description.setText("");
        }

        @Override
        public void bind(BaseGameDrivesItem item) {
            super.bind(item);
            DescriptionGameDrivesItem descriptionGameDrivesItem = (DescriptionGameDrivesItem)item;

            this.text.setText(descriptionGameDrivesItem.getText());
            // Goes through setText, which hides the whole time container when the time is null or
            // empty instead of showing a blank label.
            setText(descriptionGameDrivesItem.getTime());
            this.description.setText(descriptionGameDrivesItem.getDescription());

            // This method only ever shows the score block; hiding it for non-scoring plays is left
            // to resetViews.
            if(descriptionGameDrivesItem.isScoringPlay()){
                this.contentScore.setVisibility(View.VISIBLE);

                this.score.setText(descriptionGameDrivesItem.getScoreText());
            }
        }
        /**
         * Handles only the time field: for example, null or "" hides contentTime, while "3:45" is
         * written to time and the container is shown.
         */
        private void setText(String value) {
            if(value == null || value.isEmpty()){
                this.contentTime.setVisibility(View.GONE);
            } else {
                this.time.setText(value);
                this.contentTime.setVisibility(View.VISIBLE);
            }
        }
    }

    public class SubheaderViewHolder extends BaseGameDrivesViewHolder {
        public View itemCompleto;
        private AppCompatTextView title;
        private AppCompatTextView quarterTime;

        public SubheaderViewHolder(View itemView) {
            super(itemView);
            this.itemCompleto = itemView;
            this.title = (AppCompatTextView)itemView.findViewById(R.id.title);
            this.quarterTime = (AppCompatTextView)itemView.findViewById(R.id.quarterTime);
        }

        /**
         * Clears both labels so a recycled row shows no stale subheader text.
         */
        @Override
        protected void resetViews() {
            this.title.setText("");
            this.quarterTime.setText("");
        }

        @Override
        public void bind(BaseGameDrivesItem item) {
            super.bind(item);
            SubheaderGameDrivesItem subheaderGameDrivesItem = (SubheaderGameDrivesItem)item;
            this.title.setText(subheaderGameDrivesItem.getTitle());
            this.quarterTime.setText(subheaderGameDrivesItem.getQuarterTime());
        }
    }

    public class HeaderViewHolder extends BaseGameDrivesViewHolder {
        public View itemCompleto;
        private AppCompatImageView imgLogo;
        private AppCompatTextView textTitle;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            this.itemCompleto = itemView;
            this.imgLogo = (AppCompatImageView)itemView.findViewById(R.id.logo);
            this.textTitle = (AppCompatTextView)itemView.findViewById(R.id.text);
        }

        /**
         * Puts the placeholder logo back, because bind only replaces the image when a stored logo
         * exists.
         */
        @Override
        protected void resetViews() {
            this.textTitle.setText("");
            this.imgLogo.setImageResource(R.drawable.ic_without_logo14);
        }

        @Override
        public void bind(BaseGameDrivesItem item) {
            super.bind(item);
            HeaderGameDrivesItem headerGameDrivesItem = (HeaderGameDrivesItem)item;
            // Colours this row with the team colour;
            // parseColor throws if the returned string is not a valid colour.
            this.itemCompleto.setBackgroundColor(Color.parseColor(MLBConstantsTeam.getColor(headerGameDrivesItem.getTeamAbbrev(), "")));
            this.textTitle.setText(headerGameDrivesItem.getTeamName());
            // The logo is looked up by team abbreviation as a Base64 string and decoded to a
            // bitmap; when none is stored, this bind leaves the image view unchanged.
            String logoBase64Str = DBWrapper.getLogo(imgLogo.getContext(), headerGameDrivesItem.getTeamAbbrev());
            if (logoBase64Str != null) {
                Bitmap bitmap = ImageUtils.base64Str2Bitmap(logoBase64Str);
                imgLogo.setImageBitmap(bitmap);
            }
        }
    }
}
