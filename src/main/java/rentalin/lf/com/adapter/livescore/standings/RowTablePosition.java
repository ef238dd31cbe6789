/*
 * Holds one type-1 table row: a title, background and text colors, and a list of value strings
 * that the adapter's sub-header holder shows in its value columns. It can be copied with clone and
 * sent through a Parcel, both of which keep colors, title and values.
 */
package rentalin.lf.com.adapter.livescore.standings;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementación de un AbstractTablePosition para crear las filas de una tabla.
 */
public class RowTablePosition extends AbstractTablePosition {

    private int backgroundColor;
    private int textColor;
    private List<String> values = new ArrayList<>();

    /**
     * Leaves both colors at 0, which Android reads as fully transparent.
     */
    public RowTablePosition() {
    }

    public RowTablePosition(int colorFondo, int colorTexto) {

        this();

        this.backgroundColor = colorFondo;
        this.textColor = colorTexto;
    }

    @Override
    public int getType() {
        return 1;
    }

    public void setBackgroundColor(int colorFondo) {
        this.backgroundColor = colorFondo;
    }

    public void setTextColor(int colorTexto) {
        this.textColor = colorTexto;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public RowTablePosition addValue(String value) {
        this.values.add(value);
        return this;
    }

    public List<String> getValues() {
        return this.values;
    }

    /**
     * Adds to the existing values instead of replacing them.
     */
    public void setValues(List<String> values) {
        this.values.addAll(values);
    }

    /**
     * Values are added to the copy's own list, so changing one list does not change the other.
     */
    public RowTablePosition clone() {

        RowTablePosition abstractTablePositionRow = new RowTablePosition();

        abstractTablePositionRow.setTextColor(this.getTextColor());
        abstractTablePositionRow.setBackgroundColor(this.getBackgroundColor());
        abstractTablePositionRow.setTitle(this.getTitle());
        abstractTablePositionRow.setValues(this.getValues());

        return abstractTablePositionRow;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order must match the Parcel constructor: background color, text color, title, values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.getBackgroundColor());
        dest.writeInt(this.getTextColor());
        dest.writeString(this.getTitle());
        dest.writeStringList(this.getValues());
    }

    private RowTablePosition(Parcel parcel) {
        // Java evaluates arguments left to right, so the first int read becomes the background and
        // the second the text color, matching the write order.
        this(parcel.readInt(), parcel.readInt());
        this.setTitle(parcel.readString());
        parcel.readStringList(this.getValues());
    }

    public static final Parcelable.Creator<RowTablePosition> CREATOR = new Parcelable.Creator<RowTablePosition>() {
        @Override
        public RowTablePosition createFromParcel(Parcel parcel) {
            return new RowTablePosition(parcel);
        }

        @Override
        public RowTablePosition[] newArray(int size) {
            return new RowTablePosition[size];
        }
    };
}
