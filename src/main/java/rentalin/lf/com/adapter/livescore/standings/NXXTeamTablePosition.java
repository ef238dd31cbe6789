/*
 * Holds one team's standing entry (view type 2): position, nickname, team name, PCT text and the
 * value strings shown in the table's columns. Setters return this so they can be chained while
 * building an entry. Parcelling writes and reads the same six fields in the same order, and
 * compareTo orders teams by PCT from highest to lowest, breaking ties by team name.
 */
package rentalin.lf.com.adapter.livescore.standings;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementación de un AbstractTablePosition para un equipo de la NXX.
 */

public class NXXTeamTablePosition extends AbstractTablePosition implements Comparable<NXXTeamTablePosition> {

    /**
     * Kept as text; compareTo parses it as a float each time teams are compared.
     */
    private String PCT;
    private int position;
    private String nickname;
    private String teamName;
    /**
     * The adapter shows at most the first five of these, one per column from column4 to column8.
     */
    private List<String> values = new ArrayList<>();
    /**
     * No setter changes either color, so every instance keeps white and black; that is why neither
     * clone nor the parcel needs to carry them.
     */
    private int backgroundColor = Color.WHITE;
    private int textColor = Color.BLACK;

    public NXXTeamTablePosition() {
    }

    @Override
    public int getType() {
        return 2;
    }

    public String getPCT() {
        return PCT;
    }

    public NXXTeamTablePosition setPCT(String PCT) {
        this.PCT = PCT;
        return this;
    }

    public int getPosition() {
        return position;
    }

    public NXXTeamTablePosition setPosition(int position) {
        this.position = position;
        return this;
    }

    public String getNickname() {
        return nickname;
    }

    public NXXTeamTablePosition setNickname(String nickname) {
        this.nickname = nickname;
        return this;
    }

    public String getTeamName() {
        return teamName;
    }

    public NXXTeamTablePosition setTeamName(String teamName) {
        this.teamName = teamName;
        return this;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public NXXTeamTablePosition addValue(String value) {
        this.values.add(value);
        return this;
    }

    public List<String> getValues() {
        return this.values;
    }

    /**
     * Appends to the existing list instead of replacing it, so calling it on a filled entry keeps
     * the old values in front.
     */
    public void setValues(List<String> values) {
        this.values.addAll(values);
    }

    /**
     * Copies title, values, position, nickname, team name and PCT; the value strings are added to
     * the new instance's own list, so the two lists are separate.
     */
    public NXXTeamTablePosition clone() {
        NXXTeamTablePosition teamTablePositionNXX = new NXXTeamTablePosition();

        teamTablePositionNXX.setTitle(this.getTitle());
        teamTablePositionNXX.setValues(this.getValues());
        teamTablePositionNXX.setPosition(this.getPosition());
        teamTablePositionNXX.setNickname(this.getNickname());
        teamTablePositionNXX.setTeamName(this.getTeamName());
        teamTablePositionNXX.setPCT(this.getPCT());
        return teamTablePositionNXX;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order must match the Parcel constructor: title, values, PCT, position, nickname, team name.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.getTitle());
        dest.writeStringList(this.getValues());
        dest.writeString(this.getPCT());
        dest.writeInt(this.getPosition());
        dest.writeString(this.getNickname());
        dest.writeString(this.getTeamName());
    }

    /**
     * Reads in write order; readStringList fills the empty list made at construction.
     */
    private NXXTeamTablePosition(Parcel parcel) {
        this();
        this.setTitle(parcel.readString());
        parcel.readStringList(this.getValues());
        this.setPCT(parcel.readString());
        this.setPosition(parcel.readInt());
        this.setNickname(parcel.readString());
        this.setTeamName(parcel.readString());
    }

    public static final Parcelable.Creator<NXXTeamTablePosition> CREATOR = new Parcelable.Creator<NXXTeamTablePosition>() {
        @Override
        public NXXTeamTablePosition createFromParcel(Parcel parcel) {
            return new NXXTeamTablePosition(parcel);
        }

        @Override
        public NXXTeamTablePosition[] newArray(int size) {
            return new NXXTeamTablePosition[size];
        }
    };

    /**
     * Subtracts this PCT from the other's, so a higher PCT sorts first. For this "0.600" and other
     * "0.550" the difference is -0.05 and the result -1, putting this team ahead. Equal PCTs, or
     * any PCT that is null or not a number, make Float.parseFloat's result or failure fall back to
     * comparing team names alphabetically.
     */
    @Override
    public int compareTo(@NonNull NXXTeamTablePosition o) {
        float pctTeamTablePosition = -1;

        try {
            pctTeamTablePosition = Float.parseFloat(o.getPCT()) - Float.parseFloat(this.getPCT());

            if (pctTeamTablePosition == 0) {
                return this.getTeamName().compareTo(o.getTeamName());
            }
        } catch (Exception e) {
            return this.getTeamName().compareTo(o.getTeamName());
        }

        if (pctTeamTablePosition > 0) {
            return 1;
        } else {
            return -1;
        }
    }
}
