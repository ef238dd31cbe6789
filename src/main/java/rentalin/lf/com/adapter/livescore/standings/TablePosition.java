/*
 * Represents a table's primary header (type 0), carrying nothing but a title. The adapter binds it
 * with its header holder and treats each such item as a sticky header, and parcelling writes and
 * reads only that title.
 */
package rentalin.lf.com.adapter.livescore.standings;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Implementación de un AbstractTablePosition para mostrar la cabecera de una tabla.
 */
public class TablePosition extends AbstractTablePosition {

    public TablePosition() {
    }

    @Override
    public int getType() {
        return 0;
    }

    public TablePosition clone() {
        TablePosition header = new TablePosition();

        header.setTitle(this.getTitle());

        return header;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.getTitle());
    }

    /**
     * Reads back the single string that writeToParcel writes.
     */
    private TablePosition(Parcel parcel) {
        this.setTitle(parcel.readString());
    }

    public static final Parcelable.Creator<TablePosition> CREATOR = new Parcelable.Creator<TablePosition>() {
        @Override
        public TablePosition createFromParcel(Parcel parcel) {
            return new TablePosition(parcel);
        }

        @Override
        public TablePosition[] newArray(int size) {
            return new TablePosition[size];
        }
    };
}
