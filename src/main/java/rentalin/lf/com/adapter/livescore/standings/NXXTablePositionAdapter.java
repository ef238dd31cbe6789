/*
 * Renders a standings table in a RecyclerView from one flat list of AbstractTablePosition items,
 * where each item's getType() picks the holder: 0 for a primary header, 1 for a sub-header row, 2
 * for a team row. The adapter also serves the sticky-header decoration: getHeaderPositionForItem
 * walks back to the nearest type-0 item, and bindHeaderData fills the pinned view through a fresh
 * PrimaryHeaderTablePositionHolder. Every holder's bind starts with resetViews, so a recycled view
 * shows nothing left over from its previous item. Team rows turn the nickname into an abbreviation
 * chosen by the build's league, load that team's logo from the database, and compare the
 * abbreviation with the build's own.
 */
package rentalin.lf.com.adapter.livescore.standings;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import rentalin.lf.com.BuildConfig;
import rentalin.lf.com.R;
import rentalin.lf.com.database.DBWrapper;
import rentalin.lf.com.model.livescore.EnumLunoSoftwareLeagueId;
import rentalin.lf.com.model.livescore.MLBConstantsTeam;
import rentalin.lf.com.model.livescore.NBAConstantsTeam;
import rentalin.lf.com.model.livescore.NFLConstantsTeam;
import rentalin.lf.com.model.livescore.NHLConstantsTeam;
import rentalin.lf.com.ui.custom.StickHeaderItemDecoration;
import rentalin.lf.com.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Muestra una lista de posiciones de equipos en una tabla.
 */
public class NXXTablePositionAdapter extends RecyclerView.Adapter<NXXTablePositionAdapter.BaseTablePositionHolder>  implements StickHeaderItemDecoration.StickyHeaderInterface {

    private Activity context;

    /**
     * The only data source for every position, view type and header lookup; agregarItems replaces
     * its contents.
     */
    private List<AbstractTablePosition> items = new ArrayList<>();

    public NXXTablePositionAdapter(Activity activity) {
        this.context = activity;
    }

