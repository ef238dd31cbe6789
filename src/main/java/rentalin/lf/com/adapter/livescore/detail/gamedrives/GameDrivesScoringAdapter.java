/*
 * Shows a game's scoring summary and any shootout section in one RecyclerView, with four kinds of
 * row chosen by each item's getType. A header names the two teams, away on the left and home on
 * the right. A scoring play shows both scores, the scoring team's logo and bold type for the side
 * that won the point. A shootout attempt shows a team logo with a check or not-check icon, and a
 * shootout title row heads that section. agregarItems replaces the list, treating null as empty,
 * and redraws everything. Every bind first resets the holder's views through the base class, then
 * fills them.
 */
package rentalin.lf.com.adapter.livescore.detail.gamedrives;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import rentalin.lf.com.R;
import rentalin.lf.com.database.DBWrapper;
import rentalin.lf.com.model.livescore.EnumHomeAway;
import rentalin.lf.com.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class GameDrivesScoringAdapter extends RecyclerView.Adapter<BaseGameDrivesViewHolder> {
    private Activity context;
    private List<BaseGameDrivesItem> items = new ArrayList<>();

    public GameDrivesScoringAdapter(Activity context) {
        this.context = context;
    }

    /**
     * A null argument becomes an empty list, so passing null leaves zero rows instead of throwing.
     */
    public void agregarItems(List<BaseGameDrivesItem> items) {
        this.items.clear();
        this.items.addAll(items == null ? new ArrayList<>() : items);

        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseGameDrivesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;

        // 0 is the header, 1 a scoring play, 2 a shootout attempt and 3 a shootout title; items'
        // getType values must be in this set.
        switch (viewType) {
            case 0: {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fila_game_drives_scoring_header, parent, false);
                return new HeaderViewHolder(view);
            }

            case 1: {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fila_game_drives_scoring_description, parent, false);
                return new DescriptionViewHolder(view);
            }
            case 2: {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fila_game_plays_shootout, parent, false);
                return new ShootoutViewHolder(view);
            }

            case 3: {
                // Shootout titles reuse the lineup title layout, which provides the title view
                // this holder looks up.
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fila_laliga_lineup_header, parent, false);
                return new ShootoutHeaderHolder(view);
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
        public View itemCompleto;
        private AppCompatTextView time, leftName, rightName;

        public HeaderViewHolder(View view) {
            super(view);
            this.itemCompleto = view;

            time = view.findViewById(R.id.time);
            leftName = view.findViewById(R.id.leftName);
            rightName = view.findViewById(R.id.rightName);
        }

        protected void resetViews() {
            time.setText("");
            leftName.setText("");
            rightName.setText("");
        }

        @Override
        public void bind(BaseGameDrivesItem object) {
            super.bind(object);

            // Type 0 items must be HeaderGameDrivesScoringItem, or this cast throws.
            HeaderGameDrivesScoringItem driveItem = (HeaderGameDrivesScoringItem) object;

            time.setText(driveItem.getTime());
            // Home goes to the right view and away to the left, matching the right and left score
            // columns of the scoring rows.
            rightName.setText(driveItem.getHomeName());
            leftName.setText(driveItem.getAwayName());
        }
    }

    public class DescriptionViewHolder extends BaseGameDrivesViewHolder {
        public View itemCompleto;
        private AppCompatTextView time, leftScore, rightScore, description;
        private AppCompatImageView logo;

        public DescriptionViewHolder(View view) {
            super(view);
            this.itemCompleto = view;

            time = view.findViewById(R.id.time);
            logo = view.findViewById(R.id.logo);
            leftScore = view.findViewById(R.id.leftScore);
            rightScore = view.findViewById(R.id.rightScore);
            description = view.findViewById(R.id.description);
        }

        @Override
        protected void resetViews() {
            time.setText("");
            logo.setImageResource(R.drawable.ic_without_logo14);
            leftScore.setText("");
            rightScore.setText("");
            description.setText("");
            // Visibility and typeface are restored because bind may have hidden a score or made it
            // bold for the previous item this holder showed.
            leftScore.setVisibility(View.VISIBLE);
            leftScore.setTypeface(null, Typeface.NORMAL);
            rightScore.setVisibility(View.VISIBLE);
            rightScore.setTypeface(null, Typeface.NORMAL);
        }

        @Override
        public void bind(BaseGameDrivesItem object) {
            super.bind(object);

            DescriptionGameDrivesScoringItem driveItem = (DescriptionGameDrivesScoringItem) object;

            time.setText(driveItem.getTime());

            // A null score hides that column rather than leaving an empty slot. For example, a
            // home score of "2" with a null away score shows only the right column.
            if (driveItem.getHomeScore() != null) {
                rightScore.setText(driveItem.getHomeScore());
            } else {
                rightScore.setVisibility(View.GONE);
            }

            if (driveItem.getAwayScore() != null) {
                leftScore.setText(driveItem.getAwayScore());
            } else {
                leftScore.setVisibility(View.GONE);
            }

            description.setText(driveItem.getDescription());

            // The side that won the point is bolded: HOME bolds the right column and AWAY the
            // left, and any other value leaves both in normal type.
            if (driveItem.getHomeAwayWinPoint() == EnumHomeAway.HOME) {
                rightScore.setTypeface(null, Typeface.BOLD);
            } else if (driveItem.getHomeAwayWinPoint() == EnumHomeAway.AWAY) {
                leftScore.setTypeface(null, Typeface.BOLD);
            }

            // The logo is looked up by the name of the team that won the point; the placeholder
            // from resetViews stays when nothing is stored.
            String logo = DBWrapper.getLogo(this.logo.getContext(), driveItem.getTeamNameWinPoint());
            if (logo != null) {
                Bitmap bitmap = ImageUtils.base64Str2Bitmap(logo);
                this.logo.setImageBitmap(bitmap);
            }
        }
    }

    public class ShootoutViewHolder extends BaseGameDrivesViewHolder {
        public View itemCompleto;
        private AppCompatImageView logo, shootout;
        private AppCompatTextView description;

        public ShootoutViewHolder(View view) {
            super(view);
            this.itemCompleto = view;

            logo = view.findViewById(R.id.logo);
            description = view.findViewById(R.id.description);
            shootout = view.findViewById(R.id.shootout);
        }

        @Override
        protected void resetViews() {
            logo.setImageResource(R.drawable.ic_without_logo14);
            description.setText("");
            shootout.setImageDrawable(null);
        }

        @Override
        public void bind(BaseGameDrivesItem object) {
            super.bind(object);

            // Type 2 items must be ShootoutGameDrivesScoringItem, or this cast throws.
            ShootoutGameDrivesScoringItem shootoutGameDrivesScoringItem = (ShootoutGameDrivesScoringItem) object;

            String logo = DBWrapper.getLogo(this.logo.getContext(), shootoutGameDrivesScoringItem.getTeamNameIcon());
            if (logo != null) {
                Bitmap bitmap = ImageUtils.base64Str2Bitmap(logo);
                this.logo.setImageBitmap(bitmap);
            }

            description.setText(shootoutGameDrivesScoringItem.getDescription());

            // A checked attempt shows ic_check and any other shows ic_not_check, so every bound
            // shootout row carries one of the two icons.
            if(shootoutGameDrivesScoringItem.isChecked()){
                shootout.setImageResource(R.drawable.ic_check);
            } else {
                shootout.setImageResource(R.drawable.ic_not_check);
            }
        }
    }

    public class ShootoutHeaderHolder extends BaseGameDrivesViewHolder {
        public View itemCompleto;
        private AppCompatTextView title;

        public ShootoutHeaderHolder(View view) {
            super(view);
            this.itemCompleto = view;

            title = view.findViewById(R.id.title);
        }

        @Override
        protected void resetViews() {
            title.setText("");
        }

        @Override
        public void bind(BaseGameDrivesItem object) {
            super.bind(object);

            // Type 3 items must be ShootoutHeaderGameDrivesScoringItem for this cast to succeed.
            ShootoutHeaderGameDrivesScoringItem driveItem = (ShootoutHeaderGameDrivesScoringItem) object;

            title.setText(driveItem.getTitle());
        }
    }
}
