/*
 * Renders a standings list in a RecyclerView: entries of view type 1 are drawn as sub-header rows
 * and type 2 as team rows, and both are inflated from the same row layout. agregarItems replaces
 * the whole item list, and each entry's getType result picks the holder class in
 * onCreateViewHolder. Team rows show rank, logo, name and up to five value columns; the rank cell
 * is coloured by position, and the team whose abbreviation matches the one in BuildConfig is shown
 * in bold. The StickyHeaderInterface methods find the nearest type-1 entry at or before a position
 * and bind it into a separate header view using a fresh SubHeaderTablePositionHolder. Every bind
 * starts with resetViews, so a reused view drops whatever the previous entry set.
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
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import rentalin.lf.com.BuildConfig;
import rentalin.lf.com.R;
import rentalin.lf.com.database.DBWrapper;
import rentalin.lf.com.model.livescore.LaLigaConstantsTeam;
import rentalin.lf.com.ui.custom.StickHeaderItemDecoration;
import rentalin.lf.com.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class LaLigaTablePositionAdapter extends RecyclerView.Adapter<LaLigaTablePositionAdapter.BaseTablePositionHolder> implements StickHeaderItemDecoration.StickyHeaderInterface{
    /**
     * Holds the current entries in display order; the positions passed to every adapter and header
     * method index into this list.
     */
    private List<AbstractTablePosition> items = new ArrayList<>();
    private Activity context;

    public LaLigaTablePositionAdapter(Activity context_){
        context = context_;
    }

    /**
     * Replaces the whole list with the given entries and redraws every row. The entries are copied
     * into the adapter's own list, so later changes to the caller's list are not seen until the
     * next call.
     */
    public void agregarItems(List<AbstractTablePosition> newItems){
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseTablePositionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;
        // The code comes from getItemViewType, i.e. the entry's getType: 1 builds a sub-header
        // holder and 2 builds a team-row holder. Both use the same layout, so only the binding
        // differs.
        switch(viewType){
            case 1:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fila_laliga_table_position, parent, false);
                return new SubHeaderTablePositionHolder(v);
            case 2:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fila_laliga_table_position, parent, false);
                return new RowTablePositionHolder(v);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseTablePositionHolder holder, int position) {
        // Looks the entry up by the holder's adapter position and lets that holder's own bind
        // choose which fields it shows.
        holder.bind(items.get(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type codes match the cases in onCreateViewHolder and isHeader, so an entry class
        // must return 1 or 2 to get a holder.
        return items.get(position).getType();
    }


    // Walks back to the nearest header; falls back to position 0
    @Override
    public int getHeaderPositionForItem(int itemPosition) {
        int headerPosition=0;

        // Example: for entries [header, row, row] and itemPosition 2, positions 2 and 1 fail
        // isHeader and position 0 passes, so the result is 0. The do-while tests itemPosition once
        // before it checks the bound.
        do {
            if (this.isHeader(itemPosition)) {
                headerPosition = itemPosition;
                break;
            }
            itemPosition -= 1;
        } while (itemPosition >= 0);
        return headerPosition;
    }

    @Override
    public void bindHeaderData(View header, int headerPosition) {
        // The header view is built from getHeaderLayout, the same layout a row uses, so the
        // sub-header holder can find its columns in it. A new holder is wrapped around the view on
        // each call rather than kept.
        AbstractTablePosition item = items.get(headerPosition);

        SubHeaderTablePositionHolder holder = new SubHeaderTablePositionHolder(header);
        holder.bind(item);
    }

    @Override
    public boolean isHeader(int itemPosition) {
        AbstractTablePosition item = items.get(itemPosition);
        // Only type 1 entries count as headers; team entries from LaLigaTeamTablePosition return
        // 2.
        return item.getType() == 1;
    }

    @Override
    public int getHeaderLayout(int headerPosition) {
        // Every header position uses the same layout, matching what onCreateViewHolder inflates
        // for type 1, so the sticky copy looks like the in-list sub-header.
        return  R.layout.fila_laliga_table_position;
    }

    public abstract class BaseTablePositionHolder extends RecyclerView.ViewHolder{
        public BaseTablePositionHolder(View v){
            super(v);
        }

        /**
         * Each subclass must clear every view it sets, because RecyclerView reuses holders for
         * different entries.
         */
        protected abstract void resetViews();

        /**
         * The base binding only clears the views. Both subclasses override this method and call
         * resetViews themselves first.
         */
        public void bind(AbstractTablePosition item){
            resetViews();
        }
    }

    public class RowTablePositionHolder extends BaseTablePositionHolder {
        protected View itemCompleto;
        protected LinearLayout tableLayout;
        protected AppCompatTextView column1;
        protected AppCompatImageView column2;
        protected AppCompatTextView column3;
        protected AppCompatTextView column4;
        protected AppCompatTextView column5;
        protected AppCompatTextView column6;
        protected AppCompatTextView column7;
        protected AppCompatTextView column8;

        protected RowTablePositionHolder(View v){
            super(v);
            initViews();
        }
        /**
         * Looks the views up once per holder, so bind does not search the view hierarchy on every
         * rebind.
         */
        protected void initViews(){
            itemCompleto = itemView;
            tableLayout = itemView.findViewById(R.id.tableLayout);
            column1 = itemView.findViewById(R.id.column1);
            column2 = itemView.findViewById(R.id.column2);
            column3 = itemView.findViewById(R.id.column3);
            column4 = itemView.findViewById(R.id.column4);
            column5 = itemView.findViewById(R.id.column5);
            column6 = itemView.findViewById(R.id.column6);
            column7 = itemView.findViewById(R.id.column7);
            column8 = itemView.findViewById(R.id.column8);
        }
        /**
         * Columns 1 to 4 become INVISIBLE so they keep their width, while columns 5 to 8 become
         * GONE and take no space until bind shows as many as the entry has values for. The logo
         * falls back to the placeholder, typefaces return to normal and the rank cell to white,
         * undoing anything a previous entry set.
         */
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
            column2.setImageResource(R.drawable.ic_without_logo14);
            column3.setText("");
            column4.setText("");
            column5.setText("");
            column6.setText("");
            column7.setText("");
            column8.setText("");
            column3.setTypeface(null, Typeface.NORMAL);
            column4.setTypeface(null, Typeface.NORMAL);
            column5.setTypeface(null, Typeface.NORMAL);
            column6.setTypeface(null, Typeface.NORMAL);
            column7.setTypeface(null, Typeface.NORMAL);
            column8.setTypeface(null, Typeface.NORMAL);

            column1.setBackgroundColor(Color.WHITE);
        }
        public void bind(AbstractTablePosition item) {
            resetViews();
            // Type 2 entries must be LaLigaTeamTablePosition, or this cast throws.
            LaLigaTeamTablePosition rowTablePosition = (LaLigaTeamTablePosition) item;
            column1.setVisibility(View.VISIBLE);
            column1.setText(String.valueOf(rowTablePosition.getPosition()));

            column2.setVisibility(View.VISIBLE);

            column3.setVisibility(View.VISIBLE);
            column3.setText(rowTablePosition.getTitle());

            // The logo is found by mapping the entry's nickname to an abbreviation, loading the
            // string stored for it in the database, and decoding that string into a bitmap. With
            // no stored logo, the placeholder set in resetViews stays.
            String abbreviation = LaLigaConstantsTeam.nicknameToLunosoftwareAbbrev(rowTablePosition.getNickname());
            String logo = DBWrapper.getLogo(column2.getContext(), abbreviation);
            if (logo != null) {
                Bitmap bitmap = ImageUtils.base64Str2Bitmap(logo);
                column2.setImageBitmap(bitmap);
            }
            // The team whose abbreviation equals the one configured in BuildConfig gets its name
            // and value columns in bold; resetViews puts them back to normal for every other row.
            if (abbreviation.equals(BuildConfig.LUNOSOFTWARE_ABBREV)){
                column3.setTypeface(null, Typeface.BOLD);
                column4.setTypeface(null, Typeface.BOLD);
                column5.setTypeface(null, Typeface.BOLD);
                column6.setTypeface(null, Typeface.BOLD);
                column7.setTypeface(null, Typeface.BOLD);
                column8.setTypeface(null, Typeface.BOLD);
            }

            // Colours the rank cell by position: 1 to 3, 4, 5 to 6 and 18 to 20 each get their own
            // colour resource, and any other rank keeps the white set in resetViews.
            switch (rowTablePosition.getPosition()){
                case 1:
                case 2:
                case 3:
                    column1.setBackgroundColor(ContextCompat.getColor(column1.getContext(), R.color.laligaChampions));
                    break;
                case 4:
                    column1.setBackgroundColor(ContextCompat.getColor(column1.getContext(), R.color.laligaChampionsQualifying));
                    break;
                case 5:
                case 6:
                    column1.setBackgroundColor(ContextCompat.getColor(column1.getContext(), R.color.laligaEuropaLeague));
                    break;
                case 18:
                case 19:
                case 20:
                    column1.setBackgroundColor(ContextCompat.getColor(column1.getContext(), R.color.laligaRelegation));
                    break;
            }

            // Cases fall through so every column up to the value count is shown
            switch (rowTablePosition.getValues().size()){
                // Sizes of five or more match no case and land in default, so at most five values
                // are shown. For example, size 3 enters at case 3 and falls through to reveal
                // columns 6, 5 and 4.
                default:
                    column8.setVisibility(View.VISIBLE);
                    column8.setTextColor(rowTablePosition.getTextColor());
                case 4:
                    column7.setVisibility(View.VISIBLE);
                    column7.setTextColor(rowTablePosition.getTextColor());
                case 3:
                    column6.setVisibility(View.VISIBLE);
                    column6.setTextColor(rowTablePosition.getTextColor());
                case 2:
                    column5.setVisibility(View.VISIBLE);
                    column5.setTextColor(rowTablePosition.getTextColor());
                case 1:
                    column4.setVisibility(View.VISIBLE);
                    column4.setTextColor(rowTablePosition.getTextColor());
                case 0: break;
            }

            // Fills text in the same fall-through order, with value i going to column 4 + i. For
            // example, values [a, b] give column5 = b and column4 = a, and any entries past index
            // 4 are ignored.
            switch (rowTablePosition.getValues().size()){
                default:
                    column8.setText(rowTablePosition.getValues().get(4));
                case 4:
                    column7.setText(rowTablePosition.getValues().get(3));
                case 3:
                    column6.setText(rowTablePosition.getValues().get(2));
                case 2:
                    column5.setText(rowTablePosition.getValues().get(1));
                case 1:
                    column4.setText(rowTablePosition.getValues().get(0));
                case 0: break;
            }

        }
    }

    /**
     * Binds sub-header entries, both for rows in the list and for the sticky header built in
     * bindHeaderData.
     */
    public class SubHeaderTablePositionHolder extends BaseTablePositionHolder {
        protected View itemCompleto;
        protected LinearLayout tableLayout;
        protected AppCompatTextView column1;
        protected AppCompatImageView column2;
        protected AppCompatTextView column3;
        protected AppCompatTextView column4;
        protected AppCompatTextView column5;
        protected AppCompatTextView column6;
        protected AppCompatTextView column7;
        protected AppCompatTextView column8;

        protected SubHeaderTablePositionHolder(View v){
            super(v);
            initViews();
        }
        protected void initViews(){
            itemCompleto = itemView;
            tableLayout = itemView.findViewById(R.id.tableLayout);
            column1 = itemView.findViewById(R.id.column1);
            column2 = itemView.findViewById(R.id.column2);
            column3 = itemView.findViewById(R.id.column3);
            column4 = itemView.findViewById(R.id.column4);
            column5 = itemView.findViewById(R.id.column5);
            column6 = itemView.findViewById(R.id.column6);
            column7 = itemView.findViewById(R.id.column7);
            column8 = itemView.findViewById(R.id.column8);
        }
        /**
         * Unlike the team row, this clears the image to nothing and leaves typefaces and the rank
         * cell background untouched, since the sub-header bind never changes them.
         */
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
        public void bind(AbstractTablePosition item) {
            resetViews();
            // Type 1 entries are cast to RowTablePosition. The whole row takes the entry's
            // background colour, while the logo and rank columns are made visible but left empty.
            RowTablePosition rowTablePosition = (RowTablePosition) item;
            itemCompleto.setBackgroundColor(rowTablePosition.getBackgroundColor());

            column1.setVisibility(View.VISIBLE);

            column2.setVisibility(View.VISIBLE);

            column3.setVisibility(View.VISIBLE);
            column3.setText(rowTablePosition.getTitle());

            // Cases fall through so every column up to the value count is shown
            switch (rowTablePosition.getValues().size()){
                // Works the same way as the team row: sizes of five or more show columns 4 to 8,
                // and smaller sizes show columns 4 up to 3 + size, all in the entry's text colour.
                default:
                    column8.setVisibility(View.VISIBLE);
                    column8.setTextColor(rowTablePosition.getTextColor());
                case 4:
                    column7.setVisibility(View.VISIBLE);
                    column7.setTextColor(rowTablePosition.getTextColor());
                case 3:
                    column6.setVisibility(View.VISIBLE);
                    column6.setTextColor(rowTablePosition.getTextColor());
                case 2:
                    column5.setVisibility(View.VISIBLE);
                    column5.setTextColor(rowTablePosition.getTextColor());
                case 1:
                    column4.setVisibility(View.VISIBLE);
                    column4.setTextColor(rowTablePosition.getTextColor());
                case 0:
            }

            // Values go to columns 4 onward by index; any value beyond the fifth is not shown.
            switch (rowTablePosition.getValues().size()){
                default:
                    column8.setText(rowTablePosition.getValues().get(4));
                case 4:
                    column7.setText(rowTablePosition.getValues().get(3));
                case 3:
                    column6.setText(rowTablePosition.getValues().get(2));
                case 2:
                    column5.setText(rowTablePosition.getValues().get(1));
                case 1:
                    column4.setText(rowTablePosition.getValues().get(0));
                case 0:
            }
        }


    }
}
