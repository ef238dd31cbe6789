/*
 * Binds one row of a game statistics table: a title in the first column and up to nine values in
 * the columns after it, coloured from a TableGameStats item. bind first resets the row, hiding
 * columns 2 to 10 and clearing all text, then paints the background and title. Two switches on the
 * number of values then fall through, one to show and colour the needed columns and one to fill
 * their text, so unused columns stay hidden. Header and body rows differ only in the colours their
 * item carries.
 */
package rentalin.lf.com.adapter.livescore.detail.gamestats;

import android.graphics.Color;
import android.view.View;
import android.widget.TableLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import rentalin.lf.com.R;

public class GameTeamStatsHolder extends RecyclerView.ViewHolder {

    protected View itemCompleto;
    protected TableLayout tableLayout;
    protected AppCompatTextView column1;
    protected AppCompatTextView column2;
    protected AppCompatTextView column3;
    protected AppCompatTextView column4;
    protected AppCompatTextView column5;
    protected AppCompatTextView column6;
    protected AppCompatTextView column7;
    protected AppCompatTextView column8;
    protected AppCompatTextView column9;
    protected AppCompatTextView column10;

    /**
     * Views are looked up in initViews, which is called here; a subclass that overrides it runs
     * its version from this constructor, before the subclass's own field initializers.
     */
    protected GameTeamStatsHolder(View itemView) {
        super(itemView);
        initViews();
    }

    protected void initViews() {
        this.itemCompleto = itemView;
        this.tableLayout = (TableLayout)itemView.findViewById(R.id.tableLayout);
        this.column1 = (AppCompatTextView)itemView.findViewById(R.id.column1);
        this.column2 = (AppCompatTextView)itemView.findViewById(R.id.column2);
        this.column3 = (AppCompatTextView)itemView.findViewById(R.id.column3);
        this.column4 = (AppCompatTextView)itemView.findViewById(R.id.column4);
        this.column5 = (AppCompatTextView)itemView.findViewById(R.id.column5);
        this.column6 = (AppCompatTextView)itemView.findViewById(R.id.column6);
        this.column7 = (AppCompatTextView)itemView.findViewById(R.id.column7);
        this.column8 = (AppCompatTextView)itemView.findViewById(R.id.column8);
        this.column9 = (AppCompatTextView)itemView.findViewById(R.id.column9);
        this.column10 = (AppCompatTextView)itemView.findViewById(R.id.column10);
    }

    /**
     * Column 1 is never hidden because it always holds the title; the transparent background is
     * replaced straight away by bind.
     */
    private void resetViews() {
        this.tableLayout.setBackgroundColor(Color.TRANSPARENT);

        this.column2.setVisibility(View.GONE);
        this.column3.setVisibility(View.GONE);
        this.column4.setVisibility(View.GONE);
        this.column5.setVisibility(View.GONE);
        this.column6.setVisibility(View.GONE);
        this.column7.setVisibility(View.GONE);
        this.column8.setVisibility(View.GONE);
        this.column9.setVisibility(View.GONE);
        this.column10.setVisibility(View.GONE);

        this.column1.setText("");
        this.column2.setText("");
        this.column3.setText("");
        this.column4.setText("");
        this.column5.setText("");
        this.column6.setText("");
        this.column7.setText("");
        this.column8.setText("");
        this.column9.setText("");
        this.column10.setText("");
    }

    public void bind(final TableGameStats item) {
        resetViews();
        // Background and text colour both come from the item, so header and body rows can share
        // this holder.
        this.tableLayout.setBackgroundColor(item.getBackgroundColor());
        this.column1.setText(item.getTitle());
        this.column1.setTextColor(item.getTextColor());

        // Cases fall through on purpose: n values fill columns 2..n+1
        switch (item.getValues().size()){
            // Nine or more values land here and show all ten columns; for example, 3 values enter
            // at case 3 and show columns 4, 3 and 2, leaving columns 5 to 10 hidden from the
            // reset.
            default:
                this.column10.setVisibility(View.VISIBLE);
                this.column10.setTextColor(item.getTextColor());
            case 8:
                this.column9.setVisibility(View.VISIBLE);
                this.column9.setTextColor(item.getTextColor());
            case 7:
                this.column8.setVisibility(View.VISIBLE);
                this.column8.setTextColor(item.getTextColor());
            case 6:
                this.column7.setVisibility(View.VISIBLE);
                this.column7.setTextColor(item.getTextColor());
            case 5:
                this.column6.setVisibility(View.VISIBLE);
                this.column6.setTextColor(item.getTextColor());
            case 4:
                this.column5.setVisibility(View.VISIBLE);
                this.column5.setTextColor(item.getTextColor());
            case 3:
                this.column4.setVisibility(View.VISIBLE);
                this.column4.setTextColor(item.getTextColor());
            case 2:
                this.column3.setVisibility(View.VISIBLE);
                this.column3.setTextColor(item.getTextColor());
            case 1:
                this.column2.setVisibility(View.VISIBLE);
                this.column2.setTextColor(item.getTextColor());
            case 0:
                break;
        }

        // Mirrors the first switch for the text: with 3 values, column4 gets index 2, column3
        // index 1 and column2 index 0. With more than nine values only the first nine are shown
        // and the rest are never read.
        switch (item.getValues().size()){
            default:
                this.column10.setText(item.getValues().get(8));
            case 8:
                this.column9.setText(item.getValues().get(7));
            case 7:
                this.column8.setText(item.getValues().get(6));
            case 6:
                this.column7.setText(item.getValues().get(5));
            case 5:
                this.column6.setText(item.getValues().get(4));
            case 4:
                this.column5.setText(item.getValues().get(3));
            case 3:
                this.column4.setText(item.getValues().get(2));
            case 2:
                this.column3.setText(item.getValues().get(1));
            case 1:
                this.column2.setText(item.getValues().get(0));
            case 0:
                break;
        }
    }
}
