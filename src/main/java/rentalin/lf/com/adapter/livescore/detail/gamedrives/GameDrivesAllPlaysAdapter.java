/*
 * Lists every play of a game grouped by drive, using three kinds of row: a team header tinted with
 * the team's colour and showing its name and logo, a subheader with a title and quarter time, and
 * a play description that can show a score box. agregarItems swaps in a new item list and redraws
 * all rows. getItemViewType passes each item's getType to onCreateViewHolder, which picks the
 * layout. Every holder's bind runs the base bind first, which resets its views, then casts the
 * item to its own class and fills in the values.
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
import rentalin.lf.com.model.livescore.NFLConstantsTeam;
import rentalin.lf.com.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class GameDrivesAllPlaysAdapter extends RecyclerView.Adapter<BaseGameDrivesViewHolder> {
    private Activity context;
    /**
     * Only agregarItems changes this list.
     */
    private List<BaseGameDrivesItem> items = new ArrayList<>();

    public GameDrivesAllPlaysAdapter(Activity context) {
        this.context = context;
    }

    /**
     * Replaces the contents with a copy of the given list and triggers a full rebind. Unlike the
     * scoring adapter, null is not turned into an empty list, and addAll throws on it.
     */
    public void agregarItems(List<BaseGameDrivesItem> items) {
        this.items.clear();
        this.items.addAll(items);

        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseGameDrivesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;

        // 0 is a team header, 1 a subheader and 2 a play description; items' getType values must
        // match these numbers.
        switch (viewType) {
            case 0: {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fila_game_drives_header, parent, false);
                return new HeaderViewHolder(view);
            }

            case 1: {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fila_game_drives_subheader, parent, false);
                return new SubheaderViewHolder(view);
            }

            case 2: {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fila_game_drives_description, parent, false);
                return new DescriptionViewHolder(view);
            }
        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseGameDrivesViewHolder holder, int position) {
        BaseGameDrivesItem game = items.get(holder.getAdapterPosition());
        holder.bind(game);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }

    public class HeaderViewHolder extends BaseGameDrivesViewHolder {
        private AppCompatImageView imgLogo;
        private AppCompatTextView textTitle;

        public View itemCompleto;

        public HeaderViewHolder(View view) {
            super(view);

            this.itemCompleto = view;
            imgLogo = view.findViewById(R.id.logo);
            textTitle = view.findViewById(R.id.text);
        }

        /**
         * The background colour is not reset here because bind sets it on every call.
         */
        protected void resetViews() {
            textTitle.setText("");
            // Restoring the placeholder stops a row whose logo lookup returns null from keeping
            // the previous team's logo.
            imgLogo.setImageResource(R.drawable.ic_without_logo14);
        }

        @Override
        public void bind(BaseGameDrivesItem object) {
            super.bind(object);

            // Type 0 items must be HeaderGameDrivesItem, or this cast throws ClassCastException.
            HeaderGameDrivesItem driveItem = (HeaderGameDrivesItem) object;

            // Colours this row with the team's colour; an unknown abbreviation must still yield a
            // string Color.parseColor accepts or it throws.
            itemCompleto.setBackgroundColor(Color.parseColor(NFLConstantsTeam.getColor(driveItem.getTeamAbbrev(), "")));

            // The displayed name is resolved from the team abbreviation, with the item's own team
            // name passed along as the second argument.
            String teamNameStr = NFLConstantsTeam.getName(driveItem.getTeamAbbrev(), driveItem.getTeamName());
            textTitle.setText(teamNameStr);

            // The stored logo is a string that ImageUtils decodes into a bitmap; when none is
            // stored, the placeholder set by resetViews stays.
            String logo = DBWrapper.getLogo(imgLogo.getContext(), driveItem.getTeamAbbrev());
            if (logo != null) {
                Bitmap bitmap = ImageUtils.base64Str2Bitmap(logo);
                imgLogo.setImageBitmap(bitmap);
            }

        }
    }

    public class SubheaderViewHolder extends BaseGameDrivesViewHolder {
        private AppCompatTextView title, quarterTime;
        public View itemCompleto;

        public SubheaderViewHolder(View view) {
            super(view);
            this.itemCompleto = view;

            title = view.findViewById(R.id.title);
            quarterTime = view.findViewById(R.id.quarterTime);
        }

        @Override
        protected void resetViews() {
            title.setText("");
            quarterTime.setText("");
        }

        @Override
        public void bind(BaseGameDrivesItem object) {
            super.bind(object);

            SubheaderGameDrivesItem subheaderDriveItem = (SubheaderGameDrivesItem) object;

            title.setText(subheaderDriveItem.getTitle());
            quarterTime.setText(subheaderDriveItem.getQuarterTime());
        }
    }

    public class DescriptionViewHolder extends BaseGameDrivesViewHolder {
        public View itemCompleto;
        private AppCompatTextView text, time, score, description;
        private RelativeLayout contentScore;

        public DescriptionViewHolder(View view) {
            super(view);
            this.itemCompleto = view;

            text = view.findViewById(R.id.text);
            time = view.findViewById(R.id.time);
            contentScore = view.findViewById(R.id.contentScore);
            score = view.findViewById(R.id.score);
            description = view.findViewById(R.id.description);
        }

        @Override
        protected void resetViews() {
            // Hiding the score box here means a recycled row that last showed a scoring play does
            // not keep the box for a plain play.
            contentScore.setVisibility(View.GONE);
            score.setText("");
            text.setText("");
            time.setText("");
            description.setText("");
        }

        @Override
        public void bind(BaseGameDrivesItem object) {
            super.bind(object);

            DescriptionGameDrivesItem driveItem = (DescriptionGameDrivesItem) object;

            text.setText(driveItem.getText());
            time.setText(driveItem.getTime());
            description.setText(driveItem.getDescription());


            // Only scoring plays reveal the box and its score text; any other play keeps the box
            // hidden, as resetViews left it.
            if (driveItem.isScoringPlay()) {
                contentScore.setVisibility(View.VISIBLE);
                score.setText(driveItem.getScoreText());
            }
        }
    }
}