    /**
     * Replaces the whole list rather than appending. The elements of data are copied into the
     * adapter's own list, so later adding to or removing from the caller's list does not change
     * what is shown. A full notifyDataSetChanged then rebinds every visible row.
     */
    public void agregarItems(List<AbstractTablePosition> data) {
        
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * The view type is the item's getType value: 0 uses the header layout, while 1 and 2 share the
     * row layout and differ only in the holder that binds it.
     */
    @Override
    @NonNull
    public BaseTablePositionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return new NXXTablePositionAdapter.PrimaryHeaderTablePositionHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fila_nxx_primary_header_table_position, parent, false));
            case 1:
                return new NXXTablePositionAdapter.SubHeaderTablePositionHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fila_nxx_table_position, parent, false));
            case 2:
                return new NXXTablePositionAdapter.RowTablePositionHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fila_nxx_table_position, parent, false));
            default:
                return null;
        }
    }

    /**
     * Fetches the item at the holder's current adapter position and lets that holder's own bind
     * clear and fill its views.
     */
    @Override
    public void onBindViewHolder(@NonNull NXXTablePositionAdapter.BaseTablePositionHolder holder, int position) {
        holder.bind(items.get(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Delegates to the item, which is how onCreateViewHolder picks a holder: TablePosition gives
     * 0, RowTablePosition 1 and NXXTeamTablePosition 2.
     */
    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }

    /**
     * Common base for the three holders; the base bind only clears views, and each subclass
     * overrides bind and calls resetViews first.
     */
    public abstract class BaseTablePositionHolder extends RecyclerView.ViewHolder {

        public BaseTablePositionHolder(@NonNull View itemView) {
            super(itemView);
        }

        public void bind(AbstractTablePosition item) {
            resetViews();
        }

        protected abstract void resetViews();
    }

    /**
     * Shows only the item's title; bindHeaderData also wraps the pinned header view in this
     * holder, so that view must contain R.id.title.
     */
    public class PrimaryHeaderTablePositionHolder extends BaseTablePositionHolder {

        private AppCompatTextView title;
        public View itemCompleto;

        public PrimaryHeaderTablePositionHolder(View view) {
            super(view);
            this.itemCompleto = view;
            this.title = (AppCompatTextView) view.findViewById(R.id.title);
        }

        protected void resetViews() {
            title.setText("");
        }

        @Override
        public void bind(AbstractTablePosition item) {
            resetViews();
            this.title.setText(item.getTitle());
        }
    }

    /**
     * Binds a type-1 item and casts it to RowTablePosition, so any item reporting type 1 must be
     * that class. Column3 shows the title, and columns 4 to 8 show up to five values in the row's
     * text color.
     */
    public class SubHeaderTablePositionHolder extends BaseTablePositionHolder {

        protected AppCompatTextView column1;
        protected AppCompatImageView column2;
        protected AppCompatTextView column3;
        protected AppCompatTextView column4;
        protected AppCompatTextView column5;
        protected AppCompatTextView column6;
        protected AppCompatTextView column7;
        protected AppCompatTextView column8;
        protected View itemCompleto;
        protected LinearLayout tableLayout;

        protected SubHeaderTablePositionHolder(View view) {
            super(view);

            initViews();
        }

        /**
         * Caches the child views once from the constructor, so bind and resetViews can use them
         * without further lookups.
         */
        protected void initViews() {
            this.itemCompleto = itemView;

            this.tableLayout = (LinearLayout) itemView.findViewById(R.id.tableLayout);

            this.column1 = (AppCompatTextView) itemView.findViewById(R.id.column1);
            this.column2 = (AppCompatImageView) itemView.findViewById(R.id.column2);
            this.column3 = (AppCompatTextView) itemView.findViewById(R.id.column3);
            this.column4 = (AppCompatTextView) itemView.findViewById(R.id.column4);
            this.column5 = (AppCompatTextView) itemView.findViewById(R.id.column5);
            this.column6 = (AppCompatTextView) itemView.findViewById(R.id.column6);
            this.column7 = (AppCompatTextView) itemView.findViewById(R.id.column7);
            this.column8 = (AppCompatTextView) itemView.findViewById(R.id.column8);
        }

        /**
         * Columns 1 to 4 become INVISIBLE and keep their width, while 5 to 8 become GONE, so value
         * columns a row does not use take no space at all.
         */
        @Override
        protected void resetViews() {
            tableLayout.setBackgroundColor(Color.TRANSPARENT);

            column1.setVisibility(View.INVISIBLE);
            column2.setVisibility(View.INVISIBLE);
            column3.setVisibility(View.INVISIBLE);
            column4.setVisibility(View.INVISIBLE);
            column5.setVisibility(View.GONE);
            column6.setVisibility(View.GONE);
            column7.setVisibility(View.GONE);
            column8.setVisibility(View.GONE);

            column1.setText("");
            column2.setImageBitmap(null);
            column3.setText("");
            column4.setText("");
            column5.setText("");
            column6.setText("");
            column7.setText("");
            column8.setText("");
        }

        @Override
        public void bind(AbstractTablePosition item) {
            resetViews();

            RowTablePosition abstractTablePositionNXXRow = (RowTablePosition) item;

            // The background goes on the whole item view with the row's own color;
            // RowTablePosition built with the no-argument constructor gives 0, which is fully
            // transparent.
            itemCompleto.setBackgroundColor(abstractTablePositionNXXRow.getBackgroundColor());
            column1.setVisibility(View.VISIBLE);
            column2.setVisibility(View.VISIBLE);
            column3.setVisibility(View.VISIBLE);

            column3.setText(abstractTablePositionNXXRow.getTitle());
            column3.setTextColor(abstractTablePositionNXXRow.getTextColor());

            // The cases have no breaks, so control enters at the value count and falls through to
            // every lower case. With three values it enters case 3 and reveals column6, column5
            // and column4; with five or more it enters default and reveals all five value columns.
            switch (abstractTablePositionNXXRow.getValues().size()) {
                case 0:
                    break;
                default:
                    column8.setVisibility(View.VISIBLE);
                    column8.setTextColor(abstractTablePositionNXXRow.getTextColor());
                case 4:
                    column7.setVisibility(View.VISIBLE);
                    column7.setTextColor(abstractTablePositionNXXRow.getTextColor());
                case 3:
                    column6.setVisibility(View.VISIBLE);
                    column6.setTextColor(abstractTablePositionNXXRow.getTextColor());
                case 2:
                    column5.setVisibility(View.VISIBLE);
                    column5.setTextColor(abstractTablePositionNXXRow.getTextColor());
                case 1:
                    column4.setVisibility(View.VISIBLE);
                    column4.setTextColor(abstractTablePositionNXXRow.getTextColor());
            }

            // Uses the same fall-through to fill text: value index i goes to column 4+i. With two
            // values column5 gets get(1) and column4 gets get(0); with more than five only indices
            // 0 to 4 are read.
            switch (abstractTablePositionNXXRow.getValues().size()) {
                case 0:
                    break;
                default:
                    column8.setText(abstractTablePositionNXXRow.getValues().get(4));
                case 4:
                    column7.setText(abstractTablePositionNXXRow.getValues().get(3));
                case 3:
                    column6.setText(abstractTablePositionNXXRow.getValues().get(2));
                case 2:
                    column5.setText(abstractTablePositionNXXRow.getValues().get(1));
                case 1:
                    column4.setText(abstractTablePositionNXXRow.getValues().get(0));
            }
        }
    }

    /**
     * Binds a type-2 item cast to NXXTeamTablePosition: column1 holds the standing position,
     * column2 the team logo, column3 the title and columns 4 to 8 the values.
     */
    public class RowTablePositionHolder extends BaseTablePositionHolder {

        protected AppCompatTextView column1;
        protected AppCompatImageView column2;
        protected AppCompatTextView column3;
        protected AppCompatTextView column4;
        protected AppCompatTextView column5;
        protected AppCompatTextView column6;
        protected AppCompatTextView column7;
        protected AppCompatTextView column8;
        protected View itemCompleto;
        protected LinearLayout tableLayout;

        protected RowTablePositionHolder(View view) {
            super(view);

            initViews();
        }

        protected void initViews() {
            this.itemCompleto = itemView;

            this.tableLayout = (LinearLayout) itemView.findViewById(R.id.tableLayout);

            this.column1 = (AppCompatTextView) itemView.findViewById(R.id.column1);
            this.column2 = (AppCompatImageView) itemView.findViewById(R.id.column2);
            this.column3 = (AppCompatTextView) itemView.findViewById(R.id.column3);
            this.column4 = (AppCompatTextView) itemView.findViewById(R.id.column4);
            this.column5 = (AppCompatTextView) itemView.findViewById(R.id.column5);
            this.column6 = (AppCompatTextView) itemView.findViewById(R.id.column6);
            this.column7 = (AppCompatTextView) itemView.findViewById(R.id.column7);
            this.column8 = (AppCompatTextView) itemView.findViewById(R.id.column8);
        }

        @Override
        protected void resetViews() {
            tableLayout.setBackgroundColor(Color.TRANSPARENT);

            column1.setVisibility(View.INVISIBLE);
            column2.setVisibility(View.INVISIBLE);
            column3.setVisibility(View.INVISIBLE);
            column4.setVisibility(View.INVISIBLE);
            column5.setVisibility(View.GONE);
            column6.setVisibility(View.GONE);
            column7.setVisibility(View.GONE);
            column8.setVisibility(View.GONE);

            column1.setText("");
            // Each rebind starts from the placeholder logo, which stays in place when no stored
            // logo is found.
            column2.setImageResource(R.drawable.ic_without_logo14);
            column3.setText("");
            column4.setText("");
            column5.setText("");
            column6.setText("");
            column7.setText("");
            column8.setText("");

            // Resets bold text so a recycled holder that showed the build's team's row does not carry bold
            // onto other teams.
            column3.setTypeface(null, Typeface.NORMAL);
            column4.setTypeface(null, Typeface.NORMAL);
            column5.setTypeface(null, Typeface.NORMAL);
            column6.setTypeface(null, Typeface.NORMAL);
            column7.setTypeface(null, Typeface.NORMAL);
            column8.setTypeface(null, Typeface.NORMAL);
        }

        @Override
        public void bind(AbstractTablePosition item) {
            resetViews();

            NXXTeamTablePosition abstractTablePositionNXXRow = (NXXTeamTablePosition) item;
            column1.setVisibility(View.VISIBLE);

            // The int position is turned into text; passing the int straight to setText would be
            // treated as a string resource id.
            column1.setText(String.valueOf(abstractTablePositionNXXRow.getPosition()));

            column2.setVisibility(View.VISIBLE);

            column3.setVisibility(View.VISIBLE);

            column3.setText(abstractTablePositionNXXRow.getTitle());

            // The abbreviation is both the database key for the logo and the value compared with
            // the build's own abbreviation below.
            String luno_software_abbrev = getLunoSwAbbrev(abstractTablePositionNXXRow);

            // The logo comes back as a Base64 string that is decoded into a bitmap; a null result
            // leaves the placeholder from resetViews.
            String logo = DBWrapper.getLogo(column2.getContext(), luno_software_abbrev);

            if (logo != null) {
                Bitmap bitmapLogo = ImageUtils.base64Str2Bitmap(logo);
                column2.setImageBitmap(bitmapLogo);
            }

            // The build's team's row is drawn in bold. The call throws if the lookup
            // returned null.
            if (luno_software_abbrev.equals(BuildConfig.LUNOSOFTWARE_ABBREV)) {
                column3.setTypeface(null, Typeface.BOLD);
                column4.setTypeface(null, Typeface.BOLD);
                column5.setTypeface(null, Typeface.BOLD);
                column6.setTypeface(null, Typeface.BOLD);
                column7.setTypeface(null, Typeface.BOLD);
                column8.setTypeface(null, Typeface.BOLD);
            }

            // Same fall-through as the sub-header: the value count reveals columns 4 up to 3+n. An
            // NXXTeamTablePosition has no text-color setter, so these columns are always black.
            switch (abstractTablePositionNXXRow.getValues().size()) {
                case 0:
                    break;
                default:
                    column8.setVisibility(View.VISIBLE);
                    column8.setTextColor(abstractTablePositionNXXRow.getTextColor());
                case 4:
                    column7.setVisibility(View.VISIBLE);
                    column7.setTextColor(abstractTablePositionNXXRow.getTextColor());
                case 3:
                    column6.setVisibility(View.VISIBLE);
                    column6.setTextColor(abstractTablePositionNXXRow.getTextColor());
                case 2:
                    column5.setVisibility(View.VISIBLE);
                    column5.setTextColor(abstractTablePositionNXXRow.getTextColor());
                case 1:
                    column4.setVisibility(View.VISIBLE);
                    column4.setTextColor(abstractTablePositionNXXRow.getTextColor());
            }

            // Value index i goes into column 4+i; for example four values fill column7 down to
            // column4 from get(3) to get(0).
            switch (abstractTablePositionNXXRow.getValues().size()) {
                case 0:
                    break;
                default:
                    column8.setText(abstractTablePositionNXXRow.getValues().get(4));
                case 4:
                    column7.setText(abstractTablePositionNXXRow.getValues().get(3));
                case 3:
                    column6.setText(abstractTablePositionNXXRow.getValues().get(2));
                case 2:
                    column5.setText(abstractTablePositionNXXRow.getValues().get(1));
                case 1:
                    column4.setText(abstractTablePositionNXXRow.getValues().get(0));
            }
        }
    }

    /**
     * Walks backwards from itemPosition to the first type-0 item at or before it, and returns 0 if
     * none is found. For items [H, S, T, T, H, T], position 3 checks 3, 2, 1 and 0 and returns 0;
     * position 5 stops at 4.
     */
    @Override
    public int getHeaderPositionForItem(int itemPosition) {
        int headerPosition = 0;
        do {
            if (this.isHeader(itemPosition)) {
                headerPosition = itemPosition;
                break;
            }
            itemPosition -= 1;
        } while (itemPosition >= 0);
        return headerPosition;
    }

    /**
     * Binds the pinned header view through a new holder on every call; only the title of the item
     * at headerPosition is read.
     */
    @Override
    public void bindHeaderData(View header, int headerPosition) {
        AbstractTablePosition item;

        item = items.get(headerPosition);

        (new PrimaryHeaderTablePositionHolder(header)).bind(item);

    }

    /**
     * Only TablePosition items report type 0, so they alone count as sticky headers.
     */
    @Override
    public boolean isHeader(int itemPosition) {

        return items.get(itemPosition).getType() == 0;
    }

    /**
     * Compares the build's league id with each league's id in turn; the first match picks that
     * league's nickname-to-abbreviation mapping, and any other league gives an empty string.
     */
    private String getLunoSwAbbrev(NXXTeamTablePosition team) {
        if (BuildConfig.LUNOSOFTWARE_LEAGUE_ID == EnumLunoSoftwareLeagueId.MLB.getId()) {
            return MLBConstantsTeam.nicknameToLunosoftwareAbbrev(team.getNickname());
        } else if (BuildConfig.LUNOSOFTWARE_LEAGUE_ID == EnumLunoSoftwareLeagueId.NFL.getId()) {
            return NFLConstantsTeam.nicknameToLunosoftwareAbbrev(team.getNickname());
        } else if (BuildConfig.LUNOSOFTWARE_LEAGUE_ID == EnumLunoSoftwareLeagueId.NBA.getId()) {
            return NBAConstantsTeam.nicknameToLunosoftwareAbbrev(team.getNickname());
        } else if (BuildConfig.LUNOSOFTWARE_LEAGUE_ID == EnumLunoSoftwareLeagueId.NHL.getId()) {
            return NHLConstantsTeam.nicknameToLunosoftwareAbbrev(team.getNickname());
        } else {
            return "";
        }
    }

    /**
     * Every sticky header uses the same layout as a type-0 row, which has the title view that
     * bindHeaderData fills.
     */
    @Override
    public int getHeaderLayout(int headerPosition) {
        return R.layout.fila_nxx_primary_header_table_position;
    }
}
